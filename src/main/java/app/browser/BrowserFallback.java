package app.browser;

import android.content.Context;
import android.net.Uri;

/**
 * A Fallback that opens the url in the app's internal browser when Custom Tabs is not available
 */
public class BrowserFallback implements CustomTabLauncher.FallbackCallback {

    @Override
    public void onFallback(Context context, Uri uri) {
        BrowserLauncher.openInInternalBrowser(context, uri.toString());
    }
}
