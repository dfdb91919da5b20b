/*
 * A started service whose only job is to hold a full-screen translucent view in an overlay window
 * for as long as it lives. start and stop send plain intents; onCreate adds the view when the app
 * may draw overlays, and onDestroy removes it. The static running flag is shared with callers
 * through isRunning.
 */
package messenger.messenger.messanger.messenger.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import app.resource.ids.AppStoreHelper;

/**
 * The chat mask: while running, a full-screen overlay in the colour of CurtainConfig covers the
 * screen. Touches pass through it. Without overlay permission nothing is drawn; callers ask for it
 * before starting.
 */
public class CurtainService extends Service {

    /**
     * Set in onCreate before the permission check, so isRunning reports true even when no view was
     * added; it is static and not tied to any instance's view.
     */
    private static boolean running;

    private View curtain;

    public static void start(Context context) {
        context.startService(new Intent(context, CurtainService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, CurtainService.class));
    }

    public static boolean isRunning() {
        return running;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        // Without overlay permission the service keeps running with curtain left null, which is
        // what makes onDestroy skip removeView.
        if (!AppStoreHelper.canDrawOverlays(this)) return;
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return;
        // From Android O on, TYPE_APPLICATION_OVERLAY is the overlay window type apps may use, so
        // older releases fall back to TYPE_PHONE; FLAG_NOT_FOCUSABLE leaves key input to the app
        // below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        // Half opaque, so the screen stays readable to its user and touches still reach it.
        params.alpha = 0.5f;
        curtain = new View(this);
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse,
        // which ends onCreate before addView.
        curtain.setBackgroundColor(Color.parseColor(AppStoreHelper.getCurtainConfig().curtainColor));
        windowManager.addView(curtain, params);
    }

    @Override
    public void onDestroy() {
        if (curtain != null) {
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) windowManager.removeView(curtain);
            curtain = null;
        }
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can be started but not bound.
        return null;
    }
}
