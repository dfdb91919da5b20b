package app.ui.base;

import app.prefs.AppPreferences;

import com.zalnobex.core.utility.AnalyticsTracker;

import dagger.MembersInjector;

/**
 * These assign the fields directly. The presenter must be set before onCreate, because onCreate
 * calls presenter.create() straight away.
 */
public final class BaseActivity_MembersInjector<T extends Presenter> implements MembersInjector<BaseActivity2<T>> {  public static <T extends Presenter> void injectPreferences(BaseActivity2<T> instance,      AppPreferences preferences) {    instance.preferences = preferences;  }  public static <T extends Presenter> void injectPresenter(BaseActivity2<T> instance,      T presenter) {    instance.presenter = presenter;  }  public static <T extends Presenter> void injectConnectionManager(BaseActivity2<T> instance,      AnalyticsTracker connectionManager) {    instance.connectionManager = connectionManager;  }}
