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
    // Each provider is read once per injected instance, preferences first, then session.
    injectPreferences(instance, preferencesProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  private final Provider<AnalyticsTracker> preferencesProvider;

  private final Provider<AppPreferences> sessionProvider;

  public BaseActivityMembersInjector(
      Provider<AnalyticsTracker> preferencesProvider,
      Provider<AppPreferences> sessionProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  /** Proxies {@link BaseActivity2#preferences} */
  public static void injectPreferences(BaseActivity2 instance, AnalyticsTracker preferences) {
    instance.preferences = preferences;
  }

  /** Proxies {@link BaseActivity2#session} */
  public static void injectSession(BaseActivity2 instance, AppPreferences session) {
    instance.session = session;
  }
}
