package com.zalnobex.hakomuna.activities.landing;

import android.net.Uri;

import app.ui.mvp.ProfileView;

/**
 * Calls the activity makes on its presenter, in addition to ProfileView.
 */
public interface LandingActions extends ProfileView {
    void handleDeepLink(Uri uri);

    void stopSearch();

    void checkForUpdate();

    void clearSession();
}
