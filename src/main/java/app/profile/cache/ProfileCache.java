package app.profile.cache;

import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;

import app.user.ServiceMarker;
import app.user.UserRepository;

import h.a.h_2;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * In-memory cache of profiles.
 */

public class ProfileCache implements UserRepository, ServiceMarker {

    /**
     * Keyed by the username as passed to getCachedProfile. Lookups are case-sensitive, and a
     * HashMap is not synchronized.
     */
    Map<String,ProfileResponse> profiles = new HashMap<>();

    @Inject
    public ProfileCache (){}

    public h_2<ProfileResponse> getCachedProfile(String username) {
        ProfileResponse byUsername=profiles.get(username);
        // A missing username and a stored null value both take this branch.
        if(byUsername==null) return h_2.d();
        return h_2.a(byUsername);
    }
}
