/*
 * Presenter for the sent-wing screen, adding no behavior to the base presenter. The constructor
 * takes the view, a user repository, the preferences and the named wing id, and passes only the
 * view to the base class.
 */
package com.zalnobex.hakomuna.activities.wing.send;

import app.prefs.AppPreferences;
import app.ui.base.BasePresenter;
import app.user.UserRepositoryImpl;

import javax.inject.Inject;
import javax.inject.Named;

public class WingSentPresenterImpl extends BasePresenter<WingSentView>
        implements WingSentPresenter {
    @Inject
    public WingSentPresenterImpl(WingSentView view,
                                 UserRepositoryImpl remoteApi,
                                 AppPreferences userSession,
                                 @Named("wingId") String wingId) {
        super(view);
    }

    @Override
    public void resume() {
        super.resume();
    }

    @Override
    public void pause() {
        super.pause();
    }
}
