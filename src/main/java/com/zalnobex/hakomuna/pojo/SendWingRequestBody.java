/*
 * Request body with one value, which Gson serializes under the "wing" key.
 */
package com.zalnobex.hakomuna.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendWingRequestBody {
    @Expose
    @SerializedName("wing")
    private String wing;

    public String getWing() {
        return wing;
    }

    public void setWing(String wing) {
        this.wing = wing;
    }
}
