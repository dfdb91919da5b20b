/*
 * Models one notification entry as Gson reads it from JSON, with public fields and a nested
 * ExtrasPushNotification, and copies it through an Android Parcel. Nullable numbers (createdAt,
 * type, v) are preceded by a marker byte so null survives parceling. The Parcel constructor must
 * read every field in the order writeToParcel writes it, starting with updatedAt.
 */
package com.zalnobex.hakomuna.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationsResponse implements Parcelable {
    /**
     * The boxed Long stays null when the key is absent, which getCreatedAt does not tolerate.
     */
    @Expose
    @SerializedName("createdAt")
    public Long createdAt;


    @Expose
    @SerializedName("sentTo")
    public String sentTo;

    @Expose
    @SerializedName("notification")
    public String notification;

    @Expose
    @SerializedName("type")
    public Integer type;

    @Expose
    @SerializedName("extra")
    public ExtrasPushNotification extra;

    @Expose
    @SerializedName("notif_title")
    public String notif_title;

    @Expose
    @SerializedName("notif_body")
    public String notif_body;

    @Expose
    @SerializedName("notif_url")
    public String notif_url;

    @Expose
    @SerializedName("updatedAt")
    public String updatedAt;

    @Expose
    @SerializedName("__v")
    public Integer v;

    @Expose
    @SerializedName("id")
    public String id;

    public NotificationsResponse() {
    }

    /**
     * Unboxes createdAt, so it throws NullPointerException when the JSON had no createdAt value.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public ExtrasPushNotification getExtra() {
        return extra;
    }

    public String getId() {
        return id;
    }

    public String getNotification() {
        return notification;
    }

    public String getSentTo() {
        return sentTo;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getV() {
        return v;
    }

    public void setExtra(ExtrasPushNotification extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // updatedAt is written first, before createdAt, and the Parcel constructor reads it first
        // too.
        dest.writeString(this.updatedAt);
        // Nullable number layout: 0x00 alone for null, or 0x01 followed by the value; createdAt
        // 1000 becomes 0x01 then the long 1000.
        if (createdAt == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(createdAt);
        }
        dest.writeString(this.sentTo);
        dest.writeString(this.notification);
        if (type == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(type);
        }
        // The nested extra is written as a Parcelable together with its class name, so it can be
        // null and is rebuilt through its CREATOR.
        dest.writeParcelable(this.extra, flags);
        dest.writeString(this.notif_title);
        dest.writeString(this.notif_body);
        dest.writeString(this.notif_url);
        if (v == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(v);
        }
        dest.writeString(this.id);
    }

    protected NotificationsResponse(Parcel in) {
        this.updatedAt = in.readString();
        // A marker byte of 0x00 restores null without reading a long; any other value means a long
        // follows.
        if (in.readByte() == 0x00) {
            createdAt = null;
        } else {
            createdAt = in.readLong();
        }
        this.sentTo = in.readString();
        this.notification = in.readString();
        if (in.readByte() == 0x00) {
            type = null;
        } else {
            type = in.readInt();
        }
        // Uses ExtrasPushNotification's class loader so the class named in the parcel can be
        // found.
        this.extra = in.readParcelable(ExtrasPushNotification.class.getClassLoader());
        this.notif_title = in.readString();
        this.notif_body = in.readString();
        this.notif_url = in.readString();
        if (in.readByte() == 0x00) {
            v = null;
        } else {
            v = in.readInt();
        }
        this.id = in.readString();
    }

    /**
     * Recreates NotificationsResponse objects and arrays when Android unparcels them.
     */
    public static final Creator<NotificationsResponse> CREATOR = new Creator<NotificationsResponse>() {
        @Override
        public NotificationsResponse createFromParcel(Parcel source) {
            return new NotificationsResponse(source);
        }

        @Override
        public NotificationsResponse[] newArray(int size) {
            return new NotificationsResponse[size];
        }
    };
}
