/*
 * Holds a user record that Gson reads from JSON, with every field marked @Expose and bound to its
 * JSON key by @SerializedName. The accessors only read and write the fields, with no defaults or
 * checks.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterUserResponse {


    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    /**
     * The three verification flags are boxed Booleans, so each stays null when its key is missing
     * and must be null-checked before unboxing.
     */
    @Expose
    @SerializedName("eVerified")
    private Boolean everified;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("mVerified")
    private Boolean mverified;

    /**
     * Typed as Name rather than String, so Gson maps the name key through the Name type, not as
     * plain text.
     */
    @Expose
    @SerializedName("name")
    private Name name;
    @Expose
    @SerializedName("profile_pic")
    private String profilePic;
    /**
     * Primitive long, so an absent score key reads as 0.
     */
    @Expose
    @SerializedName("score")
    private long score;
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;

    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("wVerified")
    private Boolean wverified;

    /**
     * createdAt and updatedAt are kept as the raw strings from the JSON; nothing here parses them.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public Boolean getEverified() {
        return everified;
    }

    public String getId() {
        return id;
    }

    public Boolean getMverified() {
        return mverified;
    }

    public Name getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public long getScore() {
        return score;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUsername() {
        return username;
    }

    public Boolean getWverified() {
        return wverified;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEverified(Boolean everified) {
        this.everified = everified;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMverified(Boolean mverified) {
        this.mverified = mverified;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWverified(Boolean wverified) {
        this.wverified = wverified;
    }
}
