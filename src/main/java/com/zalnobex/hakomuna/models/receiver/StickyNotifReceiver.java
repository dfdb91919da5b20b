/*
 * Handles the two broadcast actions of the sticky notification, comparing the action name without
 * regard to case. "toggle_mask" stops CurtainService when it is running; otherwise it starts the
 * service, but only once the overlay permission is held. "close_sticky" turns the
 * sticky-notification preference off and calls NotificationHelper.showAppNotification with false.
 * A missing action or any other action does nothing, and the injected AppPreferences is used only
 * on the close path.
 */
package com.zalnobex.hakomuna.models.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.zalnobex.hakomuna.Utils.NotificationHelper;

import dagger.android.AndroidInjection;
import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

import app.prefs.AppPreferences;
import messenger.messenger.messanger.messenger.services.CurtainService;
import app.resource.ids.AppStoreHelper;

public class StickyNotifReceiver extends DaggerBroadcastReceiver {

    @Inject AppPreferences preferences;

    // Opens the overlay permission screen if it is not granted yet; returns true when it did.
    private boolean requestOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            !AppStoreHelper.canDrawOverlays(context)) {
          Intent asSystemWindowIntent = new Intent(Settings
              .ACTION_MANAGE_OVERLAY_PERMISSION,
              Uri.parse("package:" + AppStoreHelper
                  .getPackageName()));
          // The intent is started from a receiver's Context rather than an Activity, so it needs
          // FLAG_ACTIVITY_NEW_TASK to open the settings screen.
          asSystemWindowIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(asSystemWindowIntent);
          return true;
        }
        return false;
    }

    @Override public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        AndroidInjection.inject(this, context);
        if (intent.getAction() == null) return;
        if (intent.getAction().equalsIgnoreCase("toggle_mask")) {
            if (CurtainService.isRunning()) {
                CurtainService.stop(context);
            } else {
                // When the settings screen was opened, the service is not started here; the user
                // has to send the toggle again after granting the permission.
                if(requestOverlayPermission(context))
                    return;
                CurtainService.start(context);
            }
        } else if (intent.getAction().equalsIgnoreCase("close_sticky")) {
            preferences.setStickyNotification(false);
            NotificationHelper.showAppNotification(context, false);
        }
    }
}
