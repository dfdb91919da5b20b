/*
 * Static helpers used across the app. They check for blank text and empty iterables, load images
 * with Picasso, test the Android version and scale a value by elapsed hours. They also convert
 * server messages into WingMessage records, store a profile response in LocalDataStore and map
 * event codes to notification channel names. NotificationHelper uses those names.
 */
package com.zalnobex.hakomuna.Utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import app.messages.data.LocalDataStore;

import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.models.DB.records.WingMessage;
import com.zalnobex.hakomuna.pojo.ServerMessage;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

public class AppUtils {

    /**
     * True for null, for empty text, and for the literal text "null" in any letter case, such as
     * "NULL".
     */
    public static boolean isBlank(CharSequence chars) {
        if (TextUtils.isEmpty(chars))
            return true;
        else
            return chars.toString().equalsIgnoreCase("null");

    }

    public static <S, T extends Iterable<S>> boolean isEmptyIterable(T t) {
        // Calls iterator() only once and checks for a first element, so a null or empty iterable
        // returns true.
        return t == null || !t.iterator().hasNext();
    }


    public static void loadImage(Context context, ImageView img, String url) {

        // A blank URL returns without starting a load, so the ImageView keeps whatever it showed
        // before.
        if (AppUtils.isBlank(url)) {
            return;
        }
        Picasso.get().load(url).into(img);


    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static int scaleByHours(long diff, int difficulty) {
        // Whole hours, truncated, and elapsed time under one hour counts as one hour. Example:
        // 9,000,000 ms is 2 hours, so difficulty 3 gives 6; 1,800,000 ms gives 3.
        int hours = (int) TimeUnit.MILLISECONDS.toHours(diff);
        return difficulty * (hours == 0 ? 1 : hours);
    }

    /**
     * Returns null when the message, its sender or its wing reference is missing. Unlike
     * toMessageEntityIfNotFrom, this does not copy the message id.
     */
    public static WingMessage toMessageEntity(ServerMessage message) {
        if (message == null)
            return null;

        if (message.getSentBy() == null || Utilities.isBlankOrNull(message.getWingReference())) {
            return null;
        }

        WingMessage entity = new WingMessage();
        entity.setWingRef(message.getWingReference());
        entity.setUser(message.getSentBy().getId());
        entity.setMessageText(message.getMessageText());
        entity.setCreatedAt(message.getTime());
        entity.setLikes(message.getLikes());
        entity.setHatchTime(message.getHatchAt());
        return entity;
    }

    public static WingMessage toMessageEntityIfNotFrom(ServerMessage message, String userId) {
        if (message == null)
            return null;

        if (message.getSentBy() == null || Utilities.isBlankOrNull(message.getWingReference())) {
            return null;
        }

        // Sender ids are compared ignoring case. A message from the given user returns null, and a
        // null userId never matches.
        if (message.getSentBy().getId().equalsIgnoreCase(userId))
            return null;

        WingMessage entity = new WingMessage();
        entity.setId(message.getId());
        entity.setWingRef(message.getWingReference());
        entity.setUser(message.getSentBy().getId());
        entity.setMessageText(message.getMessageText());
        entity.setCreatedAt(message.getTime());
        entity.setLikes(message.getLikes());
        entity.setHatchTime(message.getHatchAt());
        return entity;
    }


    public static void saveProfile(LocalDataStore dataStore, ProfileResponse response) {
        UserEntity entity = new UserEntity();
        entity.setPhone(response.getPhoneNumber());
        entity.setFriendship(response.getFriendShip());
        entity.setUsername(response.getUsername());
        entity.setUserId(response.getId());
        entity.setName(response.getName());
        entity.setLocation(response.getLocation());
        entity.setFriendsCount(response.getFriendsCount());
        // Records the save time as the moment the profile was last fetched.
        entity.setLastFetched(System.currentTimeMillis());
        dataStore.saveUser(true, entity);
    }


    /**
     * The returned name also serves as the channel id in NotificationHelper. Example: 8 and 9 both
     * give "Message Hatched"; 7 gives "Other".
     */
    public static String getChannelId(int event) {
        switch (event) {

            case 3:
                return "New Messages";
            case 8:
            case 9:
                return "Message Hatched";
            case 600:
            case 601:
            case 602:
                return "Wings";
            default: {
                return "Other";
            }
        }
    }
}
