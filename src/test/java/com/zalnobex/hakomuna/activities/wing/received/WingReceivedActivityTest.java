/*
 * Drives the received-wing screen end to end: a signed-in landing screen and a received wing
 * supply the intent, and the test then reads the WingEntity row's status and likes. It checks that
 * a reply finishes the screen, opens the chat with the wing's sender and stores the reply as a
 * type 4 message. It also checks that the toolbar's delete item finishes a second instance and
 * removes the row. Every database check polls up to 10 s through Host.waitFor.
 */
package com.zalnobex.hakomuna.activities.wing.received;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.zalnobex.hakomuna.Utils.NavigationIntents;
import com.zalnobex.hakomuna.activities.chat.ChatActivity;
import com.zalnobex.hakomuna.activities.landing.LandingActivity;

import app.testing.Host;
import app.wings.ui.Wings;
import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class WingReceivedActivityTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void readLikedRepliedAndDeletedOnItsRow() throws Exception {
        LandingActivity landing = Wings.signIn();
        String id = Wings.receiveWing();
        // wing[0] is the wing_ref used to build the intent; wing[1] is the sender's user, later
        // compared with the chat intent's "user" extra.
        String[] wing = Wings.row("SELECT wing_ref, user FROM WingEntity WHERE id = ?", id);
        Intent open = NavigationIntents.wingIntent(landing, wing[0], 1);

        WingReceivedActivity screen = Host.start(WingReceivedActivity.class, open);
        // Opening the screen alone, before any click, must move the stored status to 3.
        assertTrue(Host.waitFor(() -> "3".equals(Wings.row("SELECT status FROM WingEntity WHERE id = ?", id)[0]), 10000));
        screen.findViewById(R.id.super_like).performClick();
        assertTrue(Host.waitFor(() -> "1".equals(Wings.row("SELECT likes FROM WingEntity WHERE id = ?", id)[0]), 10000));

        screen.findViewById(R.id.reply).performClick();
        ((EditText) screen.findViewById(R.id.reply_et)).setText("thanks");
        screen.findViewById(R.id.reply_fab).performClick();
        assertTrue(Host.waitFor(screen::isFinishing, 10000));
        // The reply flow leaves its next started activity on the shadow, and it must be
        // ChatActivity for the wing's user.
        Intent chat = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(wing[1], chat.getStringExtra("user"));
        assertTrue(Host.waitFor(() -> Wings.row(
                "SELECT id FROM MessageEntity WHERE type = 4 AND message_text = ?", "thanks") != null, 10000));

        // The same intent opens a fresh instance, since the first one has finished.
        WingReceivedActivity again = Host.start(WingReceivedActivity.class, open);
        ((Toolbar) again.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.delete, 0);
        assertTrue(again.isFinishing());
        // waitFor succeeds once the lookup returns null; the assertNull after it confirms the row
        // stays gone.
        assertTrue(Host.waitFor(() -> Wings.row("SELECT id FROM WingEntity WHERE id = ?", id) == null, 10000));
        assertNull(Wings.row("SELECT id FROM WingEntity WHERE id = ?", id));
    }
}
