package app.browser;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

public class CustomTabLauncher implements CustomTabTarget {

    public interface FallbackCallback {
        void onFallback(Context context, Uri url);
    }

    /**
     * Opens uri in the Custom Tabs provider package that CustomTabsClient picks; when none is found, or launching
     * throws, a non-null callback receives the uri instead.
     */
    public static void launch(Context context,
                              CustomTabsIntent tabsIntent,
                              Uri uri,
                              FallbackCallback callback) {
        try {
            String packageName = CustomTabsClient.getPackageName(context, null);

            if (packageName == null) {
                if (callback != null) {
                    callback.onFallback(context, uri);
                }
            } else {
                tabsIntent.intent.setPackage(packageName);
                tabsIntent.launchUrl(context, uri);
            }
        } catch (Exception ex) {
            if (callback != null) {
                callback.onFallback(context, uri);
            }
        }
    }

}
