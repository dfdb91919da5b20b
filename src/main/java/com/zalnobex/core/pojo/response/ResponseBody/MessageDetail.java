/*
 * Carries the content of a message: its text and an extra string, both bound to JSON keys and both
 * null when absent.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageDetail {
    @Expose
    @SerializedName("extra")
    String extra;
    @Expose
    @SerializedName("text")
    String text;

    public String getExtra() {
        return this.extra;
    }

    public String getText() {
        return this.text;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setText(String text) {
        this.text = text;
    }
}
