/*
 * Static helpers, most of which read the application context from ApplicationContextHolder, so
 * that holder must be set before they are used. Activity launches go through start, which turns a
 * missing handler into an error toast instead of a crash. The chat-mask settings are stored as one
 * JSON string in preferences. saveCurtainConfig writes that string, and getCurtainConfig reads it
 * back and fills in defaults.
 */
package app.resource.ids;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import app.common.utils.ApplicationContextHolder;
import app.common.utils.PrefUtils;
import app.common.utils.Utils;
import app.dialogs.RatingDialogFragment;
import messenger.messenger.messanger.messenger.model.CurtainConfig;
import smartmessenger.messenger.lite.social.messenger.R;

/**
 * Static helpers around the app's store page, sharing, rating and feedback, launching other apps,
 * the overlay permission and the chat mask's settings.
 */
public class AppStoreHelper {

    /**
     * The preference key under which saveCurtainConfig stores the JSON that getCurtainConfig
     * reads.
     */
    private static final String PREF_CURTAIN_CONFIG = "curtain_config";
    private static final String DEFAULT_CURTAIN_COLOR = "#000000";

    public static String getPackageName() {
        return context().getPackageName();
    }

    public static String getAppId() {
        // The app id is the package name of the running app.
        return getPackageName();
    }

    public static boolean canDrawOverlays(Context context) {
        // Before Android 6.0 (API 23), drawing overlays needs no runtime grant, so this returns
        // true there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * The saved chat-mask settings, or a black mask when none are saved.
     */
    public static CurtainConfig getCurtainConfig() {
        // Gson returns null for a null string, so a missing preference gives null here; the next
        // step handles that.
        CurtainConfig config = new Gson().fromJson(PrefUtils.getStringPref(context(), PREF_CURTAIN_CONFIG, null), CurtainConfig.class);
        if (config == null) {
            config = new CurtainConfig();
        }
        // A saved config that lacks a colour still gets the black default. Its other fields keep
        // whatever Gson or the constructor gave them.
        if (config.curtainColor == null) {
            config.curtainColor = DEFAULT_CURTAIN_COLOR;
        }
        return config;
    }

    public static void saveCurtainConfig(CurtainConfig config) {
        PrefUtils.putStringPref(context(), PREF_CURTAIN_CONFIG, new Gson().toJson(config));
    }

    public static Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable that holds a bitmap hands back its own bitmap instead of drawing a new
        // one.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1, and createBitmap rejects zero or negative
        // sizes, so Math.max keeps the bitmap at least 1x1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the canvas, or the drawable would draw at whatever bounds it had
        // before.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Opens the app, or its store page when it is not installed.
     */
    public static void launchApp(String packageName) {
        // What opens depends on the intent Utils.getLaunchIntent builds; if no activity can handle
        // it, the error toast appears.
        start(context(), Utils.getLaunchIntent(context(), packageName));
    }

    public static void openStore(Context context) {
        openStorePage(context, context.getPackageName());
    }

    public static void openStorePage(Context context, String packageName) {
        start(context, Utils.getPlayStoreIntent(packageName));
    }

    /**
     * A mail to write feedback about the app.
     */
    public static void openFeedback(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // The subject is the app's name followed by " feedback"; no recipient address is set.
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " feedback");
        // NEW_TASK lets a non-Activity context, such as the application context, start the mail
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The share text is the store link as a string, taken from the data of the store intent.
        intent.putExtra(Intent.EXTRA_TEXT, Utils.getPlayStoreIntent(activity.getPackageName()).getDataString());
        // The chooser has no title and lets the user pick the app to share with.
        start(activity, Intent.createChooser(intent, null));
    }

    public static void showRateDialog(FragmentTransaction transaction) {
        // DialogFragment.show commits the given transaction and adds the dialog under the tag
        // "rating_dialog".
        RatingDialogFragment.newInstance().show(transaction, "rating_dialog");
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught, and the user sees a generic error toast
            // instead.
            Utils.showErrorToast();
        }
    }

    private static Context context() {
        // Every helper here that has no Context parameter gets its context through this method.
        return ApplicationContextHolder.getInstance().getApplicationContext();
    }
}
