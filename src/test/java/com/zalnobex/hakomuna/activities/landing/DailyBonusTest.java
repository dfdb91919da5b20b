/*
 * Checks that a daily-bonus push handed to the messaging service opens the bonus dialog on a
 * running landing screen. A registered, signed-in user has landing open. The test builds a
 * RemoteMessage by hand, passes it straight to MyFirebaseMessagingService.onMessageReceived, then
 * waits for the "daily_bonus" fragment and reads its gem count.
 */
package com.zalnobex.hakomuna.activities.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.messaging.RemoteMessage;
import com.zalnobex.hakomuna.notifications.MyFirebaseMessagingService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.testing.Accounts;
import app.testing.Host;
import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class DailyBonusTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void dailyBonusPushShowsTheBonusDialog() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Host.newDevice();
        Accounts.User me = Accounts.register("d");
        Accounts.signIn(me);
        LandingActivity landing = Host.start(LandingActivity.class, new Intent(app, LandingActivity.class));

        // The inner extra object is turned into a string inside the outer JSON. The outer JSON is
        // turned into a string again as the message's extra data, so the payload is nested twice.
        JSONObject extra = new JSONObject().put("username", me.username).put("user_id", me.id)
                .put("extra", new JSONObject().put("day_no", 2).put("gem_count", 5).toString());
        // The service is created through Robolectric and called directly, so no real delivery path
        // is involved.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage.Builder("x@fcm").addData("type", "1200")
                        .addData("createdAt", String.valueOf(System.currentTimeMillis() + 100000))
                        .addData("extra", extra.toString()).build());
        // The dialog is looked up by its fragment tag, with up to 5 s allowed for it to be added.
        assertTrue(Host.waitFor(() -> landing.getSupportFragmentManager().findFragmentByTag("daily_bonus") != null, 5000));
        DialogFragment bonus = (DialogFragment) landing.getSupportFragmentManager().findFragmentByTag("daily_bonus");
        TextView gems = bonus.getView().findViewById(R.id.gems_providing);
        // The gem_count of 5 sent in the payload must appear as the text "5".
        assertEquals("5", gems.getText().toString());
    }
}
