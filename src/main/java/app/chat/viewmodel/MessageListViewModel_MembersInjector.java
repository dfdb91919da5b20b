/*
 * Injects userSession and localMessageRepository into a MessageListViewModel after it is built,
 * either through injectMembers or through the two static setters the factory calls.
 */
package app.chat.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.messages.data.LocalDataStore;
import app.prefs.AppPreferences;

public final class MessageListViewModel_MembersInjector
    implements MembersInjector<MessageListViewModel> {
  /**
   * Each call resolves both providers again and overwrites the fields. getMessages reads
   * localMessageRepository on every call, so a replaced value takes effect on the next call.
   */
  @Override
  public void injectMembers(MessageListViewModel instance) {
    injectUserSession(instance, userSessionProvider.get());
    injectLocalMessageRepository(instance, localMessageRepositoryProvider.get());
  }

  private final Provider<AppPreferences> userSessionProvider;

  private final Provider<LocalDataStore> localMessageRepositoryProvider;

  public MessageListViewModel_MembersInjector(
      Provider<AppPreferences> userSessionProvider,
      Provider<LocalDataStore> localMessageRepositoryProvider) {
    this.userSessionProvider = userSessionProvider;
    this.localMessageRepositoryProvider = localMessageRepositoryProvider;
  }

  public static MembersInjector<MessageListViewModel> create(
      Provider<AppPreferences> userSessionProvider,
      Provider<LocalDataStore> localMessageRepositoryProvider) {
    return new MessageListViewModel_MembersInjector(
        userSessionProvider, localMessageRepositoryProvider);
  }

  public static void injectUserSession(
      MessageListViewModel instance, AppPreferences userSession) {
    instance.userSession = userSession;
  }

  /**
   * Assigns the package-private field directly, which requires this injector to stay in
   * app.chat.viewmodel.
   */
  public static void injectLocalMessageRepository(
      MessageListViewModel instance, LocalDataStore localMessageRepository) {
    instance.localMessageRepository = localMessageRepository;
  }
}
