/*
 * Hosts a WebView for the page named by the "url" extra, finishing at once when the intent has no
 * extras. onCreate configures the settings, then installs a WebViewClient that shows the progress
 * bar while a page loads and sends any URL containing "deeplink" to
 * BrowserLauncher.openInCustomTab instead of loading it. Only then does it load the page. Back,
 * from the system or the on-screen button, steps back through WebView history and finishes only
 * when there is none.
 */
package com.zalnobex.core.activities.web;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zalnobex.core.utility.Utilities;

import app.browser.BrowserLauncher;

import app.res.LayoutResources;
import app.res.ViewIds;
import app.ui.base.BaseActivity;

public class WebActivity extends BaseActivity<WebPresenter> implements WebScreenView {

    WebView webView;
    ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // webView stays null until onCreate looks it up, so an early back press just finishes.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_web);
        webView = findViewById(ViewIds.webview);
        progressBar = findViewById(ViewIds.progress);
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // JavaScript runs in loaded pages; the matching lint warning is suppressed on onCreate.
        settings.setJavaScriptEnabled(true);

        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        // The size limit, in bytes, only matters because the app cache is enabled below.
        settings.setAppCacheMaxSize(8388608L);
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLightTouchEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Pairs with onPageStarted: the bar appears at each page start and hides when that
                // page finishes.
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (null == request.getUrl()) {
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                    // A plain substring test on the whole URL, so "deeplink" in the host, path or
                    // query all match.
                    if (request.getUrl().toString().contains("deeplink")) {

                        BrowserLauncher.openInCustomTab(WebActivity.this,request.getUrl().toString());
                        // Returning true stops the WebView from loading the URL, so the current
                        // page stays.
                        return true;
                    }

                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                if (Utilities.isBlankOrNull(url)) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                if (url.contains("deeplink")) {

                    BrowserLauncher.openInCustomTab(WebActivity.this,url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        if (getIntent() != null && getIntent().getExtras() != null) {
                String url = getIntent().getExtras().getString("url");
                webView.loadUrl(url);
        } else {
            finish();
            return;
        }

        // Going through onBackPressed makes the button step back in history before it finishes.
        setClickListener(ViewIds.back_btn, view -> onBackPressed());
    }
}
