/*
 * Fills the fragment's injected fields. injectMembers takes one view model and one adapter from
 * its providers and stores them straight into the package-private fields. The two static methods
 * set each field on its own.
 */
package app.search.conversation;

import app.chat.viewmodel.SearchConversationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationSearchMembersInjector
    implements MembersInjector<ConversationSearchFragment> {
  private final Provider<SearchConversationViewModel> viewModelProvider;

  private final Provider<ConversationAdapter> adapterProvider;

  public ConversationSearchMembersInjector(
      Provider<SearchConversationViewModel> viewModelProvider,
      Provider<ConversationAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(ConversationSearchFragment instance) {
    instance.viewModel = viewModelProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static void injectViewModel(
      ConversationSearchFragment instance, SearchConversationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(
      ConversationSearchFragment instance, ConversationAdapter adapter) {
    instance.adapter = adapter;
  }
}
