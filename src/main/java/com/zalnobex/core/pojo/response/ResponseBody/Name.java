package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user's name as an object of the reply.
 */
public class Name {

    @SerializedName(value = "fullName", alternate = "full_name")
    @Expose
    private String fullName;

    public String getFullName() {
        return fullName;
    }
}
