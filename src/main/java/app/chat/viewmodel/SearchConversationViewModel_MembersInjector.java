/*
 * Sets the chatDao field of an existing SearchConversationViewModel, either through injectMembers
 * or through the static injectChatDao that the factory calls.
 */
package app.chat.viewmodel;

import com.zalnobex.hakomuna.models.DB.dao.MessageDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchConversationViewModel_MembersInjector
    implements MembersInjector<SearchConversationViewModel> {
  @Override
  public void injectMembers(SearchConversationViewModel instance) {
    injectChatDao(instance, chatDaoProvider.get());
  }

  private final Provider<MessageDao> chatDaoProvider;

  public SearchConversationViewModel_MembersInjector(Provider<MessageDao> chatDaoProvider) {
    this.chatDaoProvider = chatDaoProvider;
  }

  public static MembersInjector<SearchConversationViewModel> create(
      Provider<MessageDao> chatDaoProvider) {
    return new SearchConversationViewModel_MembersInjector(chatDaoProvider);
  }

  /**
   * Writes the package-private field directly, so this injector must share the view model's
   * package. Each injectMembers call fetches a new value first.
   */
  public static void injectChatDao(SearchConversationViewModel instance, MessageDao chatDao) {
    instance.chatDao = chatDao;
  }
}
