package app.chat.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.messages.data.MessageRepository;

import dagger.MembersInjector;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

/**
 * Each method puts a new, injected instance into the ViewModel map, keyed by its class. The
 * instances are built here rather than injected, because the screens' modules bind the same classes
 * to the ViewModelProvider that asks this map. bindViewModelFactory exposes
 * ViewModelFactory as the ViewModelProvider.Factory.
 */
@Module
public class ViewModelModule {

    @Provides
    @IntoMap
    @ViewModelKey(SendMessageViewModel.class)
    public ViewModel provideSendMessageViewModel(MessageRepository repository,
            MembersInjector<SendMessageViewModel> injector) {
        SendMessageViewModel viewModel = new SendMessageViewModel(repository);
        injector.injectMembers(viewModel);
        return viewModel;
    }

    @Provides
    @IntoMap
    @ViewModelKey(ConversationsViewModel.class)
    ViewModel provideConversationsViewModel(MembersInjector<ConversationsViewModel> injector) {
        ConversationsViewModel viewModel = new ConversationsViewModel();
        injector.injectMembers(viewModel);
        return viewModel;
    }


    @Provides
    @IntoMap
    @ViewModelKey(SearchConversationViewModel.class)
    ViewModel provideSearchConversationViewModel(MembersInjector<SearchConversationViewModel> injector) {
        SearchConversationViewModel viewModel = new SearchConversationViewModel();
        injector.injectMembers(viewModel);
        return viewModel;
    }

    @Provides
    @IntoMap
    @ViewModelKey(HatchListViewModel.class)
    ViewModel provideHatchListViewModel(MembersInjector<HatchListViewModel> injector) {
        HatchListViewModel viewModel = new HatchListViewModel();
        injector.injectMembers(viewModel);
        return viewModel;
    }

    @Provides
    @IntoMap
    @ViewModelKey(MessageListViewModel.class)
    ViewModel provideMessageListViewModel(MembersInjector<MessageListViewModel> injector) {
        MessageListViewModel viewModel = new MessageListViewModel();
        injector.injectMembers(viewModel);
        return viewModel;
    }


    @Provides
    ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory viewModelFactory) {
        return viewModelFactory;
    }
}
