/*
 * Dagger factory that gets the message list view model for the received screen. It reads the
 * fragment and the view model factory from providers on each call and passes them to the module
 * method.
 */
package app.wings.ui.received;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.chat.viewmodel.MessageListViewModel;
import app.chat.viewmodel.ViewModelFactory;

import javax.inject.Provider;

public final class ReceivedWingsViewModelFactory implements Factory<MessageListViewModel> {
    @Override
    public MessageListViewModel get() {
        // Providers are read fresh on each call, so the current fragment is used every time.
        return proxyProvideViewModel(module, fragmentProvider.get(), factoryProvider.get());
    }

    private final ReceivedWingsModule module;

    private final Provider<ReceivedWingsFragment> fragmentProvider;

    private final Provider<ViewModelFactory> factoryProvider;

    public ReceivedWingsViewModelFactory(ReceivedWingsModule module,
                                         Provider<ReceivedWingsFragment> fragmentProvider,
                                         Provider<ViewModelFactory> factoryProvider) {

        this.module = module;

        this.fragmentProvider = fragmentProvider;

        this.factoryProvider = factoryProvider;

    }

    /**
     * Static entry Dagger uses to build the factory.
     */
    public static ReceivedWingsViewModelFactory create(ReceivedWingsModule module,
                                                       Provider<ReceivedWingsFragment> fragmentProvider,
                                                       Provider<ViewModelFactory> factoryProvider) {
        return new ReceivedWingsViewModelFactory(module, fragmentProvider, factoryProvider);
    }

    public static MessageListViewModel proxyProvideViewModel(ReceivedWingsModule instance,
                                                             ReceivedWingsFragment fragment,
                                                             ViewModelFactory factory) {
        // A null result from the module method throws NullPointerException with this message
        // instead of being returned.
        return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
