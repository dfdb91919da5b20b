/*
 * Drives the settings screen on a fresh device, opened with the username "someone" and the guest
 * flag off. click finds a view by its visible text, clicks it, settles, and returns the next
 * started intent, or null if nothing was started. Each test uses it to check where a row leads:
 * logout to the guest screen with local data wiped, the share chooser and web pages, and the
 * sticky-notification, colour, rating and consent rows. The logout test opens the app's Room
 * database itself to plant a user row and count rows afterwards.
 */
package com.zalnobex.hakomuna.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.room.Room;

import app.prefs.AppPreferences;
import app.resource.ids.AppStoreHelper;
import app.testing.Host;

import com.zalnobex.core.activities.web.WebActivity;
import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.hakomuna.activities.guest.GuestLoginActivity;
import com.zalnobex.hakomuna.models.DB.HakomunaDB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import smartmessenger.messenger.lite.social.messenger.R;

/** The settings screen (SettingsActivity). */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppPreferences session = new AppPreferences(context);
    private SettingsActivity activity;
    private ShadowActivity shadow;

    @Before
    public void open() {
        Host.newDevice();
        // The username and guest flag are written before the screen starts; the logout test later
        // expects the username to be emptied.
        session.setUsername("someone");
        session.setGuest(false);
        activity = Host.start(SettingsActivity.class, new Intent(context, SettingsActivity.class));
        shadow = Shadows.shadowOf(activity);
    }

    @After
    public void release() {
        Host.release();
    }

    private Intent click(String text) {
        Host.find(activity.getWindow().getDecorView(), text).performClick();
        Host.settle();
        // getNextStartedActivity consumes the recorded intent, so each click reads only what that
        // click started.
        return shadow.getNextStartedActivity();
    }

    @Test
    public void logoutClearsDataAndOpensTheGuestScreen() {
        // Using the name "HakomunaDB" opens the same database file the app uses. Main-thread
        // queries are allowed because the test runs on that thread.
        HakomunaDB db = Room.databaseBuilder(context, HakomunaDB.class, "HakomunaDB").allowMainThreadQueries().build();
        UserEntity user = new UserEntity();
        user.setUserId("u1");
        user.setUsername("u1");
        // The planted row gives logout something to delete.
        db.getUserDao().insertUser(user);

        Intent next = click("Log out");
        assertEquals(GuestLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Up to 5 s is allowed, because the data is checked after the screen has already finished.
        assertTrue(Host.waitFor(() -> session.getUsername().isEmpty() && count(db, "UserEntity") == 0, 5000));
    }

    private static int count(HakomunaDB db, String table) {
        // Called here only with a literal table name. COUNT(*) always returns exactly one row, so
        // moving to the first row and reading column 0 gives the count.
        try (Cursor c = db.query("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void pagesAndSharing() {
        Intent share = click("Invite friends");
        // The invite row wraps a share intent in a chooser; the inner intent is stored under
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with "id=" followed by this app's package name.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + context.getPackageName()));

        Intent privacy = click("Privacy policy");
        assertNotNull(privacy);
        // The privacy page URL is passed in the "url" extra and must equal the privacy_policy_url
        // string.
        assertEquals(context.getString(R.string.privacy_policy_url), privacy.getStringExtra("url"));

        // no Facebook or Instagram app on this device: their pages open in the app
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(WebActivity.class.getName(), click("Follow us on Facebook").getComponent().getClassName());
        assertEquals("https://www.instagram.com/examplepage", click("Follow us on Instagram").getStringExtra("url"));
        assertEquals("https://future-messages.example/terms-of-services", click("Terms of service").getStringExtra("url"));
    }

    @Test
    public void stickyNotificationColourRateAndConsent() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // on by default
        click("Show sticky notification");
        assertFalse(session.isStickyNotificationEnabled());
        assertEquals(null, Shadows.shadowOf(manager).getNotification(123));
        click("Show sticky notification");
        assertTrue(session.isStickyNotificationEnabled());
        assertNotNull(Shadows.shadowOf(manager).getNotification(123));

        click("Chat mask colour");
        // The colour picker is awaited as any fragment being added, for up to 2 s.
        assertTrue(Host.waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty(), 2000));
        // The callback is called directly with the curtain row's id. The colour 0xFF123456 loses
        // its alpha byte and is stored as "#123456".
        activity.onColorSelected(R.id.settings_color_curtain, 0xFF123456);
        assertEquals("#123456", AppStoreHelper.getCurtainConfig().curtainColor);

        click("Rate us");
        // The rating and consent rows are checked through their fragment tags.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("rating_dialog"));
        click("Privacy settings");
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("consent_fragment"));
    }
}
