/*
 * Fills the userSession and localMessageRepository fields of a ConversationsViewModel that already
 * exists. injectMembers pulls one value from each provider per call, and
 * ConversationsViewModel_Factory calls the static setters directly.
 */
package app.chat.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.messages.data.LocalDataStore;
import app.prefs.AppPreferences;

public final class ConversationsViewModel_MembersInjector
    implements MembersInjector<ConversationsViewModel> {
  /**
   * Sets userSession first, then localMessageRepository, the same order the factory uses. Calling
   * it again overwrites both fields with new provider values.
   */
  @Override
  public void injectMembers(ConversationsViewModel instance) {
    injectUserSession(instance, userSessionProvider.get());
    injectLocalMessageRepository(instance, localMessageRepositoryProvider.get());
  }

  private final Provider<AppPreferences> userSessionProvider;

  private final Provider<LocalDataStore> localMessageRepositoryProvider;

  public ConversationsViewModel_MembersInjector(
      Provider<AppPreferences> userSessionProvider,
      Provider<LocalDataStore> localMessageRepositoryProvider) {
    this.userSessionProvider = userSessionProvider;
    this.localMessageRepositoryProvider = localMessageRepositoryProvider;
  }

  public static MembersInjector<ConversationsViewModel> create(
      Provider<AppPreferences> userSessionProvider,
      Provider<LocalDataStore> localMessageRepositoryProvider) {
    return new ConversationsViewModel_MembersInjector(
        userSessionProvider, localMessageRepositoryProvider);
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * app.chat.viewmodel package with the view model. A null argument is stored as it is.
   */
  public static void injectUserSession(
      ConversationsViewModel instance, AppPreferences userSession) {
    instance.userSession = userSession;
  }

  public static void injectLocalMessageRepository(
      ConversationsViewModel instance, LocalDataStore localMessageRepository) {
    instance.localMessageRepository = localMessageRepository;
  }
}
