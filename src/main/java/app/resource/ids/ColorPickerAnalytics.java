/*
 * Holds an analytics event name, built once when the interface initializes, by appending
 * ".colorPickerOpen" to the app id.
 */
package app.resource.ids;

import app.common.utils.Utils;

public interface ColorPickerAnalytics {
    String colorPickerOpenEvent = initColorPickerOpenEvent();
    private static String initColorPickerOpenEvent() {
        AppStoreHelper.getAppId();
        Utils.getString(StringIds.app_name);
        return AppStoreHelper.getAppId() + ".colorPickerOpen";
    }
}
