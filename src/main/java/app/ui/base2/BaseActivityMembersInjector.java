package app.ui.base2;

import com.zalnobex.core.utility.AnalyticsTracker;

import app.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns fields directly, so BaseActivity.session must stay non-private and this class must stay
 * in the same package.
 */
public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider is read once per injected instance, analyticsTracker first, then session.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppPreferences> sessionProvider;

  public BaseActivityMembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppPreferences> sessionProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionProvider = sessionProvider;
  }

  /** Proxies {@link BaseActivity#analyticsTracker} */
  public static void injectAnalyticsTracker(BaseActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /** Proxies {@link BaseActivity#session} */
  public static void injectSession(BaseActivity instance, AppPreferences session) {
    instance.session = session;
  }
}
