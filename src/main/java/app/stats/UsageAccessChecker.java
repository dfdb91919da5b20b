package app.stats;

import android.content.Context;

import app.common.utils.ApplicationContextHolder;
import app.common.utils.PrefUtils;

/**
 * What the usage screen learnt about usage access: whether it is granted, and whether the user
 * came back from the usage access settings.
 */
public class UsageAccessChecker {

    private static Context getContext() {
        return ApplicationContextHolder.getInstance().getApplicationContext();
    }

    public static void setSettingsVisited(boolean visited) {
        PrefUtils.putBooleanPref(getContext(), "usage_settings_visited", visited);
    }

    public static void setAccessGranted(boolean granted) {
        PrefUtils.putBooleanPref(getContext(), "usage_access_granted", granted);
    }

    /**
     * Whether the platform offers usage statistics at all.
     */
    public static boolean isUsageStatsAvailable() {
        return getContext().getSystemService(Context.USAGE_STATS_SERVICE) != null;
    }

    /**
     * True once usage access has been found granted.
     */
    public static boolean isUsageStatSwitchEnabled() {
        return PrefUtils.getBooleanPref(getContext(), "usage_access_granted", false);
    }
}
