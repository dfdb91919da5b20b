/*
 * Sets HatchFragment's two injected fields, adapter and viewModel, from Dagger providers.
 * injectMembers takes one value from each provider per call, the adapter first, and writes each
 * value straight into its package-private field. Dagger cannot write private fields, which is why
 * those fields are package-private.
 */
package app.notification.hatch;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.chat.viewmodel.HatchListViewModel;

public final class HatchFragment_MembersInjector implements MembersInjector<HatchFragment> {
  private final Provider<HatchAdapter> adapterProvider;

  private final Provider<HatchListViewModel> viewModelProvider;

  public HatchFragment_MembersInjector(Provider<HatchAdapter> adapterProvider, Provider<HatchListViewModel> viewModelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HatchFragment> create(Provider<HatchAdapter> adapterProvider, Provider<HatchListViewModel> viewModelProvider) {
    return new HatchFragment_MembersInjector(adapterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(HatchFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }


    /**
     * These static helpers let a component fill one field with a value it already holds, without
     * going through a provider.
     */
    public static void injectAdapter(HatchFragment instance, HatchAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectViewModel(HatchFragment instance, HatchListViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
