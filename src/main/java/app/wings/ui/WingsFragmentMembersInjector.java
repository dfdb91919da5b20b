/*
 * Dagger member injector for the wings base fragment. It fills the view model field and then the
 * adapter field, each from its own provider, on every call.
 */
package app.wings.ui;

import dagger.MembersInjector;

import app.chat.viewmodel.MessageListViewModel;

import javax.inject.Provider;

public final class WingsFragmentMembersInjector implements MembersInjector<WingsFragment> {
  private final Provider<MessageListViewModel> viewModelProvider;

  private final Provider<WingsAdapter> adapterProvider;

  public WingsFragmentMembersInjector(Provider<MessageListViewModel> viewModelProvider,
                                      Provider<WingsAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(WingsFragment instance) {

    // The static helpers below also let subclass injectors set the same fields directly.
    injectViewModel(instance, viewModelProvider.get());

    injectAdapter(instance, adapterProvider.get());

  }

  /**
   * Writes the field directly, so the injector must live in the fragment's package.
   */
  public static void injectViewModel(WingsFragment instance,
                                     MessageListViewModel viewModel) {
    instance.wingsViewModel = viewModel;
  }

  public static void injectAdapter(WingsFragment instance,
                                   WingsAdapter adapter) {
    instance.adapter = adapter;
  }
}
