/*
 * Creates a HatchListViewModel through its empty constructor and then sets userSession and chatDao
 * through the static methods of HatchListViewModel_MembersInjector.
 */
package app.chat.viewmodel;

import com.zalnobex.hakomuna.models.DB.dao.MessageDao;

import app.prefs.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HatchListViewModel_Factory implements Factory<HatchListViewModel> {
  private final Provider<AppPreferences> userSessionProvider;

  private final Provider<MessageDao> chatDaoProvider;

  public HatchListViewModel_Factory(
      Provider<AppPreferences> userSessionProvider, Provider<MessageDao> chatDaoProvider) {
    this.userSessionProvider = userSessionProvider;
    this.chatDaoProvider = chatDaoProvider;
  }

  /**
   * Returns one new instance per call, and both providers are queried here. chatDao is set before
   * any caller can reach getHatches, unless its provider yields null.
   */
  @Override
  public HatchListViewModel get() {
    HatchListViewModel instance = newInstance();
    HatchListViewModel_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    HatchListViewModel_MembersInjector.injectChatDao(instance, chatDaoProvider.get());
    return instance;
  }

  /**
   * Wraps the two providers without calling them.
   */
  public static HatchListViewModel_Factory create(
      Provider<AppPreferences> userSessionProvider, Provider<MessageDao> chatDaoProvider) {
    return new HatchListViewModel_Factory(userSessionProvider, chatDaoProvider);
  }

  public static HatchListViewModel newInstance() {
    return new HatchListViewModel();
  }
}
