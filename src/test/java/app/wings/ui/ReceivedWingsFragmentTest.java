/*
 * Drives the received-wings list for a signed-in user. A locked wing shown at price 0 unlocks
 * without changing the server's gem count. With "wing_rate" set to 10, the next locked wing opens
 * the insufficient-gems dialog instead. The Wings helper signs in, has the server deliver wings,
 * and reads the server's gems and the app's WingEntity rows, while the app's own balance comes
 * from its preferences. The dialog's store button is checked with a Listener on the default
 * EventBus that records each ActionEvent type.
 */
package app.wings.ui;

import app.wings.ui.received.ReceivedWingsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;
import com.zalnobex.hakomuna.activities.wing.send.WingSentActivity;
import com.zalnobex.hakomuna.activities.wing.write.WingCreateActivityTest;

import app.model.ActionEvent;
import app.prefs.AppPreferences;
import app.ui.dialog.InsufficientBalanceDialog;
import app.testing.Host;
import smartmessenger.messenger.lite.social.messenger.R;

/**
 * Run with WING_HATCH=36000: a wing hatches in 10 hours. The app as shipped shows a locked wing's
 * price as 0 (its "wing_rate" unset) and the server charges that; with "wing_rate" at 10 the app's
 * own rule asks 90 gems, more than a new user has (START_GEMS 10 and 5 from the daily bonus).
 */
@RunWith(RobolectricTestRunner.class)
public class ReceivedWingsFragmentTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void lockedWingUnlocksForItsShownPriceElseAsksForMore() throws Exception {
        LandingActivity landing = Wings.signIn();
        AppPreferences prefs = new AppPreferences(landing);
        String first = Wings.receiveWing();
        // The server's balance before any unlock; later steps compare against it to show nothing
        // was charged.
        int gems = Wings.serverGems(prefs);
        ReceivedWingsFragment received = Wings.open(landing, R.id.received_wings_heading, ReceivedWingsFragment.class);
        // Rows appear only after the list loads, so the child count is polled.
        assertTrue(Host.waitFor(() -> received.recyclerView.getChildCount() > 0, 10000));
        assertEquals("0", ((TextView) received.recyclerView.getChildAt(0).findViewById(R.id.wing_gems_required)).getText().toString());

        received.onItemClick(received.recyclerView.getChildAt(0), 0);

        // An unlocked wing's hatch_time becomes "0" in the app's database; [0] is the first
        // selected column, here hatch_time.
        assertTrue(Host.waitFor(() -> "0".equals(Wings.row("SELECT hatch_time FROM WingEntity WHERE id = ?", first)[0]), 10000));
        assertEquals(gems, Wings.serverGems(prefs));
        // With nothing charged, the app's preference balance must come back to the server's
        // figure.
        assertTrue(Host.waitFor(() -> prefs.getGems() == gems, 10000));

        // Raises the rate the app prices locked wings by, so the next click is refused on the
        // device.
        prefs.setInt("wing_rate", 10);
        Wings.receiveWing();
        // The adapter count is polled because the new wing may not be laid out yet; position 0 is
        // then clicked and must be refused for lack of gems.
        assertTrue(Host.waitFor(() -> received.adapter.getItemCount() > 1, 10000));
        received.onItemClick(received.recyclerView.getChildAt(0), 0);
        Host.waitFor(() -> false, 500);
        InsufficientBalanceDialog dialog =
                (InsufficientBalanceDialog) received.getChildFragmentManager().findFragmentByTag("insufficientGems");
        assertNotNull(dialog);
        // The dialog shows the balance measured earlier, and the server's gems are unchanged, so
        // nothing was charged.
        assertEquals(String.valueOf(gems), ((TextView) dialog.getView().findViewById(R.id.current_gems)).getText().toString());
        assertEquals(gems, Wings.serverGems(prefs));

        // Its store button asks whoever listens for the gems screen, and closes.
        Listener listener = new Listener();
        // Registered only around the click; with @Subscribe's default posting thread mode, it
        // records just the events the store button posts during performClick.
        EventBus.getDefault().register(listener);
        dialog.getView().findViewById(R.id.store).performClick();
        EventBus.getDefault().unregister(listener);
        // Exactly one event, "gems_screen", must have been posted.
        assertEquals(Collections.singletonList("gems_screen"), listener.events);
        Host.waitFor(() -> false, 300);
        // After 300 ms of looper time the dialog has dismissed itself.
        assertNull(received.getChildFragmentManager().findFragmentByTag("insufficientGems"));
    }

    public static class Listener {
        /**
         * Types of the received ActionEvents, in the order they were delivered.
         */
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void on(ActionEvent event) {
            events.add(event.getType());
        }
    }
}
