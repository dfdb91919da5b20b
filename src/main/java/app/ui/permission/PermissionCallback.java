/*
 * Outcome of a permission request; BaseActivity calls exactly one method per result.
 */
package app.ui.permission;

public interface PermissionCallback {
    void onPermissionGranted();
    void onPermissionDenied();
}
