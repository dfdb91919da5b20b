/*
 * Launch screen that leaves by exactly one route. A notification bundle can send the user straight
 * to the store, another app or a browser, while a deepLink type only records a URL for the landing
 * screen. Otherwise, when ads are allowed, an interstitial loads while a three-second timer runs.
 * Whichever comes first of ad close, ad failure or timeout calls proceed, which navigates once to
 * a forwarded home action or the landing screen.
 */
package com.zalnobex.hakomuna.activities.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.common.utils.PrefUtils;
import app.common.utils.Utils;

import com.zalnobex.core.utility.RemoteConfigManager;
import com.zalnobex.hakomuna.activities.landing.LandingActivity;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import app.ui.base.BaseActivity;

import messenger.messenger.messanger.messenger.views.activities.BrowserActivity;

import smartmessenger.messenger.lite.social.messenger.R;

import app.resource.ids.BaseApplication;
import timber.log.Timber;

public class SplashActivity extends BaseActivity<SplashPresenterContract> implements SplashView {

    /**
     * Created only when ads are allowed, so it stays null otherwise; hence the null check in
     * proceed.
     */
    private Timer timeoutTimer;
    /**
     * Set by the first proceed call, so later ad callbacks or timer firings do nothing.
     */
    private boolean navigated;
    private InterstitialAd interstitialAd;
    private View afterAdView;
    @Inject
    RemoteConfigManager startupHelper;
    /**
     * Set only by a deepLink notification bundle and read by openLanding.
     */
    private String deepLinkUrl;

    // Forwards to the home screen when the intent carries a forward action
    private boolean forwardToHome() {
        final String action = getIntent().getStringExtra("forward_action");
        if (action == null) {
            return false;
        }

        // Copies every extra of the launching intent, forward_action included, onto an intent for
        // the class the application instance returns. Any exception from startActivity falls back
        // to the landing screen, and the splash finishes either way.
        Intent intent = new Intent(this, BaseApplication.getInstance().injectIfNecessary());
        intent.setAction(action);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        try {
            startActivity(intent);
        } catch (Exception e) {
            openLanding();
        }
        finish();
        return true;
    }

    private void proceed() {
        if (navigated) {
            return;
        }
        navigated = true;
        if (timeoutTimer != null)
            timeoutTimer.cancel();
        if (forwardToHome()) {
            return;
        }
        openLanding();
    }

    private void loadInterstitialAd() {
        if (!Utils.canShowAds()) {
            return;
        }
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_new));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Log.d("Splash", "Ad Closed");
                afterAdView.setVisibility(View.VISIBLE);
                proceed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("Splash", "Ad Failed to load");
                proceed();
            }

            @Override
            public void onAdLoaded() {
                // An ad that loads after navigation has already happened is never shown.
                if (!navigated) {
                    if (Utils.canShowAds()) {
                        // Stops the three-second timeout so the ad can be watched; proceed then
                        // runs from onAdClosed.
                        timeoutTimer.cancel();
                        interstitialAd.show();
                    } else {
                        // Ads became disallowed while loading, so this counts as a load failure
                        // and navigation goes on.
                        onAdFailedToLoad(1);
                    }
                }
            }
        });
        interstitialAd.loadAd(Utils.buildAdRequest());
    }

    private void openLanding() {
        Intent intent = new Intent(SplashActivity.this, LandingActivity.class);
        // A deepLink notification URL becomes the landing intent's data; a null or empty value
        // means a plain launch.
        if (!Utils.isNullOrEmpty(deepLinkUrl)) {
            intent.setData(Uri.parse(deepLinkUrl));
        }
        Log.d("Splash", "NAVIGATING");
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startupHelper.getSectionsOrder();
        Crashlytics.setUserIdentifier("Phone Language = " + Locale.getDefault().getLanguage());
        afterAdView = findViewById(R.id.after_ad_view);
        Timber.d("SplashValues: " + getIntent().getExtras());

        // Raises the stored launch counter by one, so a stored 4 is written back as 5.
        int launchCount = PrefUtils.getIntPref(this, "launch_count");
        PrefUtils.putIntPref(this, "launch_count", ++launchCount);
        // Runs before any ad work, so a handled notification skips the ad and the timer entirely.
        if (handleNotificationIntent(getIntent().getExtras())) {
            return;
        }

        if (!Utils.canShowAds()) {
            Log.d("Splash", "Ads Disabled");
            proceed();
            return;
        }
        loadInterstitialAd();
        timeoutTimer = new Timer();
        // The task runs on the Timer's own background thread after 3000 ms and calls proceed from
        // there.
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.d("Splash", "Ad Time runout");
                proceed();
            }
        }, 3000);
    }


    private boolean handleNotificationIntent(Bundle extras) {
        if (extras == null) {
            return false;
        }

        Timber.d("SplashValues: " + extras);
        Intent intent = null;
        // Returns false when the type is missing or outside the four cases, which leaves the
        // normal ad and landing flow.
        String type = extras.getString("type");
        if (type == null) return false;

        switch (type) {
            case "appUpdate":
                intent = Utils.getPlayStoreIntent(getPackageName());
                break;
            case "appOpen":
                String url = extras.getString("url");
                // appOpen and webOpen need a url, and the bundle is ignored without one.
                if (url == null) return false;
                intent = Utils.getLaunchIntent(this, url);
                break;
            case "webOpen":
                url = extras.getString("url");
                if (url == null) return false;
                intent = BrowserActivity.createIntent(getApplicationContext(), url, true);
                break;
            case "deepLink":
                // Not a redirect: the URL is kept for openLanding, and returning false lets
                // onCreate continue to the ad flow.
                deepLinkUrl = extras.getString("url");
                return false;

        }
        if (intent == null) return false;
        startActivity(intent);
        finish();
        return true;
    }
}
