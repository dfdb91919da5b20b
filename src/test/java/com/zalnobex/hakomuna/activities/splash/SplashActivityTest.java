/*
 * Checks how the splash screen routes each launch, on a fresh device for every test. launch starts
 * the splash screen with the given intent and returns the first intent it starts, allowing up to
 * 10 s. A plain launch goes to landing with no data and increments a launch counter. Notification
 * intents carry type and url extras and are routed to a store page, an app launch, the in-app
 * browser, or landing with the link. A forward_action extra reaches landing as the intent action.
 */
package com.zalnobex.hakomuna.activities.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import app.common.utils.PrefUtils;
import app.testing.Host;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;

import messenger.messenger.messanger.messenger.views.activities.BrowserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Launch routing (SplashActivity). */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void device() {
        Host.newDevice();
    }

    @After
    public void release() {
        Host.release();
    }

    /** Starts the splash screen and returns what it starts (waiting out the ad and its 3 s timeout). */
    private Intent launch(Intent intent) {
        ShadowActivity splash = Shadows.shadowOf(Host.start(SplashActivity.class, intent));
        assertTrue(Host.waitFor(() -> splash.peekNextStartedActivity() != null, 10000));
        return splash.getNextStartedActivity();
    }

    private Intent notification(String type, String url) {
        // Both extras are set even when url is null, as in the appUpdate case.
        return new Intent(context, SplashActivity.class).putExtra("type", type).putExtra("url", url);
    }

    @Test
    public void countsLaunchesAndOpensLanding() {
        Intent next = launch(new Intent(context, SplashActivity.class));
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(null, next.getData());
        launch(new Intent(context, SplashActivity.class));
        // Two launches on a fresh device give 2, so the count starts from zero for each device.
        assertEquals(2, PrefUtils.getIntPref(context, "launch_count"));
    }

    @Test
    public void routesNotificationExtras() {
        String store = "https://play.google.com/store/apps/details?id=";
        // appUpdate ignores url and points to the store page for this app's package.
        assertEquals(store + context.getPackageName(), launch(notification("appUpdate", null)).getDataString());

        // Opening this app's own package yields its launch intent, which is the splash screen
        // itself. An unknown package falls back to the store page for that package.
        Intent open = launch(notification("appOpen", context.getPackageName()));
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(store + "no.such.app", launch(notification("appOpen", "no.such.app")).getDataString());

        Intent web = launch(notification("webOpen", "https://example.org/page"));
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/page", web.getStringExtra("url"));
        // The browser is asked to show an ad, because showAd must read true when its default is
        // false.
        assertTrue(web.getBooleanExtra("showAd", false));

        Intent deepLink = launch(notification("deepLink", "https://someone.messenger.example/"));
        assertEquals(LandingActivity.class.getName(), deepLink.getComponent().getClassName());
        // The deep link reaches landing unchanged as the intent data.
        assertEquals("https://someone.messenger.example/", deepLink.getDataString());

        Intent forward = launch(new Intent(context, SplashActivity.class).putExtra("forward_action", "open_chat"));
        assertEquals(LandingActivity.class.getName(), forward.getComponent().getClassName());
        // forward_action becomes the intent's action, and extras are still attached.
        assertEquals("open_chat", forward.getAction());
        assertNotNull(forward.getExtras());
    }
}
