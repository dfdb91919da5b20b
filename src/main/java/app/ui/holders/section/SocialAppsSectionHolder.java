/*
 * A section showing app-launch items in one horizontal row, with a view-all button that sends
 * SOCIAL_APP_VIEW_ALL. The nested adapter is built once in non-compact mode, and set() replaces
 * its app list and redraws it.
 */
package app.ui.holders.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.ui.adapter2.AppLaunchAdapter;
import app.ui.holder.BaseViewHolder;

import com.zalnobex.hakomuna.pojo.section.ExternalApps;

import smartmessenger.messenger.lite.social.messenger.R;

public class SocialAppsSectionHolder extends BaseViewHolder<ExternalApps> {
    private final RecyclerView recyclerView;
    AppLaunchAdapter adapter;

    public SocialAppsSectionHolder(View itemView, ActionCallback callback) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.recycler_view);

        // This section always stays non-compact, because nothing here ever calls setCompact.
        adapter = new AppLaunchAdapter(callback, 7, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // With no item animator, a notifyDataSetChanged redraw shows no change animations on the
        // items.
        recyclerView.setItemAnimator(null);
        bindClick(R.id.view_all, v -> callback.onAction(new Action("SOCIAL_APP_VIEW_ALL")));
    }

    public static SocialAppsSectionHolder create(ViewGroup parent, ActionCallback callback) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_section_social_apps, parent, false);
        return new SocialAppsSectionHolder(view, callback);
    }

    @Override
    public void set(ExternalApps item) {
        // Every bind replaces the whole list and redraws all items, so no items from a previous
        // bind are kept.
        adapter.setApps(item.getApps());
        adapter.notifyDataSetChanged();
    }
}
