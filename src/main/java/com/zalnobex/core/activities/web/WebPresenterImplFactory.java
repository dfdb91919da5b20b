/*
 * Dagger factory for WebPresenterImpl. get builds the presenter with the view from viewProvider,
 * then runs member injection of the view from presenterProvider through
 * BasePresenter_MembersInjector. Both providers hand out WebScreenView. Because injection runs
 * second, its value is applied last if the instances differ. newInstance builds a presenter
 * without that injection step.
 */
package com.zalnobex.core.activities.web;

import app.ui.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenterImplFactory implements Factory<WebPresenterImpl> {
  private final Provider<WebScreenView> viewProvider;

  private final Provider<WebScreenView> presenterProvider;

  public WebPresenterImplFactory(Provider<WebScreenView> viewProvider,
      Provider<WebScreenView> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebPresenterImpl get() {
    WebPresenterImpl instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectView(instance, presenterProvider.get());
    return instance;
  }

  public static WebPresenterImplFactory create(Provider<WebScreenView> viewProvider,
      Provider<WebScreenView> presenterProvider) {
    return new WebPresenterImplFactory(viewProvider, presenterProvider);
  }

  public static WebPresenterImpl newInstance(WebScreenView view) {
    return new WebPresenterImpl(view);
  }
}
