package com.zalnobex.hakomuna.notifications;

import com.zalnobex.hakomuna.models.networking.RetrofitManager;

import dagger.MembersInjector;

import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  public static void injectPreferences(MyFirebaseMessagingService arg0, AppPreferences arg1) {
    arg0.preferences = arg1;
  }

  public static void injectRepository(MyFirebaseMessagingService arg0, UserRepositoryImpl arg1) {
    arg0.repository = arg1;
  }

  public static void injectApiClient(MyFirebaseMessagingService arg0, RetrofitManager arg1) {
    arg0.apiClient = arg1;
  }

  public static void injectNotificationDispatcher(MyFirebaseMessagingService arg0,
      NotificationDispatcher arg1) {
    arg0.notificationDispatcher = arg1;
  }
}
