package app.ui.base2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.zalnobex.core.utility.AnalyticsTracker;

import app.prefs.AppPreferences;
import app.ui.permission.PermissionCallback;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Base activity class to handle most common activity tasks.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {

    /**
     * Zero means there was no earlier press, so the first press only records the time.
     */
    protected Long lastBackPressTime = 0L;

    private SparseArray<PermissionCallback> permissionCallbacks = new SparseArray<>();
    @Inject
    public AnalyticsTracker analyticsTracker;
    @Inject
    AppPreferences session;


    public void bindClick(int viewById, final Consumer<View> action) {
        findViewById(viewById).setOnClickListener(item -> {
            try {
                action.accept(item);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });
    }

    /**
     * Handles back button press
     * <p>
     * Simply returns to previous activity if the {@link #shouldHandleBack()} returns true. Finishes activity if user hits back twice
     * in 3 seconds.
     */
    @Override
    public void onBackPressed() {
        if (shouldHandleBack()) {
            super.onBackPressed();
            return;
        }

        // E.g. a first press at 10000 ms stores 10000. A second press at 12500 ms is 2500 ms
        // later, under 3000, so the activity goes back.
        if (System.currentTimeMillis() - lastBackPressTime < 3000) {
            super.onBackPressed();
        } else {
            lastBackPressTime = System.currentTimeMillis();
        }
    }


    /**
     * Sets the layout returned by {@link #getLayoutId()}.
     */
    @Override
    protected void onCreate(Bundle savedInstance) {
        // Dagger injection runs inside super.onCreate, so the injected fields are set before the
        // layout is inflated.
        super.onCreate(savedInstance);
        setContentView(getLayoutId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Ignored unless a callback is registered and the results are non-empty. An empty result
        // leaves the callback in place.
        if (permissionCallbacks.get(requestCode) != null && grantResults.length > 0) {
            // Only the first permission of the request decides between granted and denied.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionCallbacks.get(requestCode).onPermissionGranted();
            } else {
                permissionCallbacks.get(requestCode).onPermissionDenied();
            }
            // Removed after firing, so each registration is called at most once.
            permissionCallbacks.remove(requestCode);
        }
    }

    /**
     * Whether back should be handled or not(press second time to exit).<br>
     * Override to change behavior
     */
    protected boolean shouldHandleBack() {
        // The default of true gives plain back behaviour. Return false to require the double
        // press.
        return true;
    }

}
