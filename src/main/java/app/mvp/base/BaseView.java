/*
 * Contract that presenters use to call back into a fragment.
 */
package app.mvp.base;

public abstract interface BaseView {
    public void showToast(String message);

    public void showProgress(boolean show);

    public void showError(String message);

    public String getString(int resId);

    public boolean isResumed();

    public boolean onBackPressed();
}
