/*
 * Exercises the profile editing screen against a live server. One test saves a changed username,
 * name and email, then checks the result in the app's preferences, in a snackbar and through
 * another account's profile lookup; the other walks through the form's validation messages. Each
 * test signs in through Session, starts the screen with open(), fills fields with type() and
 * presses save. It then polls with shows() because server answers and snackbars arrive later.
 * Session.release runs after each test.
 */
package com.zalnobex.core.activities.editProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.prefs.AppPreferences;
import app.testing.Host;
import app.testing.Session;
import app.testing.Peer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @After
    public void release() {
        Session.release();
    }

    @Test
    public void aChangedProfileIsSavedOnTheServerAndInPrefsThenTheScreenCloses() throws Exception {
        Session.signedIn();
        AppPreferences prefs = Session.prefs();
        EditProfileActivity edit = open();
        // The form is prefilled from the stored preferences, so the fields must match them before
        // anything is typed.
        assertEquals(prefs.getUsername(), text(edit, R.id.username_et));
        assertEquals(prefs.getUserName(), text(edit, R.id.name_et));

        // A username must be free on the server, and the nanoTime hex suffix makes a clash with
        // earlier runs unlikely.
        String username = "edited" + Long.toHexString(System.nanoTime());
        type(edit, R.id.username_et, username);
        type(edit, R.id.name_et, "Edited Name");
        type(edit, R.id.email_et, "edited@mail.example");
        edit.findViewById(R.id.save_changes).performClick();

        // The screen finishing is the sign that the save went through, so preferences are checked
        // only after that.
        assertTrue(Host.waitFor(edit::isFinishing, 20000));
        assertEquals(username, prefs.getUsername());
        assertEquals("Edited Name", prefs.getUserName());
        assertEquals("edited@mail.example", prefs.getUserEmail());
        assertTrue(shows(edit, edit.getString(R.string.label__profile_updated_successfully)));
        // A separately registered account reads the public profile, so the new name is confirmed
        // on the server and not only in local state.
        Peer other = Peer.register("Other");
        assertEquals("Edited Name", other.get("/api/user/profile/" + username).getJSONObject("payload").getString("name"));
    }

    @Test
    public void theFormRulesStopTheSave() throws Exception {
        Session.signedIn();
        AppPreferences prefs = Session.prefs();
        String own = prefs.getUsername();
        Peer taken = Peer.register("Taken");
        EditProfileActivity edit = open();

        // A single space must still trigger the empty-username message.
        type(edit, R.id.username_et, " ");
        edit.findViewById(R.id.save_changes).performClick();
        assertTrue(shows(edit, edit.getString(R.string.enter_username)));

        // a name someone else holds is refused, and the user's own name stays
        type(edit, R.id.username_et, taken.username);
        edit.findViewById(R.id.save_changes).performClick();
        // The refusal of a taken name needs a server round trip, which is why shows() polls; the
        // stored username must stay the old one.
        assertTrue(shows(edit, "Username already exists"));
        assertEquals(own, prefs.getUsername());

        // The own username is put back first, so that the email rule alone is what refuses this
        // save.
        type(edit, R.id.username_et, own);
        type(edit, R.id.email_et, "not an email");
        edit.findViewById(R.id.save_changes).performClick();
        assertTrue(shows(edit, "Enter a valid email"));

        type(edit, R.id.email_et, "ok@mail.example");
        // With a valid email in place, the two-letter name is what the name rule must refuse.
        type(edit, R.id.name_et, "Al");
        edit.findViewById(R.id.save_changes).performClick();
        assertTrue(shows(edit, edit.getString(R.string.label__enter_a_valid_name)));
        // After every refused save the screen is still open.
        assertTrue(!edit.isFinishing());
    }

    private static EditProfileActivity open() {
        return Host.start(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether the screen shows this text (its snackbar) within a few seconds. */
    private static boolean shows(Activity activity, String text) {
        // Host.shows is retried for up to ten seconds because the snackbar appears only after the
        // save attempt has been handled.
        return Host.waitFor(() -> Host.shows(activity, text), 10000);
    }
}
