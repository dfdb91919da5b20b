/*
 * Adds the stored authorization header to each outgoing request and, when the server answers 401
 * or 403, refreshes the tokens once and replays the request. intercept drives the flow: it reads
 * the header from AppPreferences and sends the request. On a rejection it locks on this instance,
 * compares the stored header with the one it sent, and calls refreshTokens if they still match. It
 * then retries with whatever header is stored. refreshTokens posts the refresh grant on its own
 * client and writes new tokens back to AppPreferences; a 4xx or 5xx refresh status notifies the
 * LogoutListener and clears the session.
 */
package app.auth;

import android.util.Log;

import com.zalnobex.core.pojo.response.ResponseBody.TokenResponse;
import com.zalnobex.core.utility.Utilities;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.prefs.ApiConstants;
import app.prefs.AppPreferences;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@Singleton
public class AuthInterceptor implements Interceptor {

    private static final String TAG = "a";
    /**
     * Optional callback set through setLogoutListener; while it is null, a failed refresh still
     * clears the session but notifies no one.
     */
    private LogoutListener logoutListener;

    private AppPreferences session;


    @Inject
    public AuthInterceptor(
            AppPreferences session) {
        this.session = session;
    }



    @Override
    public Response intercept(Chain chain) throws IOException {
        // The builder from the original request is kept so the retry below can reuse it with only
        // the Authorization header swapped.
        Request.Builder builder = chain.request().newBuilder();
        // Captured before sending so that, after a rejection, it can be compared with the stored
        // header to tell whether another request has already refreshed the tokens.
        String authHeader = session.getAuthHeader();

        setAuthHeader(builder, authHeader);
        Request authenticatedRequest = builder.build();

        Response response = chain.proceed(authenticatedRequest);

        if (response.code() == 401 || response.code() == 403) {
            Log.w(TAG, "Request responses code: " + response.code());
            // Locking on this interceptor serializes refreshes across concurrent calls that share
            // it; a second request rejected with the old header waits here, then finds the new
            // header and skips its own refresh.
            synchronized (this) {
                String currentAuthHeader = session.getAuthHeader();
                // Only refresh when no other request has refreshed the token meanwhile
                if (currentAuthHeader != null && currentAuthHeader.equals(authHeader)) {
                    // With no refresh token stored there is nothing to refresh with, so the
                    // rejection goes back to the caller unchanged.
                    if (Utilities.isBlankOrNull(session.getRefreshToken())) {
                        return response;
                    }
                    int retryStatus = refreshTokens();
                    // Integer division keeps the status class: 400 gives 4 and 503 gives 5, which
                    // end the session. 200 gives 2, and the 0 returned after an exception gives 0;
                    // both fall through to the retry.
                    int responsesCode = retryStatus / 100;
                    if (responsesCode == 4 || responsesCode == 5) {
                        // Only a failed refresh ends the session and tells the listener.
                        if (logoutListener != null) logoutListener.onLogout();
                        logout();
                        return response;
                    }
                }
                // Reached after a successful refresh, after another thread's refresh, or when
                // refreshTokens returned 0; in each case the request is replayed once with the
                // header now stored. A null header returns the original rejection.
                if (session.getAuthHeader() != null) {
                    setAuthHeader(builder, session.getAuthHeader());
                    authenticatedRequest = builder.build();
                    // The rejected response is closed before the second proceed so its body and
                    // connection are released.
                    response.close();
                    return chain.proceed(authenticatedRequest);
                }
            }
        }
        return response;
    }

    /**
     * Returns the HTTP status of the refresh call, or 0 if the call itself threw. A fresh client
     * with no interceptors is used, so the refresh request does not re-enter this interceptor.
     */
    private int refreshTokens() {

        Log.w(TAG, "Refreshing tokens... ;o");
        int code = 0;
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

        FormBody formBody = new FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("refresh_token", session.getRefreshToken())
                .add("client_id", "YOUR_CLIENT_ID")
                .add("client_secret", "YOUR_CLIENT_SECRET")
                .build();
        Request request = new Request.Builder()
                .url(ApiConstants.BASE_URL + "/api/token")
                .post(formBody)
                .build();
        try {
            Response response = okHttpClient.newCall(request).execute();
            code = response.code();
            ResponseBody body = response.body();
            if (body != null) {
                String repJson = body.string();
                TokenResponse tokensResponse = new Gson().fromJson(repJson, TokenResponse.class);
                // Only a 200 stores anything. expiresIn is seconds and is saved as milliseconds,
                // e.g. 3600 becomes 3,600,000, next to the current time as fetch time.
                if (code == 200) {
                    session.saveTokens(tokensResponse.getAccessToken(), tokensResponse.getRefreshToken());
                    session.setAccessTokenFetchTime(System.currentTimeMillis());
                    session.setTokenExpiresIn(tokensResponse.getExpiresIn() * 1000);
                    session.setAccessTokenType(tokensResponse.getTokenType());
                } else {
                    String error = tokensResponse.getError();
                    String errorDescription = tokensResponse.getErrorDescription();

                }
                body.close();
            }
        } catch (Exception e) {
            Crashlytics.logException(new Throwable("Error while Sending Refresh Token Request" + "\n" + e.getMessage()));
            Log.w(TAG, "Error while Sending Refresh Token Request" + "\n" + e.getMessage());

        }
        return code;
    }

    /**
     * Uses header(), which replaces any existing Authorization value; a null or empty token leaves
     * the builder untouched, so the request keeps whatever Authorization header it already had.
     */
    private void setAuthHeader(Request.Builder builder, String authToken) {
        Log.i(TAG, "Setting authentication header...");
        if (authToken != null && !authToken.isEmpty()) {
            builder.header("Authorization", authToken);
        }
    }

    public void setLogoutListener(LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    public interface LogoutListener {
        void onLogout();
    }

    /**
     * Wipes all stored session data through clearAll; it runs after the listener, so onLogout can
     * still read the old session values.
     */
    private int logout() {
        Log.d(TAG, "go to logout");
        session.clearAll();
        return 0;
    }

}
