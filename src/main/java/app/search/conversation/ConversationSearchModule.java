/*
 * Supplies this screen's injected objects. The fragment serves as the view, the presenter
 * interface resolves to ConversationSearchPresenter, and the view model comes from the fragment's
 * ViewModel store.
 */
package app.search.conversation;

import androidx.lifecycle.ViewModelProviders;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import app.chat.viewmodel.SearchConversationViewModel;
import app.chat.viewmodel.ViewModelFactory;

@Module(includes = {
        ConversationSearchModule.ConversationSearchBindings.class
})
public class ConversationSearchModule {

    @Provides
    SearchConversationViewModel provideViewModel(ConversationSearchFragment fragment, ViewModelFactory factory) {
        // Scoping to the fragment returns the same view model for as long as the fragment's store
        // lives. The factory is used only to create it the first time.
        return ViewModelProviders.of(fragment, factory).get(SearchConversationViewModel.class);
    }

    @Module
    public interface ConversationSearchBindings {

        @Binds
        ConversationSearchView bindView(ConversationSearchFragment fragment);

        @Binds
        ConversationSearchPresenterContract bindPresenter(ConversationSearchPresenter presenter);

    }
}
