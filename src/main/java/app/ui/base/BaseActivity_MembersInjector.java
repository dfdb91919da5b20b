package app.ui.base;

import app.prefs.AppPreferences;

import com.zalnobex.core.utility.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * These assign the fields directly. The presenter must be set before onCreate, because onCreate
 * calls presenter.create() straight away.
 */
public final class BaseActivity_MembersInjector<T extends Presenter> implements MembersInjector<BaseActivity2<T>> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<T> presenterProvider;

  private final Provider<AnalyticsTracker> connectionManagerProvider;

  public BaseActivity_MembersInjector(Provider<AppPreferences> preferencesProvider, Provider<T> presenterProvider, Provider<AnalyticsTracker> connectionManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public static <T extends Presenter> MembersInjector<BaseActivity2<T>> create(Provider<AppPreferences> preferencesProvider, Provider<T> presenterProvider, Provider<AnalyticsTracker> connectionManagerProvider) {
    return new BaseActivity_MembersInjector<>(preferencesProvider, presenterProvider, connectionManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity2<T> instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }
  public static <T extends Presenter> void injectPreferences(BaseActivity2<T> instance,      AppPreferences preferences) {    instance.preferences = preferences;  }  public static <T extends Presenter> void injectPresenter(BaseActivity2<T> instance,      T presenter) {    instance.presenter = presenter;  }  public static <T extends Presenter> void injectConnectionManager(BaseActivity2<T> instance,      AnalyticsTracker connectionManager) {    instance.analyticsTracker = connectionManager;  }}
