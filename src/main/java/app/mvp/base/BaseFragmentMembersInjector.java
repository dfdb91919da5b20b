/*
 * Dagger-style members injector for BaseFragment. injectMembers takes one instance from each
 * provider and assigns the fragment's context, preferences, presenter and analytics fields in that
 * order. The static inject methods each set a single field, so other code can fill a fragment
 * field by field. They write the protected and public fields directly, which works because this
 * class shares BaseFragment's package.
 */
package app.mvp.base;

import android.content.Context;

import app.prefs.AppPreferences;

import com.zalnobex.core.utility.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector<T extends Presenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<T> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public BaseFragmentMembersInjector(Provider<Context> contextProvider, Provider<AppPreferences> preferencesProvider, Provider<T> presenterProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static <T extends Presenter> MembersInjector<BaseFragment<T>> create(Provider<Context> contextProvider, Provider<AppPreferences> preferencesProvider, Provider<T> presenterProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new BaseFragmentMembersInjector<>(contextProvider, preferencesProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // Providers are read one at a time, so a provider that fails leaves the fields after it unset.
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

    public static <T extends Presenter> void injectContext(BaseFragment<T> instance, Context context) {
        instance.context = context;
    }

    public static <T extends Presenter> void injectPreferences(BaseFragment<T> instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }

    /**
     * The presenter set here is the one BaseFragment's lifecycle callbacks forward to; it must be
     * set before onActivityCreated runs.
     */
    public static <T extends Presenter> void injectPresenter(BaseFragment<T> instance, T presenter) {
        instance.presenter = presenter;
    }

    public static <T extends Presenter> void injectAnalytics(BaseFragment<T> instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
