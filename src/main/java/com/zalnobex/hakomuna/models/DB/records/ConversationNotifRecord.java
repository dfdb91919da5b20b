/*
 * Gson-mapped record pairing a user id with a conversation notification string and a modification
 * time, read from the JSON keys user_id, conversation_notif and modified_at.
 */
package com.zalnobex.hakomuna.models.DB.records;

import com.google.gson.annotations.SerializedName;

public class ConversationNotifRecord {
    @SerializedName("user_id")
    String userId;

    @SerializedName("conversation_notif")
    String conversationNotif;

    @SerializedName("modified_at")
    long modifiedAt;

    /**
     * When a class has a no-argument constructor, Gson creates instances through it, so modifiedAt
     * stays 0 unless the JSON supplies a value.
     */
    public ConversationNotifRecord() {
    }

    public String getConversationNotif() {
        return conversationNotif;
    }


    public long getModifiedAt() {
        return modifiedAt;
    }

    public String getUserId() {
        return userId;
    }

    public ConversationNotifRecord(String userId, String conversationNotif, long modifiedAt) {
        this.userId = userId;
        this.conversationNotif = conversationNotif;
        this.modifiedAt = modifiedAt;
    }
}
