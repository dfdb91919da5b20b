/*
 * Splash presenter with no logic of its own: resume and pause only call the base class, and the
 * constructor passes just the view to it.
 */
package com.zalnobex.hakomuna.activities.splash;

import javax.inject.Inject;

import app.prefs.AppPreferences;
import app.ui.base.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashView> implements SplashPresenterContract {


    @Inject
    public SplashPresenter(SplashView view, AppPreferences session) {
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
