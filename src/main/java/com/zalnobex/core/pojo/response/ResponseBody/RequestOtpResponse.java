package com.zalnobex.core.pojo.response.ResponseBody;

/**
 * Reply to an OTP request. Nothing reads it, so it has no fields.
 */
public class RequestOtpResponse {
}
