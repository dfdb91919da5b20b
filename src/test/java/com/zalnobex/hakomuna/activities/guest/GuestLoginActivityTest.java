/*
 * Checks the guest screen shown after logout, against the server, on a fresh device. On success
 * the screen signs in as a guest, shows the welcome text with the new username, hands over to the
 * landing screen with loggedIn true and finishes itself. When the server refuses the token, it
 * still opens landing, but with loggedIn false, and it wipes the local session, including a
 * username planted beforehand. Both tests read the same AppPreferences that the screen writes to.
 */
package com.zalnobex.hakomuna.activities.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.prefs.AppPreferences;
import app.testing.Host;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.activities.landing.LandingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import smartmessenger.messenger.lite.social.messenger.R;

/** The guest screen after logout (GuestLoginActivity, GuestLoginPresenter). */
@RunWith(RobolectricTestRunner.class)
public class GuestLoginActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppPreferences session = new AppPreferences(context);

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void signsInAndOpensLandingLoggedIn() {
        Host.newDevice();
        GuestLoginActivity activity = Host.start(GuestLoginActivity.class, new Intent(context, GuestLoginActivity.class));
        TextView status = activity.findViewById(R.id.text);
        // Both conditions must hold together: a complete profile, and status text equal to
        // welcome_guest formatted with the stored username.
        assertTrue(Host.waitFor(() -> session.isProfileComplete()
                && status.getText().toString().equals(context.getString(R.string.welcome_guest, session.getUsername())), 15000));
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Landing starts only after the welcome shows, so a second wait covers the hand-over.
        assertTrue(Host.waitFor(() -> shadow.peekNextStartedActivity() != null, 5000));
        Intent landing = shadow.getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        assertTrue(landing.getBooleanExtra("loggedIn", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedSignInClearsTheSessionAndOpensLanding() throws Exception {
        String device = Host.newDevice();
        // The server knows this device under another secret: the token request is refused.
        Host.registerOnServer("x" + device, device, "not-" + Utilities.hashUid(device));
        // A leftover name shows that the refusal actively clears the session, rather than simply
        // writing nothing.
        session.setUserName("left over");
        GuestLoginActivity activity = Host.start(GuestLoginActivity.class, new Intent(context, GuestLoginActivity.class));
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(Host.waitFor(() -> shadow.peekNextStartedActivity() != null, 15000));
        Intent landing = shadow.getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        // With a default of true, this passes only when the extra is present and explicitly false.
        assertFalse(landing.getBooleanExtra("loggedIn", true));
        assertFalse(session.isLoggedIn());
        assertEquals(null, session.getUserName());
    }
}
