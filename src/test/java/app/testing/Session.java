package app.testing;

import android.content.Intent;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import app.prefs.AppPreferences;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.hakomuna.activities.landing.LandingActivity;
import com.zalnobex.hakomuna.models.DB.HakomunaDB;


import org.robolectric.RuntimeEnvironment;

import smartmessenger.messenger.lite.social.messenger.R;

/** A signed-in guest on the landing screen, its preferences and what the app stored in its database. */
public final class Session {

    private Session() {
    }

    /** Ends a test's app (Host.release). */
    public static void release() {
        Host.release();
    }

    /** The app's preferences (the same file every AppPreferences reads). */
    public static AppPreferences prefs() {
        return new AppPreferences(RuntimeEnvironment.getApplication());
    }

    /** A new device on the landing screen, signed in as a guest with its own profile loaded. */
    public static LandingActivity signedIn() {
        Host.newDevice();
        LandingActivity landing = Host.start(LandingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class));
        if (!Host.waitFor(() -> prefs().isProfileComplete() && !prefs().getUserId().isEmpty()
                && landing.findViewById(R.id.start_searching_btn) != null, 60000)) {
            throw new AssertionError("guest sign-in did not complete");
        }
        return landing;
    }

    /** The user row the app stored under this id (read through the app's UserDao), or null. */
    public static UserEntity storedUser(String id) {
        HakomunaDB db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), HakomunaDB.class, "HakomunaDB")
                .build();
        try {
            LiveData<UserEntity> user = db.getUserDao().observeUser(id);
            Observer<UserEntity> observer = u -> { };
            user.observeForever(observer);
            Host.waitFor(() -> user.getValue() != null, 1000);
            user.removeObserver(observer);
            return user.getValue();
        } finally {
            db.close();
        }
    }
}
