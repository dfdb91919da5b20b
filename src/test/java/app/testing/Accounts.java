package app.testing;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppPreferences;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Users on the replacement server, a signed-in session in the app's preferences, and a read-only
 * look into the app's Room database file.
 */
public final class Accounts {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final String BASE = System.getProperty("api.url", "http://127.0.0.1:8085");

    /** A user on the server: id, name, and the Authorization header value. */
    public static final class User {
        public String id, username, name, tokenType, accessToken, refreshToken;

        public String auth() {
            return tokenType + " " + accessToken;
        }
    }

    private Accounts() {
    }

    public static User register(String prefix) {
        try {
            User u = new User();
            u.username = prefix + System.nanoTime();
            u.name = "N" + u.username;
            u.id = call("POST", "/api/user/register", null, "{\"username\":\"" + u.username + "\",\"name\":\""
                    + u.name + "\",\"access_token\":\"pw\",\"uid\":\"u" + u.username
                    + "\",\"gender\":-1,\"registrar\":\"guest\"}").getJSONObject("payload").getString("id");
            login(u);
            return u;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void login(User u) throws Exception {
        Request request = new Request.Builder().url(BASE + "/api/token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", u.username).add("password", "pw")
                .add("client_id", "x").add("client_secret", "y").build()).build();
        JSONObject t = new JSONObject(HTTP.newCall(request).execute().body().string());
        u.tokenType = t.getString("token_type");
        u.accessToken = t.getString("access_token");
        u.refreshToken = t.getString("refresh_token");
    }

    /** Stores the user's session as the app's sign-in does; the token change connects the socket. */
    public static AppPreferences signIn(User u) {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.setUserId(u.id);
        prefs.setUsername(u.username);
        prefs.setUserName(u.name);
        prefs.setAccessTokenType(u.tokenType);
        prefs.setTokenExpiresIn(3600 * 1000);
        prefs.setAccessTokenFetchTime(System.currentTimeMillis());
        prefs.saveTokens(u.accessToken, u.refreshToken);
        return prefs;
    }

    /** A REST call to the server as the given user (null: none); body is JSON or null. */
    public static JSONObject call(String method, String path, User as, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(BASE + path);
        if (as != null) {
            b.header("Authorization", as.auth());
        }
        if (method.equals("POST")) {
            b.post(RequestBody.create(MediaType.parse("application/json"), json == null ? "" : json));
        }
        return new JSONObject(HTTP.newCall(b.build()).execute().body().string());
    }

    /** The number of rows an SQL query finds in the app's database (0 while it doesn't exist). */
    public static int count(String sql, Object... args) {
        Context ctx = RuntimeEnvironment.getApplication();
        if (!ctx.getDatabasePath("HakomunaDB").exists()) {
            return 0;
        }
        String[] params = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            params[i] = String.valueOf(args[i]);
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(ctx.getDatabasePath("HakomunaDB").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, params)) {
            return c.getCount();
        } catch (android.database.sqlite.SQLiteException e) {
            return 0;
        } finally {
            db.close();
        }
    }

    /** The first column of the first row an SQL query finds in the app's database. */
    public static String first(String sql, String... args) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("HakomunaDB").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }
}
