/*
 * Robolectric tests that open the consent and rating dialogs by tapping their rows on the settings
 * screen, press their buttons, and check what each answer leaves behind: a stored preference, the
 * Firebase Messaging auto-init flag, or the activity started next. Each test gets a new settings
 * activity from open. The dialog helper clicks a row found by its visible text, calls Host.settle,
 * and then looks the fragment up by its tag, so a changed label or tag breaks the lookup.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import app.common.utils.PrefUtils;
import app.resource.ids.ViewIds;
import app.testing.Host;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zalnobex.hakomuna.activities.landing.LandingActivity;
import com.zalnobex.hakomuna.activities.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The consent and rating dialogs, opened from the settings and landing screens. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private SettingsActivity activity;

    @Before
    public void open() {
        Host.newDevice();
        // The preference is written before the activity is started, so the screen already has the
        // region flag set to true when it comes up.
        PrefUtils.putBooleanPref(context, "is_request_location_in_eea_or_unknown", true);
        activity = Host.start(SettingsActivity.class, new Intent(context, SettingsActivity.class));
    }

    @After
    public void release() {
        Host.release();
    }

    /**
     * findFragmentByTag returns null when no fragment has the tag, so a dialog that never opened
     * shows up as a NullPointerException in the caller, not here.
     */
    private DialogFragment dialog(String row, String tag) {
        Host.find(activity.getWindow().getDecorView(), row).performClick();
        Host.settle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void consentAnswerIsStoredAndApplied() {
        // The test declines first, then reopens the dialog and accepts, so it checks that a later
        // answer overwrites the earlier one in both the preference and the messaging flag.
        dialog("Privacy settings", "consent_fragment").getView().findViewById(ViewIds.txt_consent_btn_neg).performClick();
        assertFalse(PrefUtils.getBooleanPref(context, "is_consent_given", false));
        assertFalse(FirebaseMessaging.getInstance().isAutoInitEnabled());

        dialog("Privacy settings", "consent_fragment").getView().findViewById(ViewIds.txt_consent_btn_pos).performClick();
        assertTrue(PrefUtils.getBooleanPref(context, "is_consent_given", false));
        assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled());
    }

    @Test
    public void landingAsksForConsentUntilAnswered() {
        // The same intent is started twice. The first landing screen shows the consent dialog and
        // gets a yes, and the second must not show it, so the answer has to outlast the activity
        // instance.
        Intent intent = new Intent(context, LandingActivity.class);
        LandingActivity landing = Host.start(LandingActivity.class, intent);
        Host.settle();
        DialogFragment consent = (DialogFragment) landing.getSupportFragmentManager().findFragmentByTag("consent_fragment");
        consent.getView().findViewById(ViewIds.txt_consent_btn_pos).performClick();

        landing = Host.start(LandingActivity.class, intent);
        Host.settle();
        assertEquals(null, landing.getSupportFragmentManager().findFragmentByTag("consent_fragment"));
    }

    /**
     * Sets the bar directly instead of dragging it, submits, and returns the next intent the
     * settings activity started, or null if there is none. Every rating, high or low, must mark
     * rating as done.
     */
    private Intent rate(float stars) {
        DialogFragment rating = dialog("Rate us", "rating_dialog");
        ((RatingBar) rating.getView().findViewById(ViewIds.app_rating)).setRating(stars);
        rating.getView().findViewById(ViewIds.btn_submit_rating).performClick();
        assertTrue(PrefUtils.getBooleanPref(context, "app_rate_done", false));
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void moreThanThreeStarsOpenTheStoreElseFeedback() {
        // Four stars must lead to the store page for this package, and three stars to an
        // ACTION_SENDTO intent, so the cut lies between 3 and 4. The second call reopens the
        // dialog, so the row has to stay available after a submit.
        assertEquals("https://play.google.com/store/apps/details?id=" + context.getPackageName(), rate(4).getDataString());
        assertEquals(Intent.ACTION_SENDTO, rate(3).getAction());
    }
}
