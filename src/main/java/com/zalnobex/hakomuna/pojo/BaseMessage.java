/*
 * Holds the fields shared by chat message models. Gson fills them from JSON keys, and the Parcel
 * constructor and writeToParcel copy them through an Android Parcel for subclasses to build on.
 * Nullable boxed fields travel with a leading marker byte so null survives the round trip, and the
 * read order must mirror the write order field for field. No CREATOR is declared because the class
 * is abstract.
 */
package com.zalnobex.hakomuna.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class BaseMessage implements Parcelable {
    @Expose
    @SerializedName("type")
    Integer type;

    /**
     * Gson reads the id from either an "id" or an "_id" key and writes it back as "id".
     */
    @Expose
    @SerializedName(alternate = {"_id"}, value = "id")
    String id;

    @Expose
    @SerializedName("sent_by")
    UserEntity sentBy;

    @Expose
    @SerializedName("sent_to")
    UserEntity sentTo;

    @Expose
    @SerializedName("is_anonymous")
    Boolean isAnonymous;

    @Expose
    @SerializedName("hatch_at")
    Long hatchAt;

    @Expose
    @SerializedName("is_hatched")
    Boolean isHatched;

    @Expose
    @SerializedName("message_text")
    String messageText;

    public BaseMessage() {

    }

    public Long getHatchAt() {
        return hatchAt;
    }

    public String getId() {
        return id;
    }

    /**
     * Never returns null: a missing text becomes an empty string, unlike the other getters, which
     * pass nulls through.
     */
    public String getMessageText() {
        return messageText == null ? "" : messageText;
    }

    public UserEntity getSentBy() {
        return sentBy;
    }

    public UserEntity getSentTo() {
        return sentTo;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Returns the boxed value, which is null when the key was absent; unboxing it in a condition
     * throws NullPointerException.
     */
    public Boolean isAnonymous() {
        return isAnonymous;
    }

    public Boolean isHatched() {
        return isHatched;
    }

    public void setAnonymous(Boolean anonymous) {
        isAnonymous = anonymous;
    }

    public void setHatchAt(Long hatchAt) {
        this.hatchAt = hatchAt;
    }

    public void setHatched(Boolean hatched) {
        isHatched = hatched;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setSentBy(UserEntity sentBy) {
        this.sentBy = sentBy;
    }

    public void setSentTo(UserEntity sentTo) {
        this.sentTo = sentTo;
    }

    public void setType(Integer type) {
        this.type = type;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Marker byte 0x00 means null and nothing follows; 0x01 is followed by the int, so type 7
        // is written as 0x01 then 7.
        if (type == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(type);
        }
        dest.writeString(this.id);
        dest.writeParcelable(this.sentBy, flags);
        dest.writeParcelable(this.sentTo, flags);
        // Nullable Boolean as a byte: 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isAnonymous == null ? 0x00 : isAnonymous ? 0x01 : 0x02));
        if (hatchAt == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(hatchAt);
        }
        // Uses the same three-state byte as isAnonymous.
        dest.writeByte((byte) (isHatched == null ? 0x00 : isHatched ? 0x01 : 0x02));
        dest.writeString(this.messageText);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any field added there must be
     * read here at the same position.
     */
    protected BaseMessage(Parcel in) {
        if (in.readByte() == 0x00) {
            type = null;
        } else {
            type = in.readInt();
        }
        this.id = in.readString();
        this.sentBy = in.readParcelable(UserEntity.class.getClassLoader());
        this.sentTo = in.readParcelable(UserEntity.class.getClassLoader());
        byte tmpIsAnonymous = in.readByte();
        // Byte 0 restores null, 1 gives true, and any other value, including the 2 written for
        // false, gives false.
        isAnonymous = tmpIsAnonymous == 0x00 ? null : tmpIsAnonymous == 0x01;
        if (in.readByte() == 0x00) {
            hatchAt = null;
        } else {
            hatchAt = in.readLong();
        }
        byte tmpIsHatched = in.readByte();
        isHatched = tmpIsHatched == 0x00 ? null : tmpIsHatched == 0x01;
        this.messageText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
