/*
 * Produces MessageListViewModel instances: the empty constructor runs first, then userSession and
 * localMessageRepository are written through MessageListViewModel_MembersInjector.
 */
package app.chat.viewmodel;

import app.messages.data.LocalDataStore;
import app.prefs.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageListViewModel_Factory implements Factory<MessageListViewModel> {
  private final Provider<AppPreferences> userSessionProvider;

  private final Provider<LocalDataStore> localMessageRepositoryProvider;

  public MessageListViewModel_Factory(
      Provider<AppPreferences> userSessionProvider,
      Provider<LocalDataStore> localMessageRepositoryProvider) {
    this.userSessionProvider = userSessionProvider;
    this.localMessageRepositoryProvider = localMessageRepositoryProvider;
  }

  /**
   * Every call creates a new view model and calls get() on both providers. After it returns,
   * localMessageRepository is set unless its provider gave null, so getMessages returns a
   * LiveData.
   */
  @Override
  public MessageListViewModel get() {
    MessageListViewModel instance = newInstance();
    MessageListViewModel_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    MessageListViewModel_MembersInjector.injectLocalMessageRepository(
        instance, localMessageRepositoryProvider.get());
    return instance;
  }

  public static MessageListViewModel_Factory create(
      Provider<AppPreferences> userSessionProvider,
      Provider<LocalDataStore> localMessageRepositoryProvider) {
    return new MessageListViewModel_Factory(userSessionProvider, localMessageRepositoryProvider);
  }

  /**
   * Constructs the view model with both fields still null; getMessages on such an instance returns
   * null.
   */
  public static MessageListViewModel newInstance() {
    return new MessageListViewModel();
  }
}
