/*
 * Has no fields, so a JSON body read into it keeps nothing.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

public class UnreportUserResponse {
    public UnreportUserResponse() {
        //Empty constructor
    }
}
