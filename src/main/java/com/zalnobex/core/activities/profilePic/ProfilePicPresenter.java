/*
 * Presenter contract for the profile picture screen; showImage takes the image URL to display.
 */
package com.zalnobex.core.activities.profilePic;

import app.ui.base.Presenter;

public interface ProfilePicPresenter extends Presenter {
    void showImage(String url);
}
