/*
 * Drives the stranger-chat screen end to end against the server, with a second registered peer
 * playing the stranger. Each test first gets matched through the app's own search (matchedWith),
 * then checks one way the chat can end: the user pressing new chat twice, or the stranger leaving
 * through the server. In both cases the screen must finish and start the landing screen with
 * research_stranger set, so the search begins again. Session.release after each test undoes the
 * sign-in state that the tests share.
 */
package com.zalnobex.hakomuna.activities.chat.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.testing.Host;
import app.testing.Peer;
import app.testing.Session;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class StrangerChatActivityTest {

    @After
    public void release() {
        Session.release();
    }

    @Test
    public void chatWithTheStrangerThenNewChatLeavesAndSearchesAgain() throws Exception {
        Peer stranger = Peer.register("Stranger");
        StrangerChatActivity chat = matchedWith(stranger);

        ((EditText) chat.findViewById(R.id.message_text)).setText("hello stranger");
        chat.findViewById(R.id.send).performClick();
        // The message goes through the server. The stranger's unacknowledged messages are polled
        // for up to 20 s until the sent text shows up in them.
        assertTrue(Host.waitFor(() -> received(stranger).contains("hello stranger"), 20000));

        Button newChat = chat.findViewById(R.id.new_chat);
        // The first click only arms the button and turns its label into the "really" confirmation.
        // The second click is the one that acts.
        newChat.performClick();
        assertEquals(chat.getString(R.string.really), newChat.getText().toString());
        newChat.performClick();

        Intent landing = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        assertTrue(landing.getBooleanExtra("research_stranger", false));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void theStrangerLeavingRestartsTheSearch() throws Exception {
        Peer stranger = Peer.register("Leaver");
        StrangerChatActivity chat = matchedWith(stranger);

        // The leave request names this app's user id as the other side, which is how the open chat
        // learns its partner is gone.
        stranger.post("/api/stranger/conversation/leave?other_user=" + Session.prefs().getUserId());

        assertTrue(Host.waitFor(chat::isFinishing, 20000));
        Intent landing = Shadows.shadowOf(chat).getNextStartedActivity();
        assertTrue(landing.getBooleanExtra("research_stranger", false));
    }

    /** The app finds the stranger through its own search, and opens the chat it asks for. */
    private static StrangerChatActivity matchedWith(Peer stranger) throws Exception {
        LandingActivity landing = Session.signedIn();
        // Clearing strangers left waiting by earlier tests keeps the app's search from matching
        // anyone but this peer.
        stranger.clearWaitingStrangers();
        landing.findViewById(R.id.start_searching_btn).performClick();
        // The condition never holds, so this just lets a second pass before the stranger starts
        // searching.
        Host.waitFor(() -> false, 1000);
        // The stranger keeps searching until the landing screen has started an activity. That
        // started intent is then used to open the chat screen for real.
        stranger.searchUntil(() -> Shadows.shadowOf(landing).peekNextStartedActivity() != null);
        StrangerChatActivity chat = Host.start(StrangerChatActivity.class, Shadows.shadowOf(landing).getNextStartedActivity());
        // the partner has loaded from the database once the title shows
        assertTrue(Host.waitFor(() -> chat.getString(R.string.random_chat)
                .contentEquals(((TextView) chat.findViewById(R.id.title)).getText()), 10000));
        return chat;
    }

    private static String received(Peer peer) {
        try {
            JSONArray messages = peer.get("/api/message/unAcknowledged").getJSONArray("payload");
            return messages.toString();
        } catch (Exception e) {
            // A network or JSON failure becomes a test failure instead of a checked exception, so
            // received can be used inside the wait condition.
            throw new AssertionError(e);
        }
    }
}
