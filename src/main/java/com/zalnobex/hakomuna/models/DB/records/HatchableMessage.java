/*
 * Gson-mapped message record whose JSON keys are bound by the annotations, exposed through getters
 * and setters over public fields. Besides text, image, reply link and sender, it carries hatch
 * state: whether the message can hatch, whether it already has, and an optional hatch time.
 * Equality depends only on id and status.
 */
package com.zalnobex.hakomuna.models.DB.records;

import com.google.gson.annotations.SerializedName;

public class HatchableMessage {

    /**
     * Deserialization accepts either "id" or "_id"; serialization writes "id".
     */
    @SerializedName(value = "id", alternate = "_id")
    public String id;

    @SerializedName("sent_or_received")
    public int sent_or_received;

    public String user;

    @SerializedName("reply_id")
    public String replyId;

    @SerializedName("message_text")
    public String messageText;

    @SerializedName("message_image")
    public String messageImage;

    /**
     * Bound to the JSON key createdAt, so a missing key leaves 0.
     */
    @SerializedName("createdAt")
    public long time;

    @SerializedName("type")
    public Integer type;

    @SerializedName("is_anonymous")
    public boolean isAnonymous;

    @SerializedName("is_hatched")
    public boolean isHatched;

    @SerializedName("hatchable")
    public boolean hatchable;

    /**
     * Boxed so that an absent hatch_at stays null rather than 0; type is boxed for the same
     * reason.
     */
    @SerializedName("hatch_at")
    public Long hatchAt;

    @SerializedName("status")
    public int status;

    /**
     * Two messages are equal only when the id is non-null and matches and the status matches too,
     * so the same message at status 1 and at status 2 compares unequal. For any other class it
     * falls back to Object.equals, which compares references.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof HatchableMessage)
            return id != null && id.equals(((HatchableMessage) obj).id) && status == ((HatchableMessage) obj).status;
        return super.equals(obj);
    }

    public Long getHatchAt() {
        return hatchAt;
    }

    public String getId() {
        return id;
    }

    public String getMessageImage() {
        return messageImage;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getReplyId() {
        return replyId;
    }

    public int getSent_or_received() {
        return sent_or_received;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Returns the user field, which maps to the JSON key "user"; setUserData writes that same
     * field.
     */
    public String getUserId() {
        return user;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public boolean isHatchable() {
        return hatchable;
    }

    public boolean isHatched() {
        return isHatched;
    }

    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    public void setHatchAt(Long hatchAt) {
        this.hatchAt = hatchAt;
    }

    public void setHatchable(boolean hatchable) {
        this.hatchable = hatchable;
    }

    public void setHatched(boolean hatched) {
        isHatched = hatched;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessageImage(String messageImage) {
        this.messageImage = messageImage;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setSent_or_received(int sent_or_received) {
        this.sent_or_received = sent_or_received;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserData(String user) {
        this.user = user;
    }
}
