/*
 * View contract for the conversations screen, adding nothing to FragmentNavigator's navigation
 * calls.
 */
package app.conversations.ui;

import app.base.mvp.FragmentNavigator;

public interface ConversationsView extends FragmentNavigator {

}
