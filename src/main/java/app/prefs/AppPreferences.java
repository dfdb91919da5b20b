/*
 * Wraps one private SharedPreferences file, "app_preferences", as typed getters and setters for
 * session tokens, profile fields, search filters, ad and notification flags and socket retry
 * bookkeeping. Single-key writes go through setInt, setBoolean, setString or setLong. Each of
 * these puts into one Editor created in the constructor and commits synchronously, returning
 * whether the write succeeded. Reads go straight to SharedPreferences with a per-key default, so
 * an unset key yields that default. Several getters combine keys or write as they read:
 * getAuthHeader and isLoggedIn join token entries, isTokenExpired adds expiry to fetch time, and
 * getSelectedLocation and shouldRetrySocket store values back.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import messenger.messenger.messanger.messenger.model.AppBrowserModel;
import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;

/**
 * Marked singleton, so a scoped Dagger component hands every caller the same instance and the same
 * shared Editor.
 */
@Singleton
public class AppPreferences {
    private SharedPreferences preferences;

    /**
     * KEY_SERVER_INFORMED_GCM and SERVER_INFORMED_GCM hold the same string, so this setter and
     * isServerInformedGcm address one entry.
     */
    public void setServerInformedGcm(boolean bool) {
        setBoolean(KEY_SERVER_INFORMED_GCM, bool);
    }

    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Shared by all typed setters; each one puts a single value and commits at once, so no change
     * stays pending between calls.
     */
    private SharedPreferences.Editor editor;

    private static final String KEY_HOME_RESUME_AD = "home_resume_ad";



    public void setMobileVerified(boolean verified) {
        setBoolean(MOBILE_VERIFIED, verified);
    }
    
    public boolean isMobileVerified() {
        return preferences.getBoolean(MOBILE_VERIFIED, false);
    }

    /**
     * Defaults to true, so a fresh install counts as guest until setGuest(false) is stored.
     */
    public boolean isGuest() {
        return preferences.getBoolean(KEY_GUEST_MODE, true);
    }



    private static final String NAME_OF_USER = "name_of_user";

    /**
     * Reads "name_of_user", a different entry from getUsername's "username_of_user"; returns null
     * when unset.
     */
    public String getUserName() {return preferences.getString(NAME_OF_USER, null);}

    public void setUserName(String userName) {
        setString(NAME_OF_USER, userName);
    }

    public void setPhoneNumber(String phone) {setString(PHONE_NUMBER, phone);}

    public String getPhoneNumber() {return preferences.getString(PHONE_NUMBER, null);}

    private static final String LAST_DEVICE_SYNC = "last_device_sync";

    public void updateDeviceSyncTime() {
        setLong(LAST_DEVICE_SYNC, System.currentTimeMillis());
    }

    // True when the last device sync is more than three days old
    public boolean shouldSyncDevice() {
        // An unset time reads as 0, so the first check after install returns true until
        // updateDeviceSyncTime stores the current time.
        long lastSync = getLong(LAST_DEVICE_SYNC, 0);
        return System.currentTimeMillis() - lastSync > 259200000L;
    }

    private static final String SERVER_INFORMED_GCM = "server_informed_gcm";

    public boolean isServerInformedGcm() {
        return preferences.getBoolean(SERVER_INFORMED_GCM, false);
    }

    private static final String MOBILE_VERIFIED = "is_mobile_verified";

    /**
     * Instance field, not a constant; isFirstTime reads it with default true and resetFirstTime
     * writes false.
     */
    private String firstTimeCommunityKey = "first_time_community";

    public boolean isHomeResumeAd() {
        return preferences.getBoolean(KEY_HOME_RESUME_AD, false);
    }

    public void setHomeResumeAd(boolean enabled) {
        setBoolean(KEY_HOME_RESUME_AD, enabled);
    }

    private static final String KEY_STICKY_NOTIFICATION = "sticky_notification";

