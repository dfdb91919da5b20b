/*
 * Search screen presenter: start, retry after resume, and stop the stranger search.
 */
package app.stranger.search;

import app.base.mvp.MvpPresenter;

public interface SearchPresenter extends MvpPresenter {

    void retryPendingSearch();

    void startSearch();

    void setSearching(boolean cancel);

}
