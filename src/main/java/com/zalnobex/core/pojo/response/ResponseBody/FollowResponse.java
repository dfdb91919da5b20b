/*
 * Holds one follow record as returned by the server. Only Gson fills it, because it has getters
 * but no setters or constructor.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowResponse {

    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    /**
     * The JSON key following names the followed user and is stored as followee.
     */
    @Expose
    @SerializedName("following")
    private String followee;
    @Expose
    @SerializedName("follower")
    private String follower;
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;
    /**
     * __v and _id are read under exactly those JSON key names.
     */
    @Expose
    @SerializedName("__v")
    private Integer __v;
    @Expose
    @SerializedName("_id")
    private String _id;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFollowee() {
        return followee;
    }

    public String getFollower() {
        return follower;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer get__v() {
        return __v;
    }

    public String get_id() {
        return _id;
    }
}
