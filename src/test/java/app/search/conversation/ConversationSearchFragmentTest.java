/*
 * Robolectric test of conversation search: a one-character query lists nothing, and the partner's
 * full username finds one local conversation and one server user. Server users show in a child
 * fragment. Setup registers two accounts, has the partner message the signed-in one, and waits
 * until the user and message rows are stored. Only then does it start the landing screen and reach
 * the search through the conversations toolbar.
 */
package app.search.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.testing.Accounts;
import app.testing.Host;
import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class ConversationSearchFragmentTest {

    @After
    public void release() {
        Host.release();
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, the given view
     * included, or null if the tree holds none.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void twoCharactersSearchLocalConversationsAndServerUsers() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Host.newDevice();
        Accounts.User me = Accounts.register("a");
        Accounts.User partner = Accounts.register("s");
        Accounts.signIn(me);
        Accounts.call("POST", "/api/message/send/new", partner, "{\"id\":\"p1\",\"type\":0,"
                + "\"message_text\":\"hi\",\"sent_to\":{\"id\":\"" + me.id + "\"}}");
        assertTrue(Host.waitFor(() -> Accounts.count("SELECT * FROM UserEntity WHERE id=?", partner.id) == 1
                && Accounts.count("SELECT * FROM MessageEntity WHERE user=?", partner.id) == 1, 20000));

        LandingActivity landing = Host.start(LandingActivity.class, new Intent(app, LandingActivity.class));
        ((Toolbar) landing.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_conversations, 0);
        Host.waitFor(() -> false, 500);
        Fragment conversations = landing.getSupportFragmentManager().findFragmentById(R.id.background);
        ((Toolbar) conversations.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.search, 0);
        assertTrue(Host.waitFor(() -> landing.getSupportFragmentManager().findFragmentById(R.id.background)
                instanceof ConversationSearchFragment, 5000));
        ConversationSearchFragment search =
                (ConversationSearchFragment) landing.getSupportFragmentManager().findFragmentById(R.id.background);

        // Only the first character is typed. After a one-second pause the local adapter must still
        // be empty.
        search.searchView.setQuery(partner.username.substring(0, 1), false);
        Host.waitFor(() -> false, 1000);
        assertEquals(0, search.adapter.getItemCount());

        search.searchView.setQuery(partner.username, false);
        assertTrue("local", Host.waitFor(() -> search.adapter.getItemCount() == 1, 10000));
        Fragment users = search.getChildFragmentManager().findFragmentById(R.id.users_container);
        // The child fragment's view is searched again on every poll. If no RecyclerView is found
        // there, the poll hits a NullPointerException.
        assertTrue("server", Host.waitFor(() -> list(users.getView()).getAdapter().getItemCount() == 1, 10000));
    }
}
