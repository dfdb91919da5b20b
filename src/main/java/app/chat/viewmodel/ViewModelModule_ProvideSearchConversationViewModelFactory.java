package app.chat.viewmodel;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps provideSearchConversationViewModel as a provider. Each get() fetches a
 * SearchConversationViewModel from its provider and passes it through the module unchanged.
 */
public final class ViewModelModule_ProvideSearchConversationViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<SearchConversationViewModel> searchConversationViewModelProvider;

  public ViewModelModule_ProvideSearchConversationViewModelFactory(ViewModelModule module,
      Provider<SearchConversationViewModel> searchConversationViewModelProvider) {
    this.module = module;
    this.searchConversationViewModelProvider = searchConversationViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return proxyProvideSearchConversationViewModel(module, searchConversationViewModelProvider.get());
  }

  public static ViewModelModule_ProvideSearchConversationViewModelFactory create(
      ViewModelModule module,
      Provider<SearchConversationViewModel> searchConversationViewModelProvider) {
    return new ViewModelModule_ProvideSearchConversationViewModelFactory(module, searchConversationViewModelProvider);
  }

  /**
   * A null result from the module method throws NullPointerException with this text.
   */
  public static ViewModel proxyProvideSearchConversationViewModel(ViewModelModule instance,
      SearchConversationViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideSearchConversationViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
