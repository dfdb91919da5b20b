package app.resource.ids.image;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import app.prefs.AppPreferences;

/**
 * Adds the current profile picture version to profile picture URLs, so a picture changed under the
 * same URL is fetched again (updateProfilePicVersion moves the version on).
 */
public class AppRequestTransformer implements Picasso.RequestTransformer {

    private final AppPreferences preferences;

    public AppRequestTransformer(Context context) {
        preferences = new AppPreferences(context);
    }

    @Override
    public Request transformRequest(Request request) {
        Uri uri = request.uri;
        if (uri == null || uri.getPath() == null || !uri.getPath().startsWith("/api/user/profile/")
                || !uri.getPath().endsWith("/pic")) {
            return request;
        }
        return request.buildUpon()
                .setUri(uri.buildUpon().appendQueryParameter("v", preferences.getProfilePicVersion()).build())
                .build();
    }
}
