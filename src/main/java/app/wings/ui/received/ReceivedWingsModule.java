/*
 * Dagger module for the received-wings screen. It binds the fragment as the wings view, the shared
 * presenter as the wing listener, and provides the message list view model.
 */
package app.wings.ui.received;

import androidx.lifecycle.ViewModelProviders;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import app.chat.viewmodel.MessageListViewModel;
import app.chat.viewmodel.ViewModelFactory;
import app.wings.ui.WingListener;
import app.wings.ui.WingsPresenter;
import app.wings.ui.WingsView;

@Module(includes = ReceivedWingsModule.ReceivedWingsBindings.class)
public class ReceivedWingsModule {

    @Module
    public interface ReceivedWingsBindings {
        @Binds
        WingsView bindWingsView(ReceivedWingsFragment fragment);

        @Binds
        WingListener bindWingListener(WingsPresenter presenter);
    }


    @Provides
    MessageListViewModel provideViewModel(ReceivedWingsFragment fragment, ViewModelFactory factory) {
        // The view model is scoped to this fragment, so repeat calls while it lives return the
        // same instance.
        return ViewModelProviders.of(fragment, factory).get(MessageListViewModel.class);
    }

}
