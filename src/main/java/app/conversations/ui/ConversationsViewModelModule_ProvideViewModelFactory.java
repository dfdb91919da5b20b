package app.conversations.ui;

import dagger.internal.Factory;

import app.chat.viewmodel.ConversationsViewModel;
import app.chat.viewmodel.ViewModelFactory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Each get builds a fresh lookup; fragment and factory come from their providers at call time.
 */
public final class ConversationsViewModelModule_ProvideViewModelFactory
    implements Factory<ConversationsViewModel> {
  private final ConversationsViewModelModule module;

  private final Provider<ConversationsFragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConversationsViewModelModule_ProvideViewModelFactory(
      ConversationsViewModelModule module,
      Provider<ConversationsFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static ConversationsViewModelModule_ProvideViewModelFactory create(
      ConversationsViewModelModule module,
      Provider<ConversationsFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConversationsViewModelModule_ProvideViewModelFactory(
        module, fragmentProvider, viewModelFactoryProvider);
  }

  public static ConversationsViewModel provideViewModel(
      ConversationsViewModelModule instance,
      ConversationsFragment fragment,
      ViewModelFactory factory) {
    // Delegates to the module, then rejects null because this provider is not marked @Nullable.
    ConversationsViewModel viewModel = instance.provideViewModel(fragment, factory);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

  @Override
  public ConversationsViewModel get() {
    // Reads both providers on every call rather than caching their values.
    return provideViewModel(
        module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }
}
