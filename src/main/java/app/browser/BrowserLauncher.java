/*
 * Opens a web address either in a Custom Tab tinted with the app's primary colour or in the app's
 * own browser screen reached by an implicit intent. The Custom Tab path passes a BrowserFallback,
 * so when no provider exists it ends in openInInternalBrowser. Any exception in either method is
 * silently caught.
 */
package app.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import app.ColorIds;

public class BrowserLauncher {

    public static void openInCustomTab(Context activity, String url) {
        try {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }

            CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().setToolbarColor(activity.getResources().getColor(ColorIds.colorPrimary)).build();
            CustomTabLauncher.launch(
                    activity,
                    tabsIntent,
                    Uri.parse(url),
                    new BrowserFallback()
            );
        } catch (Exception e) {
        }
    }

    public static void openInInternalBrowser(Context context, String url) {
        try {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }

            // The action is the package name plus ".internalBrowser", so the target activity must
            // declare a matching intent filter.
            Intent intent = new Intent(context.getPackageName() + ".internalBrowser");
            intent.putExtra("url", url);
            intent.putExtra("showAd", false);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
