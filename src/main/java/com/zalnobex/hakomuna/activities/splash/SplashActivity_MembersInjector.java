/*
 * Dagger member injector for the splash screen. injectMembers takes a RemoteConfigManager from its
 * provider on every call and stores it in the package-visible startupHelper field.
 */
package com.zalnobex.hakomuna.activities.splash;

import com.zalnobex.core.utility.RemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<RemoteConfigManager> startupHelperProvider;

  public SplashActivity_MembersInjector(Provider<RemoteConfigManager> startupHelperProvider) {
    this.startupHelperProvider = startupHelperProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectStartupHelper(instance, startupHelperProvider.get());
  }

  public static void injectStartupHelper(SplashActivity instance, RemoteConfigManager startupHelper) {
    instance.startupHelper = startupHelper;
  }
}
