/*
 * Describes the relation between two users, the friender and the friended, with a numeric state
 * that is compared against FriendshipType constants. It travels between Android components as a
 * Parcelable. currentUserId is not bound to any JSON key and is set by the caller through
 * setCurrentUserId. After that, getOtherUser can tell which of the two users is not the viewer.
 * writeToParcel and the Parcel constructor share the order state, friender, friended,
 * currentUserId.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnobex.core.pojo.FriendshipType;
import com.zalnobex.core.pojo.ListItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FriendShip implements Parcelable, ListItem {
    public static final Creator<FriendShip> CREATOR = new Creator<FriendShip>() {
        @Override
        public FriendShip createFromParcel(Parcel in) {
            return new FriendShip(in);
        }

        @Override
        public FriendShip[] newArray(int size) {
            return new FriendShip[size];
        }
    };
    @Expose
    @SerializedName("friended")
    private UserEntity friended;
    @Expose
    @SerializedName("friender")
    private UserEntity friender;
    @Expose
    @SerializedName("state")
    private int state;
    private String currentUserId = "";

    protected FriendShip(Parcel in) {
        this.state = in.readInt();
        this.friender = in.readParcelable(UserEntity.class.getClassLoader());
        this.friended = in.readParcelable(UserEntity.class.getClassLoader());
        this.currentUserId = in.readString();
    }

    public String getCurrentUserId() {
        return this.currentUserId;
    }

    public UserEntity getFriended() {
        return this.friended;
    }

    public UserEntity getFriender() {
        return this.friender;
    }

    /**
     * Compares currentUserId with the friended user's id, ignoring case. For currentUserId abc and
     * a friended id ABC it returns the friender; otherwise it returns the friended user.
     */
    public UserEntity getOtherUser() {
        return getCurrentUserId().equalsIgnoreCase(getFriended().getId()) ? getFriender() : getFriended();
    }

    public int getState() {
        return this.state;
    }

    /**
     * These checks only compare state with a FriendshipType constant and do not look at either
     * user.
     */
    public boolean isFriendProfile() {
        return getState() == FriendshipType.TYPE_FRIENDS;
    }

    public boolean isFriendRequestReceived() {
        return getState() == FriendshipType.TYPE_FRIEND_REQUEST_RECEIVED;
    }

    public boolean isFriendRequestSent() {
        return getState() == FriendshipType.TYPE_FRIEND_REQUEST_SENT;
    }

    public boolean isMyProfile() {
        return getState() == FriendshipType.TYPE_MY_ACCOUNT;
    }

    public boolean isUnknown() {
        return getState() == FriendshipType.TYPE_NOT_FRIENDS;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.state);
        dest.writeParcelable(this.friender, flags);
        dest.writeParcelable(this.friended, flags);
        dest.writeString(this.currentUserId);
    }
}
