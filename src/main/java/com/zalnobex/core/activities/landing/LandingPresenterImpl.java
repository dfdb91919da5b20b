/*
 * Landing presenter with no behavior of its own: it passes the view to BasePresenter and leaves
 * resume and pause empty, without calling the base versions.
 */
package com.zalnobex.core.activities.landing;

import app.ui.base.BasePresenter;

import javax.inject.Inject;

public class LandingPresenterImpl extends BasePresenter<LandingView> implements  LandingPresenter {

    @Inject
    public LandingPresenterImpl(LandingView view) {
        super(view);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }
}
