package com.zalnobex.core.pojo;

/**
 * The user's position, sent with a profile update. Nothing fills it yet, so it has no fields.
 */
public class UserLocation {
}
