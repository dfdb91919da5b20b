/*
 * Sends named events to Firebase Analytics, each with a Bundle that params builds from an optional
 * category, source and value. The fixed log methods call logEvent with set names and categories.
 * logDetailedEvent also adds the stored user id, and refresh sets that id as the analytics user.
 * Both read AppPreferences at call time.
 */
package com.zalnobex.core.utility;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import app.prefs.AppPreferences;

/**
 * Logs the app's named events to Firebase Analytics.
 */
public class AnalyticsTracker {

    private final FirebaseAnalytics analytics;
    private final AppPreferences preferences;

    @Inject
    public AnalyticsTracker(FirebaseAnalytics analytics, AppPreferences preferences) {
        this.analytics = analytics;
        this.preferences = preferences;
    }

    /**
     * Sets the signed-in user on the events that follow.
     */
    public void refresh() {
        // Reads the id anew on each call, so call it again after the stored id changes.
        analytics.setUserId(preferences.getUserId());
    }

    public void logEvent(String event, String category, String source, String value) {
        analytics.logEvent(event, params(category, source, value));
    }

    public void logDetailedEvent(String event, String category, String source, String value) {
        Bundle params = params(category, source, value);
        // Added after params, so it is present even when category, source and value are all null.
        params.putString("user_id", preferences.getUserId());
        analytics.logEvent(event, params);
    }

    public void logGuestLoginAttempt() {
        logEvent("Guest_Login", "attempt", null, null);
    }

    public void logGuestLoginSuccess() {
        logEvent("Guest_Login", "success", null, null);
    }

    public void logGuestLoginFailure() {
        logEvent("Guest_Login", "failure", null, null);
    }

    public void logMessengerSuccessfulLanding() {
        logEvent("Messenger_Landing", null, null, null);
    }

    public void logChatMaskOpen() {
        logEvent("Open_ChatMask", null, null, null);
    }

    public void logSearchStarted() {
        logEvent("Search_Started", null, null, null);
    }

    public void logFacebookPostOpen(Object position) {
        // String.valueOf turns a null position into the text "null", which is sent as the value
        // rather than left out.
        logEvent("Open_Facebook_Post", null, null, String.valueOf(position));
    }

    /**
     * Null arguments are left out of the Bundle. For example, logGuestLoginAttempt yields only
     * category=attempt.
     */
    private static Bundle params(String category, String source, String value) {
        Bundle params = new Bundle();
        if (category != null) params.putString("category", category);
        if (source != null) params.putString("source", source);
        if (value != null) params.putString(FirebaseAnalytics.Param.VALUE, value);
        return params;
    }
}
