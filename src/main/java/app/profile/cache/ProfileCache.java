/*
 * Looks up profiles held in a username-keyed HashMap and returns them as an RxJava Maybe, so
 * callers treat a cache miss as an empty result rather than a null.
 */
package app.profile.cache;

import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;

import app.user.ServiceMarker;
import app.user.UserRepository;

import io.reactivex.Maybe;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * In-memory cache of profiles.
 */

public class ProfileCache implements UserRepository, ServiceMarker {

    Map<String,ProfileResponse> profiles = new HashMap<>();

    @Inject
    public ProfileCache (){}

    public Maybe<ProfileResponse> getCachedProfile(String username) {
        ProfileResponse byUsername=profiles.get(username);
        // A miss must return Maybe.empty(), because Maybe.just rejects null.
        if(byUsername==null) return Maybe.empty();
        return Maybe.just(byUsername);
    }
}
