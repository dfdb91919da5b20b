/*
 * Represents a user that Gson fills from JSON and that Android can pass between components as a
 * Parcel. The parcel constructor and writeToParcel read and write the same nine fields in the same
 * order, and CREATOR calls that constructor to rebuild an instance. lastFetched and location take
 * part in JSON but not in the parcel, so a copy rebuilt from a parcel has them at 0 and null. The
 * friendship checks compare the friendship int against FriendshipType constants.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnobex.core.pojo.FriendshipType;
import com.zalnobex.core.pojo.ListItem;
import com.zalnobex.core.utility.Utilities;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.prefs.ApiConstants;

public class UserEntity implements Parcelable, ListItem {


    /**
     * Android looks up this public static CREATOR field to rebuild UserEntity objects and arrays
     * from a Parcel.
     */
    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel in) {
            return new UserEntity(in);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };

    @Expose
    @SerializedName("username")

    String username;
    /**
     * Accepts either id or _id from JSON; if both appear, Gson keeps the value it reads last.
     */
    @Expose
    @SerializedName(value = "id", alternate = "_id")

    String userId;
    /**
     * Accepts either name or fullName in the same way.
     */
    @Expose
    @SerializedName(value = "name", alternate = "fullName")

    String name;
    String anonymous_for;
    @Expose
    @SerializedName("phone")

    String phone;
    @Expose
    @SerializedName("fb_id")

    String fbId;
    @Expose
    @SerializedName("friends_count")
    int friendsCount;
    @Expose
    @SerializedName("gummy_bears")
    int gems;

    @Expose
    @SerializedName("friendship")
    int friendship;

    /**
     * Set from JSON and by setLastFetched but not written by writeToParcel, so it resets to 0
     * after parceling.
     */
    @Expose
    @SerializedName("last_fetched")
    long lastFetched;

    @Expose
    @SerializedName("location")
    String location;

    public UserEntity() {
        //Empty constructor
    }

    public UserEntity(String userId, String name) {
        this.userId = userId;
        this.name = name;
    }


    /**
     * Must read in exactly the order writeToParcel writes, six strings then three ints; reordering
     * either side shifts every later value into the wrong field.
     */
    protected UserEntity(Parcel in) {
        username = in.readString();
        userId = in.readString();
        name = in.readString();
        anonymous_for = in.readString();
        phone = in.readString();
        fbId = in.readString();
        friendsCount = in.readInt();
        gems = in.readInt();
        friendship = in.readInt();
    }

    public String getAnonymous_for() {
        return anonymous_for;
    }

    /**
     * Builds the URL by plain concatenation: with an id of 42 it yields ApiConstants.baseUrl
     * followed by /api/user/profile/42/pic, and a null id puts the text null into the path.
     */
    public String getAvatar() {
        return ApiConstants.baseUrl + "/api/user/profile/" + getId() + "/pic";
    }

    public String getFbId() {
        return fbId;
    }

    public int getFriendsCount() {
        return friendsCount;
    }

    public int getFriendship() {
        return friendship;
    }

    public String getFullName() {
        return name;
    }

    public int getGems() {
        return gems;
    }

    public String getId() {
        return userId;
    }

    public long getLastFetched() {
        return lastFetched;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfilePic() {
        return Utilities.profilePicUrl(getUserId());
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public boolean isBackPressAllowed() {
        return friendship == FriendshipType.TYPE_MY_ACCOUNT || friendship == FriendshipType.TYPE_FRIENDS
                || friendship == FriendshipType.TYPE_FRIEND_REQUEST_SENT;
    }

    /**
     * Counts the own account as a friend, so a caller that wants only other users must also check
     * isSelfAccount.
     */
    public boolean isFriend() {
        return friendship == FriendshipType.TYPE_FRIENDS || friendship == FriendshipType.TYPE_MY_ACCOUNT;
    }

    public boolean isSelfAccount() {
        return friendship == FriendshipType.TYPE_MY_ACCOUNT;
    }

    public void setAnonymous_for(String anonymous) {
        this.anonymous_for = anonymous;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public void setFriendsCount(int friendsCount) {
        this.friendsCount = friendsCount;
    }

    public void setFriendship(int friendship) {
        this.friendship = friendship;
    }

    public void setGems(int gems) {
        this.gems = gems;
    }

    public void setLastFetched(long lastFetched) {
        this.lastFetched = lastFetched;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String id) {
        this.userId = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns 0 because the parcel holds only strings and ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must also be read at the same position in the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(anonymous_for);
        dest.writeString(phone);
        dest.writeString(fbId);
        dest.writeInt(friendsCount);
        dest.writeInt(gems);
        dest.writeInt(friendship);
    }


}
