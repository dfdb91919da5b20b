package app.search.conversation;

import app.base.mvp.MvpPresenter;

/**
 * Marker for the presenter side of conversation search; it adds nothing to MvpPresenter.
 */
public interface ConversationSearchPresenterContract extends MvpPresenter {

}
