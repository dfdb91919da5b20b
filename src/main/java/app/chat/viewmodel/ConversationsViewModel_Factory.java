/*
 * Builds a ConversationsViewModel by running the empty constructor and then filling its two fields
 * through the static setters of ConversationsViewModel_MembersInjector.
 */
package app.chat.viewmodel;

import app.messages.data.LocalDataStore;
import app.prefs.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConversationsViewModel_Factory implements Factory<ConversationsViewModel> {
  private final Provider<AppPreferences> userSessionProvider;

  private final Provider<LocalDataStore> localMessageRepositoryProvider;

  public ConversationsViewModel_Factory(
      Provider<AppPreferences> userSessionProvider,
      Provider<LocalDataStore> localMessageRepositoryProvider) {
    this.userSessionProvider = userSessionProvider;
    this.localMessageRepositoryProvider = localMessageRepositoryProvider;
  }

  /**
   * Each call makes a new instance and asks both providers again at this point, not when the
   * factory was built. The fields are set only after the constructor returns, so the constructor
   * never sees them.
   */
  @Override
  public ConversationsViewModel get() {
    ConversationsViewModel instance = newInstance();
    ConversationsViewModel_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    ConversationsViewModel_MembersInjector.injectLocalMessageRepository(
        instance, localMessageRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the two providers; nothing is resolved until get() runs.
   */
  public static ConversationsViewModel_Factory create(
      Provider<AppPreferences> userSessionProvider,
      Provider<LocalDataStore> localMessageRepositoryProvider) {
    return new ConversationsViewModel_Factory(
        userSessionProvider, localMessageRepositoryProvider);
  }

  public static ConversationsViewModel newInstance() {
    return new ConversationsViewModel();
  }
}
