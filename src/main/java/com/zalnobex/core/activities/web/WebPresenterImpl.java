package com.zalnobex.core.activities.web;

import app.ui.base.BasePresenter;

import javax.inject.Inject;

public class WebPresenterImpl extends BasePresenter<WebView2> implements  WebPresenter {

    @Inject
    public WebPresenterImpl(WebView2 view) {
        super(view);
    }

    /**
     * Empty lifecycle hooks, because the page state lives in the WebView.
     */
    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }
}
