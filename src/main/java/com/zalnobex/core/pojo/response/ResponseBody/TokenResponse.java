/*
 * Holds access token, token type, lifetime and refresh token values together with error and error
 * description strings, mapped by Gson from snake_case JSON keys. The public fields and the
 * camelCase accessors reach the same data. No field carries @Expose, so a Gson that requires that
 * annotation fills none of them.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {
    @SerializedName("access_token")
    public String access_token;
    @SerializedName("token_type")
    public String token_type;
    /**
     * Boxed Integer, so it is null when expires_in is absent and must be checked before unboxing.
     */
    @SerializedName("expires_in")
    public Integer expires_in;
    @SerializedName("refresh_token")
    public String refresh_token;
    @SerializedName("error")
    public String error;
    @SerializedName("error_description")
    public String error_description;
    private int status;

    public TokenResponse() {
        //Empty constructor
    }

    public String getAccessToken() {
        return access_token;
    }

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return error_description;
    }

    public Integer getExpiresIn() {
        return expires_in;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    /**
     * Boxes the primitive status, so it never returns null.
     */
    public Integer getStatus() {
        return status;
    }

    public String getTokenType() {
        return token_type;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorDescription(String error_description) {
        this.error_description = error_description;
    }

    public void setExpiresIn(Integer expires_in) {
        this.expires_in = expires_in;
    }

    public void setRefreshToken(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setTokenType(String token_type) {
        this.token_type = token_type;
    }
}
