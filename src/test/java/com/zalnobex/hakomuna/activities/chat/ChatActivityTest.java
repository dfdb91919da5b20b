/*
 * Tests the chat screen against a live server with two registered accounts. It covers receiving
 * and reading messages, sending text and a kiss, the switch from anonymous to normal chat, retries
 * of a refused send, long-press copy and delete, scheduled sends and image attachments. The before
 * step signs in as one user. receive() has the partner send a message and waits until the app
 * stores it. partnerInbox() reads what the server still holds unacknowledged for the partner,
 * which is how the tests see what the app sent. MessageEntity status is checked as a number: 0
 * unsent, 1 taken by the server, 2 received or delivered, 3 read.
 */
package com.zalnobex.hakomuna.activities.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalnobex.hakomuna.Utils.NavigationIntents;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.testing.Accounts;
import app.testing.Host;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private Accounts.User me;
    private Accounts.User partner;

    @Before
    public void signIn() {
        Host.newDevice();
        me = Accounts.register("a");
        partner = Accounts.register("b");
        Accounts.signIn(me);
    }

    @After
    public void release() {
        // The retry test replaces RxJava's computation scheduler, and resetting it here keeps that
        // replacement out of later tests.
        RxJavaPlugins.reset();
        Host.release();
    }

    /** The partner writes; the message reaches the app over the socket and is stored unread. */
    private String receive(String text) throws Exception {
        // The client id p1 is fixed; the id the server returns is what the local row is matched
        // on.
        String id = Accounts.call("POST", "/api/message/send/new", partner, "{\"id\":\"p1\",\"type\":0,"
                + "\"message_text\":\"" + text + "\",\"sent_to\":{\"id\":\"" + me.id + "\"}}")
                .getJSONObject("payload").getString("id");
        // A received message that is not yet read is stored with status 2, and the socket must
        // deliver it within twenty seconds.
        assertTrue("received", Host.waitFor(() ->
                Accounts.count("SELECT * FROM MessageEntity WHERE id=? AND status=2", id) == 1, 20000));
        return id;
    }

    private JSONArray partnerInbox() {
        try {
            // Checked exceptions are wrapped so that the method can be called inside Host.waitFor
            // lambdas.
            return Accounts.call("GET", "/api/message/unAcknowledged", partner, null).getJSONArray("payload");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void showsPartnerMessagesMarksThemReadAndSends() throws Exception {
        String hello = receive("hello");
        // One message was received, so the list holds one item, and opening the chat must move
        // that message from status 2 to 3.
        ChatActivity chat = Host.start(ChatActivity.class, NavigationIntents.chatIntent(app, partner.id));
        assertTrue("shown and read", Host.waitFor(() -> chat.adapter.getItemCount() == 1
                && Accounts.count("SELECT * FROM MessageEntity WHERE id=? AND status=3", hello) == 1, 10000));
        assertEquals(partner.name, chat.titleView.getText().toString());

        chat.messageInput.setText("hi there");
        chat.findViewById(R.id.send).performClick();
        // The input is cleared right after send, before the server answers.
        assertEquals("", chat.messageInput.getText().toString());
        // The kiss button sends a second message without typed text, and the draft typed
        // afterwards must survive both sends.
        chat.findViewById(R.id.kiss).performClick();
        chat.messageInput.setText("draft");
        // Two unacknowledged messages wait at the partner: the typed text and the kiss.
        assertTrue("server has both", Host.waitFor(() -> partnerInbox().length() == 2, 10000));
        JSONArray inbox = partnerInbox();
        // Each server message must match exactly one local sent row (sent_or_received=0) with the
        // same text, carrying the server's id at status 1.
        for (int i = 0; i < inbox.length(); i++) {
            JSONObject m = inbox.getJSONObject(i);
            // the local row now carries the server's id and status 1
            assertTrue(m.getString("message_text"), Host.waitFor(() -> Accounts.count(
                    "SELECT * FROM MessageEntity WHERE id=? AND status=1 AND sent_or_received=0 AND message_text=?",
                    m.optString("id"), m.optString("message_text")) == 1, 10000));
        }
        // Three items are expected: the received message and both sends.
        assertTrue(Host.waitFor(() -> chat.adapter.getItemCount() == 3, 10000));
        // the sends are over; what was typed meanwhile stays
        assertEquals(Boolean.FALSE, chat.viewModel.getSending().getValue());
        assertEquals("draft", chat.messageInput.getText().toString());

        // the partner's app acknowledges them: both turn delivered
        Accounts.call("POST", "/api/message/sendAcknowledgment", partner, "[\"" + inbox.getJSONObject(0).getString("id")
                + "\",\"" + inbox.getJSONObject(1).getString("id") + "\"]");
        // The partner's acknowledgment reaches the sender's app, which moves both sent rows from
        // status 1 to 2.
        assertTrue("delivered", Host.waitFor(() -> Accounts.count(
                "SELECT * FROM MessageEntity WHERE sent_or_received=0 AND status=2") == 2, 10000));
    }

    @Test
    public void anonymousChatTurnsNormalAfterItsFirstSend() throws Exception {
        receive("hi stranger");
        // Passing true opens the chat in anonymous mode, and its list starts empty even though a
        // message from this partner was stored.
        ChatActivity chat = Host.start(ChatActivity.class,
                NavigationIntents.anonymousChatIntent(app, partner.id, true));
        assertTrue(Host.waitFor(() -> chat.partner != null, 10000));
        assertEquals(0, chat.adapter.getItemCount());
        // The wink is the first send; the screen then finishes and starts a normal chat with the
        // same user and no anonymous extra.
        chat.findViewById(R.id.wink).performClick();
        assertTrue(Host.waitFor(chat::isFinishing, 10000));
        Intent next = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(partner.id, next.getStringExtra("user"));
        assertFalse(next.hasExtra("anonymous"));
    }

    @Test
    public void refusedSendIsRetriedThenShowsTheError() throws Exception {
        receive("hello");
        // a partner the server doesn't know: every send is refused
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("HakomunaDB").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        // The row is written into the app's database file directly, filling each listed UserEntity
        // column, so the chat opens for the id ghost.
        db.execSQL("INSERT INTO UserEntity(id,username,name,friends_count,gummy_bears,friendship,last_fetched)"
                + " VALUES ('ghost','ghost','Ghost',0,0,0,0)");
        db.close();
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler delay now runs on a virtual clock that moves only when the
        // test advances it, so the retry back-off takes no real time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ChatActivity chat = Host.start(ChatActivity.class, NavigationIntents.chatIntent(app, "ghost"));
        assertTrue(Host.waitFor(() -> chat.partner != null, 10000));

        // Pressing send with empty input and no image shows the hint instead of sending.
        chat.findViewById(R.id.send).performClick();
        assertTrue("blank text", Host.waitFor(() -> Host.shows(chat, "Add a note or messageImage to send"), 5000));

        chat.messageInput.setText("anyone?");
        chat.findViewById(R.id.send).performClick();
        // For three seconds of real time, with the virtual clock not advanced, the refusal must
        // not show.
        assertFalse("retried, not failed at once", Host.waitFor(() -> Host.shows(chat, "No such user"), 3000));
        // four retries, 5, 25, 125 and 625 seconds apart, then the error: not before 780 s
        assertTrue("error after the retries", Host.waitFor(() -> {
            // Each poll moves the virtual clock ten seconds; the delays sum to 5+25+125+625 = 780
            // seconds, so the error can appear at the 78th step at the earliest.
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            return Host.shows(chat, "No such user");
        }, 30000));
        // The clock reading proves that the back-off waited out the full summed delays rather than
        // failing early.
        assertTrue(clock.now(TimeUnit.SECONDS) >= 780);
        // the unsent message stays stored locally with status 0
        assertEquals(1, Accounts.count("SELECT * FROM MessageEntity WHERE user='ghost' AND status=0"));
    }

    @Test
    public void longPressCopiesOrDeletesThatMessage() throws Exception {
        String hello = receive("copy me");
        ChatActivity chat = Host.start(ChatActivity.class, NavigationIntents.chatIntent(app, partner.id));
        assertTrue(Host.waitFor(() -> chat.recyclerView.getChildCount() == 1, 10000));

        // Item 0 of the long-press dialog copies the message text to the clipboard.
        chat.recyclerView.getChildAt(0).findViewById(R.id.card).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Item 1 deletes the message.
        chat.recyclerView.getChildAt(0).findViewById(R.id.card).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Deleting removes the message from the list and from the database.
        assertTrue("deleted", Host.waitFor(() -> chat.adapter.getItemCount() == 0
                && Accounts.count("SELECT * FROM MessageEntity WHERE id=?", hello) == 0, 10000));
        // Only the message is deleted; the partner's user row stays.
        assertEquals(1, Accounts.count("SELECT * FROM UserEntity WHERE id=?", partner.id));
    }

    @Test
    public void scheduledMessageGoesOutWithTheChosenTime() throws Exception {
        receive("hello");
        ChatActivity chat = Host.start(ChatActivity.class, NavigationIntents.chatIntent(app, partner.id));
        assertTrue(Host.waitFor(() -> chat.partner != null, 10000));
        // Tomorrow is picked, so 10:30 is in the future whatever the current hour.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.DAY_OF_MONTH, 1);

        // The time picker button opens a date dialog first, and confirming it opens a time dialog.
        chat.findViewById(R.id.time_picker).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog, 5000));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The hatch time label shows once a time is chosen and must hide again after the send.
        View label = chat.findViewById(R.id.hatchTime);
        assertEquals(View.VISIBLE, label.getVisibility());

        chat.messageInput.setText("later");
        chat.findViewById(R.id.send).performClick();
        assertEquals(View.GONE, label.getVisibility());
        assertTrue(Host.waitFor(() -> partnerInbox().length() == 1, 10000));
        JSONObject m = partnerInbox().getJSONObject(0);
        // A scheduled message reaches the server as hatchable and not yet hatched, with hatch_at
        // on the chosen day, hour and minute in local time.
        assertTrue(m.getBoolean("hatchable"));
        assertFalse(m.getBoolean("is_hatched"));
        Calendar sent = Calendar.getInstance();
        sent.setTimeInMillis(m.getLong("hatch_at"));
        assertEquals(at.get(Calendar.DAY_OF_YEAR), sent.get(Calendar.DAY_OF_YEAR));
        assertEquals(10, sent.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, sent.get(Calendar.MINUTE));
        // the local row now carries the server's id and status 1
        assertTrue(Host.waitFor(() -> Accounts.count(
                "SELECT * FROM MessageEntity WHERE id=? AND status=1 AND hatchable=1", m.optString("id")) == 1, 10000));
    }

    @Test
    public void attachmentPicksAnImageThatGoesOutAsTypeOne() throws Exception {
        receive("hello");
        // Storage permission is granted up front, and the attachment button is then expected to
        // start the picker right away.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatActivity chat = Host.start(ChatActivity.class, NavigationIntents.chatIntent(app, partner.id));
        assertTrue(Host.waitFor(() -> chat.partner != null, 10000));
        chat.findViewById(R.id.attachmentButton).performClick();
        // The picker is a chooser that wraps a GET_CONTENT intent for images.
        Intent pick = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        Intent target = pick.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, target.getAction());
        assertEquals("image/*", target.getType());

        // A cancelled pick leaves the preview hidden; an OK result carrying a content URI shows
        // the preview and its remove button.
        Shadows.shadowOf(chat).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, chat.messageImageView.getVisibility());
        String image = "content://media/external/images/media/4242";
        Shadows.shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(image)));
        assertEquals(View.VISIBLE, chat.messageImageView.getVisibility());
        assertEquals(View.VISIBLE, chat.removeImageView.getVisibility());

        // Sending hides the preview, and the server then holds a message of type 1 whose image
        // field is the picked URI unchanged.
        chat.findViewById(R.id.send).performClick();
        assertEquals(View.GONE, chat.messageImageView.getVisibility());
        assertTrue(Host.waitFor(() -> partnerInbox().length() == 1, 10000));
        JSONObject m = partnerInbox().getJSONObject(0);
        assertEquals(1, m.getInt("type"));
        assertEquals(image, m.getString("message_image"));
    }
}
