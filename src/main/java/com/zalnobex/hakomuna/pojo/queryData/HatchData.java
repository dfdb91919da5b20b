/*
 * Mutable row for a hatched message: user id and name, message id and text, a sent-or-received int
 * and a hatch time, extending BaseAdRow. Fields start null or zero until set.
 */
package com.zalnobex.hakomuna.pojo.queryData;

import com.zalnobex.hakomuna.pojo.BaseAdRow;

public class HatchData extends BaseAdRow {
    String userId;
    String name;
    String messageId;
    String messageText;
    /**
     * The underscore spelling carries into the public getSent_or_received and setSent_or_received
     * names, so renaming the field changes both accessors.
     */
    int sent_or_received;
    long hatchAt;

    public long getHatchAt() {
        return hatchAt;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getName() {
        return name;
    }

    public int getSent_or_received() {
        return sent_or_received;
    }

    public String getUserId() {
        return userId;
    }

    public void setHatchAt(long hatchAt) {
        this.hatchAt = hatchAt;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSent_or_received(int sent_or_received) {
        this.sent_or_received = sent_or_received;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
