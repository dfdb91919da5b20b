package app.search.conversation;

import app.base.mvp.MvpView;

/**
 * Marker for the presenter side of conversation search; it adds nothing to MvpView.
 */
public interface ConversationSearchPresenterContract extends MvpView {

}
