/*
 * Presenter contract; saveProfile validates and submits the edited fields.
 */
package com.zalnobex.core.activities.editProfile;

import app.ui.base.Presenter;

public interface EditProfilePresenter extends Presenter {
    void saveProfile();

}
