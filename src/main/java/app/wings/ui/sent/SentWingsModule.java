/*
 * Dagger module for the sent-wings screen. It binds the fragment as the wings view, the shared
 * presenter as the listener, and provides the view model.
 */
package app.wings.ui.sent;

import androidx.lifecycle.ViewModelProviders;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import app.chat.viewmodel.MessageListViewModel;
import app.chat.viewmodel.ViewModelFactory;
import app.wings.ui.WingListener;
import app.wings.ui.WingsPresenter;
import app.wings.ui.WingsView;

@Module(includes = SentWingsModule.SentWingsBindings.class)
public class SentWingsModule {

    @Module
    public interface SentWingsBindings {
        @Binds
        WingsView bindWingsView(SentWingsFragment fragment);

        @Binds
        WingListener bindWingListener(WingsPresenter presenter);
    }


    @Provides
    MessageListViewModel provideViewModel(SentWingsFragment fragment, ViewModelFactory factory) {
        // The view model is scoped to the fragment, so it is kept across repeat requests from the
        // same fragment.
        return ViewModelProviders.of(fragment, factory).get(MessageListViewModel.class);
    }

}
