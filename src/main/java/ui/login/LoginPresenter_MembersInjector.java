package ui.login;

import dagger.MembersInjector;

import com.zalnobex.core.utility.AnalyticsTracker;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  @Override
  public void injectMembers(LoginPresenter instance) {
    // the factory injects the tracker through injectAnalyticsTracker
  }

  /**
   * Writes the package-private analyticsTracker field directly. The factory calls this after
   * construction.
   */
  public static void injectAnalyticsTracker(
      LoginPresenter instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
