/*
 * Wraps a response as a status code, a message and a payload of any type T, each bound to its JSON
 * key and marked @Expose. Because generic types are erased at runtime, Gson fills payload as T
 * only when it is given the full generic type, such as through a TypeToken.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StandardResponse<T> {

    @SerializedName("statusCode")
    @Expose
    public Integer status;
    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("payload")
    @Expose
    public T payload;

    public StandardResponse() {
        //Empty constructor.
    }

    public String getMessage() {
        return message;
    }

    public T getPayload() {
        return payload;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayload(T payload) {
        this.payload = payload;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Boxes statusCode into the Integer field and leaves payload null.
     */
    public StandardResponse(int statusCode, String message) {
        this.status = statusCode;
        this.message = message;
    }

    public StandardResponse(Integer status, String message, T payload) {

        this.status = status;
        this.message = message;
        this.payload = payload;
    }
}
