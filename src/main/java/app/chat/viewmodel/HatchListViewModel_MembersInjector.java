/*
 * Sets the userSession and chatDao fields on a HatchListViewModel that was constructed elsewhere.
 */
package app.chat.viewmodel;

import com.zalnobex.hakomuna.models.DB.dao.MessageDao;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.prefs.AppPreferences;

public final class HatchListViewModel_MembersInjector
    implements MembersInjector<HatchListViewModel> {
  /**
   * Pulls a new value from each provider on every call and overwrites both fields, userSession
   * first.
   */
  @Override
  public void injectMembers(HatchListViewModel instance) {
    injectUserSession(instance, userSessionProvider.get());
    injectChatDao(instance, chatDaoProvider.get());
  }

  private final Provider<AppPreferences> userSessionProvider;

  private final Provider<MessageDao> chatDaoProvider;

  public HatchListViewModel_MembersInjector(
      Provider<AppPreferences> userSessionProvider, Provider<MessageDao> chatDaoProvider) {
    this.userSessionProvider = userSessionProvider;
    this.chatDaoProvider = chatDaoProvider;
  }

  public static MembersInjector<HatchListViewModel> create(
      Provider<AppPreferences> userSessionProvider, Provider<MessageDao> chatDaoProvider) {
    return new HatchListViewModel_MembersInjector(userSessionProvider, chatDaoProvider);
  }

  public static void injectUserSession(HatchListViewModel instance, AppPreferences userSession) {
    instance.userSession = userSession;
  }

  /**
   * Writes the field directly, which is possible because chatDao is package-private and this class
   * lives in the same package. Passing null brings back the null branch of getHatches.
   */
  public static void injectChatDao(HatchListViewModel instance, MessageDao chatDao) {
    instance.chatDao = chatDao;
  }
}
