/*
 * Checks the stranger preference sheets opened from the landing screen. A chosen gender and region
 * must reach the preferences, and a region behind VIP must show a toast and keep the earlier
 * choice. open posts the "stranger_preference" action on the default EventBus, taps one row of the
 * preference sheet and returns the sheet that row opened. region picks a radio button by position
 * and saves it. Dialogs are found through Robolectric's list of shown dialogs.
 */
package app.ui.dialog.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioGroup;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;

import app.model.ActionEvent;
import app.prefs.AppPreferences;
import app.testing.Host;
import app.wings.ui.Wings;
import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class StrangerPreferenceDialogTest {

    @After
    public void release() {
        Host.release();
    }

    /**
     * preference is the view id of the row to tap; the fixed 300 ms waits let the looper deliver
     * the event and show each sheet before it is looked up.
     */
    private static Dialog open(int preference) {
        EventBus.getDefault().post(new ActionEvent("stranger_preference"));
        Host.waitFor(() -> false, 300);
        Dialog sheet = latest(StrangerPreferenceDialog.class);
        sheet.findViewById(preference).performClick();
        Host.waitFor(() -> false, 300);
        // The last shown BaseBottomSheetDialog, expected to be the sheet the tapped row opened
        // because it was shown after the preference sheet.
        return latest(BaseBottomSheetDialog.class);
    }

    /** The last shown dialog of that type (the landing screen shows others, e.g. consent). */
    private static Dialog latest(Class<? extends Dialog> type) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog)) {
                found = dialog;
            }
        }
        // Fails unless a dialog of that type was shown and is still showing.
        assertTrue(found != null && found.isShowing());
        return found;
    }

    private static void region(int index) {
        Dialog sheet = open(R.id.region_preference);
        assertTrue(sheet instanceof RegionDialog);
        RadioGroup group = sheet.findViewById(R.id.radio_group);
        // index counts the radio group's children from 0; the test uses 1 for India and 2 for a
        // region that needs VIP.
        group.check(group.getChildAt(index).getId());
        sheet.findViewById(R.id.save).performClick();
    }

    @Test
    public void genderAndRegionAreSavedAndPaidRegionsNeedVip() {
        Host.newDevice();
        LandingActivity landing = Host.start(LandingActivity.class, new Intent());
        AppPreferences prefs = new AppPreferences(landing);
        // Waits up to 30 seconds for the guest sign-in to reach the home tab before any event is
        // posted.
        assertTrue(Host.waitFor(() -> Wings.homeTabShown(landing), 30000));

        Dialog gender = open(R.id.gender_preference);
        assertTrue(gender instanceof GenderDialog);
        gender.findViewById(R.id.female).performClick();
        gender.findViewById(R.id.save).performClick();
        assertEquals("Female", prefs.getSelectedGender());

        region(1);
        assertEquals("India", prefs.getSelectedLocation());

        region(2);
        assertEquals("Get VIP to unlock region", ShadowToast.getTextOfLatestToast());
        // The refused region leaves the earlier India choice in place.
        assertEquals("India", prefs.getSelectedLocation());
    }
}
