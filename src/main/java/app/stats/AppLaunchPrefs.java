package app.stats;

import android.content.SharedPreferences;

import app.common.utils.ApplicationContextHolder;
import app.common.utils.PrefUtils;

/**
 * Launch counts of the apps opened from the home feed, one entry per package.
 */
public class AppLaunchPrefs {

    private static SharedPreferences getPrefs() {
        return PrefUtils.getSharedPrefs(ApplicationContextHolder.getInstance().getApplicationContext(), "app_launch_counts");
    }

    public static void saveLaunchCount(String packageName, int count) {
        PrefUtils.putIntPref(getPrefs(), packageName, count);
    }

    public static int getLaunchCount(String packageName) {
        return PrefUtils.getIntPref(getPrefs(), packageName);
    }

    /**
     * The sum of the stored counts of every package.
     */
    public static int getTotalLaunchCount() {
        int total = 0;
        for (Object count : getPrefs().getAll().values()) {
            if (count instanceof Integer) {
                total += (Integer) count;
            }
        }
        return total;
    }
}
