package app.ui.base2;

import com.zalnobex.core.utility.AnalyticsTracker;

import app.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns fields directly, so BaseActivity2.session must stay non-private and this class must stay
 * in the same package.
 */
public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity2> {
  @Override
  public void injectMembers(BaseActivity2 instance) {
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

  /** Proxies {@link BaseActivity2#analyticsTracker} */
  public static void injectAnalyticsTracker(BaseActivity2 instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /** Proxies {@link BaseActivity2#session} */
  public static void injectSession(BaseActivity2 instance, AppPreferences session) {
    instance.session = session;
  }
}
