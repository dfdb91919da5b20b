/*
 * A section showing header items in a horizontal carousel that snaps to single items. The adapter,
 * layout manager and snap helper are created once per holder, and auto-scroll is started right
 * away. set() just swaps the header list and redraws.
 */
package app.ui.holders.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.common.callbacks.ActionCallback;
import app.ui.adapter2.HeaderAdapter;
import app.ui.holder.BaseViewHolder;

import com.zalnobex.hakomuna.Utils.CarousalRecyclerView;
import com.zalnobex.hakomuna.pojo.section.HeaderSectionItem;

import smartmessenger.messenger.lite.social.messenger.R;

public class HeaderSectionHolder extends BaseViewHolder<HeaderSectionItem> {

    private final CarousalRecyclerView recyclerView;
    HeaderAdapter adapter;
    LinearLayoutManager layoutManager;

    public HeaderSectionHolder(View itemView, ActionCallback callback) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        adapter = new HeaderAdapter(callback);
        // A horizontal layout that is not reversed, so items run left to right in adapter order.
        layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // LinearSnapHelper settles the list on the item closest to the center after each fling or
        // drag.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // Auto-scroll starts once, in the constructor, before set() has supplied any headers.
        recyclerView.startAutoScroll();
    }

    public static HeaderSectionHolder create(ViewGroup parent, ActionCallback callback) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_section_header, parent, false);
        return new HeaderSectionHolder(view, callback);
    }


    @Override
    public void set(HeaderSectionItem item) {
        adapter.setHeaders(item.getItems());
        adapter.notifyDataSetChanged();
    }
}
