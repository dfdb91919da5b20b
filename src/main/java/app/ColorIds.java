package app;

import smartmessenger.messenger.lite.social.messenger.R;

/**
 * Colour resource ids. The class only holds constants and cannot be instantiated.
 */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int colorPrimary = R.color.colorPrimary;
}
