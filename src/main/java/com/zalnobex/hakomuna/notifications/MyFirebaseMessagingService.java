/*
 * Receives Firebase push messages and token changes. A message must carry a JSON "extra" entry,
 * which is parsed into ExtrasPushNotification. The rest of the data map is re-serialized with the
 * same Gson and parsed into PushNotification. The two are joined and handed to
 * NotificationDispatcher with 0 as the second argument, and any exception is logged. A new token
 * is stored and marked unsent, and it is sent through the profile update only when the profile is
 * complete. onCreate performs injection and creates the disposable container that onNewToken and
 * onDestroy rely on.
 */
package com.zalnobex.hakomuna.notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.Utils.AppUtils;
import com.zalnobex.hakomuna.models.networking.RetrofitManager;
import com.zalnobex.hakomuna.pojo.ExtrasPushNotification;
import com.zalnobex.hakomuna.pojo.PushNotification;
import com.google.firebase.messaging.RemoteMessage;

import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

import messenger.messenger.messanger.messenger.services.PushMessagingService;

public class MyFirebaseMessagingService extends PushMessagingService {

  @Inject UserRepositoryImpl repository;
  @Inject RetrofitManager apiClient;
  @Inject AppPreferences preferences;
  @Inject NotificationDispatcher notificationDispatcher;

  private CompositeDisposable disposables;

  @Override public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);
    if (remoteMessage == null) return;
    if (handled) return;

    try {

      Map<String, String> extras = remoteMessage.getData();

      if (Utilities.isMapEmpty(extras)) return;

      String extra = extras.get("extra");
      if (Utilities.isBlankOrNull(extra)) return;
      ExtrasPushNotification extrasPushNotification =
          apiClient.getGson().fromJson(extra, ExtrasPushNotification.class);
      // Removing "extra" changes the map from getData before it is re-serialized, so
      // PushNotification is built from the remaining keys and gets its extra from the separate
      // parse above.
      extras.remove("extra");
      if (extrasPushNotification == null) return;

      PushNotification pushNotification =
          apiClient.getGson().fromJson(apiClient.getGson().toJson(extras), PushNotification.class);
      if (pushNotification == null) return;

      pushNotification.setExtra(extrasPushNotification);
      notificationDispatcher.dispatch(pushNotification, 0);
    } catch (Exception e) {
      Log.e("MyFirebaseMsgService", "onMessageReceived", e);
    }
  }

  @Override public void onNewToken(String s) {
    super.onNewToken(s);
    Log.d("New Fcm Token", s);
    preferences.setGcmId(s);
    // The flag stays false until a server response reports isFcmChanged, so an incomplete profile
    // or a failed call leaves the token marked unsent.
    preferences.setServerInformedGcm(false);
    if (!preferences.isProfileComplete()) return;
    disposables.add(repository
        .updateProfileFields(s, null, null, null, null, null, null, null, null, null)
        .subscribe(response -> {
          if (response != null && response.isFcmChanged()) {
            preferences.setServerInformedGcm(true);
          }
        }, Throwable::printStackTrace));
  }

  @Override public void onCreate() {
    super.onCreate();
    AndroidInjection.inject(this);
    disposables = new CompositeDisposable();
    NotificationManager notif =
        (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
    if (notif == null) return;
    // Notification channels exist only from Android 8.0, so older versions skip this step.
    if (AppUtils.isOreoOrLater()) {
      notif.createNotificationChannel(createNotificationChannel("Push Notifs", true));
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    disposables.clear();
  }
}
