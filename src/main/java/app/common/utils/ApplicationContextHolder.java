/*
 * Process-wide singleton that keeps the Application and a view model factory and runs start-up
 * setup for Firebase, ad consent and RxJava. init must run before getApplication,
 * getViewModelFactory or Utils.getString are used, because those read the fields it sets. The
 * consent request answers asynchronously. On success it stores whether the request location is in
 * the EEA or unknown, then calls applyConsent. applyConsent enables Firebase Messaging auto-init
 * and starts Crashlytics only when consent allows.
 */
package app.common.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.crashlytics.android.Crashlytics;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import app.resources.StringIds;

import io.fabric.sdk.android.Fabric;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

public class ApplicationContextHolder {

    private static ApplicationContextHolder instance = null;

    private ViewModelProvider.Factory viewModelFactory;
    private Application application;

    private ApplicationContextHolder() {
    }

    public static ApplicationContextHolder getInstance() {
        if (instance == null) {
            synchronized (ApplicationContextHolder.class) {
                if (instance == null) {
                    instance = new ApplicationContextHolder();
                }
            }
        }
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    public Application getApplicationContext() {
        return application;
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    /**
     * application is set first because getString and the consent callback reach it through this
     * holder.
     */
    public void init(Application app) {
        application = app;
        Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        FirebaseApp.initializeApp(app);

        // The factory is built from the stored application so that AndroidViewModel subclasses
        // such as BaseViewModel can be created with it.
        viewModelFactory = new ViewModelProvider.AndroidViewModelFactory(application);

        String[] publisherIds = {Utils.getString(StringIds.publisher_id)};

        // Registers test devices with the consent library; one id comes from resources and the
        // other two are fixed strings.
        ConsentInformation.getInstance(app).addTestDevice(Utils.getString(StringIds.gdpr_test_device));
        ConsentInformation.getInstance(app).addTestDevice("DB028FF99F70A1E6F7150CE7FB0CA69D");
        ConsentInformation.getInstance(app).addTestDevice("3585BD186640D9132A29124B5D74D682");
        // With debug geography disabled, the real request location decides the EEA result.
        ConsentInformation.getInstance(app).setDebugGeography(DebugGeography
                .DEBUG_GEOGRAPHY_DISABLED);

        ConsentInformation.getInstance(app).requestConsentInfoUpdate(publisherIds,
                new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {

                        PrefUtils.putBooleanPref(app, "is_request_location_in_eea_or_unknown",
                                ConsentInformation.getInstance(app).isRequestLocationInEeaOrUnknown
                                        ());
                        // In the EEA or an unknown region, applyConsent gets false and falls back
                        // to the stored is_consent_given flag. Elsewhere it gets true, so
                        // messaging auto-init and Crashlytics are enabled.
                        if (ConsentInformation.getInstance(app).isRequestLocationInEeaOrUnknown()) {
                            applyConsent(app, false);
                        } else {
                            applyConsent(app, true);
                        }
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String error) {
                        // On failure nothing is stored and applyConsent does not run during this
                        // init.
                        Log.e(app.getClass().getSimpleName(),
                                "onFailedToUpdateConsentInfo: " + error);
                    }
                });

        // Installs a global RxJava error handler that does nothing, so errors delivered to it are
        // dropped rather than crashing the app.
        RxJavaPlugins.setErrorHandler(Functions.emptyConsumer());
    }

    @SuppressLint("MissingPermission")
    public void applyConsent(Context context, boolean isPersonalized) {
        // Example: isPersonalized false outside the EEA still yields true, because
        // isConsentGivenOrNotRequired returns true there.
        boolean isConsentGiven = isPersonalized || Utils.isConsentGivenOrNotRequired();
        FirebaseApp.initializeApp(context);
        FirebaseMessaging.getInstance().setAutoInitEnabled(isConsentGiven);

        // Crashlytics only runs when consent was given or is not required
        if (isConsentGiven) {
            Crashlytics crashlyticsKit = new Crashlytics();
            Fabric.with(context, crashlyticsKit);
        }
    }


    public void logMessage(String message) {
    }
}
