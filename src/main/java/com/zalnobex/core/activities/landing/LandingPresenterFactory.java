/*
 * Dagger factory for LandingPresenterImpl. get builds the presenter with the view from
 * viewProvider, then runs member injection of the view from activityProvider through
 * BasePresenter_MembersInjector. Both providers hand out LandingView. Because injection runs
 * second, its value is applied last if the two instances differ. newInstance builds a presenter
 * without that injection step.
 */
package com.zalnobex.core.activities.landing;

import app.ui.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPresenterFactory implements Factory<LandingPresenterImpl> {
  private final Provider<LandingView> viewProvider;

  private final Provider<LandingView> activityProvider;

  public LandingPresenterFactory(Provider<LandingView> viewProvider,
      Provider<LandingView> activityProvider) {
    this.viewProvider = viewProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LandingPresenterImpl get() {
    LandingPresenterImpl instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectView(instance, activityProvider.get());
    return instance;
  }

  public static LandingPresenterFactory create(Provider<LandingView> viewProvider,
      Provider<LandingView> activityProvider) {
    return new LandingPresenterFactory(viewProvider, activityProvider);
  }

  public static LandingPresenterImpl newInstance(LandingView view) {
    return new LandingPresenterImpl(view);
  }
}
