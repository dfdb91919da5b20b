/*
 * Source-only annotation holding five int friendship-state constants numbered 0 to 4; the
 * annotation itself is discarded at compile time.
 */
package com.zalnobex.core.pojo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FriendshipType {

    int TYPE_MY_ACCOUNT = 0;

    int TYPE_FRIENDS = 1;

    int TYPE_FRIEND_REQUEST_SENT = 2;

    int TYPE_FRIEND_REQUEST_RECEIVED = 3;

    int TYPE_NOT_FRIENDS = 4;

}
