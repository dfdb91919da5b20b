/*
 * Dagger factory for ProfilePicPresenterImpl. get constructs it with the ProfilePicView from
 * presenterProvider and the AppPreferences from preferencesProvider. It then runs member injection
 * of the view from viewProvider through BasePresenter_MembersInjector. The injected view is
 * applied after the constructor, so it is the last value set if the two view providers return
 * different instances. create wraps the three providers, and newInstance builds a presenter
 * without member injection.
 */
package com.zalnobex.core.activities.profilePic;

import app.prefs.AppPreferences;
import app.ui.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePicPresenterImplFactory implements Factory<ProfilePicPresenterImpl> {
  private final Provider<ProfilePicView> presenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<ProfilePicView> viewProvider;

  public ProfilePicPresenterImplFactory(Provider<ProfilePicView> presenterProvider,
      Provider<AppPreferences> preferencesProvider, Provider<ProfilePicView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProfilePicPresenterImpl get() {
    ProfilePicPresenterImpl instance = newInstance(presenterProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static ProfilePicPresenterImplFactory create(Provider<ProfilePicView> presenterProvider,
      Provider<AppPreferences> preferencesProvider, Provider<ProfilePicView> viewProvider) {
    return new ProfilePicPresenterImplFactory(presenterProvider, preferencesProvider, viewProvider);
  }

  public static ProfilePicPresenterImpl newInstance(ProfilePicView presenter,
      AppPreferences preferences) {
    return new ProfilePicPresenterImpl(presenter, preferences);
  }
}
