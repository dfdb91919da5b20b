package app.chat.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

/**
 * Each method puts the injected instance into the ViewModel map, keyed by its class. bindViewModelFactory exposes
 * ViewModelFactory as the ViewModelProvider.Factory.
 */
@Module
public class ViewModelModule {

    @Provides
    @IntoMap
    @ViewModelKey(SendMessageViewModel.class)
    public ViewModel provideSendMessageViewModel(SendMessageViewModel viewModel) {
        return viewModel;
    }

    @Provides
    @IntoMap
    @ViewModelKey(ConversationsViewModel.class)
    ViewModel provideConversationsViewModel(ConversationsViewModel viewModel) {
        return viewModel;
    }


    @Provides
    @IntoMap
    @ViewModelKey(SearchConversationViewModel.class)
    ViewModel provideSearchConversationViewModel(SearchConversationViewModel viewModel) {
        return viewModel;
    }

    @Provides
    @IntoMap
    @ViewModelKey(HatchListViewModel.class)
    ViewModel provideHatchListViewModel(HatchListViewModel viewModel) {
        return viewModel;
    }

    @Provides
    @IntoMap
    @ViewModelKey(MessageListViewModel.class)
    ViewModel provideMessageListViewModel(MessageListViewModel viewModel) {
        return viewModel;
    }


    @Provides
    ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory viewModelFactory) {
        return viewModelFactory;
    }
}
