/*
 * Wraps the CoreAPIs network calls for user accounts, profiles, friendships and tokens, returning
 * RxJava streams. Most methods pass the raw call to Utilities.handleResponse or
 * handleSingleResponse and return what it gives. login and refreshToken read the raw response
 * themselves and, on success, write the token data into AppPreferences. fetchUserProfile copies
 * the signed-in user's profile fields into the same preferences. AppPreferences is therefore state
 * shared with the rest of the app, and these streams update it as a side effect.
 */
package app.profile.remote;

import android.content.Context;

import com.zalnobex.core.dagger.CoreAPIs;
import com.zalnobex.core.pojo.WishfieError;
import com.zalnobex.core.pojo.request.ProfileUpdateRequest;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileUpdatedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.RegisterUserResponse;
import com.zalnobex.core.pojo.response.ResponseBody.TokenResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.core.pojo.response.ResponseBody.UserExistencyResponse;
import com.zalnobex.core.utility.Utilities;

import app.prefs.AppPreferences;
import app.user.UserRepository;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import io.reactivex.schedulers.Schedulers;

public class UserRemoteRepository implements UserRepository {
    Context context;
    private final CoreAPIs api;
    private final AppPreferences preferences;

    @Inject
    public UserRemoteRepository(CoreAPIs api, CoreAPIs secondaryApi, AppPreferences preferences, Context context) {
        this.api = api;
        this.context = context;

        this.preferences = preferences;
    }

    public Observable<RegisterUserResponse> registerUser(RegisterUserRequest request) {
        return Utilities.handleResponse(api.registerUser(request));
    }

    public Single<String> declineFriendRequest(String userId) {
        return Utilities.handleSingleResponse(api.declineFriendRequest(userId));
    }

    public Maybe<ProfileResponse> fetchUserProfile(final String username) {
        // Single.fromObservable needs exactly one item, so an empty or multi-item source ends in
        // an error; toMaybe then emits that one profile, which passes through unchanged whether or
        // not preferences were written.
        return Single.fromObservable(Utilities.handleResponse(api.getUserProfile(username)).flatMap(profileResponse -> {

            // Preferences are written only for the signed-in user, compared ignoring case: with
            // "Alice" stored, a request for "alice" matches. If no username is stored,
            // equalsIgnoreCase(null) is false and nothing is written.
            if(username.equalsIgnoreCase(preferences.getUsername())){
                preferences.setUserId(profileResponse.getId());
                preferences.setUserName(profileResponse.getName());
                preferences.setAboutMe(profileResponse.getAbout());
                preferences.setPhoneNumber(profileResponse.getPhoneNumber());
                preferences.setUserEmail(profileResponse.getEmail());
                preferences.setGender(profileResponse.getGender());
                preferences.setGems(profileResponse.getGems());
                preferences.setUserInterests(profileResponse.getInterests());
                preferences.setUserLocation(profileResponse.getLocation());
                preferences.setBirthday(profileResponse.getBirthday());
            }
            return Observable.just(profileResponse);
        })).toMaybe();
    }

    public Maybe<ProfileResponse> getProfile(String username) {
        return fetchUserProfile(username);
    }

    public Observable<List<UserEntity>> searchUsers(String username) {
        // debounce drops any item that a newer one follows within 400 ms and otherwise emits it
        // after that quiet period; a pending item is released at once when the source completes.
        return Utilities.handleResponse(api.searchUsersByUsername(username))
                .debounce(400, TimeUnit.MILLISECONDS);
    }

    public Single<String> sendFriendRequest(String userId) {
        return Utilities.handleSingleResponse(api.sendFriendRequest(userId));
    }

    public Single<String> unfriend(String userId) {
        return Utilities.handleSingleResponse(api.unFriend(userId));
    }

    /**
     * Emits the user holding the username; a free username ends in WishfieError -1. The session is
     * left as it is: the user found is someone else.
     */
    public Observable<UserExistencyResponse> checkUsernameExists(String username) {
        return Utilities.handleResponse(api.usernameUserExists(username));
    }

