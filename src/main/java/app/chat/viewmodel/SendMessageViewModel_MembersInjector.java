package app.chat.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.messages.data.LocalDataStore;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

public final class SendMessageViewModel_MembersInjector
    implements MembersInjector<SendMessageViewModel> {
  @Override
  public void injectMembers(SendMessageViewModel instance) {
    injectUserSession(instance, userSessionProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectLocalMessageRepository(instance, localMessageRepositoryProvider.get());
  }

  private final Provider<AppPreferences> userSessionProvider;

  private final Provider<UserRepositoryImpl> preferencesProvider;

  private final Provider<LocalDataStore> localMessageRepositoryProvider;

  public SendMessageViewModel_MembersInjector(
      Provider<AppPreferences> userSessionProvider,
      Provider<UserRepositoryImpl> preferencesProvider,
      Provider<LocalDataStore> localMessageRepositoryProvider) {
    this.userSessionProvider = userSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.localMessageRepositoryProvider = localMessageRepositoryProvider;
  }

  public static MembersInjector<SendMessageViewModel> create(
      Provider<AppPreferences> userSessionProvider,
      Provider<UserRepositoryImpl> preferencesProvider,
      Provider<LocalDataStore> localMessageRepositoryProvider) {
    return new SendMessageViewModel_MembersInjector(
        userSessionProvider, preferencesProvider, localMessageRepositoryProvider);
  }

  /**
   * Writes the field directly, so these fields must stay non-private and this class must stay in
   * the same package.
   */
  public static void injectUserSession(SendMessageViewModel instance, AppPreferences userSession) {
    instance.userSession = userSession;
  }

  public static void injectPreferences(
      SendMessageViewModel instance, UserRepositoryImpl preferences) {
    instance.preferences = preferences;
  }

  public static void injectLocalMessageRepository(
      SendMessageViewModel instance, LocalDataStore localMessageRepository) {
    instance.localMessageRepository = localMessageRepository;
  }
}
