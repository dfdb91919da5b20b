/*
 * Builds a SearchConversationViewModel with its empty constructor and then sets its only injected
 * field, chatDao.
 */
package app.chat.viewmodel;

import com.zalnobex.hakomuna.models.DB.dao.MessageDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchConversationViewModel_Factory
    implements Factory<SearchConversationViewModel> {
  private final Provider<MessageDao> chatDaoProvider;

  public SearchConversationViewModel_Factory(Provider<MessageDao> chatDaoProvider) {
    this.chatDaoProvider = chatDaoProvider;
  }

  /**
   * Creates a new instance per call, with chatDao taken from the provider at that moment.
   * searchConversations then returns a LiveData unless the provider yielded null.
   */
  @Override
  public SearchConversationViewModel get() {
    SearchConversationViewModel instance = newInstance();
    SearchConversationViewModel_MembersInjector.injectChatDao(instance, chatDaoProvider.get());
    return instance;
  }

  public static SearchConversationViewModel_Factory create(Provider<MessageDao> chatDaoProvider) {
    return new SearchConversationViewModel_Factory(chatDaoProvider);
  }

  public static SearchConversationViewModel newInstance() {
    return new SearchConversationViewModel();
  }
}
