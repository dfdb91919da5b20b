/*
 * Dagger members injector that sets the fragment's view model and adapter from providers, the view
 * model first, fetching each anew on every injectMembers call. The fields are package-private, so
 * this injector writes them directly. BaseFragment's fields are not set here.
 */
package app.conversations.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.chat.viewmodel.ConversationsViewModel;

public final class ConversationsFragment_MembersInjector
    implements MembersInjector<ConversationsFragment> {
  private final Provider<ConversationsViewModel> viewModelProvider;

  private final Provider<ConversationsAdapter> adapterProvider;

  public ConversationsFragment_MembersInjector(Provider<ConversationsViewModel> viewModelProvider, Provider<ConversationsAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ConversationsFragment> create(Provider<ConversationsViewModel> viewModelProvider, Provider<ConversationsAdapter> adapterProvider) {
    return new ConversationsFragment_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ConversationsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewModel(
      ConversationsFragment instance, ConversationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(ConversationsFragment instance, ConversationsAdapter adapter) {
    instance.adapter = adapter;
  }
}
