/*
 * Checks end to end that a wing the signed-in guest writes appears in the sent list on the own
 * profile, and that tapping it opens the sent-wing screen showing its text. Wings.signIn gives a
 * fresh device and landing screen, and the write helper posts the wing. Wings.open switches to the
 * profile and taps the sent heading. Host.waitFor polls until the list or screen catches up, and
 * Host.release runs after the test.
 */
package app.wings.ui;

import app.wings.ui.sent.SentWingsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;
import com.zalnobex.hakomuna.activities.wing.send.WingSentActivity;
import com.zalnobex.hakomuna.activities.wing.write.WingCreateActivityTest;

import app.prefs.AppPreferences;
import app.testing.Host;
import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class SentWingsFragmentTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void sentListOpensAHatchedWing() {
        LandingActivity landing = Wings.signIn();
        WingCreateActivityTest.writeWing(landing, "sent list wing");
        SentWingsFragment sent = Wings.open(landing, R.id.sent_wings_heading, SentWingsFragment.class);
        // The list fills asynchronously, so the test polls up to ten seconds for at least one item
        // before it checks that the empty placeholder is hidden.
        assertTrue(Host.waitFor(() -> sent.adapter.getItemCount() > 0, 10000));
        assertEquals(View.GONE, sent.emptyView.getVisibility());

        // Calls the fragment's item-click handler directly, with the first child row at position
        // 0, in place of a touch.
        sent.onItemClick(sent.recyclerView.getChildAt(0), 0);

        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the landing activity's shadow and then started by hand with Host.start.
        Intent next = Shadows.shadowOf(landing).getNextStartedActivity();
        assertEquals(WingSentActivity.class.getName(), next.getComponent().getClassName());
        WingSentActivity screen = Host.start(WingSentActivity.class, next);
        // The screen fills its text view asynchronously; contentEquals compares the CharSequence
        // without a toString call.
        assertTrue(Host.waitFor(() -> "sent list wing".contentEquals(
                ((TextView) screen.findViewById(R.id.text)).getText()), 10000));
    }
}
