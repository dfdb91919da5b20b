package com.zalnobex.core.pojo.response.ResponseBody;

public class UserExistencyResponse {

    // Gson maps this field by its name to the JSON key "m"
    private boolean m;
    /**
     * Null when absent.
     */
    private String username;

    public UserExistencyResponse() {
        //Empty constructor
    }

    public String getUsername() {
        return username;
    }

    public boolean isM() {
        return m;
    }

    public void setM(boolean m) {
        this.m = m;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
