/*
 * Represents one chat message as parsed by Gson. It includes who sent it, who it went to, who
 * read, received or liked it, and an optional nested message it replies to. Its text and extra
 * data live in a MessageDetail. Two getters substitute defaults for missing data, while
 * getCreatedAt requires createdAt to be present.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Message {
    @Expose
    @SerializedName("createdAt")
    Long createdAt;
    @Expose
    @SerializedName(alternate = {"id"}, value = "_id")
    String id;
    @Expose
    @SerializedName("likedBy")
    List<String> likedBy;
    @Expose
    @SerializedName("message")
    MessageDetail messageDetail;
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("readBy")
    List<String> readBy;
    @Expose
    @SerializedName("receivedBy")
    List<String> receivedBy;
    @Expose
    @SerializedName("replyTo")
    Message replyTo;
    @Expose
    @SerializedName("senderId")
    String senderId;
    @Expose
    @SerializedName("sentToId")
    String sentToId;
    @Expose
    @SerializedName("type")
    int type;

    /**
     * Wraps the stored number as epoch milliseconds in a new Date on each call. It throws
     * NullPointerException when createdAt is null, for example if the JSON lacked the key.
     */
    public Date getCreatedAt() {
        return new Date(this.createdAt.longValue());
    }

    public String getId() {
        return this.id;
    }

    public List<String> getLikedBy() {
        return this.likedBy;
    }

    public MessageDetail getMessageDetail() {
        // Returns a fresh empty MessageDetail when none was parsed, without storing it, so edits
        // to that object do not reach this message.
        if (this.messageDetail == null) {
            return new MessageDetail();
        }
        return this.messageDetail;
    }

    public String getName() {
        // A missing name reads as an empty string rather than null.
        if (this.name == null) {
            return "";
        }
        return this.name;
    }

    public List<String> getReadBy() {
        return this.readBy;
    }

    public List<String> getReceivedBy() {
        return this.receivedBy;
    }

    public Message getReplyTo() {
        return this.replyTo;
    }

    public String getSenderId() {
        return this.senderId;
    }

    public String getSentToId() {
        return this.sentToId;
    }

    public int getType() {
        return this.type;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikedBy(List<String> likedBy) {
        this.likedBy = likedBy;
    }

    public void setMessageDetail(MessageDetail messageDetail) {
        this.messageDetail = messageDetail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReadBy(List<String> readBy) {
        this.readBy = readBy;
    }

    public void setReceivedBy(List<String> receivedBy) {
        this.receivedBy = receivedBy;
    }

    public void setReplyTo(Message replyTo) {
        this.replyTo = replyTo;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSentToId(String sentToId) {
        this.sentToId = sentToId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
