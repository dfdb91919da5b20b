/*
 * Populates the four injected fields of MyFirebaseMessagingService. create and the constructor
 * only store the providers, so nothing is resolved until injectMembers runs. injectMembers then
 * takes one value from each provider and assigns preferences, repository, apiClient and
 * notificationDispatcher in that order. Each static inject method writes one package-private field
 * and can also be called alone with a ready value.
 */
package com.zalnobex.hakomuna.notifications;

import com.zalnobex.hakomuna.models.networking.RetrofitManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<UserRepositoryImpl> repositoryProvider;

  private final Provider<RetrofitManager> apiClientProvider;

  private final Provider<NotificationDispatcher> notificationDispatcherProvider;

  /**
   * Providers are taken in the order preferences, repository, apiClient, dispatcher, which differs
   * from the order the service declares its fields; callers must pass them in this order.
   */
  public MyFirebaseMessagingService_MembersInjector(Provider<AppPreferences> preferencesProvider, Provider<UserRepositoryImpl> repositoryProvider, Provider<RetrofitManager> apiClientProvider, Provider<NotificationDispatcher> notificationDispatcherProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.notificationDispatcherProvider = notificationDispatcherProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(Provider<AppPreferences> preferencesProvider, Provider<UserRepositoryImpl> repositoryProvider, Provider<RetrofitManager> apiClientProvider, Provider<NotificationDispatcher> notificationDispatcherProvider) {
    return new MyFirebaseMessagingService_MembersInjector(preferencesProvider, repositoryProvider, apiClientProvider, notificationDispatcherProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Whether get returns a shared or a new instance depends on the scope of the binding behind
    // each provider.
    injectPreferences(instance, preferencesProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectNotificationDispatcher(instance, notificationDispatcherProvider.get());
  }

  public static void injectPreferences(MyFirebaseMessagingService instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectRepository(MyFirebaseMessagingService instance, UserRepositoryImpl repository) {
    instance.repository = repository;
  }

  public static void injectApiClient(MyFirebaseMessagingService instance, RetrofitManager apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectNotificationDispatcher(MyFirebaseMessagingService instance,
      NotificationDispatcher notificationDispatcher) {
    instance.notificationDispatcher = notificationDispatcher;
  }
}
