/*
 * Provides the chat view model through ViewModelProviders, scoped to the given ChatActivity, so
 * repeated requests for one activity return the same instance. It also binds ChatPresenter and
 * ChatActivity to their contract and view interfaces.
 */
package com.zalnobex.hakomuna.activities.chat;

import androidx.lifecycle.ViewModelProviders;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import app.chat.viewmodel.SendMessageViewModel;
import app.chat.viewmodel.ViewModelFactory;

@Module(includes = ChatModule.ChatBindings.class)
public class ChatModule {

    @Provides
    SendMessageViewModel provideViewModel(ChatActivity chatActivity, ViewModelFactory factory){
        return ViewModelProviders.of(chatActivity, factory)
                .get(SendMessageViewModel.class);
    }

    @Module
    public interface ChatBindings {
        @Binds ChatPresenterContract bindChatPresenter(ChatPresenter chatPresenter);

        @Binds ChatView bindActivityView(ChatActivity chatActivity);
    }
}
