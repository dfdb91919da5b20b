package app.chat.viewmodel;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps provideMessageListViewModel as a provider. Each get() fetches a MessageListViewModel from
 * its provider and passes it through the module.
 */
public final class ViewModelModule_ProvideMessageListViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MessageListViewModel> messageListViewModelProvider;

  public ViewModelModule_ProvideMessageListViewModelFactory(ViewModelModule module,
      Provider<MessageListViewModel> messageListViewModelProvider) {
    this.module = module;
    this.messageListViewModelProvider = messageListViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return proxyProvideMessageListViewModel(module, messageListViewModelProvider.get());
  }

  public static ViewModelModule_ProvideMessageListViewModelFactory create(ViewModelModule module,
      Provider<MessageListViewModel> messageListViewModelProvider) {
    return new ViewModelModule_ProvideMessageListViewModelFactory(module, messageListViewModelProvider);
  }

  /**
   * A null result from the module method fails here with NullPointerException.
   */
  public static ViewModel proxyProvideMessageListViewModel(ViewModelModule instance,
      MessageListViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideMessageListViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
