/*
 * Dagger factory that supplies the sent screen's message list view model. It reads the fragment
 * and factory providers on every call and passes them to the module.
 */
package app.wings.ui.sent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.chat.viewmodel.MessageListViewModel;
import app.chat.viewmodel.ViewModelFactory;

import javax.inject.Provider;

public final class SentWingsViewModelFactory implements Factory<MessageListViewModel> {
    @Override
    public MessageListViewModel get() {
        // A new lookup runs on each call, while the fragment scope returns the same view model.
        return proxyProvideViewModel(module, fragmentProvider.get(), factoryProvider.get());
    }

    private final SentWingsModule module;

    private final Provider<SentWingsFragment> fragmentProvider;

    private final Provider<ViewModelFactory> factoryProvider;

    public SentWingsViewModelFactory(SentWingsModule module,
                                     Provider<SentWingsFragment> fragmentProvider,
                                     Provider<ViewModelFactory> factoryProvider) {

        this.module = module;

        this.fragmentProvider = fragmentProvider;

        this.factoryProvider = factoryProvider;

    }

    public static SentWingsViewModelFactory create(SentWingsModule module,
                                                   Provider<SentWingsFragment> fragmentProvider,
                                                   Provider<ViewModelFactory> factoryProvider) {
        return new SentWingsViewModelFactory(module, fragmentProvider, factoryProvider);
    }

    public static MessageListViewModel proxyProvideViewModel(SentWingsModule instance,
                                                             SentWingsFragment fragment,
                                                             ViewModelFactory factory) {
        // A null view model from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
