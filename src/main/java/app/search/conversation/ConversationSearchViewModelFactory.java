/*
 * Produces SearchConversationViewModel for injection through the module's provideViewModel method.
 * get() takes the fragment and the ViewModelFactory from their providers on each call and passes
 * them with the stored module instance. A null result is rejected rather than handed on.
 */
package app.search.conversation;

import app.chat.viewmodel.SearchConversationViewModel;
import app.chat.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationSearchViewModelFactory
    implements Factory<SearchConversationViewModel> {
  private final ConversationSearchModule module;

  private final Provider<ConversationSearchFragment> fragmentProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public ConversationSearchViewModelFactory(
      ConversationSearchModule module,
      Provider<ConversationSearchFragment> fragmentProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SearchConversationViewModel get() {
    // The module instance given at construction is reused on every call. Only the fragment and the
    // factory are fetched again.
    return proxyProvideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ConversationSearchViewModelFactory create(
      ConversationSearchModule module,
      Provider<ConversationSearchFragment> fragmentProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new ConversationSearchViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SearchConversationViewModel proxyProvideViewModel(
      ConversationSearchModule instance,
      ConversationSearchFragment fragment,
      ViewModelFactory factory) {
    // If provideViewModel returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(
        instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
