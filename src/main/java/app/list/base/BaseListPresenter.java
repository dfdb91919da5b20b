/*
 * Loads rows for a ListView one page at a time, allowing only one request in flight, and writes
 * them into a BaseListAdapter. loadPage marks the state as loading and subscribes to the
 * subclass's fetchPage. A success goes to onPageLoaded and a failure goes to onError, and both
 * return the state to idle. Page 1 replaces the rows and asks the view to attach pagination, while
 * later pages append.
 */
package app.list.base;

import com.zalnobex.core.pojo.ListItem;
import com.zalnobex.core.utility.Utilities;

import app.base.mvp.BasePresenter;
import app.prefs.AppPreferences;
import app.ui.adapter2.BaseListAdapter;
import app.ui.holder.BaseViewHolder;
import app.ui.touch.ItemEventListener;
import app.user.UserRepositoryImpl;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListPresenter
        <V extends ListView
                , ITEM extends ListItem, VIEWHOLDER extends BaseViewHolder<ITEM>>
        extends BasePresenter<V> implements ListPresenter, ItemEventListener<ITEM> {


    int STATE_IDLE = 0, STATE_LOADING = 1;

    /**
     * While this is STATE_LOADING, loadPage drops every call, whatever page it asks for.
     */
    int state = STATE_IDLE;

    /**
     * Not assigned here; a subclass must set it before the first page result arrives.
     */
    protected BaseListAdapter<ITEM, VIEWHOLDER> adapter;

    protected UserRepositoryImpl dataSource;


    public BaseListPresenter(V view, UserRepositoryImpl dataSource, AppPreferences prefs) {
        super(view, prefs);
        this.dataSource = dataSource;
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onItemSelected(ITEM item) {

    }



    @Override
    public void onItemTapped(ITEM item, int position) {

    }

    @Override
    public void onItemHeld(ITEM item, int position) {

    }



    /**
     * Returning to idle lets a later loadPage call try again.
     */
    private void onError(int page, Throwable throwable) {
        //will remove progress bar progress state in this case without
        //showing retry button
        view.showProgress(false);
        state = STATE_IDLE;
    }




    @Override
    public void loadPage(int page) {


        // Example: if page 2 is still loading, a call for page 3 or a refresh's page 1 is ignored.
        if (state == STATE_LOADING) return;

        state = STATE_LOADING;

        // No scheduler is chosen here, so threading is whatever fetchPage's Single uses.
        disposables.add(fetchPage(page)
                .subscribe(rows -> onPageLoaded(page, rows),
                        throwable -> onError(page, throwable)));
    }



    protected void onPageLoaded(int page, List<ITEM> rows) {

        view.hideLoading();
        state = STATE_IDLE;

        // An empty first page clears the rows of an earlier first page and attaches no
        // pagination, so the empty view shows.
        if (page == 1 && Utilities.isListEmpty(rows)) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
            return;
        }

        if (page == 1) {
            // The rows are copied into a new ArrayList before they reach the adapter.
            adapter.setItems(new ArrayList(rows));
            adapter.notifyDataSetChanged();
            view.attachScrollListener();
        } else {
            // The size is read before addAll. Example: with 20 rows, a 20-row page 2 notifies an
            // insert of 20 rows starting at 20.
            final int currentListSize = adapter.getItems().size();
            adapter.getItems().addAll(rows);

            adapter.notifyItemRangeInserted(currentListSize, rows.size());
        }
    }


    public abstract Single<List<ITEM>> fetchPage(int page);

}
