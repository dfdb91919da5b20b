/*
 * Exercises incoming messages, friend requests and push tokens against a server reached through
 * Accounts.call. Each test starts a new device, registers "a" as the signed-in user and "b" as the
 * partner. It then either has the server deliver an event or hands Firebase data straight to
 * MyFirebaseMessagingService. Assertions poll the local tables, the server's unacknowledged list
 * and the shadowed notification tray.
 */
package com.zalnobex.hakomuna.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import app.prefs.AppPreferences;
import app.testing.Accounts;
import app.testing.Host;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Shadow of the app's NotificationManager, read to see what the code under test posts.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager tray =
            Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    private Accounts.User me;
    private Accounts.User partner;
    private AppPreferences prefs;

    @Before
    public void signIn() {
        // Every test begins on a new device; signIn returns the AppPreferences used later to mark
        // a chat open and to read the token.
        Host.newDevice();
        me = Accounts.register("a");
        partner = Accounts.register("b");
        prefs = Accounts.signIn(me);
    }

    private String send(String text) throws Exception {
        return send(partner, text);
    }

    /**
     * Posts a type 0 message from the given user to me and returns the id the server assigns from
     * the payload; the client id "p1" is the same on every call, and the text goes into the JSON
     * as is, so the texts here contain no quotes.
     */
    private String send(Accounts.User from, String text) throws Exception {
        return Accounts.call("POST", "/api/message/send/new", from, "{\"id\":\"p1\",\"type\":0,"
                + "\"message_text\":\"" + text + "\",\"sent_to\":{\"id\":\"" + me.id + "\"}}")
                .getJSONObject("payload").getString("id");
    }

    /**
     * True once the server's unacknowledged list for me is empty; checked exceptions are rethrown
     * unchecked so the method fits Host.waitFor's condition.
     */
    private boolean acknowledged() {
        try {
            return Accounts.call("GET", "/api/message/unAcknowledged", me, null).getJSONArray("payload").length() == 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void socketMessageIsStoredAcknowledgedAndNotifiedUnlessItsChatIsOpen() throws Exception {
        String first = send("hello");
        // The local copy must carry the server's id, status 2, sent_or_received 1 and the partner
        // as user.
        assertTrue("stored", Host.waitFor(() -> Accounts.count(
                "SELECT * FROM MessageEntity WHERE id=? AND status=2 AND sent_or_received=1 AND user=?",
                first, partner.id) == 1, 20000));
        assertTrue("user and conversation", Host.waitFor(() ->
                Accounts.count("SELECT * FROM UserEntity WHERE id=?", partner.id) == 1
                && Accounts.count("SELECT * FROM ConversationEntity WHERE user_id=?", partner.id) == 1, 5000));
        assertTrue("acknowledged", Host.waitFor(this::acknowledged, 5000));
        // Exactly one notification while no chat is open.
        assertTrue("notified", Host.waitFor(() -> tray.getAllNotifications().size() == 1, 5000));
        // a second sender's notification: each tap opens its own sender's chat
        Accounts.User other = Accounts.register("c");
        send(other, "me too");
        // A second sender adds a second notification instead of replacing the first, since each is
        // posted under its sender's id hash, as tappedChat reads it.
        assertTrue(Host.waitFor(() -> tray.getAllNotifications().size() == 2, 20000));
        assertEquals(partner.id, tappedChat(partner));
        assertEquals(other.id, tappedChat(other));

        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // The tray is cleared so the next count starts at zero; with the partner's chat marked
        // open, the next message must be stored with status 3 and post nothing.
        prefs.setCurrentChatOpened(partner.id);
        String second = send("again");
        assertTrue("stored read", Host.waitFor(() ->
                Accounts.count("SELECT * FROM MessageEntity WHERE id=? AND status=3", second) == 1, 10000));
        // Waiting for acknowledgement first ensures the message was handled before the empty tray
        // is checked.
        assertTrue(Host.waitFor(this::acknowledged, 5000));
        assertEquals(0, tray.getAllNotifications().size());
    }

    @Test
    public void scheduledMessageHatchesWhenItsTimeComes() throws Exception {
        // hatch_at is two seconds ahead, with hatchable true and is_hatched false, so the row is
        // first stored unhatched.
        String id = Accounts.call("POST", "/api/message/send/new", partner, "{\"id\":\"p1\",\"type\":0,"
                + "\"message_text\":\"now\",\"hatchable\":true,\"is_hatched\":false,\"hatch_at\":"
                + (System.currentTimeMillis() + 2000) + ",\"sent_to\":{\"id\":\"" + me.id + "\"}}")
                .getJSONObject("payload").getString("id");
        assertTrue("stored unhatched", Host.waitFor(() ->
                Accounts.count("SELECT * FROM MessageEntity WHERE id=? AND is_hatched=0", id) == 1, 20000));
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // Notifications from the first store were cleared just above, so the one counted next
        // comes from hatching.
        assertTrue("hatched", Host.waitFor(() ->
                Accounts.count("SELECT * FROM MessageEntity WHERE id=? AND is_hatched=1", id) == 1, 10000));
        assertTrue("notified", Host.waitFor(() -> tray.getAllNotifications().size() == 1, 5000));
        assertEquals("opens the sender's chat", partner.id, tappedChat(partner));
    }

    /** The chat (the landing screen's "userId") that a tap on this sender's notification opens. */
    private String tappedChat(Accounts.User sender) {
        // Looks the notification up by the sender id's hashCode, then reads the "userId" extra
        // from the intent saved in its contentIntent.
        Notification shown = tray.getNotification(sender.id.hashCode());
        return Shadows.shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("userId");
    }

    @Test
    public void friendRequestOverTheSocketMarksTheUser() throws Exception {
        // The partner asks to befriend me through the server; the local row for the partner must
        // reach friendship 3 and one notification appear.
        Accounts.call("POST", "/api/user/" + me.username + "/friends/add", partner, null);
        assertTrue(Host.waitFor(() ->
                Accounts.count("SELECT * FROM UserEntity WHERE id=? AND friendship=3", partner.id) == 1, 20000));
        assertTrue(Host.waitFor(() -> tray.getAllNotifications().size() == 1, 5000));
    }

    @Test
    public void firebaseDataMessageIsDispatchedAndNewTokenReachesTheServer() throws Exception {
        MyFirebaseMessagingService fcm = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The extra names the partner as sender and holds a message with id "fcm" plus my id; type
        // "6" and a createdAt 100 s ahead go as top-level data.
        JSONObject extra = new JSONObject().put("username", partner.username).put("user_id", partner.id)
                .put("message", new JSONObject().put("id", "fcm" + me.id).put("type", 0)
                        .put("message_text", "via fcm").put("user", me.id)
                        .put("sent_by", new JSONObject().put("id", partner.id).put("username", partner.username)
                                .put("name", partner.name))
                        .put("createdAt", System.currentTimeMillis()));
        fcm.onMessageReceived(new RemoteMessage.Builder("x@fcm").addData("type", "6")
                .addData("createdAt", String.valueOf(System.currentTimeMillis() + 100000))
                .addData("extra", extra.toString()).build());
        // The message must be stored with the partner as its user.
        assertTrue(Host.waitFor(() -> Accounts.count("SELECT * FROM MessageEntity WHERE id=? AND user=?",
                "fcm" + me.id, partner.id) == 1, 10000));

        // onNewToken stores the token in the prefs at once; informing the server is polled
        // separately through isServerInformedGcm.
        fcm.onNewToken("tok-" + me.id);
        assertEquals("tok-" + me.id, prefs.getGcmId());
        assertTrue("server told", Host.waitFor(prefs::isServerInformedGcm, 10000));
    }
}
