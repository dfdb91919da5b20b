/*
 * Checks that a message the app could not take over the socket is later fetched, stored and
 * acknowledged by the sync worker, and that opening the landing screen triggers the same sync. The
 * before step registers two accounts and has the partner send one message. It then turns the
 * socket off in the app's preferences and signs in. Both tests poll the app's database through
 * Accounts.count.
 */
package com.zalnobex.hakomuna.Worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.testing.Accounts;
import app.testing.Host;

@RunWith(RobolectricTestRunner.class)
public class MessageSyncWorkTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private Accounts.User me;
    private Accounts.User partner;
    /**
     * Server-assigned id of the missed message, read from the send answer.
     */
    private String id;

    /** A message written while the app is signed out (so no socket takes it), then a sign-in with the socket off. */
    @Before
    public void missAMessage() throws Exception {
        Host.newDevice();
        me = Accounts.register("a");
        partner = Accounts.register("b");
        // The client id p1 and the text are fixed; only the id the server returns is kept for the
        // later queries.
        id = Accounts.call("POST", "/api/message/send/new", partner, "{\"id\":\"p1\",\"type\":0,"
                + "\"message_text\":\"offline\",\"sent_to\":{\"id\":\"" + me.id + "\"}}")
                .getJSONObject("payload").getString("id");
        // commit writes the flag synchronously before sign-in, so with the socket off the message
        // can only arrive through the sync.
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("socket_enabled", false).commit();
        Accounts.signIn(me);
    }

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void fetchesStoresAndAcknowledgesWhatTheSocketMissed() throws Exception {

        // The worker is built by hand with a direct executor and no WorkManager, so doWork can be
        // called straight away.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);
        // WorkManager runs doWork on a thread of its own; the server's answers come on the main thread.
        FutureTask<ListenableWorker.Result> work = new FutureTask<>(new MessageSyncWork(app, params)::doWork);
        // The test thread stays free to poll with Host.waitFor instead of blocking in work.get()
        // until the worker finishes.
        new Thread(work).start();
        assertTrue(Host.waitFor(work::isDone, 10000));
        assertEquals(ListenableWorker.Result.success(), work.get());

        // The message row at status 2, a user row for the partner and a conversation for the
        // partner must all exist before the check passes.
        assertTrue("stored", Host.waitFor(() ->
                Accounts.count("SELECT * FROM MessageEntity WHERE id=? AND status=2 AND user=?", id, partner.id) == 1
                && Accounts.count("SELECT * FROM UserEntity WHERE id=?", partner.id) == 1
                && Accounts.count("SELECT * FROM ConversationEntity WHERE user_id=?", partner.id) == 1, 10000));
        // An empty unacknowledged list on the server shows that the worker acknowledged the
        // message.
        assertEquals(0, Accounts.call("GET", "/api/message/unAcknowledged", me, null)
                .getJSONArray("payload").length());
    }

    @Test
    public void theLandingScreenStartsTheSync() throws Exception {
        // Only starting the landing screen is needed; the missed message must then show up stored
        // with status 2 within twenty seconds.
        Host.start(LandingActivity.class, new Intent(app, LandingActivity.class));
        assertTrue("synced", Host.waitFor(() ->
                Accounts.count("SELECT * FROM MessageEntity WHERE id=? AND status=2", id) == 1, 20000));
    }
}
