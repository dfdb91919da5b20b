/*
 * Exercises the stranger search screen on a signed-in landing screen against the server: a match
 * the server pushes, a cancel, and a refused search. Each test signs in through Session.signedIn
 * and starts searching with the landing screen's button. Host.waitFor then lets the main looper
 * and real time run while a Peer plays the other searcher over plain HTTP. After each test
 * Host.release resets the per-process state so the next test's app starts fresh. Whether the app
 * is searching is judged by a SearchFragment being among the landing screen's fragments.
 */
package app.stranger.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.testing.Host;
import app.testing.Session;
import app.testing.Peer;

import com.zalnobex.hakomuna.activities.chat.match.StrangerChatActivity;
import com.zalnobex.hakomuna.activities.landing.LandingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void aMatchPushedByTheServerSavesTheStrangerAndOpensTheStrangerChat() throws Exception {
        LandingActivity landing = Session.signedIn();
        Peer stranger = Peer.register("Stranger");
        // Matches away any searcher an earlier test left waiting, so the app's search cannot be
        // paired with a leftover user instead of this peer.
        stranger.clearWaitingStrangers();
        landing.findViewById(R.id.start_searching_btn).performClick();
        // A condition that never holds makes waitFor run the looper and real time for the full
        // second, giving the app's search request time to reach the server.
        Host.waitFor(() -> false, 1000);

        // The peer searches up to four times, five seconds each, until the landing screen has
        // started an activity; a leftover searcher may take an earlier match.
        stranger.searchUntil(() -> Shadows.shadowOf(landing).peekNextStartedActivity() != null);
        // Unlike the peek above, this consumes the started intent.
        Intent chat = Shadows.shadowOf(landing).getNextStartedActivity();
        assertEquals(StrangerChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(stranger.id, chat.getStringExtra("user"));
        // The stranger's row is stored after the chat opens, so the app's database is polled for
        // up to five seconds.
        assertTrue(Host.waitFor(() -> Session.storedUser(stranger.id) != null, 5000));
        assertEquals(stranger.username, Session.storedUser(stranger.id).getUsername());
        // the search screen closes behind the chat
        assertFalse(searching(landing));
    }

    @Test
    public void cancelClosesTheSearchAndStopsItOnTheServer() throws Exception {
        LandingActivity landing = Session.signedIn();
        Peer stranger = Peer.register("Stranger");
        stranger.clearWaitingStrangers();
        landing.findViewById(R.id.start_searching_btn).performClick();
        Host.waitFor(() -> false, 1000);
        assertTrue(searching(landing));

        landing.findViewById(R.id.cancel_search).performClick();
        Host.waitFor(() -> false, 1000);

        assertFalse(searching(landing));
        assertFalse(Session.prefs().isSearchStarted());
        // nobody is left waiting: a second searcher waits too
        assertEquals("searching", stranger.post("/api/test/stranger/Balanced/Global/search").getString("payload"));
        // Stops the peer's own search so it is not left waiting for a later test's app.
        stranger.post("/api/stranger/stop/search");
    }

    @Test
    public void aRefusedSearchShowsTheErrorAndCloses() {
        LandingActivity landing = Session.signedIn();
        // a session the server no longer knows: the search is refused (HTTP 401, refresh refused)
        Session.prefs().saveTokens("expired", "expired");

        landing.findViewById(R.id.start_searching_btn).performClick();

        // The toast and the closing of the search screen follow a network round trip, so both are
        // polled together for up to ten seconds.
        assertTrue(Host.waitFor(() -> landing.getString(R.string.error_generic).equals(ShadowToast.getTextOfLatestToast())
                && !searching(landing), 10000));
    }

    private static boolean searching(LandingActivity landing) {
        // True while any SearchFragment is attached to the landing screen's fragment manager,
        // whatever its lifecycle state.
        return landing.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SearchFragment);
    }
}
