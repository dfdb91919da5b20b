/*
 * Has no fields, so a body parsed into it retains nothing from the JSON.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

public class ForgotPasswordResponse {
}
