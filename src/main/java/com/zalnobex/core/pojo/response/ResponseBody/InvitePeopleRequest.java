package com.zalnobex.core.pojo.response.ResponseBody;

/**
 * One contact of the phone-invite lookup. Nothing sends that lookup, so it has no fields.
 */
public class InvitePeopleRequest {
}
