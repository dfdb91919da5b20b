package com.zalnobex.hakomuna.activities.guest;

import com.zalnobex.core.utility.AnalyticsTracker;

import dagger.MembersInjector;

public final class GuestLoginPresenter_MembersInjector
    implements MembersInjector<GuestLoginPresenter> {
  public static void injectSessionManager(
      GuestLoginPresenter instance, AnalyticsTracker sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
