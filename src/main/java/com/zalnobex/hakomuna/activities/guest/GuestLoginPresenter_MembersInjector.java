package com.zalnobex.hakomuna.activities.guest;

import com.zalnobex.core.utility.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestLoginPresenter_MembersInjector
    implements MembersInjector<GuestLoginPresenter> {
  private final Provider<AnalyticsTracker> sessionManagerProvider;

  public GuestLoginPresenter_MembersInjector(Provider<AnalyticsTracker> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GuestLoginPresenter> create(Provider<AnalyticsTracker> sessionManagerProvider) {
    return new GuestLoginPresenter_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(GuestLoginPresenter instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(
      GuestLoginPresenter instance, AnalyticsTracker sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
