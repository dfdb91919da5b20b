/*
 * Mutable row describing one conversation: the other user's id and name, the last message text and
 * its type, a notification string, a modification time, an unread count and a sent-or-received
 * flag, plus whatever BaseAdRow contributes. There is no constructor and no validation, so each
 * string starts null and each number zero until its setter is called.
 */
package com.zalnobex.hakomuna.pojo.queryData;

import com.zalnobex.hakomuna.pojo.BaseAdRow;

public class ConversationData extends BaseAdRow
{
    String userId;
    String name;
    String conversationNotif;
    String lastConversationMessage;
    long modifiedAt;
    /**
     * A plain int flag; nothing here limits it to particular values.
     */
    int sentOrReceived;
    int unreadCount;
    /**
     * Kept as a bare int rather than annotated with MessageType, so any value is accepted.
     */
    int lastMessageType;

    public String getConversationNotif() {
        return conversationNotif;
    }

    public String getLastConversationMessage() {
        return lastConversationMessage;
    }

    public int getLastMessageType() {
        return lastMessageType;
    }

    public long getModifiedAt() {
        return modifiedAt;
    }

    public String getName() {
        return name;
    }

    public int getSentOrReceived() {
        return sentOrReceived;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setConversationNotif(String conversationNotif) {
        this.conversationNotif = conversationNotif;
    }

    public void setLastConversationMessage(String lastConversationMessage) {
        this.lastConversationMessage = lastConversationMessage;
    }

    public void setLastMessageType(int lastMessageType) {
        this.lastMessageType = lastMessageType;
    }

    public void setModifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSentOrReceived(int sentOrReceived) {
        this.sentOrReceived = sentOrReceived;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
