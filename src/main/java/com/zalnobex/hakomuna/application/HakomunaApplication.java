package com.zalnobex.hakomuna.application;

import app.common.utils.ApplicationContextHolder;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.prefs.AppPreferences;
import app.ui.application.BaseApplication;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;
import com.zalnobex.hakomuna.notifications.SocketManager;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import javax.inject.Inject;

public class HakomunaApplication extends BaseApplication {

    private static HakomunaApplication instance;

    @Inject
    protected SocketManager notificationHelper;
    @Inject
    AppPreferences appTracker;

    private AppComponent appComponent;

    public static HakomunaApplication getInstance() {
        return instance;
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // inject(this) fills notificationHelper and appTracker. setupNotifications depends on
        // notificationHelper being set.
        appComponent = DaggerAppComponent.builder()
                .application(this)
                .build();
        appComponent.inject(this);
        return appComponent;
    }

    @Override
    public Class<?> injectIfNecessary() {
        return LandingActivity.class;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    protected void setupNotifications() {
        // connect() is called only when the helper is not already connected. This avoids a second
        // connection on a repeated call.
        if (!notificationHelper.isConnected()) {
            notificationHelper.connect();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() returns null until this line has run.
        instance = this;
        ApplicationContextHolder.getInstance().applyConsent(this, true);
        // Runs after consent is applied and the static instance is set.
        setupNotifications();
    }
}
