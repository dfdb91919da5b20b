package app.chat.viewmodel;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps provideHatchListViewModel as a provider. Each get() fetches a HatchListViewModel and
 * routes it through the module method.
 */
public final class ViewModelModule_ProvideHatchListViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<HatchListViewModel> hatchListViewModelProvider;

  public ViewModelModule_ProvideHatchListViewModelFactory(ViewModelModule module,
      Provider<HatchListViewModel> hatchListViewModelProvider) {
    this.module = module;
    this.hatchListViewModelProvider = hatchListViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return proxyProvideHatchListViewModel(module, hatchListViewModelProvider.get());
  }

  public static ViewModelModule_ProvideHatchListViewModelFactory create(ViewModelModule module,
      Provider<HatchListViewModel> hatchListViewModelProvider) {
    return new ViewModelModule_ProvideHatchListViewModelFactory(module, hatchListViewModelProvider);
  }

  /**
   * Throws NullPointerException with this text if the module method returns null.
   */
  public static ViewModel proxyProvideHatchListViewModel(ViewModelModule instance,
      HatchListViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideHatchListViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
