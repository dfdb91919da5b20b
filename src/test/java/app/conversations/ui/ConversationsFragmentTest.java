/*
 * Robolectric tests that drive the conversations list on the landing screen for a freshly
 * registered account. Partners send messages through the server API, and the tests wait until the
 * local database holds them. They then open the list from the toolbar and check its rows, ad
 * placement, chat opening, deletion, filter sheets and menu items. Each test starts from
 * Host.newDevice and a signed-in user and ends with Host.release.
 */
package app.conversations.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalnobex.hakomuna.activities.chat.ChatActivity;
import com.zalnobex.hakomuna.activities.landing.LandingActivity;
import com.zalnobex.hakomuna.activities.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.notification.hatch.HatchFragment;
import app.search.conversation.ConversationSearchFragment;
import app.testing.Accounts;
import app.testing.Host;
import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class ConversationsFragmentTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The signed-in account; its id is the recipient of every message sent in conversations.
     */
    private Accounts.User me;
    /**
     * Set only by openFromToolbar, which shown and the started-activity checks depend on, so each
     * test calls it first.
     */
    private LandingActivity landing;

    @Before
    public void signIn() {
        Host.newDevice();
        me = Accounts.register("a");
        Accounts.signIn(me);
    }

    @After
    public void release() {
        Host.release();
    }

    /** Partners write one message each; returns their ids, newest first. */
    private List<String> conversations(int n) throws Exception {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Accounts.User partner = Accounts.register("p");
            // Type 0 is the plain text message; the text m0, m1 and so on gives each partner's
            // message its own content.
            Accounts.call("POST", "/api/message/send/new", partner, "{\"id\":\"p1\",\"type\":0,"
                    + "\"message_text\":\"m" + i + "\",\"sent_to\":{\"id\":\"" + me.id + "\"}}");
            // Inserting at index 0 reverses the send order: for four partners p0 to p3, sent in
            // that order, the list ends as p3, p2, p1, p0, which is newest first.
            ids.add(0, partner.id);
            // Both the message row and the partner's user row must be stored, exactly once each,
            // before the next partner writes.
            assertTrue(Host.waitFor(() -> Accounts.count("SELECT * FROM MessageEntity WHERE user=?", partner.id) == 1
                    && Accounts.count("SELECT * FROM UserEntity WHERE id=?", partner.id) == 1, 20000));
            // Leaves at least 5 ms between consecutive sends.
            Thread.sleep(5);
        }
        return ids;
    }

    /**
     * Looks only at the activity's top-level fragments and returns the first resumed one of the
     * given type, or null; a fragment that is added but not resumed does not count.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return type.cast(f);
            }
        }
        return null;
    }

    private ConversationsFragment openFromToolbar() {
        landing = Host.start(LandingActivity.class, new Intent(app, LandingActivity.class));
        // The click below goes to the item's action view; performClick returns true only when that
        // view has a click listener, so the assert also checks that one is set.
        androidx.appcompat.widget.Toolbar toolbar = landing.findViewById(R.id.toolbar);
        // the item's word on the toolbar
        assertTrue(toolbar.getMenu().findItem(R.id.action_conversations).getActionView().performClick());
        assertTrue(Host.waitFor(() -> shown(ConversationsFragment.class) != null, 5000));
        return shown(ConversationsFragment.class);
    }

    @Test
    public void listsConversationsWithAnAdRowOpensAChatAndDeletesOne() throws Exception {
        List<String> partners = conversations(4);
        ConversationsFragment list = openFromToolbar();
        // four conversations, an ad row at position 3 while ads may show
        assertTrue(Host.waitFor(() -> list.adapter.getItemCount() == 5, 10000));
        // View type 1 is the ad row and 0 a conversation, as the VIP test shows for the same
        // position.
        assertEquals(1, list.adapter.getItemViewType(3));

        // Position 4 lies after the ad row at 3, so it is the fourth conversation: the oldest
        // partner, partners.get(3).
        list.onItemClick(null, 4);
        Intent chat = Shadows.shadowOf(landing).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(partners.get(3), chat.getStringExtra("user"));

        // Position 0 is the newest conversation, partners.get(0), whose deletion is checked below.
        list.onItemLongClick(null, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.dialog_title)).getText().toString().contains("Np"));
        confirm.findViewById(R.id.okTV).performClick();
        // Three rows, because no ad row is counted once only three conversations remain, and
        // neither a conversation row nor a message row is left for the deleted partner.
        assertTrue("deleted", Host.waitFor(() -> list.adapter.getItemCount() == 3
                && Accounts.count("SELECT * FROM ConversationEntity WHERE user_id=?", partners.get(0)) == 0
                && Accounts.count("SELECT * FROM MessageEntity WHERE user=?", partners.get(0)) == 0, 10000));
    }

    @Test
    public void aVipSeesNoAdRows() throws Exception {
        // commit writes synchronously, so the flag is stored before the landing screen is started.
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putBoolean("vip", true).commit();
        conversations(4);
        ConversationsFragment list = openFromToolbar();
        assertTrue(Host.waitFor(() -> list.adapter.getItemCount() == 4, 10000));
        // Position 3 now holds the fourth conversation instead of an ad row.
        assertEquals(0, list.adapter.getItemViewType(3));
    }

    @Test
    public void filtersAndMenuItems() {
        // No conversations are needed here; only the filter sheets and the toolbar menu are
        // exercised.
        ConversationsFragment list = openFromToolbar();
        TextView gender = list.getView().findViewById(R.id.gender_text);
        TextView region = list.getView().findViewById(R.id.region_text);

        // ShadowDialog.getLatestDialog returns the most recently shown dialog, so each sheet is
        // fetched right after the click that opens it.
        list.getView().findViewById(R.id.gender_filter).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.female).performClick();
        sheet.findViewById(R.id.save).performClick();
        assertEquals("Female", gender.getText().toString());

        list.getView().findViewById(R.id.region_filter).performClick();
        sheet = ShadowDialog.getLatestDialog();
        RadioGroup regions = sheet.findViewById(R.id.radio_group);
        // Radio buttons are picked by their position in the group; position 1 shows as India.
        regions.check(regions.getChildAt(1).getId());
        sheet.findViewById(R.id.save).performClick();
        assertEquals("India", region.getText().toString());
        // other regions need VIP: the choice falls back to Global
        list.getView().findViewById(R.id.region_filter).performClick();
        sheet = ShadowDialog.getLatestDialog();
        regions = sheet.findViewById(R.id.radio_group);
        regions.check(regions.getChildAt(2).getId());
        sheet.findViewById(R.id.save).performClick();
        assertEquals("Global", region.getText().toString());

        androidx.appcompat.widget.Toolbar toolbar = list.getView().findViewById(R.id.toolbar);
        // performIdentifierAction runs the item's handler as a tap would, without drawing the
        // menu.
        toolbar.getMenu().performIdentifierAction(R.id.settings, 0);
        assertEquals(SettingsActivity.class.getName(),
                Shadows.shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        toolbar.getMenu().performIdentifierAction(R.id.notifications, 0);
        assertTrue(Host.waitFor(() -> shown(HatchFragment.class) != null, 5000));
        toolbar.getMenu().performIdentifierAction(R.id.search, 0);
        assertTrue(Host.waitFor(() -> shown(ConversationSearchFragment.class) != null, 5000));
    }
}
