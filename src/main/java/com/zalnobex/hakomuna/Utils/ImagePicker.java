/*
 * Two static helpers for chat screens. The first launches the CropImage activity so the user can
 * pick and crop an image. The second maps a message's direction and type to a chat item type.
 */
package com.zalnobex.hakomuna.Utils;

import android.app.Activity;
import android.graphics.Color;

import com.theartofdev.edmodo.cropper.CropImage;
import com.zalnobex.hakomuna.pojo.types.ChatItemType;
import com.zalnobex.hakomuna.pojo.types.MessageType;

public class ImagePicker {


    /**
     * Builds the crop screen and starts it from the given activity, so the cropped result comes
     * back to that activity.
     */
    public static void startImagePicker(Activity activity) {
        CropImage.ActivityBuilder builder = CropImage.activity();
        builder.setActivityTitle("Pick an messageImage to send");
        // Keeps the crop box at a fixed ratio while the user resizes it.
        builder.setFixAspectRatio(true);
        builder.setActivityMenuIconColor(Color.WHITE);
        // Asks the library to resize the cropped output to 480 by 640.
        builder.setRequestedSize(480, 640);
        builder.start(activity);
    }

    /**
     * sentOrReceived 0 maps messageType 0–4 to even slots 0–8, and any other value maps to odd slots
     * 1–9. Any messageType outside 0–4 always gives 0. Example: messageType 2 received (1) gives 5.
     */
    public static int toSlot(int sentOrReceived, int messageType) {

        // The value 0 means sent; every other value takes the received branch.
        if (sentOrReceived == 0) {
            if (messageType == MessageType.TEXT_MESSAGE)
                return ChatItemType.ITEM_TEXT_SENT;
            else if (messageType == MessageType.IMAGE_MESSAGE)
                return ChatItemType.ITEM_IMAGE_SENT;
            else if (messageType == MessageType.AUDIO_MESSAGE)
                return ChatItemType.ITEM_AUDIO_SENT;
            else if (messageType == MessageType.VIDEO_MESSAGE)
                return ChatItemType.ITEM_VIDEO_SENT;
            else if (messageType == MessageType.WING_REPLY) {
                return ChatItemType.ITEM_WING_REPLY_SENT;
            }
        } else {
            // This branch checks the same five MessageType constants in the same order, returning
            // the received counterparts.
            if (messageType == MessageType.TEXT_MESSAGE) {
                return ChatItemType.ITEM_TEXT_RECEIVED;
            } else if (messageType == MessageType.IMAGE_MESSAGE) {
                return ChatItemType.ITEM_IMAGE_RECEIVED;
            } else if (messageType == MessageType.AUDIO_MESSAGE) {
                return ChatItemType.ITEM_AUDIO_RECEIVED;
            } else if (messageType == MessageType.VIDEO_MESSAGE) {
                return ChatItemType.ITEM_VIDEO_RECEIVED;
            } else if (messageType == MessageType.WING_REPLY) {
                return ChatItemType.ITEM_WING_REPLY_RECEIVED;
            }
        }

        // Any type not matched in either branch falls through to this shared fallback.
        return 0;
    }
}
