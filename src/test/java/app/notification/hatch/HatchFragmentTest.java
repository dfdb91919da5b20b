/*
 * Robolectric test that a message another account sends with a future hatch time is listed on the
 * screen reached from the conversations toolbar's notifications item, and that tapping it starts a
 * chat for that sender and message. It registers two server accounts and signs in as one. It then
 * sends through the server as the other and waits until the message and the sender are stored
 * locally, and only then starts the landing screen.
 */
package app.notification.hatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.testing.Accounts;
import app.testing.Host;
import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class HatchFragmentTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void receivedScheduledMessagesAreListedFromTheConversations() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Host.newDevice();
        Accounts.User me = Accounts.register("a");
        Accounts.User partner = Accounts.register("h");
        Accounts.signIn(me);
        // hatch_at is one hour ahead, 3600000 milliseconds, so the message is still unhatched when
        // listed. The id the server returns in payload is used from here on, not the client id p1.
        String id = Accounts.call("POST", "/api/message/send/new", partner, "{\"id\":\"p1\",\"type\":0,"
                + "\"message_text\":\"soon\",\"hatchable\":true,\"is_hatched\":false,\"hatch_at\":"
                + (System.currentTimeMillis() + 3600000) + ",\"sent_to\":{\"id\":\"" + me.id + "\"}}")
                .getJSONObject("payload").getString("id");
        // Polls the local database until both the hatchable message with the server's id and a row
        // for its sender exist.
        assertTrue(Host.waitFor(() -> Accounts.count("SELECT * FROM MessageEntity WHERE id=? AND hatchable=1", id) == 1
                && Accounts.count("SELECT * FROM UserEntity WHERE id=?", partner.id) == 1, 20000));

        LandingActivity landing = Host.start(LandingActivity.class, new Intent(app, LandingActivity.class));
        ((Toolbar) landing.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_conversations, 0);
        Host.waitFor(() -> false, 500);
        Fragment conversations = landing.getSupportFragmentManager().findFragmentById(R.id.background);
        ((Toolbar) conversations.getView().findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.notifications, 0);
        assertTrue(Host.waitFor(() -> landing.getSupportFragmentManager().findFragmentById(R.id.background)
                instanceof HatchFragment, 5000));
        HatchFragment hatches = (HatchFragment) landing.getSupportFragmentManager().findFragmentById(R.id.background);
        assertTrue(Host.waitFor(() -> hatches.adapter.getItemCount() == 1, 10000));

        // Position 0 is the only entry. The started intent must carry the sender's id as user and
        // the server's message id as message.
        hatches.onItemClick(null, 0);
        Intent chat = Shadows.shadowOf(landing).getNextStartedActivity();
        assertEquals(partner.id, chat.getStringExtra("user"));
        assertEquals(id, chat.getStringExtra("message"));
    }
}
