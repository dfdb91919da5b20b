/*
 * Holds one invitable phone contact from a response: a username, a phone number and an int
 * following value, each bound to a JSON key and editable through its setter.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.SerializedName;

public class InvitePeopleResponse {

    @SerializedName("username")
    String username;

    /**
     * Bound to the JSON key phone_number.
     */
    @SerializedName("phone_number")
    String phoneNumber;

    @SerializedName("following")
    int following;

    public int getFollowing() {
        return this.following;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getUsername() {
        return this.username;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
