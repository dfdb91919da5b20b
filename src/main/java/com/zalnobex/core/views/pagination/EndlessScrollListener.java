/*
 * Asks for the next page once the last visible row comes within visibleThreshold rows of the
 * list's end. The loading flag blocks repeat requests until the caller re-arms it. onLoadCompleted
 * advances the page and re-arms, while setLoading(false) re-arms without advancing.
 */
package com.zalnobex.core.views.pagination;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager layoutManager;

    private OnLoadMoreListener listener;


    /**
     * Starts at 1, so the first request asks for page 2.
     */
    private int currentPage = 1;

    private int lastVisibleItem, totalItemCount;

    private boolean loading;

    private int visibleThreshold = 4;

    public EndlessScrollListener(LinearLayoutManager layoutManager, OnLoadMoreListener listener) {
        this.layoutManager = layoutManager;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        totalItemCount = layoutManager.getItemCount();
        lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // Example: with 20 items, last visible position 16 triggers the request (20 <= 20), but
        // position 15 does not (20 <= 19 is false).
        if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

            // End has been reached.

            if (listener != null) {
                listener.onLoadMore(currentPage + 1);
            }

            // The flag is set even when no listener is attached, so scrolling makes no further
            // requests until it is cleared.
            loading = true;
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }


    public void onLoadCompleted() {
        // The page advances only here, so the next request asks for the page after the one just
        // loaded.
        currentPage++;
        loading = false;
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int nextPage);
    }
}
