/*
 * Carries the extra payload attached to a push notification: a username, a user id, a nested
 * ServerMessage and a free-form extra string, all read from JSON by Gson. As a Parcelable it is
 * written and read in the fixed order username, userId, extra.
 */
package com.zalnobex.hakomuna.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtrasPushNotification implements Parcelable {
    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("user_id")
    private String userId;

    /**
     * The nested message is filled from JSON or through setMessage; writeToParcel and the Parcel
     * constructor handle only the three string fields.
     */
    @Expose
    @SerializedName("message")
    private ServerMessage message;

    @Expose
    @SerializedName("extra")
    private String extra;

    public String getExtra() {
        return extra;
    }

    public ServerMessage getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMessage(ServerMessage message) {
        this.message = message;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.username);
        dest.writeString(this.userId);
        dest.writeString(this.extra);
    }

    /**
     * The only declared constructor; it reads strings in the same order writeToParcel writes them,
     * so the two must change together.
     */
    protected ExtrasPushNotification(Parcel in) {
        this.username = in.readString();
        this.userId = in.readString();
        this.extra = in.readString();
    }

    public static final Creator<ExtrasPushNotification> CREATOR = new Creator<ExtrasPushNotification>() {
        @Override
        public ExtrasPushNotification createFromParcel(Parcel source) {
            return new ExtrasPushNotification(source);
        }

        @Override
        public ExtrasPushNotification[] newArray(int size) {
            return new ExtrasPushNotification[size];
        }
    };
}
