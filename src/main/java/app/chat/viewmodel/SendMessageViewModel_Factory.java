/*
 * Creates SendMessageViewModel instances. The MessageRepository goes to the constructor, then
 * userSession, userRepository and localMessageRepository are set through the static setters of
 * SendMessageViewModel_MembersInjector. Four providers are held, and none is queried until get()
 * runs.
 */
package app.chat.viewmodel;

import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageViewModel_Factory implements Factory<SendMessageViewModel> {
  private final Provider<MessageRepository> remoteMessageRepositoryProvider;

  private final Provider<AppPreferences> userSessionProvider;

  private final Provider<UserRepositoryImpl> userRepositoryProvider;

  private final Provider<LocalDataStore> localMessageRepositoryProvider;

  public SendMessageViewModel_Factory(
      Provider<MessageRepository> remoteMessageRepositoryProvider,
      Provider<AppPreferences> userSessionProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<LocalDataStore> localMessageRepositoryProvider) {
    this.remoteMessageRepositoryProvider = remoteMessageRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localMessageRepositoryProvider = localMessageRepositoryProvider;
  }

  /**
   * Each call makes a new view model and pulls a value from all four providers. The constructor
   * argument is resolved first, then the three fields in the same order injectMembers uses.
   * sendMessage reads userSession and localMessageRepository, so both must be set before it runs.
   */
  @Override
  public SendMessageViewModel get() {
    SendMessageViewModel instance = newInstance(remoteMessageRepositoryProvider.get());
    SendMessageViewModel_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    SendMessageViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    SendMessageViewModel_MembersInjector.injectLocalMessageRepository(
        instance, localMessageRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers, in the order of the constructor parameters.
   */
  public static SendMessageViewModel_Factory create(
      Provider<MessageRepository> remoteMessageRepositoryProvider,
      Provider<AppPreferences> userSessionProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<LocalDataStore> localMessageRepositoryProvider) {
    return new SendMessageViewModel_Factory(
        remoteMessageRepositoryProvider,
        userSessionProvider,
        userRepositoryProvider,
        localMessageRepositoryProvider);
  }

  /**
   * Builds the instance without field injection. Callers must then set userSession, userRepository
   * and localMessageRepository themselves.
   */
  public static SendMessageViewModel newInstance(MessageRepository remoteMessageRepository) {
    return new SendMessageViewModel(remoteMessageRepository);
  }
}
