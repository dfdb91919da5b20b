/*
 * Tests automatic guest sign-in on the landing screen against the server. A new device gets
 * registered and signed in as a guest whose username is "g" followed by digits. An already
 * registered device signs in again as the same user after its local session is wiped. A device
 * whose server-side password does not match shows a failure message and ends with no session.
 */
package com.zalnobex.hakomuna.activities.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import app.prefs.AppPreferences;
import app.testing.Host;

import com.zalnobex.core.utility.Utilities;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import smartmessenger.messenger.lite.social.messenger.R;

/** Automatic guest sign-in on the landing screen (LandingPresenter). */
@RunWith(RobolectricTestRunner.class)
public class GuestSignInTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppPreferences session = new AppPreferences(context);

    @After
    public void release() {
        Host.release();
    }

    private LandingActivity land() {
        return Host.start(LandingActivity.class, new Intent(context, LandingActivity.class));
    }

    @Test
    public void newDeviceIsRegisteredAndSignedIn() {
        Host.newDevice();
        LandingActivity activity = land();
        // A complete profile together with a non-empty user id marks a finished sign-in.
        assertTrue(Host.waitFor(() -> session.isProfileComplete() && !session.getUserId().isEmpty(), 15000));
        String username = session.getUsername();
        // The username doubles as the failure message, so a mismatch shows what was generated. For
        // example, "g123" passes and "guest1" fails.
        assertTrue(username, username.matches("g\\d+"));
        assertTrue(session.isGuest());
        // The welcome text is formatted with the username just read, so it must match the newly
        // created guest.
        assertTrue(Host.waitFor(() -> Host.shows(activity, context.getString(R.string.welcome_guest, username)), 5000));
        // the drawer header shows the new guest
        assertTrue(Host.shows(activity, session.getUserName()));
    }

    @Test
    public void knownDeviceSignsInAsItsUser() {
        Host.newDevice();
        land();
        assertTrue(Host.waitFor(() -> session.isProfileComplete(), 15000));
        String username = session.getUsername();
        // Only the local session is wiped; the server account stays. The next launch therefore has
        // to find the device's existing user.
        session.clearAll();

        LandingActivity activity = land();
        assertTrue(Host.waitFor(() -> session.isProfileComplete()
                && Host.shows(activity, context.getString(R.string.welcome_guest, username)), 15000));
        // The same username shows that no second guest was created.
        assertEquals(username, session.getUsername());
    }

    @Test
    public void refusedSignInClearsTheSession() throws Exception {
        String device = Host.newDevice();
        // The server knows this device under another secret: the token request is refused.
        Host.registerOnServer("x" + device, device, "not-" + Utilities.hashUid(device));
        LandingActivity activity = land();
        assertTrue(Host.waitFor(() -> Host.shows(activity, context.getString(R.string.guest_login_failed)), 15000));
        assertFalse(session.isProfileComplete());
        // After a refused sign-in the username reads as an empty string, not null.
        assertEquals("", session.getUsername());
    }
}
