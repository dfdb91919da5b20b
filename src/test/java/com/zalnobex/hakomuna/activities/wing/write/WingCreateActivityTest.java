package com.zalnobex.hakomuna.activities.wing.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.zalnobex.hakomuna.Utils.NavigationIntents;
import com.zalnobex.hakomuna.activities.landing.LandingActivity;

import app.profile.ProfileFragment;
import app.testing.Host;
import app.wings.ui.Wings;
import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class WingCreateActivityTest {

    @After
    public void release() {
        Host.release();
    }

    /** Writes a wing on the write screen opened from the landing screen; returns the screen. */
    public static WingCreateActivity writeWing(LandingActivity landing, String text) {
        WingCreateActivity screen = Host.start(WingCreateActivity.class, NavigationIntents.wingCreateIntent(landing));
        ((EditText) screen.findViewById(R.id.editText)).setText(text);
        screen.findViewById(R.id.send).performClick();
        assertTrue(Host.waitFor(screen::isFinishing, 20000));
        assertTrue(Host.waitFor(() -> Wings.row(
                "SELECT id FROM WingEntity WHERE message_text = ?", text) != null, 10000));
        return screen;
    }

    @Test
    public void sentWingIsStoredAsSentAndTheProfileShows() {
        LandingActivity landing = Wings.signIn();

        writeWing(landing, "hello wing");

        String[] row = Wings.row(
                "SELECT id, wing_ref, status, sent_or_received FROM WingEntity WHERE message_text = ?", "hello wing");
        assertEquals(row[1], row[0]);
        // Stored as sent (1); once someone's app acknowledges it, the server's news moves it to 2 on this id.
        assertTrue(row[2].equals("1") || row[2].equals("2"));
        assertEquals("0", row[3]);
        assertTrue(Host.waitFor(() -> landing.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ProfileFragment), 10000));
    }
}
