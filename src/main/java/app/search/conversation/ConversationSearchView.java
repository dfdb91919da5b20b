/*
 * View side of conversation search. It adds nothing to FragmentNavigator.
 */
package app.search.conversation;

import app.base.mvp.FragmentNavigator;

public interface ConversationSearchView extends FragmentNavigator {

}
