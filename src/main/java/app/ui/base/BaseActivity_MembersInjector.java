/*
 * Dagger members injector for BaseActivity that keeps one provider per injected field. When
 * injectMembers runs, it takes a value from each provider and assigns preferences, presenter and
 * analytics tracker straight into the instance. Direct assignment works only because those fields
 * are package-visible or public and this class shares their package. The static inject methods let
 * other generated code set a single field on its own.
 */
package app.ui.base;

import app.prefs.AppPreferences;

import com.zalnobex.core.utility.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends Presenter> implements MembersInjector<BaseActivity<T>> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<T> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BaseActivity_MembersInjector(Provider<AppPreferences> preferencesProvider, Provider<T> presenterProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static <T extends Presenter> MembersInjector<BaseActivity<T>> create(Provider<AppPreferences> preferencesProvider, Provider<T> presenterProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BaseActivity_MembersInjector<>(preferencesProvider, presenterProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // Fields are set in declaration order; each get may build a new object or return a scoped one,
    // depending on the provider.
    injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static <T extends Presenter> void injectPreferences(BaseActivity<T> instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static <T extends Presenter> void injectPresenter(BaseActivity<T> instance, T presenter) {
    instance.presenter = presenter;
  }

  public static <T extends Presenter> void injectAnalyticsTracker(BaseActivity<T> instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
