package app.chat.viewmodel;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps provideSendMessageViewModel as a provider. Each get() obtains a SendMessageViewModel from
 * its provider and passes it through the module.
 */
public final class ViewModelModule_ProvideSendMessageViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<SendMessageViewModel> sendMessageViewModelProvider;

  public ViewModelModule_ProvideSendMessageViewModelFactory(ViewModelModule module,
      Provider<SendMessageViewModel> sendMessageViewModelProvider) {
    this.module = module;
    this.sendMessageViewModelProvider = sendMessageViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return proxyProvideSendMessageViewModel(module, sendMessageViewModelProvider.get());
  }

  public static ViewModelModule_ProvideSendMessageViewModelFactory create(ViewModelModule module,
      Provider<SendMessageViewModel> sendMessageViewModelProvider) {
    return new ViewModelModule_ProvideSendMessageViewModelFactory(module, sendMessageViewModelProvider);
  }

  /**
   * Throws NullPointerException with this text if the module method returns null.
   */
  public static ViewModel proxyProvideSendMessageViewModel(ViewModelModule instance,
      SendMessageViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideSendMessageViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
