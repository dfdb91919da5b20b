package app.mvp.base;

import android.content.Context;

import app.prefs.AppPreferences;

import com.zalnobex.core.utility.AnalyticsTracker;

import dagger.MembersInjector;

/**
 * Static setters assigning BaseFragment's injected fields directly; each overwrites the current
 * value, so a repeated call replaces the earlier one.
 */
public final class BaseFragmentMembersInjector<T extends Presenter> implements MembersInjector<BaseFragment<T>> {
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
        instance.preferences = preferences;
    }
}
