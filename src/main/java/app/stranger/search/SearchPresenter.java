package app.stranger.search;

import app.base.mvp.MvpView;

/**
 * Presenter contract for the stranger search screen.
 */
public interface SearchPresenter extends MvpView {

    void retryPendingSearch();

    void startSearch();

    void setSearching(boolean cancel);

}
