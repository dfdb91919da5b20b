package messenger.messenger.messanger.messenger.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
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

        // A certificate error asks; one more while it asks is cancelled, and so is the first when the
        // dialog is cancelled with back. The next error asks again.
        List<String> answers = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override public void proceed() { answers.add("proceed"); }
            @Override public void cancel() { answers.add("cancel"); }
        };
        WebView plainWeb = plain.findViewById(ViewIds.webview);
        WebViewClient client = Shadows.shadowOf(plainWeb).getWebViewClient();
        SslError error = new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://example.com/y");
        client.onReceivedSslError(plainWeb, handler, error);
        client.onReceivedSslError(plainWeb, handler, error);
        Dialog asked = ShadowDialog.getLatestDialog();
        asked.cancel();
        Host.settle();
        assertEquals(Arrays.asList("cancel", "cancel"), answers);
        client.onReceivedSslError(plainWeb, handler, error);
        assertTrue(ShadowDialog.getLatestDialog() != asked && ShadowDialog.getLatestDialog().isShowing());
        // The action bar's up arrow goes back.
        Shadows.shadowOf(plain).clickMenuItem(android.R.id.home);
        assertTrue(plain.isFinishing());

        // Opened with no url: pulling to refresh and the open-outside item do nothing.
        BrowserActivity blank = Host.start(BrowserActivity.class, new Intent(app, BrowserActivity.class));
        blank.onRefresh();
        Shadows.shadowOf(blank).clickMenuItem(ViewIds.action_browser);
        assertNull(Shadows.shadowOf(blank).getNextStartedActivity());
    }
}
