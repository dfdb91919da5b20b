/*
 * Holds a user profile as Gson reads it from JSON, with each field bound to its JSON key by
 * @SerializedName, and gives plain getters and setters around those fields. No method computes or
 * checks anything except getAbout, which swaps a null about for an empty string. Primitive fields
 * fall back to 0 or false when their key is absent, while the Boolean fields stay null, so callers
 * must check them before unboxing. The two setName overloads write to different fields, so the one
 * a caller picks decides what getName later returns.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

    @SerializedName("about")
    private String about;

    @Expose
    @SerializedName("badge")
    private int badge;

    @Expose
    @SerializedName("birthday")
    private long birthday;

    /**
     * Package-private primitive, so an absent blocked key reads as false rather than null.
     */
    @Expose
    @SerializedName("blocked")
    boolean blocked;

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    @Expose
    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("fb_user_id")
    private String fbUserId;

    @Expose
    @SerializedName("followers")
    private int followersCount;

    @Expose
    @SerializedName("following")
    private int followingCount;

    /**
     * Boxed Boolean: stays null when the key is missing, and isFollowing() returns it as is, so
     * unboxing the result into a boolean can throw NullPointerException.
     */
    @Expose
    @SerializedName("isFollowing")
    private Boolean isFollowing;

    @Expose
    @SerializedName("friendship")
    private int friendShip;

    @Expose
    @SerializedName("friends_count")
    private int friendsCount;

    /**
     * The JSON key gummy_bears fills this field, which the accessors call gems.
     */
    @Expose
    @SerializedName("gummy_bears")
    private int gems;

    @Expose
    @SerializedName("gender")
    private int gender;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("interests")
    private String interests;

    @Expose
    @SerializedName("location")
    private String location;

    /**
     * Public and boxed, so code can read it directly as well as through getPrivate, and null means
     * the key was absent.
     */
    @Expose
    @SerializedName("private")
    public Boolean _private;

    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    @Expose
    @SerializedName("profile_pic")
    private String profilePic;

    @Expose
    @SerializedName("score")
    private long score;

    @Expose
    @SerializedName("totalLikes")
    private int totalLikesCount;

    @Expose
    @SerializedName("totalViews")
    private int totalViewCount;

    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("vip")
    private long vip;

    /**
     * Public String that getName returns; setName(String) writes here, while setName(Name) does
     * not touch it.
     */
    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("wVerified")
    public Boolean wVerified;

    @Expose
    @SerializedName("eVerified")
    private Boolean eVerified;

    @Expose
    @SerializedName("mVerified")
    private Boolean mVerified;

    /**
     * Filled from the JSON key namee and written by setName(Name); it is a separate field from the
     * String name that getName returns.
     */
    @Expose
    @SerializedName("namee")
    private Name nameObj;

    public ProfileResponse() {

        //Empty constructor
    }

    /**
     * Returns an empty string instead of null, so callers can use String methods on the result
     * without a null check; for example an absent about key gives "".
     */
    public String getAbout() {
        return about == null ? "" : about;
    }

    public int getBadge() {
        return badge;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public String getFbUserId() {
        return fbUserId;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public int getFriendShip() {
        return friendShip;
    }

    public int getFriendsCount() {
        return friendsCount;
    }

    public int getGems() {
        return gems;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getInterests() {
        return interests;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns the boxed value unchanged, including null when the private key was absent.
     */
    public Boolean getPrivate() {
        return _private;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public long getScore() {
        return score;
    }

    public int getTotalLikesCount() {
        return totalLikesCount;
    }

    public int getTotalViewCount() {
        return totalViewCount;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUsername() {
        return username;
    }

    public long getVip() {
        return vip;
    }

    public Boolean getWVerified() {
        return wVerified;
    }

    public Boolean geteVerified() {
        return eVerified;
    }

    public Boolean getmVerified() {
        return mVerified;
    }

    /**
     * Reads the primitive, so it returns false when the server sent no blocked key.
     */
    public boolean isBlocked() {
        return blocked;
    }

    public Boolean isFollowing() {
        return isFollowing;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFbUserId(String fbUserId) {
        this.fbUserId = fbUserId;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    /**
     * Writes the field that isFollowing() returns; the setter name drops the is prefix.
     */
    public void setFollowing(Boolean following) {
        isFollowing = following;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public void setFriendShip(int friendShip) {
        this.friendShip = friendShip;
    }

    public void setFriendsCount(int friendsCount) {
        this.friendsCount = friendsCount;
    }

    public void setGems(int gems) {
        this.gems = gems;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Stores the Name object in nameObj only; getName keeps returning the String name field, so a
     * caller who wants getName to change must use setName(String).
     */
    public void setName(Name name) {
        this.nameObj = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPrivate(Boolean _private) {
        this._private = _private;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setTotalLikesCount(int totalLikesCount) {
        this.totalLikesCount = totalLikesCount;
    }

    public void setTotalViewCount(int totalViewCount) {
        this.totalViewCount = totalViewCount;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }

    public void setWVerified(Boolean WVerified) {
        wVerified = WVerified;
    }

    public void seteVerified(Boolean eVerified) {
        this.eVerified = eVerified;
    }

    public void setmVerified(Boolean mVerified) {
        this.mVerified = mVerified;
    }

    /**
     * Overload that sets the String name field that getName returns and that the name key maps to.
     */
    public void setName(String name) {
        this.name = name;
    }
}
