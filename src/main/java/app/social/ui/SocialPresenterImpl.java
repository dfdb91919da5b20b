/*
 * Presenter for the social apps screen; it passes the view and preferences to BasePresenter and
 * does nothing on resume or pause.
 */
package app.social.ui;

import app.base.mvp.BasePresenter;
import app.prefs.AppPreferences;

import javax.inject.Inject;

public class SocialPresenterImpl extends BasePresenter<SocialView> implements SocialPresenter {
    @Inject
    public SocialPresenterImpl(SocialView view, AppPreferences preferences) {
        super(view, preferences);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }
}
