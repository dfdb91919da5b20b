/*
 * Dagger bindings for the web screen: WebPresenter resolves to WebPresenterImpl, and WebScreenView
 * resolves to the injected WebActivity.
 */
package com.zalnobex.core.activities.web;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebModule {

    @Binds
    abstract WebPresenter bindPresenter(WebPresenterImpl webPresenter);

    @Binds
    abstract WebScreenView bindView(WebActivity view);

}
