/*
 * Robolectric tests of the user search screen. Before any query it lists some users, and a query
 * narrows the list to the matching row. Tapping a row opens a dialog whose yes and no buttons
 * start a chat with or without the anonymous extra. The second test checks the toast for an
 * overlong query, and that the invite button starts one chooser whose shared text contains the
 * signed-in username.
 */
package app.search.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.testing.Host;
import app.testing.Peer;
import app.testing.Session;

import com.zalnobex.hakomuna.activities.chat.ChatActivity;
import com.zalnobex.hakomuna.activities.searchusers.SearchUserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class UserSearchFragmentTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void randomUsersThenTheQueryAndATapAsksHowToChat() throws Exception {
        // The wanted user is registered before signing in, so it already exists on the server when
        // the screen loads.
        Peer wanted = Peer.register("Wanted");
        Session.signedIn();
        SearchUserActivity search = Host.start(SearchUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchUserActivity.class));
        RecyclerView list = search.findViewById(R.id.users_list);
        assertTrue(Host.waitFor(() -> list.getChildCount() > 0, 10000));

        ((SearchView) search.findViewById(R.id.search_view)).setQuery(wanted.username, false);
        // Exactly one row must remain, and it must be the wanted user's row, read as an at sign
        // followed by the username.
        assertTrue(Host.waitFor(() -> list.getChildCount() == 1 && row(list, wanted) != null, 10000));

        row(list, wanted).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.yes).performClick();
        Intent anonymous = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), anonymous.getComponent().getClassName());
        assertEquals(wanted.id, anonymous.getStringExtra("user"));
        assertTrue(anonymous.hasExtra("anonymous"));

        // The same row is tapped again. This time no must start a chat without the anonymous
        // extra.
        row(list, wanted).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        Intent normal = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(wanted.id, normal.getStringExtra("user"));
        assertFalse(normal.hasExtra("anonymous"));
    }

    @Test
    public void queriesMustBeTwoToFortyCharactersAndInviteSharesTheUsername() {
        Session.signedIn();
        SearchUserActivity search = Host.start(SearchUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchUserActivity.class));
        SearchView query = search.findViewById(R.id.search_view);

        // A one-character query is set first, then a 41-character one, one past the limit of 40.
        // Only the latest toast is read, so this checks the long-query message, not what the short
        // query shows.
        query.setQuery("a", false);
        query.setQuery("x".repeat(41), false);
        Host.waitFor(() -> false, 200);
        assertEquals("Too many characters", ShadowToast.getTextOfLatestToast());

        search.findViewById(R.id.invite_btn).performClick();
        Intent chooser = Shadows.shadowOf(search).getNextStartedActivity();
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(Session.prefs().getUsername()));
        // A second null read shows the invite started only one activity.
        assertNull(Shadows.shadowOf(search).getNextStartedActivity());
    }

    /**
     * Compares the whole message text with an at sign plus the username. It returns null when no
     * laid-out child matches, including rows scrolled out of view.
     */
    private static View row(RecyclerView list, Peer peer) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView message = list.getChildAt(i).findViewById(R.id.message);
            if (message != null && ("@" + peer.username).contentEquals(message.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
