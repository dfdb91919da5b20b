/*
 * Shows a vertical list whose rows and adapter are owned by the presenter, with an empty-state
 * view, an optional header title, optional pull to refresh and optional scroll pagination.
 * onViewCreated wires the views and asks for page 1. The presenter answers through hideLoading,
 * showProgress and attachScrollListener. Scrolling (onLoadMore) and pulling (onRefresh) both go
 * back through presenter.loadPage. showProgress keeps the progress bar, the refresh spinner and
 * the scroll listener's loading flag in step.
 */
package app.list.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.mvp.BaseFragment;

import com.zalnobex.core.pojo.ListItem;
import com.zalnobex.core.views.EmptyRecyclerView;
import com.zalnobex.core.views.pagination.EndlessScrollListener;

import smartmessenger.messenger.lite.social.messenger.R;

/**
 * Base Fragment for all fragments that uses a list style layout
 */

public abstract class BaseListFragment<P extends ListPresenter, ITEM extends ListItem>
        extends BaseFragment<P>
        implements ListView, EndlessScrollListener.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {


    protected EmptyRecyclerView recyclerView;

    protected ProgressBar progressBar;

    SwipeRefreshLayout refreshLayout;

    /**
     * Null means no scroll pagination is active; it is set only by the delayed task in
     * attachScrollListener and cleared by onRefresh and onViewCreated.
     */
    private EndlessScrollListener scrollListener;

    private LinearLayoutManager layoutManager;

    TextView titleView;


    /**
     * Resources for the empty view's image, heading and subheading, read once in onViewCreated.
     */
    protected abstract int getEmptyHeadingRes();

    protected abstract int getEmptyImageRes();

    protected abstract int getEmptySubheadingRes();

    protected abstract int getTitleRes();

    /**
     * The layout must contain users_list, progress, empty_image, empty_heading and
     * empty_subheading, which onViewCreated always dereferences, swipe_refresh when pull to
     * refresh is enabled, and header and title when hasHeader is true.
     */
    protected abstract int getLayoutRes();

    protected abstract boolean hasHeader();

    protected abstract boolean isPullToRefreshEnabled();

    protected abstract boolean isScrollPaginationEnabled();





    @Override
    public void attachScrollListener() {

        if (!isScrollPaginationEnabled()) return;

        // The listener is added one second later, and the null check keeps repeated calls from
        // stacking a second listener on the list.
        new Handler().postDelayed(() -> {
            if (scrollListener == null) {
                scrollListener = new EndlessScrollListener(layoutManager, BaseListFragment.this);
                recyclerView.addOnScrollListener(scrollListener);
            }
        }, 1000);
    }


    @Override
    public void onLoadMore(int page) {
        // showProgress(true) also sets the listener's loading flag.
        showProgress(true);
        presenter.loadPage(page);
    }



    @Override
    public void onRefresh() {
        //reset the scroll pagination
        if (scrollListener != null) {
            // Dropping the listener lets the next page-1 result install a fresh one, so paging
            // counts from page 1 again.
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }

        presenter.getAdapter().clearItems();

        presenter.loadPage(1);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.users_list);
        // A listener of an earlier view of this fragment went with that view.
        scrollListener = null;

        //disable item anims
        recyclerView.setItemAnimator(null);

        // The presenter owns the adapter and its rows, so it must exist before the view is
        // created.
        recyclerView.setAdapter(presenter.getAdapter());
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setEmptyView(view.findViewById(R.id.empty_view));

        refreshLayout = view.findViewById(R.id.swipe_refresh);
        if (isPullToRefreshEnabled()) {
            refreshLayout.setOnRefreshListener(this);
        }

        titleView = view.findViewById(R.id.title);
        progressBar = view.findViewById(R.id.progress);

        // Stays visible until the presenter calls hideLoading or showProgress(false).
        showProgress(true);


        if (hasHeader()) {
            view.findViewById(R.id.header).setVisibility(View.VISIBLE);
            titleView.setText(getString(getTitleRes()));
        }


        //trigger the first page to load
        presenter.loadPage(1);

        //initialize empty_view
        ImageView emptyImage = view.findViewById(R.id.empty_image);
        TextView emptyHeading = view.findViewById(R.id.empty_heading);
        TextView emptySubheading = view.findViewById(R.id.empty_subheading);


        emptyImage.setImageResource(getEmptyImageRes());
        emptyHeading.setText(getString(getEmptyHeadingRes()));
        emptySubheading.setText(getString(getEmptySubheadingRes()));


        // The back control pops this fragment.
        setClickListener(view, R.id.back, view1 ->
            popFragment());
    }



    @Override
    public void showProgress(boolean show) {

        // refreshLayout may be null if this runs before onViewCreated; show=true leaves the
        // spinner as it is.
        if (!show && refreshLayout != null)
            refreshLayout.setRefreshing(false);

        // progressBar is not null-checked, so this is only valid after onViewCreated.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);

        if (scrollListener != null)
            scrollListener.setLoading(show);
    }


    @Override
    public void hideLoading() {
        // Example: onLoadMore(3) showed the bar and set the loading flag. When page 3 arrives,
        // this hides the bar, stops the spinner, clears the flag and then reports completion to
        // the listener.
        showProgress(false);
        if (scrollListener != null)
            scrollListener.onLoadCompleted();
    }
}
