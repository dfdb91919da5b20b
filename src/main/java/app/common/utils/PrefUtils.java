/*
 * Thin wrappers over SharedPreferences. Every get or put overload taking a Context uses the
 * private file named app_preferences. The SharedPreferences overloads use whatever file the caller
 * passes. Writes go through apply, so they reach memory at once and disk in the background.
 */
package app.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {

    private static SharedPreferences getPrefs(Context context) {
        return getSharedPrefs(context, "app_preferences");
    }

    public static SharedPreferences getSharedPrefs(Context cxt, String prefName) {
        // MODE_PRIVATE keeps the file readable only by this app's user id.
        return cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public static String getStringPref(Context context, String key) {
        // A missing key reads as an empty string here.
        return getStringPref(context, key, "");
    }

    public static String getStringPref(Context context, String key, String defaultStringValue) {
        return getPrefs(context).getString(key, defaultStringValue);
    }

    public static void putStringPref(Context context, String key, String string) {
        getPrefs(context).edit().putString(key, string).apply();

    }

    public static int getIntPref(Context context, String key) {
        return getIntPref(getPrefs(context), key);
    }

    public static int getIntPref(SharedPreferences pref, String key) {
        // A missing int key reads as 0, the same value as a stored 0.
        return pref.getInt(key, 0);
    }

    public static void putIntPref(Context context, String key, int value) {
        putIntPref(getPrefs(context), key, value);
    }

    public static void putIntPref(SharedPreferences pref, String key, int value) {
        pref.edit().putInt(key, value).apply();

    }

    public static long getLongPref(SharedPreferences pref, String key) {
        // A missing long key reads as 0.
        return pref.getLong(key, 0);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        // apply does not report write failures, unlike commit.
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putBooleanPref(SharedPreferences pref, String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanPref(SharedPreferences pref, String key, boolean defValue) {
        // defValue is returned both for a missing key and for a file that does not exist yet.
        return pref.getBoolean(key, defValue);
    }

    public static float getFloatPref(Context context, String key, float defaultValue) {
        return getPrefs(context).getFloat(key, defaultValue);

    }
}
