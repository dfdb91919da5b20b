/*
 * Drives the friends screens of a signed-in LandingActivity while peers act through the server.
 * Requests are listed, withdrawn, re-sent and refreshed, then one is accepted and one declined,
 * and the friends list and a friend's own list are opened. top returns the frontmost non-dialog
 * fragment after a short pause. row finds a visible row by its "@username" text, so rows not on
 * screen count as absent. friendship reads a relation as the server reports it to a peer.
 */
package ui.friends.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.ProfileFragment;
import app.testing.Host;
import app.testing.Peer;
import app.testing.Session;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import smartmessenger.messenger.lite.social.messenger.R;
import ui.friends.list.ListFragment;

@RunWith(RobolectricTestRunner.class)
public class RequestFragmentTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void requestsAreAcceptedOrDeclinedAndFriendsListedFromTheServer() throws Exception {
        LandingActivity landing = Session.signedIn();
        String me = Session.prefs().getUsername();
        Peer friend = Peer.register("Friend");
        Peer declined = Peer.register("Declined");
        // Only friend asks at first; declined asks later, after the list is open.
        friend.post("/api/user/" + me + "/friends/add");

        // My own profile exposes the friends_request_list entry once it has loaded.
        landing.showProfileFor(me);
        assertTrue(Host.waitFor(() -> landing.findViewById(R.id.friends_request_list) != null, 10000));
        landing.findViewById(R.id.friends_request_list).performClick();
        RequestFragment requests = (RequestFragment) top(landing);
        assertTrue(Host.waitFor(() -> row(requests, friend.username) != null, 10000));

        // a request withdrawn: on refresh the list is empty
        friend.post("/api/user/" + me + "/friends/cancel");
        // onRefresh fetches again: the friend's row must go and the empty view show.
        requests.onRefresh();
        View empty = requests.getView().findViewById(R.id.empty_view);
        assertTrue(Host.waitFor(() -> row(requests, friend.username) == null && empty.getVisibility() == View.VISIBLE, 10000));
        // friend asks again, so after the next refresh both requests show.
        friend.post("/api/user/" + me + "/friends/add");

        // requests sent after the list opened show on refresh
        declined.post("/api/user/" + me + "/friends/add");
        requests.onRefresh();
        assertTrue(Host.waitFor(() -> row(requests, declined.username) != null && row(requests, friend.username) != null, 10000));

        // answered one right after the other: each answer removes its own row
        row(requests, friend.username).findViewById(R.id.action_one).performClick();
        row(requests, declined.username).findViewById(R.id.action_two).performClick();
        assertTrue(Host.waitFor(() -> row(requests, friend.username) == null && row(requests, declined.username) == null, 10000));
        // Seen from each peer, the server reports friendship 1 after action_one and 4 after
        // action_two.
        assertEquals(1, friendship(friend, me));
        assertEquals(4, friendship(declined, me));

        // Back returns to the profile so its friends_list entry can be clicked.
        landing.onBackPressed();
        Host.waitFor(() -> false, 300);
        landing.findViewById(R.id.friends_list).performClick();
        ListFragment friends = (ListFragment) top(landing);
        assertTrue(Host.waitFor(() -> row(friends, friend.username) != null, 10000));
        assertNull(row(friends, declined.username));

        // Tapping the friend's row must open a ProfileFragment that shows the unfriend control.
        row(friends, friend.username).performClick();
        Host.waitFor(() -> false, 300);
        assertTrue(top(landing) instanceof ProfileFragment);
        assertTrue(Host.waitFor(() -> landing.findViewById(R.id.unfriend) != null, 10000));

        // the friend's own list shows this user, not the friend
        top(landing).getView().findViewById(R.id.friends_of_friends).performClick();
        ListFragment theirs = (ListFragment) top(landing);
        assertTrue(Host.waitFor(() -> row(theirs, me) != null, 10000));
        assertNull(row(theirs, friend.username));
    }

    private static Fragment top(LandingActivity landing) {
        // The pause lets pending fragment changes settle before the list is read.
        Host.waitFor(() -> false, 300);
        Fragment top = null;
        // The last non-dialog fragment in the manager's list is taken as the one on top.
        for (Fragment fragment : landing.getSupportFragmentManager().getFragments()) {
            if (!(fragment instanceof androidx.fragment.app.DialogFragment)) {
                top = fragment; // (a daily bonus dialog may sit above the screens)
            }
        }
        return top;
    }

    /** The row on screen that shows this user, or null. */
    private static View row(Fragment fragment, String username) {
        // Only attached child views are scanned, and a match needs the message text to equal "@"
        // plus the username exactly.
        RecyclerView list = fragment.getView().findViewById(R.id.users_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView message = list.getChildAt(i).findViewById(R.id.message);
            if (message != null && ("@" + username).contentEquals(message.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static int friendship(Peer viewer, String username) throws Exception {
        // A GET of the profile as this peer; the payload's "friendship" is the relation the server
        // reports to that viewer.
        return viewer.get("/api/user/profile/" + username).getJSONObject("payload").getInt("friendship");
    }
}
