package app.mvp.base;

/**
 * The Interface Presenter.
 */
public interface Presenter 
{
    /**
     * On activity created.
     */
    void onActivityCreated();

    /**
     * On resume.
     */
    void onResume();

    /**
     * On destroy view.
     */
    void onDestroyView();

    /**
     * On pause.
     */
    void onPause();
}