    public boolean isStickyNotificationEnabled() {
        return preferences.getBoolean(KEY_STICKY_NOTIFICATION, true);
    }

    private final static String PREF_PROFILE_PIC_VERSION = "profile_pic_version";

    /**
     * Returns "aa" until updateProfilePicVersion first runs; after that, the decimal digits of the
     * millisecond clock at the last update.
     */
    public String getProfilePicVersion() {return preferences.getString(PREF_PROFILE_PIC_VERSION, "aa");}

    public void updateProfilePicVersion() {
        setString(PREF_PROFILE_PIC_VERSION, "" + System.currentTimeMillis());
    }

    public void resetFirstTime() {
        setBoolean(firstTimeCommunityKey, false);
    }

    public Long getAccessTokenFetchTime() {
        // 0 when never set, in which case isTokenExpired compares only the expiry value with the
        // clock.
        return preferences.getLong(TOKENS.PREF_LAST_FETCH_OF_ACCESS_TOKEN, 0);
    }

    /**
     * Raw accessors used by the named getters and setters and open to callers holding their own
     * key strings.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
    public String getString(String key, String defaultValue) {return preferences.getString(key, defaultValue);}
    public long getLong(String key, long defaultValue) {return preferences.getLong(key, defaultValue);}
    public int getInt(String key, int defaultValue) {return preferences.getInt(key, defaultValue);}
    /**
     * commit writes synchronously and returns false if storing failed.
     */
    public boolean setInt(String key, int value) {
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * The Boolean is unboxed for putBoolean, so a null argument throws NullPointerException.
     */
    public boolean setBoolean(String key, Boolean value) {
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public boolean setString(String key, String value) {
        editor.putString(key, value);
        return editor.commit();
    }
    /**
     * Like setBoolean, a null Long throws NullPointerException on unboxing.
     */
    public boolean setLong(String key, Long value) {
        editor.putLong(key, value);
        return editor.commit();
    }

    public boolean isFirstTime() {
        return preferences.getBoolean(firstTimeCommunityKey, true);
    }

    public boolean setUserLocation(String location) {
        return setString(KEY_USER_LOCATION, location);
    }

    private static final String PREF_GENDER = "gender";

    public boolean setGender(int gender) {
        return setInt(PREF_GENDER, gender);
    }

    /**
     * -1 means no gender has been stored.
     */
    public int getGender() {
        return getInt(PREF_GENDER, -1);
    }

    private static final String PREF_USER_ABOUT_ME= "user_about_me";

    public void setAboutMe(String name) {
        setString(PREF_USER_ABOUT_ME, name);
    }

    public String getAboutMe() {
        return preferences.getString(PREF_USER_ABOUT_ME, "");
    }

    private static final String KEY_APP_SEARCH_SELECTED_GENDER = "app.search.selected.gender";

    private static final String PREF_KEY_BIRTHDAY = "user.birthday";

    private static final String KEY_USER_LOCATION = "user.location";

    /**
     * Groups the token key names; private, so only this class can use them.
     */
    private static class TOKENS {
        private final static String PREF_REFRESH_TOKEN = "refresh_token";
        private final static String PREF_ACCESS_TOKEN = "access_token";
        private final static String PREF_ACCESS_TOKEN_TYPE = "access_token_type";
        private final static String PREF_LAST_FETCH_OF_ACCESS_TOKEN = "last_fetch_of_access_token";
        private final static String PREF_ACCESS_TOKEN_EXPIRES_IN = "access_token_expires_in";
    }

    /**
     * Public so other code can use the key directly; getCurrentChatOpened returns null when unset.
     */
    public static final String KEY_CURRENT_CHAT_OPENED = "current_chat_opened";


    public void setCurrentChatOpened(String chatId) {
        setString(KEY_CURRENT_CHAT_OPENED, chatId);
    }

    @Inject
    public AppPreferences(Context context) {
        // Preferences, Editor and Gson are each created once here and reused for the object's
        // lifetime.
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
        gson = new Gson();
    }

    public boolean saveTokens(String responseHeaderAccessToken, String responseHeaderRefreshToken) {
        // The refresh token is written first; && short-circuits, so a failed first commit skips
        // the access token, and true comes back only when both commits succeed.
        return setString(TOKENS.PREF_REFRESH_TOKEN, responseHeaderRefreshToken)
                && setString(TOKENS.PREF_ACCESS_TOKEN, responseHeaderAccessToken);
    }

    public void setAccessTokenType(String accessTokenType) {
        setString(TOKENS.PREF_ACCESS_TOKEN_TYPE, accessTokenType);
    }
    private static final String KEY_USER_INTERESTS = "user_interests";

    public void setUserInterests(String interest) {
        setString(KEY_USER_INTERESTS, interest);
    }

    public static final String KEY_SERVER_INFORMED_GCM = "server_informed_gcm";
    public static final String PHONE_NUMBER = "phone_number";

    public String getGcmId() {
        // Returns "" when unset, unlike getPhoneNumber and getRefreshToken, which return null.
        return preferences.getString(KEY_GCM_ID, "");
    }

    public void setGcmId(String gcmId) {
        setString(KEY_GCM_ID, gcmId);
    }

    private static final String PREF_NAME_OF_USER = "username_of_user";
    private static final String PREF_USER_ID= "user_id";
    private static final String PREF_USER_EMAIL = "user_email";
    private Gson gson;

    public void setUserId(String value) {
        setString(PREF_USER_ID, value);
    }

    public void setUsername(String value) {
        setString(PREF_NAME_OF_USER, value);
    }

    public String getUserId() {
        return preferences.getString(PREF_USER_ID, "");
    }

    public void setUserEmail(String value) {setString(PREF_USER_EMAIL, value);}

    public String getUserEmail() {
        return preferences.getString(PREF_USER_EMAIL, "");
    }

    public String getLoginFlow() {
        return preferences.getString(AppPreferences.PREF_KEY_USER_LOGIN_FLOW, "facebook");
    }


    public List<AppLaunchCountModel> getPromotedApps() {
        // Parses the JSON list stored under "promotedApps"; when the key is absent, getString
        // yields null and Gson.fromJson returns null, so callers get null rather than an empty
        // list.
        return gson.fromJson(getString("promotedApps", null), new TypeToken<List<AppBrowserModel>>(){}.getType());
    }
    protected static final String KEY_VIP = "vip";
    public boolean isVipUser() {
        return isVip();
    }

    /**
     * Same string as TOKENS.PREF_REFRESH_TOKEN, so getRefreshToken reads the value saveTokens
     * writes.
     */
    private static final String REFRESH_TOKEN = "refresh_token";

    public String getRefreshToken() {
        return preferences.getString(REFRESH_TOKEN, null);
    }

    public String getSelectedGender() {
        return preferences.getString(KEY_APP_SEARCH_SELECTED_GENDER, "Balanced");
    }


    public boolean setSelectedGender(String selectedGender) {
        return setString(KEY_APP_SEARCH_SELECTED_GENDER, selectedGender);
    }

    private static final String KEY_APP_SEARCH_SELECTED_LOCATION = "app.search.selected.location";

    public String getSelectedLocation() {
        String selectedLocation = preferences.getString(KEY_APP_SEARCH_SELECTED_LOCATION, "Global");
        // The stored value is kept if it is "Global" or "India" in any letter case, or if the user
        // is VIP; for example, a non-VIP user with "Europe" stored falls through.
        if (selectedLocation.equalsIgnoreCase("Global") || selectedLocation.equalsIgnoreCase("India") || isVipUser()) {
            return selectedLocation;
        }
        // Persists "Global" so the disallowed choice is gone for later reads too; a non-VIP
        // "Europe" becomes "Global" in storage.
        setSelectedLocation("Global");
        return "Global";
    }

    public boolean setSelectedLocation(String selectedLocation) {
        return setString(KEY_APP_SEARCH_SELECTED_LOCATION, selectedLocation);
    }

    private static final String PREF_KEY_USER_LOGIN_FLOW = "login_flow";

    public UserEntity getUserEntity() {
        // Builds a new entity on each call; the name may be null, while id and username come back
        // as "" when unset.
        UserEntity currentUserEntity = new UserEntity();
        currentUserEntity.setUserId(getUserId());
        currentUserEntity.setName(getUserName());
        currentUserEntity.setUsername(getUsername());
        return currentUserEntity;
    }

    public String getUsername() {
        return preferences.getString(PREF_NAME_OF_USER, "");
    }

    /**
     * Same string as KEY_USER_INTERESTS, so getUserInterests reads what setUserInterests writes,
     * or null when unset.
     */
    private final static String PREF_USER_INTERESTS = "user_interests";

    public String getUserInterests() {
        return getString(PREF_USER_INTERESTS, null);
    }

    public String getAuthHeader() {
        String type = getAccessTokenType();
        String authHeader = getAccessTokenHeader();
        // If either part is null or whitespace-only, the result is "", which isLoggedIn treats as
        // logged out.
        if (authHeader == null || authHeader.trim().isEmpty() || type == null || type.trim().isEmpty()) {
            return "";
        }
        // Type "Bearer" and token "abc" give "Bearer abc"; the stored values are joined untrimmed.
        return type + " " + authHeader;
    }

    public boolean isLoggedIn() {
        // Needs a non-empty auth header and a stored refresh token; an empty-string refresh token
        // still passes the null check.
        return !getAuthHeader().isEmpty() && getRefreshToken() != null;
    }

    public boolean isProfileComplete() {
        return isLoggedIn() && (((getPhoneNumber() == null ||
                getPhoneNumber().isEmpty()) || isMobileVerified() ) || getPhoneNumber() != null);
    }

    public String getAccessTokenHeader() {
        return preferences.getString(TOKENS.PREF_ACCESS_TOKEN, null);
    }

    public String getAccessTokenType() {
        return preferences.getString(TOKENS.PREF_ACCESS_TOKEN_TYPE, null);
    }

    public void setAccessTokenFetchTime(Long currentTimeMillis) {
        setLong(TOKENS.PREF_LAST_FETCH_OF_ACCESS_TOKEN, currentTimeMillis);
    }

    public Integer getTokenExpiresIn() {
        return preferences.getInt(TOKENS.PREF_ACCESS_TOKEN_EXPIRES_IN, 0);
    }

    public void setTokenExpiresIn(int expiresIn) {
        setInt(TOKENS.PREF_ACCESS_TOKEN_EXPIRES_IN, expiresIn);
    }

    public boolean isTokenExpired() {
        // Both values are unboxed and summed, then compared with the millisecond clock: fetch time
        // 5,000,000 and expiry 3600 count as expired once the clock passes 5,003,600. With neither
        // stored, both are 0 and the result is expired.
        return getTokenExpiresIn() + getAccessTokenFetchTime() < System.currentTimeMillis();
    }

    public String getCurrentChatOpened() {
        return preferences.getString(KEY_CURRENT_CHAT_OPENED, null);
    }

    public boolean isVip() {
        return getBoolean(KEY_VIP, false);
    }

    public void clearAll() {
        // Uses a fresh Editor and apply, which writes asynchronously; every key in the file goes,
        // tokens included, so afterwards isLoggedIn is false and all getters return their
        // defaults.
        preferences.edit().clear().apply();
    }

    public long getBirthday() {
        return preferences.getLong(PREF_KEY_BIRTHDAY, 0);
    }

    public void setGuest(boolean guest) {
        setBoolean(KEY_GUEST_MODE, guest);
    }
    public void setGems(int value) {
        // Stored under the literal key "GEMS"; getGems reads 0 when unset.
        setInt("GEMS", value);
    }
    public int getGems() {
        return preferences.getInt("GEMS", 0);
    }


    public boolean isSocketEnabled() {
        return getBoolean(KEY_SOCKET_ENABLED, true);
    }
    public void setStickyNotification(boolean enabled) {
        setBoolean(KEY_STICKY_NOTIFICATION, enabled);
    }

    /**
     * Rate-limits socket reconnects using two stored values, the attempt count and the time of the
     * last granted attempt. Each true result increments the count and stamps the time; a false
     * result writes nothing.
     */
    public boolean shouldRetrySocket() {
        int retryCount = getInt(PREF_KEY_SOCKET_RETRY_COUNT, 0);
        long lastRetried = getLong(PREF_KEY_SOCKET_LAST_RETRY, 0);
        long now = System.currentTimeMillis();
        long difference = now - lastRetried;
        // After five granted attempts (count 5), tries are refused until six hours (21,600,000 ms)
        // have passed since the last one; then the count restarts at 0 and the next branch grants
        // at once.
        if (retryCount > 4) {
            if (difference < 6 * 3600 * 1000) {
                return false;
            } else {
                setSocketRetryCount(0);
                retryCount = 0;
            }
        }
        // The first attempt, or the first after a reset, is granted regardless of elapsed time,
        // and the count becomes 1.
        if (retryCount == 0) {
            setSocketRetryCount(retryCount + 1);
            setSocketLastRetry(System.currentTimeMillis());
            return true;
        } else {
            // Otherwise the required gap grows by 3 seconds per prior attempt: count 1 needs over
            // 3,000 ms and count 4 over 12,000 ms. With count 2 and a last try 5,000 ms ago, 5,000
            // > 6,000 is false, so the attempt is refused.
            if (difference > (retryCount * 3) * 1000) {
                setSocketRetryCount(retryCount + 1);
                setSocketLastRetry(System.currentTimeMillis());
                return true;
            } else {
                return false;
            }
        }
    }

    public void setSocketRetryCount(int count) {
        setInt(PREF_KEY_SOCKET_RETRY_COUNT, count);
    }

    public void setSocketLastRetry(long time) {
        setLong(PREF_KEY_SOCKET_LAST_RETRY, time);
    }

    public void setMinGenderGems(int gems) {
        setInt(KEY_MIN_GENDER_GEMS, gems);
    }

    public boolean setBirthday(long time) {
        return setLong(PREF_KEY_BIRTHDAY, time);
    }

    public boolean isSearchStarted() {
        return getBoolean(IS_SEARCH_STARTED, false);
    }

    private static final String KEY_GCM_ID = "current_gcm_id";


    public static final String IS_SEARCH_STARTED = "search_started";
    private static final String KEY_SOCKET_ENABLED = "socket_enabled";
    /**
     * This class has no typed getter for it; being public, the key can be read through getInt.
     */
    public static final String KEY_MIN_GENDER_GEMS = "min_gender_gems";
    private static final String KEY_GUEST_MODE = "guest";
    private static final String PREF_KEY_SOCKET_RETRY_COUNT = "socket_retry_count";
    private static final String PREF_KEY_SOCKET_LAST_RETRY = "socket_last_retry";

    public void setSearchStarted(boolean bool) {
        setBoolean(IS_SEARCH_STARTED, bool);
    }

    public void setActionTaken(boolean taken) {
        setBoolean(KEY_ACTION_TAKEN, taken);
    }

    public void setConversationStarted(boolean started) {
        setBoolean(KEY_CONVERSATION_STARTED, started);
    }

    public void setSearchBlocked(boolean blocked) {
        setBoolean(KEY_SEARCH_BLOCKED, blocked);
    }

    private static final String KEY_ACTION_TAKEN = "action_taken";
    private static final String KEY_CONVERSATION_STARTED = "conversation_started";
    private static final String KEY_SEARCH_BLOCKED = "search_blocked";
}
