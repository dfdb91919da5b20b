/*
 * Holds the like count returned by the server under "likes".
 */
package com.zalnobex.hakomuna.pojo;

import com.google.gson.annotations.SerializedName;

public class LikeResponse {
    @SerializedName("likes")
    int likes;

    public int getLikes() {
        return likes;
    }
}
