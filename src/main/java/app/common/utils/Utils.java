/*
 * Static helpers for app and Play Store intents, opening URLs, reading assets, toasts, string and
 * dimension lookups, ad consent and ad requests, crash logging, duration formatting and
 * percentages. Helpers without a Context parameter that touch resources, preferences or assets
 * read the Application from ApplicationContextHolder, so its init must have run first. Consent
 * checks combine the consent library's region answer with the is_consent_given preference.
 * buildAdRequest uses that result to decide whether to add the non-personalized flag.
 */
package app.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import app.resources.PluralsIds;
import app.resources.StringIds;

import io.fabric.sdk.android.Fabric;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class Utils {

    public static Drawable getAppIconFromPackage(Context ctx, String packageName) {
        PackageManager pm = ctx.getPackageManager();
        // Stays null when the package is not installed; the lookup error is only logged.
        Drawable icon = null;
        try {
            icon = pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Utils", "getAppIconFromPackage", e);
        }
        return icon;
    }

    public static Intent getLaunchIntent(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A package without a launch intent falls back to its Play Store details page, so the
        // returned intent is never null.
        if (intent == null) {
            intent = getPlayStoreIntent(packageName);
        }
        // NEW_TASK lets callers start the intent from a non-activity context such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent getPlayStoreIntent(String packageName) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        return i;
    }

    public static void openUrl(Context context, String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("market://"))
            url = "http://" + url;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Utils.showErrorToast();
        }
    }

    public static String readAsset(String fileName) throws IOException {
        // Lines are joined with no separator, so "a" then "b" reads as "ab".
        // Closing the reader closes the asset stream under it, also after a failed read.
        try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(new BufferedInputStream(getAssets().open(fileName))))) {
            StringBuilder stringBuilder = new StringBuilder();
            String line = bufReader.readLine();
            while (line != null) {
                stringBuilder.append(line);
                line = bufReader.readLine();
            }
            return stringBuilder.toString();
        }
    }

    public static void showShortToast(String msg) {
        try {
            Toast.makeText(ApplicationContextHolder.getInstance().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            Utils.logMessage("showShortToast: " + ex.getMessage());
        }
    }

    public static boolean isVip() {
        // VIP status comes from the vip preference and is false when unset.
        return PrefUtils.getBooleanPref(ApplicationContextHolder.getInstance().getApplication(), "vip", false);
    }

    public static void showErrorToast() {
        Log.e("showErrorToast", "GENERIC ERROR");
    }

    public static boolean isConsentGivenOrNotRequired() {
        // Outside the EEA consent is not required; inside it, or when the region is unknown, the
        // stored flag decides.
        if (!isInEeaOrUnknown(ApplicationContextHolder.getInstance().getApplication())) {
            return true;
        }
        return isConsentGiven();
    }

    public static boolean isConsentGiven() {
        return PrefUtils.getBooleanPref(ApplicationContextHolder.getInstance().getApplication(), "is_consent_given", false);
    }

    /**
     * formatArgs fill the resource's format placeholders; with none, the plain string is returned.
     */
    public static String getString(int stringResId, Object... formatArgs) {
        return ApplicationContextHolder.getInstance().getApplicationContext().getString(stringResId, formatArgs);
    }

    public static void showToast(int stringID) {
        showShortToast(getString(stringID));
    }

    public static int getDimensionPx(int resId) {
        // getDimension returns pixels as a float and the cast truncates, so 10.7 becomes 10.
        return (int) ApplicationContextHolder.getInstance().getApplicationContext().getResources().getDimension(resId);
    }

    public static boolean isNullOrEmpty(String string) {
        // Both null and a zero-length string count as empty.
        return string == null || TextUtils.isEmpty(string);
    }

    public static void addNonPersonalizedExtras(AdRequest.Builder requestBuilder, Bundle extras) {
        if (extras == null) {
            extras = new Bundle();
        }
        // npa set to 1 asks the ad network for non-personalized ads; a bundle passed in is changed
        // in place.
        extras.putString("npa", "1");

        requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
    }

    public static AdRequest buildAdRequest() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Extras are added only when consent is neither given nor unneeded, for example for an EEA
        // user without the stored flag.
        if (!isConsentGivenOrNotRequired()) {
            addNonPersonalizedExtras(adRequestBuilder, null);
        }
        return adRequestBuilder.build();
    }

    public static AssetManager getAssets() {
        return ApplicationContextHolder.getInstance().getApplicationContext().getAssets();
    }

    public static void logMessage(String message) {
        // Until Crashlytics is set up through Fabric, messages go to Logcat instead.
        if (Fabric.isInitialized()) {
            Crashlytics.log(message);
        } else {
            Log.e("LoggedErrorMessage", message);
        }
    }

    public static String getNativeAdId() {
        return getString(StringIds.native_ad_id);
    }

    private static boolean isInEeaOrUnknown(Context context) {
        return ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown();
    }

    public static void logException(Throwable e) {
        if (Fabric.isInitialized()) {
            Crashlytics.logException(e);
        } else {
            e.printStackTrace();
        }
    }

    public static boolean canShowAds() {
        // VIP users never get ads; for others the can_show_ads preference decides, and it defaults
        // to true.
        if (Utils.isVip()) return false;
        return PrefUtils.getBooleanPref(ApplicationContextHolder.getInstance().getApplication(),
                "can_show_ads", true);
    }

    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static String formatDuration(Context context, long milliseconds) {
        // Example: 3,725,000 ms gives 5 seconds, 2 minutes and 1 hour. Hours wrap at 24, so whole
        // days are dropped.
        int seconds = (int) (milliseconds / 1000) % 60;
        int minutes = (int) ((milliseconds / (1000 * 60)) % 60);
        int hours = (int) ((milliseconds / (1000 * 60 * 60)) % 24);

        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(context.getResources().getQuantityString(PluralsIds.hours, hours, hours)).append(" ");
        }
        if (minutes > 0) {
            builder.append(context.getResources().getQuantityString(PluralsIds.mins, minutes, minutes)).append(" ");
        }
        // Seconds appear only when there are no hours, so the example gives the hour and minute
        // plurals, each followed by a space. Under one second the result is an empty string.
        if (hours <= 0 && seconds > 0) {
            builder.append(context.getResources().getQuantityString(PluralsIds.secs, seconds, seconds)).append(" ");
        }
        return builder.toString();
    }

    public static void openUsageAccessSettings(Activity activity, int requestCode) throws Exception {
        // requires android 5+
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // Below Lollipop the method returns without starting anything.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Tells the user the usage access settings could not be opened.
     */
    public static void onUsageSettingsFailed() {
        // Shows the generic error text as a short toast.
        showToast(StringIds.error_generic);
    }

    public static float percentage(long part, long total) {
        // A zero part or total returns 0, which also avoids dividing by zero. Example: 25 of 200
        // gives 12.5.
        if (part == 0 || total == 0) {
            return 0;
        }
        return ((float) part / (float) total) * 100;
    }
}
