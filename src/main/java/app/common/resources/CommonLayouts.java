package app.common.resources;

import smartmessenger.messenger.lite.social.messenger.R;

/**
 * Layout ids of the common list rows. The class only holds constants and cannot be instantiated.
 */
public final class CommonLayouts {

    private CommonLayouts() {
    }

    public static final int layout_empty = R.layout.layout_empty;
    public static final int layout_list_loader = R.layout.layout_list_loader;
}
