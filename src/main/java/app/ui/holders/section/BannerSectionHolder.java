/*
 * Hosts a horizontally scrolling strip of banners inside a list section. Each holder builds its
 * own BannerAdAdapter, horizontal LinearLayoutManager and snap helper once in the constructor, and
 * set() only swaps the banner list into that adapter. The ActionCallback is passed straight to the
 * adapter; the holder itself binds no clicks.
 */
package app.ui.holders.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.common.callbacks.ActionCallback;

import com.zalnobex.hakomuna.Utils.CarousalRecyclerView;
import com.zalnobex.hakomuna.pojo.section.BannerSectionItem;

import app.ui.adapter2.BannerAdAdapter;
import app.ui.holder.BaseViewHolder;

import smartmessenger.messenger.lite.social.messenger.R;

public class BannerSectionHolder extends BaseViewHolder<BannerSectionItem> {

    private final CarousalRecyclerView recyclerView;

    BannerAdAdapter adapter;
    LinearLayoutManager layoutManager;

    public BannerSectionHolder(View itemView, ActionCallback listener) {
        super(itemView);

        recyclerView = itemView.findViewById(R.id.recycler_view);

        adapter = new BannerAdAdapter(listener);

        layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        // The snap helper brings the nearest banner to rest aligned after a scroll or fling,
        // instead of stopping between two items.
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
    }

    public static BannerSectionHolder create(ViewGroup parent, ActionCallback listener) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_section_header, parent, false);

        return new BannerSectionHolder(itemView, listener);
    }

    @Override
    public void set(BannerSectionItem data) {

        // notifyDataSetChanged redraws the whole strip, because the new list may differ in size
        // and content from the one bound before.
        adapter.setBanners(data.getItems());
        adapter.notifyDataSetChanged();
    }
}
