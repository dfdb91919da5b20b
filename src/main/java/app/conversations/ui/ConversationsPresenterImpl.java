/*
 * Presenter for the conversations screen that hands its view and preferences to the base class;
 * its resume and pause hooks do nothing.
 */
package app.conversations.ui;

import javax.inject.Inject;

import app.base.mvp.BasePresenter;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

public class ConversationsPresenterImpl extends BasePresenter<ConversationsView>
    implements ConversationsPresenter {

  /**
   * Built by Dagger, with the view bound to the fragment in ConversationsViewModelModule.
   */
  @Inject
  public ConversationsPresenterImpl(
      ConversationsView view, UserRepositoryImpl userRepository, AppPreferences preferences) {
    super(view, preferences);
  }

  @Override
  public void onResume() {

  }

  @Override
  public void onPause() {

  }
}
