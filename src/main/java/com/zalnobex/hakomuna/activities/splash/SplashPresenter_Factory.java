/*
 * Dagger factory for the splash presenter. Each get call runs the constructor with a view and
 * preferences from their providers, then sets the base presenter's view field again from a third
 * provider. create only holds the providers, and newInstance only calls the constructor, skipping
 * that field injection.
 */
package com.zalnobex.hakomuna.activities.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.prefs.AppPreferences;
import app.ui.base.BasePresenter_MembersInjector;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashView> viewProvider;

  private final Provider<AppPreferences> sessionProvider;

  private final Provider<SplashView> memberViewProvider;

  public SplashPresenter_Factory(Provider<SplashView> viewProvider,
      Provider<AppPreferences> sessionProvider, Provider<SplashView> memberViewProvider) {
    this.viewProvider = viewProvider;
    this.sessionProvider = sessionProvider;
    this.memberViewProvider = memberViewProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance = newInstance(viewProvider.get(), sessionProvider.get());
    // Performs the base class's field injection, which newInstance alone does not do.
    BasePresenter_MembersInjector.injectView(instance, memberViewProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(Provider<SplashView> viewProvider,
      Provider<AppPreferences> sessionProvider, Provider<SplashView> memberViewProvider) {
    return new SplashPresenter_Factory(viewProvider, sessionProvider, memberViewProvider);
  }

  public static SplashPresenter newInstance(SplashView view, AppPreferences session) {
    return new SplashPresenter(view, session);
  }
}
