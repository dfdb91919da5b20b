/*
 * Contract the presenter uses to read the four editable fields and to report a successful update
 * back to the screen.
 */
package com.zalnobex.core.activities.editProfile;

import com.zalnobex.core.pojo.response.ResponseBody.ProfileUpdatedResponse;

import app.ui.base.MvpView;

public interface EditProfileView extends MvpView {
    String getEmail();

    String getUsername();

    String getAbout();

    String getName();

    void onProfileUpdated(ProfileUpdatedResponse profileUpdatedResponse);
}
