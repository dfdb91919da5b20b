package com.zalnobex.hakomuna.notifications;

import dagger.MembersInjector;

import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;

public final class NotificationDispatcher_MembersInjector
    implements MembersInjector<NotificationDispatcher> {
  public static void injectNotificationRepository(NotificationDispatcher arg0,
      MessageRepository arg1) {
    arg0.notificationRepository = arg1;
  }

  public static void injectDbRepository(NotificationDispatcher arg0, LocalDataStore arg1) {
    arg0.dbRepository = arg1;
  }
}
