/*
 * Callbacks a list presenter uses to end loading and start pagination.
 */
package app.list.base;

import app.base.mvp.FragmentNavigator;

public interface ListView extends FragmentNavigator {

    void hideLoading();

    void attachScrollListener();
}