    public Observable<Boolean> login(String emailOrUsername, String password) {
        // The password grant runs on the io scheduler and its response is handled on the Android
        // main thread, so the preference writes below happen there.
        return api.getTokenWithPassword("password", emailOrUsername, password, "YOUR_CLIENT_ID"
                , "YOUR_CLIENT_SECRET").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(response -> {
            // A 503 is reported as a normal false result, not an error, so callers can tell an
            // unavailable service from a failed login.
            if (response.code() == 503) {
                return Observable.just(false);
            } else if ((response.body()) != null) {
                TokenResponse tokenResponse = response.body();
                if (tokenResponse != null && tokenResponse.getAccessToken()!=null &&!tokenResponse.getAccessToken().isEmpty()) {

                    preferences.saveTokens(tokenResponse.access_token, tokenResponse.refresh_token);
                    preferences.setAccessTokenFetchTime(System.currentTimeMillis());
                    // Expiry arrives in seconds and is stored in milliseconds, so 3600 becomes
                    // 3,600,000, to pair with the currentTimeMillis fetch time above.
                    preferences.setTokenExpiresIn(tokenResponse.getExpiresIn() * 1000);
                    preferences.setAccessTokenType(tokenResponse.getTokenType());
                    // A successful password login clears the guest flag; refreshToken leaves it
                    // unchanged.
                    preferences.setGuest(false);
                    return Observable.just(true);
                }
            } else {
                return Observable.error(new WishfieError(-7777, "Please try again later."));
            }
            // Reached when a body exists but carries a null or empty access token, which gets the
            // same -7777 error as a missing body.
            return Observable.error(new WishfieError(-7777, "Please try again later."));
        });
    }

    public Observable<UserExistencyResponse> checkGuestExists() {
        // Guest accounts are looked up by the device's Android ID rather than by a username.
        String androidId = Utilities.getAndroidId(context);
        return Utilities.handleResponse(api.guestUserExists(androidId));
    }

    public Single<String> cancelFriendRequest(String userId) {
        return Utilities.handleSingleResponse(api.cancelFriendRequest(userId));
    }

    public Observable<Boolean> refreshToken(String grantType, String refreshToken, String clientId, String clientSecret) {
        // Same flow as login, with the caller's grant type and client values: 503 gives false, a
        // usable token is saved and gives true, and anything else ends in the -7777 error.
        return api.getTokenWithRefreshToken(grantType, refreshToken, clientId, clientSecret).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(response -> {
            if (response.code() == 503) {
                return Observable.just(false);
            } else if ((response.body()) != null) {
                TokenResponse tokenResponse = response.body();
                // The token is checked with Utilities.isBlankOrNull here, where login tests null
                // and isEmpty directly.
                if (tokenResponse != null && !Utilities.isBlankOrNull(tokenResponse.getAccessToken())) {
                    preferences.saveTokens(tokenResponse.access_token, tokenResponse.refresh_token);

                    preferences.setAccessTokenFetchTime(System.currentTimeMillis());
                    preferences.setTokenExpiresIn(tokenResponse.getExpiresIn() * 1000);
                    preferences.setAccessTokenType(tokenResponse.getTokenType());
                    return Observable.just(true);
                }
            } else {
                return Observable.error(new WishfieError(-7777, "Please try again later."));
            }
            return Observable.error(new WishfieError(-7777, "Please try again later."));
        });
    }

    public Observable<ProfileUpdatedResponse> updateProfile(String name, String about, String phone, String email, String gender, String bdate, String location, String interests, Integer age, String username) {
        return Utilities.handleResponse(api.updateUserProfile(name, about, phone, email, gender, bdate, location, interests, age,username));
    }

    public Observable<ProfileUpdatedResponse> updateProfile(ProfileUpdateRequest profileUpdateRequest) {
        return Utilities.handleResponse(api.updateUserProfile(profileUpdateRequest));
    }

    public Single<String> acceptFriendRequest(String username) {
        return Utilities.handleSingleResponse(api.acceptFriendRequest(username));
    }

    /**
     * page is forwarded unchanged; this class does no paging of its own.
     */
    public Single<List<FriendShip>> getFriends(String username, int page) {
        return Utilities.handleSingleResponse(api.getFriends(username, page));
    }

    public Single<List<FriendShip>> getFriendRequests(int page) {
        return Utilities.handleSingleResponse(api.getFriendRequests(page));
    }


    public Single<List<UserEntity>> getRandomUsers() {
            return Utilities.handleSingleResponse(api.getRandomUsers());
    }
}
