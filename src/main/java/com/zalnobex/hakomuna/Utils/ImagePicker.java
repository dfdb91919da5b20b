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
     * Gender 0 maps i 0–4 to even slots 0–8, and any other gender maps to odd slots 1–9. Any i
     * outside 0–4 always gives 0. Example: i 2 with gender 1 gives 5.
     */
    public static int toSlot(int gender, int i) {

        if (gender == 0) {
            if (i == 0)
                return 0;
            else if (i == 1)
                return 2;
            else if (i == 2)
                return 4;
            else if (i == 3)
                return 6;
            else if (i == 4) {
                return 8;
            }
        } else {
            if (i == 0) {
                return 1;
            } else if (i == 1) {
                return 3;
            } else if (i == 2) {
                return 5;
            } else if (i == 3) {
                return 7;
            } else if (i == 4) {
                return 9;
            }
        }

        return 0;
    }
}
