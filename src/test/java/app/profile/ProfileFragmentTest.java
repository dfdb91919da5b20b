/*
 * Robolectric tests of the profile screen's friendship actions. Each test is signed in through
 * Session and uses a second account registered through Peer. A profile is opened with
 * showProfileFor, and the buttons on screen reflect the friendship state. After each click the
 * test checks that the buttons swapped at once, then polls the server's friendship value as the
 * other user sees it, through friendship. The other user's requests and accepts go straight to the
 * server, so their effects must reach the open screen with no local action.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import app.testing.Accounts;
import app.testing.Host;
import app.testing.Session;
import app.testing.Peer;

import com.zalnobex.core.activities.editProfile.EditProfileActivity;
import com.zalnobex.hakomuna.activities.chat.ChatActivity;
import com.zalnobex.hakomuna.activities.landing.LandingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void addingAFriendIsStoredLocallyAndOnTheServerAndTheAcceptArrivesLive() throws Exception {
        LandingActivity landing = Session.signedIn();
        String me = Session.prefs().getUsername();
        Peer other = Peer.register("Friend");

        landing.showProfileFor(other.username);
        assertTrue(Host.waitFor(() -> landing.findViewById(R.id.add_friend) != null, 10000));
        assertEquals("Friend", shown(landing, R.id.name));

        landing.findViewById(R.id.add_friend).performClick();
        assertNotNull(landing.findViewById(R.id.cancel_request));
        // The request is checked on both sides: on the server, as friendship 3 seen by the other
        // user, and in the local user store, as friendship 2 for that user.
        assertTrue(Host.waitFor(() -> friendship(other, me) == 3, 10000));
        assertTrue(Host.waitFor(() -> Session.storedUser(other.id) != null && Session.storedUser(other.id).getFriendship() == 2, 10000));

        // The accept is sent by the other account on the server. The unfriend button appearing
        // within 20 seconds shows that the change reached the open profile.
        other.post("/api/user/" + me + "/friends/accept");
        assertTrue(Host.waitFor(() -> landing.findViewById(R.id.unfriend) != null, 20000));
        landing.findViewById(R.id.message).performClick();
        Intent chat = Shadows.shadowOf(landing).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(other.id, chat.getStringExtra("user"));

        landing.findViewById(R.id.unfriend).performClick();
        assertNotNull(landing.findViewById(R.id.add_friend));
        // Unfriending here, and declining in the next test, both end at server value 4.
        assertTrue(Host.waitFor(() -> friendship(other, me) == 4, 10000));
    }

    @Test
    public void aReceivedRequestIsDeclinedAndOwnProfileShowsItsAccount() throws Exception {
        LandingActivity landing = Session.signedIn();
        String me = Session.prefs().getUsername();
        Peer other = askingOnScreen(landing, "Asker");
        landing.findViewById(R.id.decline_request).performClick();
        assertNotNull(landing.findViewById(R.id.add_friend));
        assertTrue(Host.waitFor(() -> friendship(other, me) == 4, 10000));

        // Back leaves the other user's profile. The own profile is recognised by its friends_list
        // view.
        landing.onBackPressed();
        landing.showProfileFor(me);
        assertTrue(Host.waitFor(() -> landing.findViewById(R.id.friends_list) != null, 10000));
        assertEquals(me, shown(landing, R.id.username));

        // renamed on the edit screen: the own profile reloads under the new username
        EditProfileActivity edit = Host.start(EditProfileActivity.class, new Intent(landing, EditProfileActivity.class));
        // The hex of nanoTime makes the new username unique on each run.
        String renamed = "renamed" + Long.toHexString(System.nanoTime());
        ((EditText) edit.findViewById(R.id.username_et)).setText(renamed);
        ((EditText) edit.findViewById(R.id.email_et)).setText("renamed@mail.example");
        edit.findViewById(R.id.save_changes).performClick();
        assertTrue(Host.waitFor(() -> renamed.equals(shown(landing, R.id.username)), 20000));
    }

    @Test
    public void aFriendshipButtonThatNoLongerFitsReloadsTheProfile() throws Exception {
        LandingActivity landing = Session.signedIn();
        String me = Session.prefs().getUsername();
        Peer other = askingOnScreen(landing, "Quick");

        // accepted meanwhile elsewhere as this user (no push comes here): the decline is refused (-472)
        String[] auth = Session.prefs().getAuthHeader().split(" ", 2);
        Accounts.User self = new Accounts.User();
        self.tokenType = auth[0];
        self.accessToken = auth[1];
        Accounts.call("POST", "/api/user/" + other.username + "/friends/accept", self, null);
        landing.findViewById(R.id.decline_request).performClick();

        // Instead of leaving the stale state, the refused decline ends with the profile shown as
        // friends: the unfriend button appears and the server reports 1.
        assertTrue(Host.waitFor(() -> landing.findViewById(R.id.unfriend) != null, 10000));
        assertEquals(1, friendship(other, me));
    }

    @Test
    public void aProfileLinkOpensTheProfileOfItsUsername() throws Exception {
        Session.signedIn();
        Peer other = Peer.register("Linked");

        // The username is the first label of the link's host, and the landing screen must open
        // that profile from the VIEW intent alone.
        LandingActivity landing = Host.start(LandingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + other.username + ".messenger.example")));

        assertTrue(Host.waitFor(() -> landing.findViewById(R.id.add_friend) != null, 10000));
        assertEquals(other.username, shown(landing, R.id.username));
    }

    /** A new user who has asked this one for friendship, with its profile on screen. */
    private static Peer askingOnScreen(LandingActivity landing, String name) throws Exception {
        Peer other = Peer.register(name);
        other.post("/api/user/" + Session.prefs().getUsername() + "/friends/add");
        landing.showProfileFor(other.username);
        assertTrue(Host.waitFor(() -> landing.findViewById(R.id.decline_request) != null, 10000));
        return other;
    }

    /** A text of the profile screen on top. */
    private static String shown(LandingActivity landing, int id) {
        // The last ProfileFragment in the manager's list is taken as the one on top. If there is
        // none, the call fails with a NullPointerException.
        ProfileFragment profile = null;
        for (androidx.fragment.app.Fragment fragment : landing.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment) {
                profile = (ProfileFragment) fragment;
            }
        }
        return ((TextView) profile.getView().findViewById(id)).getText().toString();
    }

    /**
     * Any failure of the request or of reading payload.friendship becomes an AssertionError, so
     * lambdas that call it need not handle checked exceptions.
     */
    private static int friendship(Peer viewer, String username) {
        try {
            return viewer.get("/api/user/profile/" + username).getJSONObject("payload").getInt("friendship");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
