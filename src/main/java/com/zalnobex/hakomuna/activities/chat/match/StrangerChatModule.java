/*
 * A Dagger module for the stranger chat screen. The nested bindings interface maps ChatView to
 * StrangerChatActivity and ChatPresenterContract to ChatPresenter, and provideChatViewModel gets
 * the SendMessageViewModel scoped to that activity.
 */
package com.zalnobex.hakomuna.activities.chat.match;

import androidx.lifecycle.ViewModelProviders;

import app.chat.viewmodel.SendMessageViewModel;
import app.chat.viewmodel.ViewModelFactory;

import com.zalnobex.hakomuna.activities.chat.ChatPresenter;
import com.zalnobex.hakomuna.activities.chat.ChatPresenterContract;
import com.zalnobex.hakomuna.activities.chat.ChatView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module(includes = StrangerChatModule.StrangerChatBindings.class)
public class StrangerChatModule {

    @dagger.Module
    public interface StrangerChatBindings {
        @Binds
        ChatView bindStrangerChatView(StrangerChatActivity view);

        @Binds
        ChatPresenterContract bindChatPresenter(ChatPresenter presenter);

    }

    @Provides
    SendMessageViewModel provideChatViewModel(StrangerChatActivity activity, ViewModelFactory factory) {
        // ViewModelProviders keeps one instance per activity across configuration changes and
        // calls factory only when none is stored yet.
        return ViewModelProviders.of(activity, factory).get(SendMessageViewModel.class);
    }
}
