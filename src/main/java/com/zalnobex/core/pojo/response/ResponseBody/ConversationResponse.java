/*
 * Carries one page of chat content: the list of messages and the list of users involved, each
 * parsed from its own JSON key.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConversationResponse {
    @Expose
    @SerializedName("messages")
    List<Message> messages;

    /**
     * Bound to the JSON key usersInfo, although the Java name is userData.
     */
    @Expose
    @SerializedName("usersInfo")
    List<UserEntity> userData;

    public List<Message> getMessages() {
        return this.messages;
    }

    public List<UserEntity> getUserData() {
        return this.userData;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public void setUserData(List<UserEntity> userData) {
        this.userData = userData;
    }
}
