package messenger.messenger.messanger.messenger.views.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.utils.Utils;
import app.common.views.activities.BaseActivity;

import com.google.android.gms.ads.AdView;

import app.resource.ids.ColorIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.MenuIds;
import app.resource.ids.ViewIds;

public class BrowserActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays null when the intent has no "url" extra, because onCreate returns before finding the
     * view; onRefresh, onBackPressed and the browser menu item all check for that.
     */
    private WebView webView;

    private ProgressBar progressBar;

    private SwipeRefreshLayout refreshLayout;

    /**
     * True from the moment a certificate dialog is built until one of its buttons or its cancel
     * listener runs; errors arriving meanwhile are cancelled without a dialog.
     */
    private boolean sslErrorShowing;

    /**
     * isDestroyed exists only from API 17, so older releases check isFinishing alone; no dialog
     * should be shown from a finishing or destroyed activity.
     */
    private boolean isActivityAlive() {
        return !isFinishing()
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isDestroyed());
    }

    private boolean hasAdExtra() {
        return getIntent().getBooleanExtra("showAd", false);
    }

    /**
     * The view is made visible first and hidden again when Utils.canShowAds refuses, so it takes
     * layout space only while a request is actually made.
     */
    private void loadAd() {
        AdView adView = findViewById(ViewIds.adView);
        adView.setVisibility(View.VISIBLE);
        if (Utils.canShowAds()) {
            adView.loadAd(Utils.buildAdRequest());
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Without a WebView there is nothing to reload, so the spinner started by the swipe is
        // stopped here; otherwise onPageFinished stops it after the reload.
        if (webView == null) {
            refreshLayout.setRefreshing(false);
            return;
        }
        webView.reload();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            if (hasAdExtra()) {
                // Starts the activity registered for the implicit action "<package>.splash" just
                // before this one finishes, so leaving an ad-bearing browser opens that screen.
                startActivity(new Intent(getPackageName() + ".splash"));
            }
            super.onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.activity_browser);
        refreshLayout = findViewById(ViewIds.swipeContainer);
        refreshLayout.setOnRefreshListener(this);

        progressBar = findViewById(ViewIds.pb_webview);
        // mutate gives the bar its own drawable state, so tinting it blue does not recolour other
        // views that share the same drawable.
        Drawable progressDrawable = progressBar.getProgressDrawable().mutate();
        progressDrawable.setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
        progressBar.setProgressDrawable(progressDrawable);


        String urlStr = getIntent().getStringExtra("url");

        // With no URL the layout is shown, but webView stays null and no clients, title or ad are
        // set up.
        if (urlStr == null) {
            Log.e("%s Blank Url ", "BrowserActivity");

            return;
        }

        if (!urlStr.startsWith("http://") && !urlStr.startsWith("https://")) {
            urlStr = "http://" + urlStr;
        }

        webView = findViewById(ViewIds.webview);

        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        // 8388608 bytes is 8 MiB (8 × 1024 × 1024) for the application cache.
        webSettings.setAppCacheMaxSize(8388608);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLightTouchEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        // One private app directory named "database" holds both the WebView database files and the
        // geolocation permission store.
        String dbPath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dbPath);
        webSettings.setGeolocationDatabasePath(dbPath);
        webSettings.setGeolocationEnabled(true);

        // FEATURE_NO_TITLE leaves no action bar.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The raw URL serves as the title only until onPageFinished replaces it with the page's
        // own title.
        setTitle(urlStr);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides only at exactly 100 and reappears for any lower value, so each new
                // navigation shows it again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                setTitle(view.getTitle());
                // Ends a swipe-triggered reload; this callback is the only place that stops the
                // spinner after webView.reload.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

                // Once the activity is finishing or destroyed, no dialog is shown.
                if (!isActivityAlive())
                    return;

                showSslErrorDialog(handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

        });

        webView.loadUrl(urlStr);
        // Overview mode with a wide viewport zooms out so the page's full layout width fits the
        // screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        if (hasAdExtra()) {
            loadAd();
        }
    }

    // The action bar's up arrow goes back as the back key does (no parent activity is declared).
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.browser, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == ViewIds.action_browser) {
            // Uses the page currently shown, not the original extra; nothing opens when no page is
            // loaded or the URL is empty, yet the item still counts as handled.
            String url = webView == null ? null : webView.getUrl();
            if (!Utils.isNullOrEmpty(url))
                Utils.openUrl(this, url);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The keys "url" and "showAd" must match the ones onCreate and hasAdExtra read.
     */
    public static Intent createIntent(Context context, String url, boolean showAd) {
        Intent intent = new Intent(context, BrowserActivity.class);

        intent.putExtra("url", url);
        intent.putExtra("showAd", showAd);

        return intent;
    }

    private void showSslErrorDialog(final SslErrorHandler handler, SslError error) {

        // Keeps several SSL errors from stacking dialogs. While one is open, later errors are
        // cancelled. The flag is cleared by the two buttons and by cancelling the dialog.
        if(sslErrorShowing) {
            handler.cancel();
            return;
        }

        sslErrorShowing = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(BrowserActivity.this);

        String message = "SSL Certificate error.";
        // Only the primary error chooses the wording; any other code keeps the generic text. For
        // example, SSL_EXPIRED yields "The certificate has expired. Do you want to continue
        // anyway?".
        switch (error.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED:
                message = "The certificate authority is not trusted.";
                break;
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "The certificate Hostname mismatch.";
                break;
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is not yet valid.";
                break;
            default:
        }

        message += " Do you want to continue anyway?";

        builder.setTitle("SSL Certificate Error");
        builder.setMessage(message);
        builder.setPositiveButton("continue", (dialog, which) -> {
            // proceed lets the WebView load despite the error, while cancel stops the load; each
            // path clears the flag so the next error can show a dialog.
            handler.proceed();
            sslErrorShowing = false;
        });
        builder.setNegativeButton("cancel", (dialog, which) -> {
            handler.cancel();
            sslErrorShowing = false;
        });
        // Back or a tap outside answers as cancel does.
        builder.setOnCancelListener(dialog -> {
            handler.cancel();
            sslErrorShowing = false;
        });
        final AlertDialog alertDialog = builder.create();
        // The dialog's buttons exist only once it is shown, so their colour is set in the show
        // listener rather than before show().
        alertDialog.setOnShowListener(dialog -> {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(BrowserActivity.this, ColorIds.colorPrimary));
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(BrowserActivity.this, ColorIds.colorPrimary));
        });
        alertDialog.show();

    }

}
