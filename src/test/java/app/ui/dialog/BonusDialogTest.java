/*
 * Checks the daily bonus dialog that a new guest gets on the landing screen: its day and gem
 * amount, the reloaded balance, and closing it. The dialog is found by its "daily_bonus" tag once
 * the push arrives, and its view is polled separately because it can appear later than the
 * fragment.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;

import app.prefs.AppPreferences;
import app.testing.Host;
import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class BonusDialogTest {

    @After
    public void release() {
        Host.release();
    }

    /** The server pushes the day's bonus on the first connection (START_GEMS 10, day 1 = 5 gems). */
    @Test
    public void dailyBonusShowsTheDayAndItsGemsAndTheBalanceReloads() {
        Host.newDevice();
        LandingActivity landing = Host.start(LandingActivity.class, new Intent());
        AppPreferences prefs = new AppPreferences(landing);

        assertTrue(Host.waitFor(() -> landing.getSupportFragmentManager().findFragmentByTag("daily_bonus") != null, 60000));
        BonusDialog dialog = (BonusDialog) landing.getSupportFragmentManager().findFragmentByTag("daily_bonus");
        assertTrue(Host.waitFor(() -> dialog.getView() != null, 5000));
        assertEquals("Day 1", ((TextView) dialog.getView().findViewById(R.id.day_number)).getText().toString());
        assertEquals("5", ((TextView) dialog.getView().findViewById(R.id.gems_providing)).getText().toString());
        // 10 starting gems plus the day-1 bonus of 5 give 15; the app's balance is read from its
        // preferences and polled until it reaches that.
        assertTrue(Host.waitFor(() -> prefs.getGems() == 15, 10000));

        dialog.getView().findViewById(R.id.close).performClick();
        // Half a second of looper time lets the dismissal complete before the tag is looked up
        // again.
        Host.waitFor(() -> false, 500);
        assertNull(landing.getSupportFragmentManager().findFragmentByTag("daily_bonus"));
    }
}
