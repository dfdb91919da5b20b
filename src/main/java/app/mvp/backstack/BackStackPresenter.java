package app.mvp.backstack;

import app.mvp.base.Presenter;

/**
 * The Interface BackStackPresenter.
 */
public interface BackStackPresenter extends Presenter {
    /**
     * Adds the entry.
     *
     * @param entry the entry
     */
    void addEntry(BackStackEntry entry);

    /**
     * Removes the entry.
     *
     * @param entry the entry
     */
    void removeEntry(BackStackEntry entry);

    /**
     * On back pressed.
     *
     * @return true, if successful
     */
    boolean onBackPressed();

    /**
     * Checks for entries.
     *
     * @return true, if successful
     */
    boolean hasEntries();
}
