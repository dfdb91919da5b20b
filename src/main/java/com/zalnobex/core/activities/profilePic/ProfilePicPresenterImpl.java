/*
 * Presenter for the profile picture screen: it pairs the URL from the activity with the stored
 * profile picture version from AppPreferences and passes both back to the view. Resume and pause
 * defer to BasePresenter.
 */
package com.zalnobex.core.activities.profilePic;

import app.prefs.AppPreferences;
import app.ui.base.BasePresenter;

import javax.inject.Inject;

public class ProfilePicPresenterImpl extends BasePresenter<ProfilePicView> implements ProfilePicPresenter {

    private final AppPreferences preferences;

    @Inject
    public ProfilePicPresenterImpl(ProfilePicView view, AppPreferences preferences) {
        super(view);
        this.preferences = preferences;
    }

    @Override
    public void resume() {
        super.resume();
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void showImage(String url) {
        view.showImage(url,preferences.getProfilePicVersion());
    }
}
