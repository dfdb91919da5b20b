package messenger.messenger.messanger.messenger.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zalnobex.hakomuna.Utils.NotificationHelper;

/**
 * Base of the app's Firebase messaging service. A subclass returns early from onMessageReceived
 * when handled is set; nothing here sets it.
 */
public class PushMessagingService extends FirebaseMessagingService {

    protected boolean handled;

    /**
     * Null below Oreo, as NotificationHelper.createChannel; callers create it only on Oreo or later.
     */
    protected NotificationChannel createNotificationChannel(String name, boolean sound) {
        return NotificationHelper.createChannel(name, sound, NotificationManager.IMPORTANCE_HIGH);
    }
}
