/*
 * Base activity for screens driven by an injected presenter. Activity lifecycle callbacks forward
 * to the presenter's create, resume, pause and destroy hooks, and also pause, resume and destroy
 * the banner AdView. It implements the MvpView contract with thread-safe toasts, a single snackbar
 * and a single progress dialog. It also offers a runtime-permission flow that stores a callback
 * per request code until the result arrives. Banner and interstitial loading is skipped whenever
 * Utils.canShowAds is false.
 */
package app.ui.base;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;

import app.common.utils.Utils;

import app.prefs.AppPreferences;
import app.res.LayoutResources;
import app.res.StringIds;
import app.res.ViewIds;
import app.ui.permission.PermissionCallback;

import com.zalnobex.core.utility.AnalyticsTracker;
import com.zalnobex.core.utility.Utilities;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import androidx.core.content.ContextCompat;

/**
 * T is the presenter type Dagger injects into the presenter field; subclasses fix it.
 */
public abstract class BaseActivity<T extends Presenter> extends DaggerAppCompatActivity implements MvpView {
    /**
     * Holds the banner from loadBannerAd so the lifecycle callbacks can reach it; stays null if
     * ads are disabled or loadBannerAd is never called.
     */
    private AdView adView;

    @Inject
    AppPreferences preferences;

    static {
        // Runs once when the class loads, before any instance, so AppCompat can inflate vector
        // drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Complement of isDestroyedOrFinishing: true only while the activity is neither destroyed nor
     * finishing.
     */
    public boolean isAlive() {
        return !isDestroyed() && !isFinishing();
    }

    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to density-independent width; for example, 1080 px at density 2.625
        // gives 411 after truncation, the width passed to the adaptive banner size.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    /**
     * Subclasses can override this, and getInterstitialAdId, to point at other ad unit string
     * resources.
     */
    protected int getBannerAdId() {
        return StringIds.banner_new;
    }

    protected int getInterstitialAdId() {
        return StringIds.interstitial_new;
    }

    public boolean isDestroyedOrFinishing() {
        return isDestroyed() || isFinishing();
    }

    protected void loadBannerAd() {
        // Returning here means no AdView exists, so adView stays null and the lifecycle callbacks
        // skip it.
        if (!Utils.canShowAds()) return;

        adView = new AdView(this);
        adView.setAdUnitId(getString(getBannerAdId()));
        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(Utils.buildAdRequest());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The banner enters the layout only once loaded, so a failed load leaves the
                // container as it was.
                showAdView(adView);
            }
        });

    }

    public void showInterstitialAd() {
        if (!Utils.canShowAds()) return;

        // A new ad object on each call, held only locally, so lifecycle callbacks never reach it.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(getInterstitialAdId()));

        interstitialAd.loadAd(Utils.buildAdRequest());

        // If the ad is already loaded it shows at once; otherwise the listener shows it when
        // loading completes.
        if (interstitialAd.isLoaded()) interstitialAd.show();
        else {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialAd.show();
                }
            });
        }
    }

    private Long currentTime = 0L;
    protected Context context;
    @Inject
    protected T presenter;
    @Inject
    public AnalyticsTracker analyticsTracker;
    private ProgressDialog progressDialog;

    protected void showAdView(AdView adView) {
        ViewGroup adContainer = findViewById(ViewIds.adContainer);
        // Layouts without an adContainer simply get no banner.
        if (adContainer == null) return;
        // Clears earlier banners so repeated loads do not stack views.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }

    public void logMessage(String content) {
    }


    public void setNavigationHidden(boolean hidden) {
    }


    private Snackbar snackbar;

    @Override
    public void showSnackbar(String title) {
        // Dismisses any previous snackbar so at most one is visible.
        if (snackbar != null) snackbar.dismiss();
        runOnUiThread(() -> {
            Utilities.hideKeyboard(this);
            // Anchored on the window's content root, so it works in any layout.
            snackbar = Snackbar.make(findViewById(android.R.id.content), title, Snackbar.LENGTH_LONG);
            snackbar.show();
        });
    }

    public void setFullScreenNoBottomBar(boolean b) {
        logMessage("Override goFullScreenWithNoBottomBar(boolean bool) in activity.");
    }

    @Override
    public Context getContext() {
        // Null until onCreate assigns it.
        return context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        // DaggerAppCompatActivity injects fields inside its onCreate, so presenter is set only
        // after super.onCreate returns; calling create earlier would hit null.
        presenter.create();
    }

    @Override
    public void onDestroy() {
        // Teardown runs presenter, then ad, then framework, the reverse of setup order.
        presenter.destroy();
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pause order is ad, presenter, then framework; onResume runs the same steps in reverse.
        if (adView != null) adView.pause();
        presenter.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
        if (adView != null) adView.resume();
    }

    @Override
    public void showMessage(String message) {
        // Posts to the UI thread, so presenters may call this from background threads.
        runOnUiThread(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    /**
     * Pending callbacks keyed by request code; an entry lives from requestPermission until its
     * result arrives.
     */
    private SparseArray<PermissionCallback> permissionCallbacks = new SparseArray<>();

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read, matching the single-permission requests made below;
        // an empty result array leaves the callback stored.
        if (permissionCallbacks.get(requestCode) != null && grantResults.length > 0) {
            if (grantResults[0] == PERMISSION_GRANTED) permissionCallbacks.get(requestCode).onPermissionGranted();
            else permissionCallbacks.get(requestCode).onPermissionDenied();
            // Removed after dispatch, so a later result with the same code finds nothing.
            permissionCallbacks.remove(requestCode);
        }
    }

    public void requestPermission(String permission, int requestCode, PermissionCallback callback) {
        // If the permission is already held, the callback runs synchronously, with no dialog and
        // nothing stored.
        if (ContextCompat.checkSelfPermission(this, permission) == PERMISSION_GRANTED) callback.onPermissionGranted();
        else {
            // A pending request with the same code is replaced here, and its earlier callback is
            // never called.
            permissionCallbacks.put(requestCode, callback);
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    public void setClickListener(int viewId, Consumer<View> clickListener) {
        // findViewById must find the view, or this throws NullPointerException. Consumer.accept
        // may throw any Exception, so failures are caught and printed instead of reaching the
        // click dispatcher.
        findViewById(viewId).setOnClickListener(view1 -> {
            try {
                clickListener.accept(view1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    @Override
    public void showProgress(boolean bool) {
        if (isFinishing()) return;
        if (bool) {
            // At most one dialog exists; repeated show calls keep the current one.
            if (progressDialog != null) return;
            // Indeterminate and not cancelable by the user, with empty title and message.
            progressDialog = ProgressDialog.show(this, "", "", true, false);
            // Without a window, the dialog stays up with its default look.
            if (progressDialog.getWindow() == null) return;
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(LayoutResources.progressdialog);
        } else {
            if (progressDialog == null) return;
            progressDialog.dismiss();
            // Clearing the field lets the next show call create a fresh dialog.
            progressDialog = null;
        }
    }
}
