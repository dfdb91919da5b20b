/*
 * Follows the chat mask from the settings colour to the overlay window. A colour is picked in
 * SettingsActivity, then the sticky notification's first action is sent three times: without
 * overlay permission, with it, and once more to stop. Between sends, the CurtainService window's
 * background is compared with the picked colour. started collects CurtainService starts from the
 * shadow application and clears the record, so each look sees only new starts.
 */
package messenger.messenger.messanger.messenger.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import com.zalnobex.hakomuna.Utils.NotificationHelper;
import com.zalnobex.hakomuna.activities.settings.SettingsActivity;

import app.testing.Host;
import smartmessenger.messenger.lite.social.messenger.R;

@RunWith(RobolectricTestRunner.class)
public class CurtainServiceTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void stickyNotificationTogglesTheMaskInTheSettingsColour() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The colour picked in the settings (the picker reports the colour to the screen).
        SettingsActivity settings = Host.start(SettingsActivity.class, new Intent(app, SettingsActivity.class));
        // 0xFF00FF00 is opaque green, the same value later compared with the curtain's background.
        settings.onColorSelected(R.id.settings_color_curtain, 0xFF00FF00);

        NotificationHelper.showAppNotification(app, true);
        Notification sticky = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getNotification(123);
        assertEquals("Toggle Chat Mask", sticky.actions[0].title.toString());

        // Without the overlay permission the toggle asks for it.
        sticky.actions[0].actionIntent.send();
        // A condition that never holds just lets 300 ms pass so the pending intent's work can run.
        Host.waitFor(() -> false, 300);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Shadows.shadowOf(app).getNextStartedActivity().getAction());
        // No CurtainService start may be recorded while overlays are denied.
        assertEquals(null, started(app, CurtainService.class));

        ShadowSettings.setCanDrawOverlays(true);
        sticky.actions[0].actionIntent.send();
        Host.waitFor(() -> false, 300);
        Intent start = started(app, CurtainService.class);
        // The shadow only records the start request, so the service is built and created by hand
        // from the recorded intent.
        Robolectric.buildService(CurtainService.class, start).create();
        assertTrue(CurtainService.isRunning());
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews();
        // The curtain is taken to be the last view added to the window manager.
        View curtain = windows.get(windows.size() - 1);
        assertEquals(0xFF00FF00, ((ColorDrawable) curtain.getBackground()).getColor());

        sticky.actions[0].actionIntent.send();
        Host.waitFor(() -> false, 300);
        // Stopped services are drained until CurtainService's stop appears, skipping other
        // services; null means none was recorded.
        Intent stopped;
        do {
            stopped = Shadows.shadowOf(app).getNextStoppedService();
        } while (stopped != null && !CurtainService.class.getName().equals(stopped.getComponent().getClassName()));
        assertTrue(stopped != null);
    }

    /** The last start of that service since the previous look (other services start too). */
    private static Intent started(Application app, Class<?> service) {
        // Keeps the last match, so repeated starts give the latest intent; intents without a
        // component are skipped.
        Intent found = null;
        for (Intent intent : Shadows.shadowOf(app).getAllStartedServices()) {
            if (intent.getComponent() != null && service.getName().equals(intent.getComponent().getClassName())) {
                found = intent;
            }
        }
        // Clearing means the next call sees only starts after this one, so the start checked after
        // permission is granted is a new one.
        Shadows.shadowOf(app).clearStartedServices();
        return found;
    }
}
