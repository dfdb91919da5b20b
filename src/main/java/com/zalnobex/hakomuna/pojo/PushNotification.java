/*
 * Same fields and parceling as NotificationsResponse under another type name.
 */
package com.zalnobex.hakomuna.pojo;

public class PushNotification extends NotificationsResponse {

}
