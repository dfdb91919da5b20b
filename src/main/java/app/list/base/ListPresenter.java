package app.list.base;

import app.base.mvp.MvpPresenter;
import app.ui.adapter2.BaseListAdapter;

/**
 * Base Presenter for all list style fragments
 */

public interface ListPresenter extends MvpPresenter{

    /**
     * Page numbering starts at 1. BaseListFragment requests page 1 on create and on refresh.
     */
    void loadPage(int page);

    /**
     * The same adapter is attached to the fragment's RecyclerView.
     */
    BaseListAdapter getAdapter();

}
