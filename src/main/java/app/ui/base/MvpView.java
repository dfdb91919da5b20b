/*
 * Contract presenters use to reach their screen; the getString signatures match Activity's own, so
 * activities satisfy them directly.
 */
package app.ui.base;

import android.content.Context;

public interface MvpView {
    Context getContext();

    void showMessage(String message);
    void showSnackbar(String message);

    String getString(int resId);

    String getString(int resId, Object... formatArgs);

    void showProgress(boolean bool);
}
