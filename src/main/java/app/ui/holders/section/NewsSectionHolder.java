/*
 * A news section holder whose view-all button sends a NEWS_OPEN_CLICK action to the callback.
 * Binding checks the item's model list and returns when it is empty.
 */
package app.ui.holders.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.ui.holder.BaseViewHolder;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.pojo.section.SectionItem;

import smartmessenger.messenger.lite.social.messenger.R;

public class NewsSectionHolder extends BaseViewHolder<SectionItem> {
    public NewsSectionHolder(View itemView, ActionCallback callback) {
        super(itemView);
        RecyclerView recyclerView = itemView.findViewById(R.id.recycler_view);
        // The action carries no payload; deciding what to open is left to the callback.
        bindClick(R.id.view_all, v -> callback.onAction(new Action("NEWS_OPEN_CLICK")));
    }

    public static NewsSectionHolder create(ViewGroup parent, ActionCallback callback) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_section_news, parent, false);
        return new NewsSectionHolder(view, callback);
    }

    @Override
    public synchronized void set(SectionItem item) {
        if (Utilities.isListEmpty(item.getModels())) {
            return;
        }
    }
}
