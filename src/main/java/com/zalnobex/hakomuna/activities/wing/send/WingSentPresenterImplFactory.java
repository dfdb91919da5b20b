/*
 * Dagger factory that builds the sent-wing presenter. get takes one value from each constructor
 * provider, including the string bound under the name "wingId", which WingSentModule reads from
 * the activity's intent. It constructs the presenter through newInstance and then sets the view
 * again through the base presenter's member injector from a separate provider. create only wraps
 * the five providers, and newInstance calls the constructor directly.
 */
package com.zalnobex.hakomuna.activities.wing.send;

import dagger.internal.Factory;

import app.prefs.AppPreferences;
import app.ui.base.BasePresenter_MembersInjector;
import app.user.UserRepositoryImpl;

import javax.inject.Provider;

public final class WingSentPresenterImplFactory implements Factory<WingSentPresenterImpl> {
  private final Provider<WingSentView> viewProvider;

  private final Provider<UserRepositoryImpl> remoteApiProvider;

  private final Provider<AppPreferences> userSessionProvider;

  /**
   * Supplies the intent's "wingId" extra, which is null when the extra is absent.
   */
  private final Provider<String> wingIdProvider;

  private final Provider<WingSentView> injectedViewProvider;

  public WingSentPresenterImplFactory(Provider<WingSentView> viewProvider,
      Provider<UserRepositoryImpl> remoteApiProvider,
      Provider<AppPreferences> userSessionProvider, Provider<String> wingIdProvider,
      Provider<WingSentView> injectedViewProvider) {
    this.viewProvider = viewProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.wingIdProvider = wingIdProvider;
    this.injectedViewProvider = injectedViewProvider;
  }

  @Override
  public WingSentPresenterImpl get() {
    WingSentPresenterImpl instance = newInstance(viewProvider.get(), remoteApiProvider.get(), userSessionProvider.get(), wingIdProvider.get());
    BasePresenter_MembersInjector.injectView(instance, injectedViewProvider.get());
    return instance;
  }

  public static WingSentPresenterImplFactory create(Provider<WingSentView> viewProvider,
      Provider<UserRepositoryImpl> remoteApiProvider,
      Provider<AppPreferences> userSessionProvider, Provider<String> wingIdProvider,
      Provider<WingSentView> injectedViewProvider) {
    return new WingSentPresenterImplFactory(viewProvider, remoteApiProvider, userSessionProvider, wingIdProvider, injectedViewProvider);
  }

  public static WingSentPresenterImpl newInstance(WingSentView view,
      UserRepositoryImpl remoteApi, AppPreferences userSession, String wingId) {
    return new WingSentPresenterImpl(view, remoteApi, userSession, wingId);
  }
}
