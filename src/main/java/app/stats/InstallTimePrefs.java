package app.stats;

import android.content.Context;

import app.common.utils.ApplicationContextHolder;

/**
 * When this app was first installed.
 */
public class InstallTimePrefs {

    /**
     * Milliseconds since the epoch, or 0 when unknown.
     */
    public static long getInstallTime() {
        Context context = ApplicationContextHolder.getInstance().getApplicationContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return 0;
        }
    }
}
