package com.zalnobex.hakomuna.Utils;

import android.app.Activity;

import com.theartofdev.edmodo.cropper.CropImage;

public class ImagePicker {


    public static void startImagePicker(Activity activity) {
        CropImage.ActivityBuilder builder = CropImage.activity();
        builder.setActivityTitle("Pick an messageImage to send");
        builder.setFixAspectRatio(true);
        builder.setActivityMenuIconColor(-1);
        builder.setRequestedSize(480, 640);
        builder.start(activity);
    }

    /**
     * sentOrReceived 0 maps messageType 0–4 to even slots 0–8, and any other value maps to odd slots
     * 1–9. Any messageType outside 0–4 always gives 0. Example: messageType 2 received (1) gives 5.
     */
    public static int toSlot(int sentOrReceived, int messageType) {

        if (sentOrReceived == 0) {
            if (messageType == 0)
                return 0;
            else if (messageType == 1)
                return 2;
            else if (messageType == 2)
                return 4;
            else if (messageType == 3)
                return 6;
            else if (messageType == 4) {
                return 8;
            }
        } else {
            if (messageType == 0) {
                return 1;
            } else if (messageType == 1) {
                return 3;
            } else if (messageType == 2) {
                return 5;
            } else if (messageType == 3) {
                return 7;
            } else if (messageType == 4) {
                return 9;
            }
        }

        return 0;
    }
}
