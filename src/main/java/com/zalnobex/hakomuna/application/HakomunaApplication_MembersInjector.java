package com.zalnobex.hakomuna.application;

import app.prefs.AppPreferences;

import com.zalnobex.hakomuna.notifications.SocketManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the fields directly, so they must not become private.
 */
public final class HakomunaApplication_MembersInjector implements MembersInjector<HakomunaApplication> {
  private final Provider<AppPreferences> appTrackerProvider;

  private final Provider<SocketManager> notificationHelperProvider;

  public HakomunaApplication_MembersInjector(Provider<AppPreferences> appTrackerProvider, Provider<SocketManager> notificationHelperProvider) {
    this.appTrackerProvider = appTrackerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<HakomunaApplication> create(Provider<AppPreferences> appTrackerProvider, Provider<SocketManager> notificationHelperProvider) {
    return new HakomunaApplication_MembersInjector(appTrackerProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(HakomunaApplication instance) {
    injectAppTracker(instance, appTrackerProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }


  /**
   * Sets the appTracker field.
   */
  public static void injectAppTracker(HakomunaApplication instance, AppPreferences tracker) {
    instance.appTracker = tracker;
  }

  public static void injectNotificationHelper(HakomunaApplication instance, SocketManager notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
