/*
 * Has no fields, so reading JSON into it keeps no values.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

public class ReportUserResponse {

    public ReportUserResponse() {
        //Empty constructor
    }
}
