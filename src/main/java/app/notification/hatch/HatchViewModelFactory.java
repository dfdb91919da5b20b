/*
 * Dagger factory that turns HatchModule.provideViewModel into a provider of HatchListViewModel.
 * get reads the current HatchFragment and ViewModelFactory from their providers. It passes them,
 * with the module instance, to the static provideViewModel.
 */
package app.notification.hatch;

import app.chat.viewmodel.HatchListViewModel;
import app.chat.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HatchViewModelFactory implements Factory<HatchListViewModel> {
    private final HatchModule module;

    private final Provider<HatchFragment> fragmentProvider;

    private final Provider<ViewModelFactory> factoryProvider;

    public HatchViewModelFactory(HatchModule module,
            Provider<HatchFragment> fragmentProvider,
            Provider<ViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    public static HatchViewModelFactory create(HatchModule module,
            Provider<HatchFragment> fragmentProvider,
            Provider<ViewModelFactory> factoryProvider) {
        return new HatchViewModelFactory(module, fragmentProvider, factoryProvider);
    }

    public static HatchListViewModel provideViewModel(HatchModule module,
            HatchFragment fragment, ViewModelFactory factory) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // because the @Provides method is not marked @Nullable.
        return Preconditions.checkNotNull(module.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HatchListViewModel get() {
        // ViewModelProviders keeps view models per fragment, so repeated calls for the same
        // fragment return the same view model.
        return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
    }
}
