package app.mvp.base;

import android.content.Context;

import app.prefs.AppPreferences;

import com.zalnobex.core.utility.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Static setters assigning BaseFragment's injected fields directly; each overwrites the current
 * value, so a repeated call replaces the earlier one.
 */
public final class BaseFragmentMembersInjector<T extends Presenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> trackerProvider;

  private final Provider<T> presenterProvider;

  private final Provider<AnalyticsTracker> preferencesProvider;

  public BaseFragmentMembersInjector(Provider<Context> contextProvider, Provider<AppPreferences> trackerProvider, Provider<T> presenterProvider, Provider<AnalyticsTracker> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static <T extends Presenter> MembersInjector<BaseFragment<T>> create(Provider<Context> contextProvider, Provider<AppPreferences> trackerProvider, Provider<T> presenterProvider, Provider<AnalyticsTracker> preferencesProvider) {
    return new BaseFragmentMembersInjector<>(contextProvider, trackerProvider, presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    injectContext(instance, contextProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

    public static <T extends Presenter> void injectContext(BaseFragment<T> instance, Context context) {
        instance.context = context;
    }

    public static <T extends Presenter> void injectTracker(BaseFragment<T> instance, AppPreferences tracker) {
        instance.tracker = tracker;
    }

    public static <T extends Presenter> void injectPresenter(BaseFragment<T> instance, T presenter) {
        instance.presenter = presenter;
    }

    public static <T extends Presenter> void injectPreferences(BaseFragment<T> instance, AnalyticsTracker preferences) {
        instance.analytics = preferences;
    }
}
