/*
 * Message row for the wing endpoints, extending BaseAdRow and mapped by Gson through its
 * annotations. It also implements Parcelable so it can travel in a Bundle or Intent. writeToParcel
 * writes the nine fields in a fixed order, and the protected Parcel constructor reads them back in
 * that same order. CREATOR exposes that constructor to the platform.
 */
package com.zalnobex.hakomuna.models.DB.records;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnobex.hakomuna.pojo.BaseAdRow;
import com.google.gson.annotations.SerializedName;

public class WingMessage extends BaseAdRow implements Parcelable {


    /**
     * Reads from either "id" or "_id" and is written back as "id".
     */
    @SerializedName(value = "id", alternate = "_id")
    public String id;

    @SerializedName("wing_ref")
    public String wingRef;

    @SerializedName("user")
    public String user;

    @SerializedName("message_text")
    public String messageText;

    @SerializedName("sent_or_received")
    public int sentOrReceived;

    @SerializedName("createdAt")
    public long createdAt;

    @SerializedName("status")
    public int status;

    /**
     * Package-private, like likes, so code outside the package reaches both only through the
     * accessors below.
     */
    @SerializedName("hatch_time")
    long hatchTime;

    @SerializedName("likes")
    int likes;

    public String getId() {
        return id;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getLikes() {
        return likes;
    }

    public long getHatchTime() {
        return hatchTime;
    }


    public String getUser() {
        return user;
    }

    public String getWingRef() {
        return wingRef;
    }

    public String getMessageText() {
        return messageText;
    }

    public int getSentOrReceived() {
        return sentOrReceived;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setSentOrReceived(int sentOrReceived) {
        this.sentOrReceived = sentOrReceived;
    }


    /**
     * Gson creates instances through this constructor when present, leaving strings null and
     * numbers 0 until the JSON fills them.
     */
    public WingMessage() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setWingRef(String wingRef) {
        this.wingRef = wingRef;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setHatchTime(long hatchTime) {
        this.hatchTime = hatchTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in the order id, wingRef, user, messageText, sentOrReceived, createdAt,
     * status, hatchTime, likes. A new field must go at the same position here and in the Parcel
     * constructor, or every later field reads shifted data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.wingRef);
        dest.writeString(this.user);
        dest.writeString(this.messageText);
        dest.writeInt(this.sentOrReceived);
        dest.writeLong(this.createdAt);
        dest.writeInt(this.status);
        dest.writeLong(this.hatchTime);
        dest.writeInt(this.likes);
    }

    protected WingMessage(Parcel in) {
        this.id = in.readString();
        this.wingRef = in.readString();
        this.user = in.readString();
        this.messageText = in.readString();
        this.sentOrReceived = in.readInt();
        this.createdAt = in.readLong();
        this.status = in.readInt();
        hatchTime = in.readLong();
        this.likes = in.readInt();
    }

    /**
     * Parcelable requires this public static field named CREATOR; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<WingMessage> CREATOR = new Creator<WingMessage>() {
        @Override
        public WingMessage createFromParcel(Parcel source) {
            return new WingMessage(source);
        }

        @Override
        public WingMessage[] newArray(int size) {
            return new WingMessage[size];
        }
    };
}
