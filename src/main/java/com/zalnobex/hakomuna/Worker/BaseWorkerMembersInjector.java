/*
 * Sets the three protected fields of a BaseWorker from providers. injectMembers takes one value
 * from each provider per call, in the order repository, preferences, store. It hands each value to
 * a static setter, and each setter can also be called on its own.
 */
package com.zalnobex.hakomuna.Worker;

import dagger.MembersInjector;

import app.prefs.AppPreferences;
import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;

import javax.inject.Provider;

public final class BaseWorkerMembersInjector implements MembersInjector<BaseWorker> {

  private final Provider<MessageRepository> messageApiProvider;

  private final Provider<AppPreferences> sessionProvider;

  private final Provider<LocalDataStore> messageStoreProvider;

  public BaseWorkerMembersInjector(
      Provider<MessageRepository> messageApiProvider,
      Provider<AppPreferences> sessionProvider,
      Provider<LocalDataStore> messageStoreProvider) {
    this.messageApiProvider = messageApiProvider;
    this.sessionProvider = sessionProvider;
    this.messageStoreProvider = messageStoreProvider;
  }

  @Override
  public void injectMembers(BaseWorker instance) {
    injectMessageApi(instance, messageApiProvider.get());
    injectSession(instance, sessionProvider.get());
    injectMessageStore(instance, messageStoreProvider.get());
  }

  /**
   * The static setters write the fields directly. This works because the fields are protected and
   * this class is in the same package as BaseWorker.
   */
  public static void injectMessageApi(BaseWorker instance, MessageRepository messageApi) {
    instance.messageApi = messageApi;
  }

  public static void injectSession(BaseWorker instance, AppPreferences session) {
    instance.session = session;
  }

  public static void injectMessageStore(BaseWorker instance, LocalDataStore messageStore) {
    instance.messageStore = messageStore;
  }
}
