/*
 * Shows a separate empty view while the adapter has no items and hides it otherwise. One observer
 * re-checks the item count after change, insert and remove notifications. setAdapter moves that
 * observer from the old adapter to the new one, and setEmptyView hides the outgoing view before it
 * swaps in the new one. Both of these setters re-check the count at once.
 */
package com.zalnobex.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {

    /**
     * Null until setEmptyView is called; while it is null, updateEmptyView does nothing.
     */
    private View emptyView;


    public EmptyRecyclerView(Context context) {
        super(context);
    }

    // Keeps the empty view in sync with adapter content changes
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            updateEmptyView();
        }
    };


    private void updateEmptyView() {

        // With no adapter or no empty view, the current visibility is left untouched.
        if (getAdapter() == null || emptyView == null) {
            return;
        }

        int count = getAdapter().getItemCount();
        // Example: count 0 makes the empty view VISIBLE; count 3 makes it GONE.
        emptyView.setVisibility(count > 0 ? GONE : VISIBLE);
    }


    @Override
    public void setAdapter(Adapter adapter) {
        Adapter previousAdapter = getAdapter();

        // Unregistering first stops a replaced adapter's notifications from toggling this view's
        // empty state.
        if (previousAdapter != null) {
            previousAdapter.unregisterAdapterDataObserver(dataObserver);
        }

        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }

        super.setAdapter(adapter);
        // The new adapter's count decides at once, without waiting for its first change.
        updateEmptyView();
    }


    public void setEmptyView(View emptyView) {
        // The outgoing view is hidden so it does not stay on screen after being replaced; passing
        // null therefore leaves no empty view shown.
        if (this.emptyView != null) {
            this.emptyView.setVisibility(GONE);
        }

        this.emptyView = emptyView;
        updateEmptyView();
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
