package app.mvp.backstack;

import app.mvp.base.BaseFragment;

/**
 * The Class BackStackEntry.
 */
public class BackStackEntry {
    /**
     * The tag.
     */
    private String tag;

    /**
     * The stackable.
     */
    private boolean stackable;

    /**
     * The menu visible.
     */
    private boolean menuVisible;

    /**
     * The navigation visible.
     */
    private boolean navigationVisible;

    /**
     * Instantiates a new back stack entry.
     *
     * @param fragment the fragment
     */
    public BackStackEntry(final BaseFragment<?> fragment) {
        // The tag is the fragment's random key, the same string used as its fragment-manager tag,
        // so findFragment can locate it.
        this.tag = fragment.getKey();
        // Fixed by the marker interface at construction; it later drives toolbar visibility in
        // updateView.
        this.stackable = fragment instanceof BaseFragment.Stackable;
        // No setter changes these, so isMenuVisible and isNavigationVisible always return false.
        menuVisible = false;
        navigationVisible = false;
    }

    /**
     * Receives the back stack transaction id; the id is not kept.
     *
     * @param backStackId the transaction id
     */
    public void setTransactionId(final int backStackId) {
    }

    /**
     * Gets the tag.
     *
     * @return the tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * Checks if is menu visible.
     *
     * @return true, if is menu visible
     */
    public boolean isMenuVisible() {
        return menuVisible;
    }

    /**
     * Checks if is stackable.
     *
     * @return true, if is stackable
     */
    public boolean isStackable() {
        return stackable;
    }

    /**
     * Checks if is navigation visible.
     *
     * @return true, if is navigation visible
     */
    public boolean isNavigationVisible() {
        return navigationVisible;
    }
}
