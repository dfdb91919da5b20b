/*
 * Message content kinds, numbered 0 to 4; ChatItemType pairs follow this order.
 */
package com.zalnobex.hakomuna.pojo.types;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)

public @interface MessageType {
    int TEXT_MESSAGE = 0;
    int IMAGE_MESSAGE = 1;
    int AUDIO_MESSAGE = 2;
    int VIDEO_MESSAGE = 3;
    int WING_REPLY = 4;
}
