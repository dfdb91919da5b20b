/*
 * Holds flags that report which profile attributes changed, each bound by @SerializedName to a
 * JSON key ending in _changed or _updated. Every field is a primitive boolean, so a key missing
 * from the response reads as false, not null. Only deviceDetailsChanged and dobChanged carry
 * @Expose, so a Gson that requires that annotation fills just those two and leaves the rest false.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileUpdatedResponse {
    /**
     * Read through isDeviceDetailsChanged; there is no setter, so only Gson sets it.
     */
    @Expose
    @SerializedName("device_details_updated")
    private boolean deviceDetailsChanged;
    @SerializedName("about_changed")
    boolean aboutChanged;
    @Expose
    @SerializedName("dob_changed")
    private boolean dobChanged;
    @SerializedName("email_changed")
    boolean emailChanged;
    @SerializedName("username_changed")
    boolean usernameChanged;
    @SerializedName("fcm_changed")
    boolean fcmChanged;
    @SerializedName("gender_changed")
    boolean genderChanged;
    @SerializedName("interests_changed")
    boolean interestsChanged;
    @SerializedName("language_changed")
    boolean languageChanged;
    /**
     * Filled from the JSON key location_changed even though the field is named location, so
     * renaming the field keeps the key intact.
     */
    @SerializedName("location_changed")
    boolean location;
    @SerializedName("name_changed")
    boolean namechanged;
    @SerializedName("profile_pic_changed")
    boolean profilePicChanged;
    /**
     * Bound to google_advertiser_id_changed; the accessors call it advertiserIdChanged.
     */
    @SerializedName("google_advertiser_id_changed")
    boolean advertiserIdChanged;

    /**
     * Gson uses this no-argument constructor, so every flag starts false before the JSON values
     * are applied.
     */
    public ProfileUpdatedResponse() {
        // Empty Constructor
    }

    public boolean isAboutChanged() {
        return aboutChanged;
    }

    public boolean isAdvertiserIdChanged() {
        return advertiserIdChanged;
    }

    public boolean isDeviceDetailsChanged() {
        return deviceDetailsChanged;
    }

    /**
     * Returns false both when dob_changed was false and when the key was absent, so callers cannot
     * tell those two cases apart.
     */
    public boolean isDobChanged() {
        return dobChanged;
    }

    public boolean isEmailChanged() {
        return emailChanged;
    }

    public boolean isFcmChanged() {
        return fcmChanged;
    }

    public boolean isGenderChanged() {
        return genderChanged;
    }

    public boolean isInterestsChanged() {
        return interestsChanged;
    }

    public boolean isLanguageChanged() {
        return languageChanged;
    }

    public boolean isNamechanged() {
        return namechanged;
    }

    public boolean isProfilePicChanged() {
        return profilePicChanged;
    }

    public boolean isUsernameChanged() {
        return usernameChanged;
    }

    public void setAboutChanged(boolean aboutChanged) {
        this.aboutChanged = aboutChanged;
    }

    public void setAdvertiserIdChanged(boolean advertiserIdChanged) {
        this.advertiserIdChanged = advertiserIdChanged;
    }

    public void setEmailChanged(boolean emailChanged) {
        this.emailChanged = emailChanged;
    }

    public void setFcmChanged(boolean fcmChanged) {
        this.fcmChanged = fcmChanged;
    }

    public void setGenderChanged(boolean genderChanged) {
        this.genderChanged = genderChanged;
    }

    public void setInterestsChanged(boolean interestsChanged) {
        this.interestsChanged = interestsChanged;
    }

    public void setLanguageChanged(boolean languageChanged) {
        this.languageChanged = languageChanged;
    }

    public void setNamechanged(boolean namechanged) {
        this.namechanged = namechanged;
    }

    public void setProfilePicChanged(boolean profilePicChanged) {
        this.profilePicChanged = profilePicChanged;
    }

    public void setUsernameChanged(boolean usernameChanged) {
        this.usernameChanged = usernameChanged;
    }
}
