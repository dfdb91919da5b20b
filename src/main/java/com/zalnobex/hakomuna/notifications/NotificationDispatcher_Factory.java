/*
 * Builds NotificationDispatcher in two steps. get constructs it through newInstance with context,
 * RetrofitManager and AppPreferences, then fills the two repository fields through
 * NotificationDispatcher_MembersInjector's static setters. Each get call pulls a value from every
 * provider, so sharing is decided by the bindings behind them. newInstance alone leaves both
 * repositories null until they are injected.
 */
package com.zalnobex.hakomuna.notifications;

import android.content.Context;

import com.zalnobex.hakomuna.models.networking.RetrofitManager;

import dagger.internal.Factory;

import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;
import app.prefs.AppPreferences;

import javax.inject.Provider;

public final class NotificationDispatcher_Factory implements Factory<NotificationDispatcher> {
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitManager> apiClientProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<LocalDataStore> dbRepositoryProvider;

  private final Provider<MessageRepository> notificationRepositoryProvider;

  /**
   * Providers are taken as context, apiClient, preferences, dbRepository, notificationRepository;
   * this differs from the injector's constructor order.
   */
  public NotificationDispatcher_Factory(Provider<Context> contextProvider, Provider<RetrofitManager> apiClientProvider, Provider<AppPreferences> preferencesProvider, Provider<LocalDataStore> dbRepositoryProvider, Provider<MessageRepository> notificationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationDispatcher get() {
    NotificationDispatcher instance = newInstance(contextProvider.get(), apiClientProvider.get(), preferencesProvider.get());
    // The repositories are set only after construction, so the constructor cannot use them.
    NotificationDispatcher_MembersInjector.injectDbRepository(instance, dbRepositoryProvider.get());
    NotificationDispatcher_MembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider.get());
    return instance;
  }

  public static NotificationDispatcher_Factory create(Provider<Context> contextProvider, Provider<RetrofitManager> apiClientProvider, Provider<AppPreferences> preferencesProvider, Provider<LocalDataStore> dbRepositoryProvider, Provider<MessageRepository> notificationRepositoryProvider) {
    return new NotificationDispatcher_Factory(contextProvider, apiClientProvider, preferencesProvider, dbRepositoryProvider, notificationRepositoryProvider);
  }

  public static NotificationDispatcher newInstance(Context context, RetrofitManager apiClient, AppPreferences preferences) {
    return new NotificationDispatcher(context, apiClient, preferences);
  }
}
