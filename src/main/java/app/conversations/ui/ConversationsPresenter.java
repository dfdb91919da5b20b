package app.conversations.ui;

import app.base.mvp.MvpView;

/**
 * Marker type for the conversations presenter; declares nothing of its own.
 */
public interface ConversationsPresenter extends MvpView {

}
