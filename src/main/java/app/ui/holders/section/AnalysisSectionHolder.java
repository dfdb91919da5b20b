/*
 * A section holding a nested grid of app-launch items with a button that switches between compact
 * and expanded layouts. The nested adapter is created once and shared; set() swaps in a new app
 * list and redraws. The toggle flips the shared compact flag, which both the span lookup and the
 * adapter read, and then rebuilds the layout so every item is laid out and bound again.
 */
package app.ui.holders.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.ui.adapter2.AppLaunchAdapter;
import app.ui.holder.BaseViewHolder;

import com.zalnobex.hakomuna.pojo.section.ExternalApps;

import smartmessenger.messenger.lite.social.messenger.R;

public class AnalysisSectionHolder extends BaseViewHolder<ExternalApps> {
    private final RecyclerView recyclerView;
    AppLaunchAdapter adapter;
    /**
     * Read live by the span lookup in createLayoutManager, so changing it affects layout passes
     * after the change.
     */
    boolean compact;

    public AnalysisSectionHolder(View itemView, ActionCallback callback, boolean compact) {
        super(itemView);
        this.compact = compact;
        recyclerView = itemView.findViewById(R.id.recycler_view);

        // The adapter starts in the same compact mode as the span lookup, so layout and item views
        // agree from the first bind.
        adapter = new AppLaunchAdapter(callback, 5, compact);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
        bindClick(R.id.view_all, v -> callback.onAction(new Action("ANALYTICS_FILTER_CLICK")));
        bindClick(R.id.toggle, v -> {
            // The flag must flip before the new layout manager and the adapter see it; otherwise
            // spans and item views would follow the old mode.
            this.compact = !this.compact;
            recyclerView.setLayoutManager(createLayoutManager());
            adapter.setCompact(this.compact);
            // A full data change makes the adapter rebind every item, so each one picks up the new
            // compact setting.
            adapter.notifyDataSetChanged();
        });
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 4);
        // Compact mode shows a grid of 4 per row, otherwise each item spans the full row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, in compact mode each item takes 1 of 4 spans; otherwise it takes
                // all 4.
                return compact ? 1 : 4;
            }
        });
        return layoutManager;
    }

    public static AnalysisSectionHolder create(ViewGroup parent, ActionCallback callback, boolean compact) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_section_analysis, parent, false);
        return new AnalysisSectionHolder(view, callback, compact);
    }

    @Override
    public void set(ExternalApps item) {
        adapter.setApps(item.getApps());
        adapter.notifyDataSetChanged();
    }
}
