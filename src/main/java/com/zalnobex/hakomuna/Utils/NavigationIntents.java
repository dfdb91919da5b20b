/*
 * Builds explicit intents for the app's screens, passing data as string-keyed extras that the
 * target activities read by the same keys. Both landing intents set
 * FLAG_ACTIVITY_REORDER_TO_FRONT. Chat and stranger-chat intents share the "user" key, carrying a
 * username, user id or tag depending on the caller.
 */
package com.zalnobex.hakomuna.Utils;

import android.content.Context;
import android.content.Intent;

import com.zalnobex.core.activities.profilePic.ProfilePicActivity;
import com.zalnobex.hakomuna.activities.chat.ChatActivity;
import com.zalnobex.hakomuna.activities.chat.match.StrangerChatActivity;
import com.zalnobex.hakomuna.activities.landing.LandingActivity;
import com.zalnobex.hakomuna.activities.settings.SettingsActivity;
import com.zalnobex.hakomuna.activities.wing.received.WingReceivedActivity;
import com.zalnobex.hakomuna.activities.wing.send.WingSentActivity;
import com.zalnobex.hakomuna.activities.wing.write.WingCreateActivity;

public class NavigationIntents {

    public static Intent landingIntent(Context context) {
        Intent intent = new Intent(context, LandingActivity.class);
        // An existing LandingActivity in the task moves to the top instead of a second copy being
        // stacked. setFlags replaces any flags set earlier.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    /**
     * Used by message notifications so the landing screen can tell which user and message were
     * tapped.
     */
    public static Intent landingWithIds(Context context, String userId, String messageId) {
        Intent intent = new Intent(context, LandingActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("messageId", messageId);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    public static Intent strangerChatIntent(Context context, String userId) {
        Intent intent = new Intent(context, StrangerChatActivity.class);
        // Here "user" carries a user id, while chatIntent puts a username under the same key.
        intent.putExtra("user", userId);
        return intent;
    }

    public static Intent chatIntent(Context context, String username) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("user", username);
        return intent;
    }

    public static Intent wingCreateIntent(Context context) {
        return new Intent(context, WingCreateActivity.class);
    }

    /**
     * Same as chatIntent, plus the id of a message under "message".
     */
    public static Intent chatWithMessageIntent(Context context, String username, String messageId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("user", username);
        intent.putExtra("message", messageId);
        return intent;
    }

    public static Intent settingsIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    public static Intent profilePicIntent(Context context, String imageUrl) {
        Intent intent = new Intent(context, ProfilePicActivity.class);
        intent.putExtra("url", imageUrl);
        return intent;
    }

    public static Intent anonymousChatIntent(Context context, String tag, boolean isAnonymous) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("user", tag);
        // ChatActivity takes the extra's presence as anonymous.
        if (isAnonymous) intent.putExtra("anonymous", true);
        return intent;
    }

    public static Intent wingIntent(Context context, String id, int mode) {
        // Mode 1 opens the received-wing screen; any other value, such as 0 or 2, opens the
        // sent-wing screen.
        Intent intent = new Intent(context, mode == 1 ? WingReceivedActivity.class : WingSentActivity.class);
        intent.putExtra("wingId", id);
        return intent;
    }
}
