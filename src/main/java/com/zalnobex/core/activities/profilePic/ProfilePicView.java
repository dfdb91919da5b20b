/*
 * View contract for the profile picture screen; showImage receives the image URL and a version
 * string from the presenter.
 */
package com.zalnobex.core.activities.profilePic;

import app.ui.base.MvpView;

public interface ProfilePicView extends MvpView {
    public void showImage(String url, String version);
}
