/*
 * Gives code outside R named access to seven layout ids for the browser, Facebook and usage
 * profile screens and their dialogs.
 */
package app.resource.ids;

import smartmessenger.messenger.lite.social.messenger.R;

/**
 * A constants-only holder for layout ids, like ViewIds. It cannot be instantiated.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    /**
     * Each value is copied from R.layout, so renaming or removing a layout breaks this class at
     * compile time.
     */
    public static final int activity_browser = R.layout.activity_browser;
    public static final int activity_display_fb = R.layout.activity_display_fb;
    public static final int activity_usage_profile = R.layout.activity_usage_profile;
    public static final int dialog_rating = R.layout.dialog_rating;
    public static final int dialog_usage_service = R.layout.dialog_usage_service;
    public static final int layout_consent_dialog = R.layout.layout_consent_dialog;
    public static final int layout_date_range_fragment = R.layout.layout_date_range_fragment;
}
