/*
 * Dagger module that supplies the conversations view model scoped to the fragment and binds the
 * fragment and the presenter implementation to their interfaces.
 */
package app.conversations.ui;

import androidx.lifecycle.ViewModelProviders;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import app.chat.viewmodel.ConversationsViewModel;
import app.chat.viewmodel.ViewModelFactory;

@Module(includes = ConversationsViewModelModule.ConversationsBindingsModule.class)
public class ConversationsViewModelModule {

  @Provides
  ConversationsViewModel provideViewModel(ConversationsFragment fragment, ViewModelFactory factory) {
    // ViewModelProviders keeps one instance per fragment, so repeated calls return the same view
    // model while the fragment lives, and the factory builds it only the first time.
    return ViewModelProviders.of(fragment, factory).get(ConversationsViewModel.class);
  }

  @Module
  public interface ConversationsBindingsModule {
    @Binds
    ConversationsPresenter bindPresenter(ConversationsPresenterImpl presenter);

    @Binds
    ConversationsView bindView(ConversationsFragment fragment);
  }
}
