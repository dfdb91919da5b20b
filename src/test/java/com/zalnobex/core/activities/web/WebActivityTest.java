/*
 * Drives the in-app web screen through Robolectric's WebView shadow. It covers the initial load,
 * the progress indicator tied to the client's start and finish callbacks, deeplink routing to the
 * internal browser action, and back navigation. The shadow does no real loading, so the callbacks
 * are called by hand on the WebViewClient the activity installed.
 */
package com.zalnobex.core.activities.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import app.res.ViewIds;
import app.testing.Host;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void showsThePageWithProgressWalksBackAndSendsDeeplinksOut() {
        WebActivity web = Host.start(WebActivity.class, new Intent().putExtra("url", "https://example.com/a"));
        WebView view = web.findViewById(ViewIds.webview);
        ShadowWebView shadow = Shadows.shadowOf(view);
        // The URL passed in the "url" extra is loaded as soon as the screen starts.
        assertEquals("https://example.com/a", shadow.getLastLoadedUrl());

        WebViewClient client = shadow.getWebViewClient();
        client.onPageStarted(view, "https://example.com/a", null);
        assertEquals(View.VISIBLE, web.findViewById(ViewIds.progress).getVisibility());
        client.onPageFinished(view, "https://example.com/a");
        assertEquals(View.GONE, web.findViewById(ViewIds.progress).getVisibility());

        // No custom-tab browser on this device: the page opens in the app's own browser.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://example.com/deeplink?x=1"));
        // Overriding returns true, and the started intent carries an action built from the package
        // name, with the URL passed on as its "url" extra.
        Intent next = Shadows.shadowOf(web).getNextStartedActivity();
        assertEquals(web.getPackageName() + ".internalBrowser", next.getAction());
        assertEquals("https://example.com/deeplink?x=1", next.getStringExtra("url"));
        // Other URLs, here /b, return false, so the WebView loads them itself.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://example.com/b"));

        // With history to go back to, back press steps the WebView back once and keeps the screen;
        // once no history is left, back press finishes the activity.
        shadow.setCanGoBack(true);
        web.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadow.setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
