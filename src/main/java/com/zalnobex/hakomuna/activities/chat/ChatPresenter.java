package com.zalnobex.hakomuna.activities.chat;

import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;
import app.messages.data.MessageRepository;
import app.ui.mvp.ProfilePresenter;

import javax.inject.Inject;

/**
 * All behaviour comes from ProfilePresenter; resume and pause only delegate to it.
 */
public class ChatPresenter extends ProfilePresenter<ChatView> implements ChatPresenterContract {
    @Inject
    public ChatPresenter(ChatView view, UserRepositoryImpl profileRepository, AppPreferences session, MessageRepository messageRepository){
        // The superclass takes session before profileRepository, unlike this constructor's
        // parameter order.
        super(view,session,profileRepository,messageRepository);
    }

    @Override
    public void resume() {
        super.resume();

    }

    @Override
    public void pause() {
        super.pause();
    }

    /**
     * A scheduled message went out; the activity has already reset the hatch time and shown its
     * ad, and nothing more is kept here.
     */
    @Override
    public void onHatchMessageSent() {
    }

    /**
     * A message to username went out; the view model has stored it, and nothing more is kept here.
     */
    @Override
    public void onMessageSent(String username) {
    }
}
