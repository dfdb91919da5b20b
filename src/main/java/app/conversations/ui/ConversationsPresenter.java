/*
 * Marker presenter contract for the conversations screen, adding nothing to MvpPresenter.
 */
package app.conversations.ui;

import app.base.mvp.MvpPresenter;

public interface ConversationsPresenter extends MvpPresenter {

}
