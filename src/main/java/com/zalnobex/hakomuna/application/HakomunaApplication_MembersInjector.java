package com.zalnobex.hakomuna.application;

import app.prefs.AppPreferences;

import com.zalnobex.hakomuna.notifications.SocketManager;

import dagger.MembersInjector;

/**
 * Writes the fields directly, so they must not become private.
 */
public final class HakomunaApplication_MembersInjector implements MembersInjector<HakomunaApplication> {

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
