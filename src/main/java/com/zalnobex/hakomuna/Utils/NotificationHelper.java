/*
 * Posts and cancels the app's status-bar notifications. Each show method builds a PendingIntent.
 * On Oreo and later it also registers a channel whose id and name come from AppUtils.getChannelId
 * (the sticky one uses "App Notification"). It then builds with NotificationCompat and posts under
 * a numeric id, and posting again under the same id replaces the earlier notification. The ongoing
 * sticky notification always uses id 123 and has two buttons that broadcast to
 * StickyNotifReceiver.
 */
package com.zalnobex.hakomuna.Utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;

import app.common.utils.Utils;
import app.resource.ids.AppStoreHelper;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.hakomuna.activities.landing.LandingActivity;
import com.zalnobex.hakomuna.models.receiver.StickyNotifReceiver;
import com.zalnobex.hakomuna.pojo.PushNotification;
import com.zalnobex.hakomuna.pojo.ServerMessage;
import com.zalnobex.hakomuna.pojo.types.AppNotificationType;

import smartmessenger.messenger.lite.social.messenger.R;

public class NotificationHelper {

    /**
     * Returns null below Oreo, so callers register the channel only on Oreo or later. The name
     * doubles as the channel id, and the one flag turns lights, vibration and the badge on or off
     * together. Re-creating an existing channel id leaves its importance and these settings
     * unchanged, so they take effect only when a channel is first created.
     */
    public static NotificationChannel createChannel(String name, boolean sound, int importance) {
        NotificationChannel channel = null;
        if (AppUtils.isOreoOrLater()) {
            channel = new NotificationChannel(name, name, importance);
            channel.enableLights(sound);
            channel.enableVibration(sound);
            channel.setShowBadge(sound);
            channel.setLightColor(Color.RED);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        }
        return channel;
    }


    public static void showFriendRequestNotification(Context context, UserEntity requester) {
        Intent intent = NavigationIntents.landingIntent(context);
        // Request code 0 is shared with the friend-accepted notification, but the data URI
        // includes the username. Each requester therefore gets a distinct PendingIntent, and the
        // notification id from the requester's id keeps one notification per requester.
        intent.setData(Uri.parse("http://app.example/?action=profile_user&param=" + requester.getUsername()));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        showNotification(context, pendingIntent, AppNotificationType.TYPE_FRIEND_REQUESTED_RECEIVED, context.getString(R.string.friend_request_received, requester.getName()), "Tap to checkout", context.getResources().getDrawable(R.drawable.default_pic), requester.getId().hashCode());
    }


    /**
     * Both paths use id 123, so the cancel removes exactly the sticky notification posted below.
     */
    public static void showAppNotification(Context context, boolean toShow) {
        if (toShow) {
            showStickyNotification(context);
        } else
            cancelNotification(context, 123);
    }

    private static void showStickyNotification(Context context) {
        PendingIntent intent = PendingIntent.getActivity(context, 103, new Intent(context, LandingActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null)
            return;
        // A low-importance, no-lights, no-vibration channel for the persistent notification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            final NotificationChannel notificationChannel = createChannel("App Notification", false, NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(notificationChannel);
        }


        // This channel id must match the name the channel was created with above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "App Notification");
        builder.setSmallIcon(R.drawable.ic_notification_small);
        // The user cannot swipe it away; it goes only through cancelNotification with id 123.
        builder.setOngoing(true);
        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        int color = context.getResources().getColor(R.color.colorAccent);
        builder.setColor(color);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setContentIntent(intent);
        builder.setContentTitle(Utils.getString(R.string.title_notification));
        builder.setContentText(Utils.getString(R.string.desc_notification));
        builder.setLargeIcon(AppStoreHelper.toBitmap(context.getResources().getDrawable(R.drawable.notification)));

        // Each button broadcasts its own action string to StickyNotifReceiver, which tells the two
        // actions apart.
        builder.addAction(R.drawable.lock, "Toggle Chat Mask", stickyActionIntent(context, "toggle_mask", 123));
        builder.addAction(R.drawable.close_icon, "Close", stickyActionIntent(context, "close_sticky", 234));


        manager.notify(123, builder.build());
    }

