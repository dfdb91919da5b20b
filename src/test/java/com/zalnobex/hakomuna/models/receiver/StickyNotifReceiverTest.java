/*
 * Checks both actions of the sticky notification by calling StickyNotifReceiver directly.
 * "toggle_mask", with overlay drawing allowed, starts CurtainService. "close_sticky" removes
 * notification 123 and turns the sticky preference off. The preference is switched on first
 * because showAppNotification is given its value.
 */
package com.zalnobex.hakomuna.models.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zalnobex.hakomuna.Utils.NotificationHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;

import app.prefs.AppPreferences;
import app.testing.Host;
import messenger.messenger.messanger.messenger.services.CurtainService;

@RunWith(RobolectricTestRunner.class)
public class StickyNotifReceiverTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void stickyNotificationTogglesTheMaskAndCloses() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager tray =
                Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        AppPreferences prefs = new AppPreferences(app);
        prefs.setStickyNotification(true);
        NotificationHelper.showAppNotification(app, prefs.isStickyNotificationEnabled());
        Notification sticky = tray.getNotification(123);
        assertNotNull(sticky);
        // The sticky notification must carry exactly two actions.
        assertEquals(2, sticky.actions.length);

        // Overlay drawing is allowed first; CurtainServiceTest shows that without it the toggle
        // opens the overlay-permission settings and starts no service.
        ShadowSettings.setCanDrawOverlays(true);
        new StickyNotifReceiver().onReceive(app, new Intent("toggle_mask"));
        assertEquals(CurtainService.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        new StickyNotifReceiver().onReceive(app, new Intent("close_sticky"));
        assertNull(tray.getNotification(123));
        // Closing also stores the off state, not only clearing the tray.
        assertFalse(prefs.isStickyNotificationEnabled());
    }
}
