package ui.login;

import dagger.MembersInjector;

import com.zalnobex.core.utility.AnalyticsTracker;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  @Override
  public void injectMembers(LoginPresenter instance) {
    // the factory injects the tracker through injectPrefs
  }

  /**
   * Writes the package-private prefs field directly. The factory calls this after construction.
   */
  public static void injectPrefs(LoginPresenter instance, AnalyticsTracker prefs) {
    instance.prefs = prefs;
  }
}
