/*
 * Exposes user, profile and friendship operations as RxJava streams built from the injected remote
 * source, profile cache and session store. None of the methods subscribes; each returns a stream
 * for the caller, so registration's session writes happen only as responses flow through that
 * subscription. Apart from registerUser and getProfile, every method passes its arguments straight
 * to UserRemoteRepository and returns its stream unchanged.
 */
package app.user;

import com.zalnobex.core.pojo.request.ProfileUpdateRequest;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileUpdatedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.RegisterUserResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.core.pojo.response.ResponseBody.UserExistencyResponse;

import app.prefs.AppPreferences;
import app.profile.cache.ProfileCache;
import app.profile.remote.UserRemoteRepository;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Delegates to the profile cache and remote source. Registration also writes returned fields into
 * the session.
 */
public class UserRepositoryImpl implements UserRepository{

    /**
     * All three collaborators are set once by the constructor and never reassigned.
     */
    private final AppPreferences session;
    private final ProfileCache localDataSource;
    private final UserRemoteRepository remoteDataSource;

    @Inject
    public UserRepositoryImpl(AppPreferences session, ProfileCache localDataSource, UserRemoteRepository remoteDataSource) {
        this.session = session;
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * flatMap runs for each response the remote emits and writes full name, id and username into
     * the session before re-emitting the same object, so downstream observers see the session
     * already updated. If getName() returns null, the NullPointerException arrives as onError and
     * none of the three fields is written for that response.
     */
    public Observable<RegisterUserResponse> registerUser(RegisterUserRequest registerUserRequest) {
        return remoteDataSource.registerUser(registerUserRequest).flatMap(ret -> {
            session.setUserName(ret.getName().getFullName());
            session.setUserId(ret.getId());
            session.setUsername(ret.getUsername());
            return Observable.just(ret);
        });
    }

    /**
     * Takes no argument; the guest check is done entirely by the remote source.
     */
    public Observable<UserExistencyResponse> getUserExistency() {
        return remoteDataSource.checkGuestExists();
    }

    public Single<String> declineFriendRequest(String username) {
        return remoteDataSource.declineFriendRequest(username);
    }

    // Cached profile first, remote profile as fallback
    public Maybe<ProfileResponse> getProfile(String uid) {
        // getRemoteProfile is called while the chain is assembled, but switchIfEmpty subscribes to
        // its Maybe only when the cached Maybe completes empty; an error from the cache is passed
        // on without trying the remote.
        return localDataSource.getCachedProfile(uid).switchIfEmpty(getRemoteProfile(uid));
    }

    public Maybe<ProfileResponse> getRemoteProfile(String uid) {
        return remoteDataSource.getProfile(uid);
    }

    public Observable<List<UserEntity>> searchUsers(String username) {
        return remoteDataSource.searchUsers(username);
    }

    public Single<String> sendFriendRequest(String username) {
        return remoteDataSource.sendFriendRequest(username);
    }

    public Single<String> unfriend(String username) {
        return remoteDataSource.unfriend(username);
    }

    public Observable<UserExistencyResponse> checkUserExistency(String username) {
        return remoteDataSource.checkUsernameExists(username);
    }

    public Single<String> cancelFriendRequest(String username) {
        return remoteDataSource.cancelFriendRequest(username);
    }

    /**
     * Returns the remote login's Boolean stream; unlike registerUser, nothing here writes to the
     * session.
     */
    public Observable<Boolean> validateCredentials(String grantType, String username) {
        return remoteDataSource.login(grantType, username);
    }

    /**
     * Passes the four grant parameters through unchanged; nothing in this class stores the
     * resulting tokens.
     */
    public Observable<Boolean> refreshToken(String grantType, String refreshToken, String clientId, String clientSecret) {
        return remoteDataSource.refreshToken(grantType, refreshToken, clientId, clientSecret);
    }

    /**
     * Forwards the ten device and app values in the same order to the remote updateProfile
     * overload that takes separate fields, so the argument order must match that overload.
     */
    public Observable<ProfileUpdatedResponse> updateProfileFields(String deviceToken, String devicePlatform, String deviceId, String devicePushKey,
                                                           String appId, String versionCode, String appVersion, String platform,
                                                           Integer language, String deviceDetails) {
        return remoteDataSource.updateProfile(deviceToken, devicePlatform, deviceId, devicePushKey, appId, versionCode, appVersion, platform, language, deviceDetails);
    }

    /**
     * Sends a whole ProfileUpdateRequest through the request-taking updateProfile overload.
     */
    public Observable<ProfileUpdatedResponse> updateProfile(ProfileUpdateRequest profileUpdatedResponse) {
        return remoteDataSource.updateProfile(profileUpdatedResponse);
    }

    public Single<String> acceptFriendRequest(String username) {
        return remoteDataSource.acceptFriendRequest(username);
    }

    /**
     * The page number goes to the remote source unchanged; which value is the first page is
     * decided there.
     */
    public Single<List<FriendShip>> getFriendRequests(int page) {
        return remoteDataSource.getFriendRequests(page);
    }

    /**
     * Pages through the given user's friends; username and page go to the remote source unchanged.
     */
    public Single<List<FriendShip>> getFriends(String username, int page) {
        return remoteDataSource.getFriends(username, page);
    }

    /**
     * Takes no arguments, so which users come back is decided by the remote source.
     */
    public Single<List<UserEntity>> getRandomUsers() {
        return remoteDataSource.getRandomUsers();
    }

}
