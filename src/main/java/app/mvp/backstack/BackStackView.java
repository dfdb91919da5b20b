package app.mvp.backstack;

import app.mvp.base.BaseView;

/**
 * The Interface BackStackView.
 */
public interface BackStackView extends BaseView {
    /**
     * Pop fragment.
     */
    void popFragment();

    /**
     * Show current fragment.
     */
    void showCurrentFragment();

    /**
     * Find fragment.
     *
     * @param tag the tag
     * @return the base view
     */
    BaseView findFragment(String tag);

    /**
     * Sets the navigation visible.
     *
     * @param visible the new navigation visible
     */
    void setNavigationVisible(final boolean visible);

    /**
     * Sets the menu visible.
     *
     * @param visible the new menu visible
     */
    void setMenuVisible(final boolean visible);

    /**
     * Sets the toolbar visible.
     *
     * @param visible the new toolbar visible
     */
    void setToolbarVisible(final boolean visible);
}
