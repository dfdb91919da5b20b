package com.zalnobex.hakomuna.activities.landing;

import android.net.Uri;

import app.ui.mvp.ProfilePresenterContract;

/**
 * Calls the activity makes on its presenter, in addition to ProfilePresenterContract.
 */
public interface LandingActions extends ProfilePresenterContract {
    void handleDeepLink(Uri uri);

    void stopSearch();

    void checkForUpdate();

    void clearSession();
}
