package app.wings.ui;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.room.Room;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;
import com.zalnobex.hakomuna.models.DB.HakomunaDB;

import app.model.ActionEvent;
import app.prefs.AppPreferences;
import app.stranger.home.StrangerFragment;
import app.testing.Host;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Signing in, the app's database, wings from another user and the wing lists on the own profile. */
public final class Wings {

    private Wings() {
    }

    /** Signs a new guest in through the landing screen, as the app does on its first start. */
    public static LandingActivity signIn() {
        Host.newDevice();
        LandingActivity landing = Host.start(LandingActivity.class, new Intent());
        AppPreferences prefs = new AppPreferences(landing);
        assertTrue(Host.waitFor(() -> !prefs.getUserId().isEmpty() && prefs.getGems() > 0, 60000));
        assertTrue(Host.waitFor(() -> homeTabShown(landing), 30000));
        return landing;
    }

    /** The landing pager's page (the stranger tab, which handles the app's action events) is up. */
    public static boolean homeTabShown(LandingActivity landing) {
        return landing.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof StrangerFragment && f.isResumed());
    }

    private static HakomunaDB db;
    private static Context dbOf;

    /** The app's database file, opened once per test (each test's application has its own files). */
    public static HakomunaDB db() {
        if (db == null || dbOf != RuntimeEnvironment.getApplication()) {
            dbOf = RuntimeEnvironment.getApplication();
            db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), HakomunaDB.class, "HakomunaDB")
                    .addMigrations(HakomunaDB.MIGRATION_1_2).allowMainThreadQueries().build();
        }
        return db;
    }

    /** A row of the app's own database, read as text, or null. */
    public static String[] row(String sql, Object... args) {
        try (Cursor cursor = db().query(sql, args)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String[] row = new String[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = cursor.getString(i);
            }
            return row;
        }
    }

    /**
     * Another user writes wings (the server gives each to a random user) until one lands on this
     * device through the socket and the app stores it; returns its message id.
     */
    public static String receiveWing() throws Exception {
        OkHttpClient http = new OkHttpClient();
        String base = System.getProperty("api.url");
        String name = "b" + System.nanoTime();
        MediaType json = MediaType.parse("application/json");
        call(http, new Request.Builder().url(base + "/api/user/register").post(RequestBody.create(json,
                "{\"username\":\"" + name + "\",\"name\":\"B\",\"access_token\":\"pw\",\"registrar\":\"guest\"}")).build());
        String token = call(http, new Request.Builder().url(base + "/api/token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", name).add("password", "pw")
                .add("client_id", "c").add("client_secret", "s").build()).build());
        String auth = "Bearer " + token.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1");
        for (int i = 0; i < 60; i++) {
            String text = "wing " + name + " " + i;
            call(http, new Request.Builder().url(base + "/api/wing/send").header("Authorization", auth)
                    .post(RequestBody.create(json, "{\"wing\":\"" + text + "\"}")).build());
            String[] found = new String[1];
            if (Host.waitFor(() -> (found[0] = id(text)) != null, 1500)) {
                return found[0];
            }
        }
        throw new AssertionError("no wing reached this device");
    }

    /** The signed-in user's gems as the server counts them. */
    public static int serverGems(AppPreferences prefs) throws Exception {
        String profile = call(new OkHttpClient(), new Request.Builder()
                .url(System.getProperty("api.url") + "/api/user/profile/" + prefs.getUsername())
                .header("Authorization", prefs.getAuthHeader()).build());
        return Integer.parseInt(profile.replaceAll(".*\"gummy_bears\":(\\d+).*", "$1"));
    }

    private static String id(String text) {
        String[] row = row("SELECT id FROM WingEntity WHERE sent_or_received = 1 AND message_text = ?", text);
        return row == null ? null : row[0];
    }

    private static String call(OkHttpClient http, Request request) throws Exception {
        try (Response response = http.newCall(request).execute()) {
            return response.body().string();
        }
    }

    public static <T extends Fragment> T open(LandingActivity landing, int heading, Class<T> type) {
        EventBus.getDefault().post(new ActionEvent("profile"));
        assertTrue(Host.waitFor(() -> {
            View view = landing.findViewById(heading);
            return view != null && view.getVisibility() == View.VISIBLE;
        }, 20000));
        landing.findViewById(heading).performClick();
        return Host.resumed(landing, type, 10000);
    }

}
