package app.chat.viewmodel;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps provideConversationsViewModel as a provider. Each get() fetches a ConversationsViewModel
 * and routes it through the module method.
 */
public final class ViewModelModule_ProvideConversationsViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ConversationsViewModel> conversationsViewModelProvider;

  public ViewModelModule_ProvideConversationsViewModelFactory(ViewModelModule module,
      Provider<ConversationsViewModel> conversationsViewModelProvider) {
    this.module = module;
    this.conversationsViewModelProvider = conversationsViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return proxyProvideConversationsViewModel(module, conversationsViewModelProvider.get());
  }

  public static ViewModelModule_ProvideConversationsViewModelFactory create(ViewModelModule module,
      Provider<ConversationsViewModel> conversationsViewModelProvider) {
    return new ViewModelModule_ProvideConversationsViewModelFactory(module, conversationsViewModelProvider);
  }

  /**
   * A null result from the module method fails here with NullPointerException and this text.
   */
  public static ViewModel proxyProvideConversationsViewModel(ViewModelModule instance,
      ConversationsViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideConversationsViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
