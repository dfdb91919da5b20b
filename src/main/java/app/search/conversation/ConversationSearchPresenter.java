/*
 * Presenter for conversation search. It only hands the view and preferences to BasePresenter, and
 * its resume and pause hooks do nothing.
 */
package app.search.conversation;

import app.base.mvp.BasePresenter;
import app.prefs.AppPreferences;

import javax.inject.Inject;

public class ConversationSearchPresenter extends BasePresenter<ConversationSearchView> implements ConversationSearchPresenterContract {

    @Inject
    public ConversationSearchPresenter(ConversationSearchView view, AppPreferences preferences) {
        super(view, preferences);
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }
}
