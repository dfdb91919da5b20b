package app.res;

import smartmessenger.messenger.lite.social.messenger.R;

/**
 * Layout IDs
 */
public final class LayoutResources {
    /**
     * Each field holds the id of a layout resource. They are blank finals set in the static block
     * below, so readers get them once this class is initialized.
     */
    public static final int activity_edit_profile;
    public static final int activity_profile_pic;
    public static final int activity_web;
    public static final int content_big_ad;
    public static final int progressdialog;

    static {
        activity_edit_profile = R.layout.activity_edit_profile;
        activity_profile_pic = R.layout.activity_profile_pic;
        activity_web = R.layout.activity_web;
        content_big_ad = R.layout.content_big_ad;
        progressdialog = R.layout.progressdialog;
    }

    /**
     * The private constructor keeps the class from being instantiated, since it only holds static
     * ids.
     */
    private LayoutResources() { }
}