    private static PendingIntent stickyActionIntent(Context context, String action, int id) {
        Intent intent = new Intent(context, StickyNotifReceiver.class);
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    public static void cancelNotification(Context context, int id) {
        // A null context or a missing NotificationManager makes this a no-op.
        if (context == null)
            return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null)
            return;

        manager.cancel(id);
    }

    /**
     * The shared plain notification. The channel is chosen from the event code (for example, 3
     * uses "New Messages"), and the notification is removed when tapped. A repeat id replaces the
     * earlier one.
     */
    public static void showNotification(Context context, PendingIntent pendingIntent, int event, String title, String description, Drawable icon, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null)
            return;
        if (AppUtils.isOreoOrLater()) {
            final NotificationChannel notificationChannel = createChannel(AppUtils.getChannelId(event), false, NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(notificationChannel);
        }


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, AppUtils.getChannelId(event));
        builder.setSmallIcon(R.drawable.notification);
        builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS);
        int color = context.getResources().getColor(R.color.colorAccent);
        builder.setColor(color);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setContentIntent(pendingIntent);
        builder.setContentTitle(title);
        builder.setContentText(description);
        builder.setOngoing(false);
        builder.setAutoCancel(true);
        builder.setLargeIcon(AppStoreHelper.toBitmap(icon));

        manager.notify(id, builder.build());
    }

    public static void showMessageNotification(Context context, ServerMessage message, PushNotification pushNotification) {
        // Landing intents differ only in extras, so each chat partner gets its own request code;
        // FLAG_UPDATE_CURRENT then updates only that partner's notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, message.getUserId().hashCode(), NavigationIntents.landingWithIds(context, message.getUserId(), message.getId()), PendingIntent.FLAG_UPDATE_CURRENT);
        // Below Android N, this falls back to a plain notification titled with the sender's name.
        // It uses the same sender-based id as the path below, so either way one notification per
        // sender is kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            showNotification(context, pendingIntent, AppNotificationType.TYPE_NEW_MESSAGE, message.getSentBy().getFullName(), message.getMessageText(), context.getResources().getDrawable(R.drawable.default_pic), message.getSentBy().getId().hashCode());
            return;
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null)
            return;
        // Unlike the fallback, the channel here comes from the push notification's type.
        if (AppUtils.isOreoOrLater()) {
            final NotificationChannel notificationChannel = createChannel(AppUtils.getChannelId(pushNotification.getType()), false, NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(notificationChannel);
        }


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, AppUtils.getChannelId(pushNotification.getType()));
        builder.setSmallIcon(R.drawable.notification);
        builder.setContentTitle(message.getSentBy().getFullName());
        // The sender serves as both the style's Person and the conversation title.
        NotificationCompat.MessagingStyle messagingStyle = new NotificationCompat.MessagingStyle(new Person.Builder().setName(message.getSentBy().getFullName()).build()).setConversationTitle(message.getSentBy().getFullName());
        // The style holds only this one message. Because the sender-based id replaces the previous
        // notification, only the latest message from a sender shows.
        messagingStyle.addMessage(message.getMessageText(), message.getTime(), message.getSentBy().getFullName());
        builder.setStyle(messagingStyle);
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);


        manager.notify(message.getSentBy().getId().hashCode(), builder.build());

    }


    public static void showPushNotification(Context context, PushNotification pushNotification, int event, String id) {
        // The id string's hash serves as both request code and notification id, so a repeated id
        // replaces its earlier notification. The title is the push text.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id.hashCode(), NavigationIntents.landingIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
        showNotification(context, pendingIntent, event, pushNotification.getNotification(), "Tap to open", context.getResources().getDrawable(R.drawable.default_pic), id.hashCode());

    }


    public static void showFriendAcceptedNotification(Context context, UserEntity entity) {
        Intent intent = NavigationIntents.landingIntent(context);
        // Same shape as the friend-request notification, but the link's action is "profile" rather
        // than "profile_user".
        intent.setData(Uri.parse("http://app.example/?action=profile&param=" + entity.getUsername()));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        showNotification(context, pendingIntent, AppNotificationType.TYPE_FRIEND_REQUEST_ACCEPTED, context.getString(R.string.friend_request_accepted, entity.getName()), "Tap to start chat", context.getResources().getDrawable(R.drawable.default_pic), entity.getId().hashCode());


    }
}
