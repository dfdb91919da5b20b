/*
 * Error logging controlled by a static flag that starts false. The tag and message overloads
 * return 0 while it is off and otherwise the result of Log.e.
 */
package app.common.utils;

import android.annotation.SuppressLint;
import android.util.Log;

public class Logger {
    public static boolean enabled;

    private Logger() {

    }

    public static int logError(String tag, String msg, Throwable tr) {
        if (!enabled) return 0;
        return Log.e(tag, msg, tr);
    }

    public static int logError(String tag, String msg) {
        if (!enabled) return 0;
        return Log.e(tag, msg);
    }

    @SuppressLint("LogNotTimber")
    public static void logError(Throwable throwable) {
        Log.e("", "", throwable);
    }
}
