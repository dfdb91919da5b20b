/*
 * Source-retained annotation whose int constants tag notification kinds, grouped by range: single
 * digits for messages, the 300s for friend requests, the 600s for wings, the 900s for matching and
 * 1200 for daily check-in.
 */
package com.zalnobex.hakomuna.pojo.types;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AppNotificationType {

    int TYPE_DUMMY_MOVES = 3;

    int TYPE_NEW_MESSAGE = 6;
    int TYPE_MESSAGE_DELIVERED = 7;
    int TYPE_RECEIVED_MESSAGE_HATCHED = 8;
    int TYPE_SENT_MESSAGE_HATCHED = 9;

    int TYPE_FRIEND_REQUESTED_RECEIVED = 300;
    int TYPE_FRIEND_REQUEST_ACCEPTED = 301;
    int TYPE_FRIEND_REQUEST_CANCELLED = 302;
    int TYPE_FRIEND_REQUEST_DECLINED = 303;
    int TYPE_UNFRIENDED = 304;

    int TYPE_WING_NEW = 600;
    int TYPE_WING_DELIVERED = 601;
    int TYPE_WING_LIKED = 602;

    int TYPE_DAILY_CHECKIN = 1200;

    /**
     * Declared after 1200, so source order does not follow numeric order.
     */
    int TYPE_MATCH_FOUND = 900;
    int TYPE_LEAVE_CONVERSATION = 901;
}
