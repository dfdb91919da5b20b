/*
 * Web screen presenter with no behavior of its own: it passes the view to BasePresenter and leaves
 * resume and pause empty, without calling the base versions.
 */
package com.zalnobex.core.activities.web;

import app.ui.base.BasePresenter;

import javax.inject.Inject;

public class WebPresenterImpl extends BasePresenter<WebScreenView> implements  WebPresenter {

    @Inject
    public WebPresenterImpl(WebScreenView view) {
        super(view);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }
}
