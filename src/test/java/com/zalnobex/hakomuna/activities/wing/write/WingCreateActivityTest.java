/*
 * Checks that writing a wing stores it locally as sent, and that server pushes later update that
 * same row. writeWing opens the write screen from a landing screen, types, sends, and waits up to
 * 20 s for the screen to finish and 10 s for the row. It is public and static so other tests can
 * reuse it. The second test builds Firebase data messages with push and hands them straight to
 * MyFirebaseMessagingService; the pushes carry the stored wing_ref, and the assertions look the
 * row up by it.
 */
package com.zalnobex.hakomuna.activities.wing.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.google.firebase.messaging.RemoteMessage;
import com.zalnobex.hakomuna.Utils.NavigationIntents;
import com.zalnobex.hakomuna.activities.landing.LandingActivity;
import com.zalnobex.hakomuna.notifications.MyFirebaseMessagingService;

import app.profile.ProfileFragment;
import app.testing.Accounts;
import app.testing.Host;
import app.wings.ui.Wings;

import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class WingCreateActivityTest {

    @After
    public void release() {
        Host.release();
    }

    /** Writes a wing on the write screen opened from the landing screen; returns the screen. */
    public static WingCreateActivity writeWing(LandingActivity landing, String text) {
        WingCreateActivity screen = Host.start(WingCreateActivity.class, NavigationIntents.wingCreateIntent(landing));
        ((EditText) screen.findViewById(R.id.editText)).setText(text);
        screen.findViewById(R.id.send).performClick();
        // Finishing is taken as the sign the send went through; the stored row is then polled for
        // separately.
        assertTrue(Host.waitFor(screen::isFinishing, 20000));
        assertTrue(Host.waitFor(() -> Wings.row(
                "SELECT id FROM WingEntity WHERE message_text = ?", text) != null, 10000));
        return screen;
    }

    @Test
    public void sentWingIsStoredAsSentAndTheProfileShows() {
        LandingActivity landing = Wings.signIn();

        writeWing(landing, "hello wing");

        String[] row = Wings.row(
                "SELECT id, wing_ref, status, sent_or_received FROM WingEntity WHERE message_text = ?", "hello wing");
        // A sent wing's id equals its wing_ref, the same rule the other test's id=wing_ref query
        // relies on.
        assertEquals(row[1], row[0]);
        // Stored as sent (1); once someone's app acknowledges it, the server's news moves it to 2 on this id.
        assertTrue(row[2].equals("1") || row[2].equals("2"));
        // sent_or_received 0 is the writer's copy; received messages in NotificationsTest are
        // checked with 1.
        assertEquals("0", row[3]);
        // After the send, the landing screen must end up holding a ProfileFragment among its
        // fragments.
        assertTrue(Host.waitFor(() -> landing.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ProfileFragment), 10000));
    }

    /**
     * Sends one data message to the service. "type" picks the event and "createdAt" is the current
     * time. "extra" is a JSON string naming the user and holding a message whose wing_ref points
     * at the stored wing, with likes as the count to apply.
     */
    private static void push(MyFirebaseMessagingService fcm, int type, Accounts.User me, String ref, int likes)
            throws Exception {
        JSONObject extra = new JSONObject().put("username", me.username).put("user_id", me.id)
                .put("message", new JSONObject().put("id", "m" + ref).put("wing_ref", ref).put("is_wing", true)
                        .put("likes", likes).put("message_text", "up").put("createdAt", 1).put("hatch_at", 1)
                        .put("sent_by", new JSONObject().put("id", me.id).put("username", me.username)));
        fcm.onMessageReceived(new RemoteMessage.Builder("x@fcm").addData("type", String.valueOf(type))
                .addData("createdAt", String.valueOf(System.currentTimeMillis())).addData("extra", extra.toString())
                .build());
    }

    @Test
    public void sentWingIsStoredUnderTheServersIdSoDeliveryAndLikesReachIt() throws Exception {
        // A new device and two accounts: "r" is only registered, while "w" signs in and writes,
        // and its rows are found by its id.
        Host.newDevice();
        Accounts.register("r");
        Accounts.User me = Accounts.register("w");
        Accounts.signIn(me);
        // Started with a plain intent instead of one built from a landing screen.
        WingCreateActivity write = Host.start(WingCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WingCreateActivity.class));
        ((EditText) write.findViewById(R.id.editText)).setText("up");
        write.findViewById(R.id.send).performClick();
        // Exactly one row for this user must have id equal to wing_ref and status 1.
        assertTrue("stored", Host.waitFor(() ->
                Accounts.count("SELECT * FROM WingEntity WHERE id=wing_ref AND status=1 AND user=?", me.id) == 1, 10000));
        String ref = Accounts.first("SELECT wing_ref FROM WingEntity WHERE user=?", me.id);

        MyFirebaseMessagingService fcm = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Type 601 with 0 likes is expected to move the row found by wing_ref to status 2.
        push(fcm, 601, me, ref, 0);
        assertTrue("delivered", Host.waitFor(() ->
                Accounts.count("SELECT * FROM WingEntity WHERE wing_ref=? AND status=2", ref) == 1, 10000));
        // A few milliseconds' pause makes the second push's createdAt differ from the first's.
        Thread.sleep(5);
        // Type 602 carries likes 1, expected on the same row.
        push(fcm, 602, me, ref, 1);
        assertTrue("liked", Host.waitFor(() ->
                Accounts.count("SELECT * FROM WingEntity WHERE wing_ref=? AND likes=1", ref) == 1, 10000));
    }
}
