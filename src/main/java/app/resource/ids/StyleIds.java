package app.resource.ids;

import smartmessenger.messenger.lite.social.messenger.R;

/**
 * A constants-only holder for style resource ids. It cannot be instantiated.
 */
public final class StyleIds {

    private StyleIds() {
    }

    public static final int rating_style = R.style.rating_style;
    public static final int transparentDialog = R.style.transparentDialog;
}
