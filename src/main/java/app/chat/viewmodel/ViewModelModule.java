package app.chat.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

/**
 * Each method returns the injected instance typed as ViewModel. bindViewModelFactory exposes
 * ViewModelFactory as the ViewModelProvider.Factory.
 */
@Module
public class ViewModelModule {

    @Provides
    public ViewModel provideSendMessageViewModel(SendMessageViewModel viewModel) {
        return viewModel;
    }

    @Provides
    ViewModel provideConversationsViewModel(ConversationsViewModel viewModel) {
        return viewModel;
    }


    @Provides
    ViewModel provideSearchConversationViewModel(SearchConversationViewModel viewModel) {
        return viewModel;
    }

    @Provides
    ViewModel provideHatchListViewModel(HatchListViewModel viewModel) {
        return viewModel;
    }

    @Provides
    ViewModel provideMessageListViewModel(MessageListViewModel viewModel) {
        return viewModel;
    }


    @Provides
    ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory viewModelFactory) {
        return viewModelFactory;
    }
}
