/*
 * Holds one int per platform, android and ios. Gson parses them under the field names because no
 * @SerializedName is given, and a missing key leaves the value at 0.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.Expose;

public class LatestVersionResponseBase {
    @Expose
    private int android;
    @Expose
    private int ios;

    public int getAndroid() {
        return this.android;
    }

    public int getIos() {
        return this.ios;
    }

    public void setAndroid(int android) {
        this.android = android;
    }

    public void setIos(int ios) {
        this.ios = ios;
    }
}
