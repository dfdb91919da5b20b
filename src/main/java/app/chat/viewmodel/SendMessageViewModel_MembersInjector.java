/*
 * Sets the three injected fields of a SendMessageViewModel that was built with its
 * MessageRepository constructor argument; that argument is not touched here.
 */
package app.chat.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.messages.data.LocalDataStore;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

public final class SendMessageViewModel_MembersInjector
    implements MembersInjector<SendMessageViewModel> {
  /**
   * Every call takes one value from each of the three providers and overwrites the fields:
   * userSession first, then userRepository, then localMessageRepository.
   */
  @Override
  public void injectMembers(SendMessageViewModel instance) {
    injectUserSession(instance, userSessionProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLocalMessageRepository(instance, localMessageRepositoryProvider.get());
  }

  private final Provider<AppPreferences> userSessionProvider;

  private final Provider<UserRepositoryImpl> userRepositoryProvider;

  private final Provider<LocalDataStore> localMessageRepositoryProvider;

  /**
   * Keeps the providers unresolved; their values are fetched on each injectMembers call.
   */
  public SendMessageViewModel_MembersInjector(
      Provider<AppPreferences> userSessionProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<LocalDataStore> localMessageRepositoryProvider) {
    this.userSessionProvider = userSessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localMessageRepositoryProvider = localMessageRepositoryProvider;
  }

  public static MembersInjector<SendMessageViewModel> create(
      Provider<AppPreferences> userSessionProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<LocalDataStore> localMessageRepositoryProvider) {
    return new SendMessageViewModel_MembersInjector(
        userSessionProvider, userRepositoryProvider, localMessageRepositoryProvider);
  }

  /**
   * These are direct writes to package-private fields, which compile only because this class is in
   * the view model's package. The remote repository is private and is set only by the constructor.
   */
  public static void injectUserSession(SendMessageViewModel instance, AppPreferences userSession) {
    instance.userSession = userSession;
  }

  public static void injectUserRepository(
      SendMessageViewModel instance, UserRepositoryImpl userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLocalMessageRepository(
      SendMessageViewModel instance, LocalDataStore localMessageRepository) {
    instance.localMessageRepository = localMessageRepository;
  }
}
