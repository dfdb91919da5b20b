/*
 * Receives a response body holding one String field bound to the JSON key blocked.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageDeletedResponse {
    @Expose
    @SerializedName("blocked")
    String blocked;
}
