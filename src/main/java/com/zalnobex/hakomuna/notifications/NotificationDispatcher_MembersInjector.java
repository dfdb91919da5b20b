/*
 * Sets NotificationDispatcher's two field-injected repositories. injectMembers fetches one value
 * from each provider and assigns the message repository first, then the local store.
 * NotificationDispatcher_Factory calls the same static setters after construction in the opposite
 * order, which does not matter because each setter writes its own field.
 */
package com.zalnobex.hakomuna.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;

public final class NotificationDispatcher_MembersInjector
    implements MembersInjector<NotificationDispatcher> {
  private final Provider<MessageRepository> notificationRepositoryProvider;

  private final Provider<LocalDataStore> dbRepositoryProvider;

  /**
   * This constructor takes the message repository provider first, while the factory takes the
   * local store first.
   */
  public NotificationDispatcher_MembersInjector(Provider<MessageRepository> notificationRepositoryProvider, Provider<LocalDataStore> dbRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  public static MembersInjector<NotificationDispatcher> create(Provider<MessageRepository> notificationRepositoryProvider, Provider<LocalDataStore> dbRepositoryProvider) {
    return new NotificationDispatcher_MembersInjector(notificationRepositoryProvider, dbRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationDispatcher instance) {
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectDbRepository(instance, dbRepositoryProvider.get());
  }

  public static void injectNotificationRepository(NotificationDispatcher instance,
      MessageRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectDbRepository(NotificationDispatcher instance, LocalDataStore dbRepository) {
    instance.dbRepository = dbRepository;
  }
}
