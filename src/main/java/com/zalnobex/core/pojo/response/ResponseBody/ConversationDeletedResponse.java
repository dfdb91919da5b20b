/*
 * Receives a response body whose only field is the JSON key deleted, read as a String.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConversationDeletedResponse {
    @Expose
    @SerializedName("deleted")
    String deleted;
}
