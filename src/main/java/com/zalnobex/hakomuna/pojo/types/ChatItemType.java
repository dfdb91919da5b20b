/*
 * Sent and received pairs of chat row kinds: even values are sent, odd are received, matching
 * MessageType so that row = 2 × message type + 1 if received, e.g. IMAGE_MESSAGE 1 gives 2 and 3.
 */
package com.zalnobex.hakomuna.pojo.types;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChatItemType {

    int ITEM_TEXT_SENT = 0;
    int ITEM_TEXT_RECEIVED = 1;
    int ITEM_IMAGE_SENT = 2;
    int ITEM_IMAGE_RECEIVED = 3;
    int ITEM_AUDIO_SENT = 4;
    int ITEM_AUDIO_RECEIVED = 5;
    int ITEM_VIDEO_SENT = 6;
    int ITEM_VIDEO_RECEIVED = 7;
    int ITEM_WING_REPLY_SENT = 8;
    int ITEM_WING_REPLY_RECEIVED = 9;
}
