/*
 * Application entry point that builds the Dagger AppComponent, which injects socketManager and
 * preferences. In onCreate it records itself as the static instance and applies the consent state
 * through ApplicationContextHolder. It then connects the socket if that is not already connected.
 * It also supplies a default WorkManager configuration and returns LandingActivity from
 * injectIfNecessary.
 */
package com.zalnobex.hakomuna.application;

import app.common.utils.ApplicationContextHolder;
import app.common.utils.Utils;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.prefs.AppPreferences;
import app.ui.application.BaseApplication;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;
import com.zalnobex.hakomuna.notifications.SocketManager;

import androidx.work.Configuration;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import javax.inject.Inject;

public class HakomunaApplication extends BaseApplication implements Configuration.Provider {

    /**
     * Set in onCreate, so getInstance returns null to anything that runs earlier, such as content
     * providers, which Android creates before Application.onCreate.
     */
    private static HakomunaApplication instance;

    @Inject
    protected SocketManager socketManager;
    @Inject
    AppPreferences preferences;

    /**
     * Assigned in applicationInjector and handed out by getAppComponent; null before that runs.
     */
    private AppComponent appComponent;

    public static HakomunaApplication getInstance() {
        return instance;
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // DaggerApplication injects the returned component into this application once, filling
        // socketManager and preferences before setupNotifications runs.
        appComponent = DaggerAppComponent.builder()
                .application(this)
                .build();
        return appComponent;
    }

    @Override
    public Class<?> injectIfNecessary() {
        return LandingActivity.class;
    }

    /**
     * WorkManager starts on first use with this configuration, since no manifest merger adds its
     * initializer.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    protected void setupNotifications() {
        // The check avoids calling connect a second time on a socket that is already connected.
        if (!socketManager.isConnected()) {
            socketManager.connect();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Consent is passed as true when it was given or is not required.
        ApplicationContextHolder.getInstance().applyConsent(this, Utils.isConsentGivenOrNotRequired());
        setupNotifications();
    }
}
