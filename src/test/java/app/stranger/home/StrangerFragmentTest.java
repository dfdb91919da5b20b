/*
 * Robolectric tests of the stranger page on the signed-in landing screen. They cover the chat mask
 * switch, and the gender and region preferences opened by posting a "stranger_preference"
 * ActionEvent. While overlay permission is missing, the switch must open the permission settings
 * and stay off; once permission is granted, it must start the mask service. Choices are read back
 * through AppPreferences: region index 2 is refused with a VIP toast, while index 1 is stored.
 * Dialogs are found with sheet, by a view they contain, not as the latest dialog.
 */
package app.stranger.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;

import app.model.ActionEvent;
import app.prefs.AppPreferences;
import app.testing.Host;
import app.testing.Session;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;

import messenger.messenger.messanger.messenger.services.CurtainService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class StrangerFragmentTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void theChatMaskSwitchAsksForTheOverlayPermissionThenStartsTheMask() {
        LandingActivity landing = Session.signedIn();
        SwitchCompat mask = landing.findViewById(R.id.notification_switch);

        // Without permission, the click must start the settings activity and leave the switch
        // unchecked.
        ShadowSettings.setCanDrawOverlays(false);
        mask.performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Shadows.shadowOf(landing).getNextStartedActivity().getAction());
        assertFalse(mask.isChecked());

        ShadowSettings.setCanDrawOverlays(true);
        mask.performClick();
        // startedServices drains the whole queue, so the mask service is found even when other
        // services started before it.
        assertTrue(startedServices().contains(CurtainService.class.getName()));
    }

    @Test
    public void genderIsChosenAndRegionsPastTheSecondNeedVip() {
        LandingActivity landing = Session.signedIn();
        AppPreferences prefs = Session.prefs();
        String[] genders = landing.getResources().getStringArray(R.array.gender);
        String[] locations = landing.getResources().getStringArray(R.array.location);

        EventBus.getDefault().post(new ActionEvent("stranger_preference"));
        Host.waitFor(() -> false, 200);
        // The same id is used both to find the sheet and to pick the view clicked inside it.
        sheet(R.id.gender_preference).findViewById(R.id.gender_preference).performClick();
        Dialog gender = sheet(R.id.female);
        gender.findViewById(R.id.female).performClick();
        gender.findViewById(R.id.save).performClick();
        // Female must store the second entry of the gender array.
        assertEquals(genders[1], prefs.getSelectedGender());

        // Index 2 is refused: the toast appears and the stored region remains locations[0].
        choose(2);
        assertEquals("Get VIP to unlock region", ShadowToast.getTextOfLatestToast());
        assertEquals(locations[0], prefs.getSelectedLocation());

        choose(1);
        assertEquals(locations[1], prefs.getSelectedLocation());
    }

    /**
     * Opens the preference sheet afresh for each choice, then the region dialog. It checks the
     * radio button at the given child index, saves, and pauses. The index counts the group's
     * children, so it matches the location array only while each child is one option.
     */
    private static void choose(int region) {
        EventBus.getDefault().post(new ActionEvent("stranger_preference"));
        Host.waitFor(() -> false, 200);
        sheet(R.id.region_preference).findViewById(R.id.region_preference).performClick();
        Dialog dialog = sheet(R.id.radio_group);
        RadioGroup group = dialog.findViewById(R.id.radio_group);
        group.check(group.getChildAt(region).getId());
        dialog.findViewById(R.id.save).performClick();
        Host.waitFor(() -> false, 200);
    }

    private static java.util.List<String> startedServices() {
        java.util.List<String> names = new java.util.ArrayList<>();
        // Reads started services until the queue returns null, which empties it.
        for (Intent service; (service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            names.add(service.getComponent().getClassName());
        }
        return names;
    }

    /** The latest sheet shown with this view (a daily bonus dialog may come up meanwhile). */
    private static Dialog sheet(int id) {
        // Walks from the newest dialog back to the oldest and skips any that are no longer
        // showing. If none holds the id, it throws an AssertionError that names the id.
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no sheet shows " + id);
    }
}
