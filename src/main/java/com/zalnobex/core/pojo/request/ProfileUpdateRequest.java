/*
 * Mutable request body for a profile update, with each field bound by @SerializedName to a JSON
 * key, such as profile for the picture or dob for the birthday. Every field is a reference type,
 * including the boxed Integer gender, so a field that was never set stays null. Gson by default
 * leaves null fields out of its output unless serializeNulls is enabled, so a request carries only
 * the values a caller has set. Birthday, UserLocation and DeviceDetails are written as nested JSON
 * objects under their keys.
 */
package com.zalnobex.core.pojo.request;

import com.zalnobex.core.pojo.Birthday;
import com.zalnobex.core.pojo.DeviceDetails;
import com.zalnobex.core.pojo.UserLocation;
import com.google.gson.annotations.SerializedName;

public class ProfileUpdateRequest {

    @SerializedName("username")
    String username;

    @SerializedName("name")
    String name;

    /**
     * Boxed Integer, so gender stays null until set, unlike the int gender in RegisterUserRequest,
     * which defaults to 0.
     */
    @SerializedName("gender")
    Integer gender;

    /**
     * The picture goes out under the key profile, not profile_pic as in RegisterUserRequest.
     */
    @SerializedName("profile")
    String profilePic;

    @SerializedName("about")
    String about;

    @SerializedName("location")
    UserLocation location;

    @SerializedName("fcm")
    String fcm;

    /**
     * The Java name differs from the JSON key google_advertiser_id, so the serialised name comes
     * only from this annotation.
     */
    @SerializedName("google_advertiser_id")
    String advertiserId;

    @SerializedName("device_details")
    DeviceDetails deviceDetails;

    @SerializedName("phone")
    String phone;

    @SerializedName("email")
    String email;

    /**
     * Serialised as a nested object with day, month and year keys taken from Birthday.
     */
    @SerializedName("dob")
    Birthday dob;

    @SerializedName("interests")
    String interests;

    @SerializedName("language")
    String language;

    public DeviceDetails getDeviceDetails() {
        return deviceDetails;
    }

    public Birthday getDob() {
        return dob;
    }

    public String getInterests() {
        return interests;
    }

    public UserLocation getLocation() {
        return location;
    }

    public String getPhone() {
        return phone;
    }

    public String getAbout() {
        return about;
    }

    public String getAdvertiserId() {
        return advertiserId;
    }

    public String getEmail() {
        return email;
    }

    public String getFcm() {
        return fcm;
    }

    public Integer getGender() {
        return gender;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getUsername() {
        return username;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAdvertiserId(String advertiserId) {
        this.advertiserId = advertiserId;
    }

    public void setDeviceDetails(DeviceDetails deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public void setDob(Birthday dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFcm(String fcm) {
        this.fcm = fcm;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLocation(UserLocation location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
