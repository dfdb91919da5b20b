/*
 * Login presenter that passes the view to AbstractPresenter. Its analytics tracker field is filled
 * by injection after construction, and its resume and pause hooks do nothing.
 */
package ui.login;

import com.zalnobex.core.utility.AnalyticsTracker;

import app.mvp.base.AbstractPresenter;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import javax.inject.Inject;

public class LoginPresenter  extends AbstractPresenter<LoginScreen> implements LoginPresenterView{

	@Inject
	AnalyticsTracker analyticsTracker;

	@Inject
	public LoginPresenter(LoginScreen view, AppPreferences preferences, UserRepositoryImpl userRepository) {
		super(view);
	}

	@Override public void onResume() {

	}

	@Override public void onPause() {

	}
}
