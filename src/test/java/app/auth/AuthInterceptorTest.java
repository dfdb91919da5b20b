/*
 * Robolectric tests that break the stored access token and then have the landing screen reload the
 * profile, checking the session afterwards. The @Before step waits until a full sign-in has stored
 * a complete profile and a user id. Each test then rewrites the tokens through an AppPreferences
 * built on the application context.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import app.prefs.AppPreferences;
import app.testing.Host;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Token refresh (AuthInterceptor): the landing screen's profile reload after a sign-in meets a
 * refused access token.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthInterceptorTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppPreferences session = new AppPreferences(context);

    @Before
    public void signIn() {
        Host.newDevice();
        Host.start(LandingActivity.class, new Intent(context, LandingActivity.class));
        // Without this wait a test could begin while the first profile load is still running and
        // read an empty user id.
        assertTrue(Host.waitFor(() -> session.isProfileComplete() && !session.getUserId().isEmpty(), 15000));
    }

    @After
    public void release() {
        Host.release();
    }

    /** Makes the landing screen reload the own profile, as after a fresh sign-in. */
    private LandingActivity reloadProfile() {
        return Host.start(LandingActivity.class, new Intent(context, LandingActivity.class).putExtra("loggedIn", true));
    }

    @Test
    public void refusedTokenIsRefreshedAndTheRequestRetried() {
        String refresh = session.getRefreshToken();
        // A known wrong id, so the later wait can only pass once a profile response has
        // overwritten it.
        session.setUserId("stale");
        // Keeps the valid refresh token and replaces only the access token.
        session.saveTokens("expired", refresh);
        reloadProfile();
        // the retried profile request brought the own id back
        assertTrue(Host.waitFor(() -> !"stale".equals(session.getUserId()), 15000));
        // A new access token was stored, while the refresh token is still the one read at the
        // start.
        assertFalse(session.getAccessTokenHeader().equals("expired"));
        assertEquals(refresh, session.getRefreshToken());
    }

    @Test
    public void failedRefreshEndsTheSession() {
        // Neither token is usable, so the refresh cannot succeed and the wait passes only once the
        // session is cleared, user name included.
        session.saveTokens("expired", "unknown");
        reloadProfile();
        assertTrue(Host.waitFor(() -> !session.isLoggedIn() && session.getUsername().isEmpty(), 15000));
    }
}
