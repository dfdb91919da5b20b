package app.resource.ids;

import smartmessenger.messenger.lite.social.messenger.R;

/**
 * A constants-only holder for colour resource ids. It cannot be instantiated.
 */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int colorPrimary = R.color.colorPrimary;
    public static final int yellow = R.color.yellow;
}
