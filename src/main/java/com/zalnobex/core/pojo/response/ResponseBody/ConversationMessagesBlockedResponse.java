/*
 * Receives a response body that exposes a single String field bound to the JSON key deleted.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConversationMessagesBlockedResponse {

    @Expose
    @SerializedName("deleted")
    String deleted;

}
