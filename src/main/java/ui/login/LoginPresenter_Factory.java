/*
 * Dagger factory that constructs a LoginPresenter from three providers, then fills it in two more
 * steps. First PresenterMembersInjector.injectView receives a separate LoginScreen provider's
 * screen, then LoginPresenter_MembersInjector.injectAnalyticsTracker receives the tracker. Every
 * get call queries all providers again and returns a new presenter, while create only stores the
 * providers.
 */
package ui.login;

import dagger.internal.Factory;

import com.zalnobex.core.utility.AnalyticsTracker;

import app.mvp.base.PresenterMembersInjector;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginScreen> viewProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<UserRepositoryImpl> userRepositoryProvider;

  /**
   * Kept apart from viewProvider; its screen goes only to injectView, not to the constructor.
   */
  private final Provider<LoginScreen> injectorProvider;

  /**
   * Read only in get, after construction, because analyticsTracker is a field rather than a
   * constructor argument.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoginPresenter_Factory(
      Provider<LoginScreen> viewProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<LoginScreen> injectorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.viewProvider = viewProvider;
    this.preferencesProvider = preferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.injectorProvider = injectorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LoginPresenter get() {
    // The instance must exist before injectView and injectAnalyticsTracker can write into it.
    LoginPresenter instance =
        newInstance(viewProvider.get(), preferencesProvider.get(), userRepositoryProvider.get());
    PresenterMembersInjector.injectView(instance, injectorProvider.get());
    // analyticsTracker is written last, so nothing run during injectView can see the tracker.
    LoginPresenter_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Arguments must come in the constructor's order. Two of them share the LoginScreen type, so
   * swapping viewProvider and injectorProvider would still compile.
   */
  public static LoginPresenter_Factory create(
      Provider<LoginScreen> viewProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<LoginScreen> injectorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoginPresenter_Factory(
        viewProvider,
        preferencesProvider,
        userRepositoryProvider,
        injectorProvider,
        analyticsTrackerProvider);
  }

  /**
   * Plain construction only. analyticsTracker stays null and injectView is not run.
   */
  public static LoginPresenter newInstance(
      LoginScreen view, AppPreferences preferences, UserRepositoryImpl userRepository) {
    return new LoginPresenter(view, preferences, userRepository);
  }
}
