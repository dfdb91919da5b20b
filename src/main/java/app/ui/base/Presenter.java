package app.ui.base;

/**
 * Lifecycle hooks. BaseActivity calls create, resume, pause and destroy from the matching
 * Activity callbacks.
 */
public interface Presenter {
    void resume();
    void destroy();
    void create();
    void pause();
}
