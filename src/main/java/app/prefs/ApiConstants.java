package app.prefs;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.common.utils.ApplicationContextHolder;
import okhttp3.Protocol;
import smartmessenger.messenger.lite.social.messenger.R;

/**
 * The server's address (scheme://host[:port], no trailing slash): the system property "api.url"
 * when set, else the string resource api_url.
 */
public final class ApiConstants {

    public static final String BASE_URL = serverAddress();
    public static final String baseUrl = BASE_URL;

    /**
     * HTTP/1.1 only, for the REST clients.
     */
    public static final List<Protocol> PROTOCOLS = Collections.singletonList(Protocol.HTTP_1_1);

    private ApiConstants() {
    }

    private static String serverAddress() {
        String url = System.getProperty("api.url");
        if (url == null || url.isEmpty()) {
            url = appContext().getString(R.string.api_url);
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * The holder's application once init has run; before that (Dagger builds the network clients
     * while the application is injected) the process's current application.
     */
    private static Context appContext() {
        Context context = ApplicationContextHolder.getInstance().getApplicationContext();
        if (context != null) {
            return context;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to read api_url from", e);
        }
    }
}
