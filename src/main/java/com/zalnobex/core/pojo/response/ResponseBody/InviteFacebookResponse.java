/*
 * Holds one invitable Facebook contact from a response: a numeric fb_id read as a long, a username
 * and an int following value, all read-only after parsing.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.SerializedName;

public class InviteFacebookResponse {

    @SerializedName("fb_id")
    long id;

    @SerializedName("username")
    String username;

    @SerializedName("following")
    int following;

    public int getFollowing() {
        return this.following;
    }

    public long getId() {
        return this.id;
    }

    public String getUsername() {
        return this.username;
    }
}
