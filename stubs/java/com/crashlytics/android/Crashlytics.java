/*
 * Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics), which no registry serves.
 * Crash reporting is an outside service: nothing is sent anywhere; log, logException and
 * setUserIdentifier write to the Android log.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logException", throwable);
    }

    public static void setUserIdentifier(String identifier) {
        Log.i(TAG, "user: " + identifier);
    }
}
