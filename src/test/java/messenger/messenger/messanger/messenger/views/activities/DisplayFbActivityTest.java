/*
 * Opens DisplayFbActivity with the "facebook_position" extra and checks that its five tabs each
 * load a fixed page into one shared WebView. The page is read back as the shadow's last loaded
 * url.
 */
package messenger.messenger.messanger.messenger.views.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.res.ViewIds;
import app.testing.Host;

@RunWith(RobolectricTestRunner.class)
public class DisplayFbActivityTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void eachOfTheFiveTabsLoadsItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        // Position 2 selects the starting tab, so the first load is tab 2's page before any tab is
        // touched.
        DisplayFbActivity fb = Host.start(DisplayFbActivity.class,
                new Intent(app, DisplayFbActivity.class).putExtra("facebook_position", 2));
        WebView web = fb.findViewById(ViewIds.webview);
        TabLayout tabs = fb.findViewById(ViewIds.tablayout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("https://touch.facebook.com/messages/?refid=8", Shadows.shadowOf(web).getLastLoadedUrl());

        // Each select loads that tab's page into the same WebView, replacing the last loaded url;
        // tab 2 is not reselected, and ending on tab 0 shows that returning to the first tab loads
        // again.
        tabs.getTabAt(1).select();
        assertEquals("https://touch.facebook.com/findfriends/browser/?fb_ref=jwl&refid=8", Shadows.shadowOf(web).getLastLoadedUrl());
        tabs.getTabAt(3).select();
        assertEquals("https://touch.facebook.com/search.php", Shadows.shadowOf(web).getLastLoadedUrl());
        tabs.getTabAt(4).select();
        assertEquals("https://m.facebook.com/?soft=bookmarks", Shadows.shadowOf(web).getLastLoadedUrl());
        tabs.getTabAt(0).select();
        assertEquals("https://touch.facebook.com", Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
