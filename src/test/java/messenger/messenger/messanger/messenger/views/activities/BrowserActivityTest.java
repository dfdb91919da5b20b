package messenger.messenger.messanger.messenger.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import app.res.ViewIds;
import app.testing.Host;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void loadsReloadsOpensOutsideAndShowsTheAdItWasAskedFor() {
        Application app = RuntimeEnvironment.getApplication();
        BrowserActivity browser = Host.start(BrowserActivity.class, BrowserActivity.createIntent(app, "example.com/x", true));
        WebView web = browser.findViewById(ViewIds.webview);
        ShadowWebView shadow = Shadows.shadowOf(web);
        assertEquals("http://example.com/x", shadow.getLastLoadedUrl());
        // Asked for an ad and ads are allowed (no VIP): the banner is there (the ad itself fails to load here).
        assertEquals(View.VISIBLE, browser.findViewById(ViewIds.adView).getVisibility());

        browser.onRefresh();
        assertEquals(1, shadow.getReloadInvocations());

        shadow.setCanGoBack(false);
        Shadows.shadowOf(browser).clickMenuItem(ViewIds.action_browser);
        Intent outside = Shadows.shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(web.getUrl(), outside.getDataString());

        // The last back of a page opened with an ad returns to the app's start.
        browser.onBackPressed();
        assertEquals(app.getPackageName() + ".splash", Shadows.shadowOf(browser).getNextStartedActivity().getAction());
        assertTrue(browser.isFinishing());

        BrowserActivity plain = Host.start(BrowserActivity.class, BrowserActivity.createIntent(app, "https://example.com/y", false));
        assertEquals(View.GONE, plain.findViewById(ViewIds.adView).getVisibility());
        // The action bar's up arrow goes back.
        Shadows.shadowOf(plain).clickMenuItem(android.R.id.home);
        assertTrue(plain.isFinishing());
    }
}
