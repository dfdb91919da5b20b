/*
 * A section for stranger chat offering three buttons (discover, conversations, filter), each
 * sending its own action with no payload. Binding shows an online-count banner when the item
 * carries data and hides it when it does not.
 */
package app.ui.holders.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.resource.ids.BaseApplication;
import app.ui.holder.BaseViewHolder;

import com.zalnobex.hakomuna.pojo.section.SectionItem;

import smartmessenger.messenger.lite.social.messenger.R;

public class StrangerSectionHolder extends BaseViewHolder<SectionItem> {

    private final TextView onlineCountView;
    View onlineView;

    public StrangerSectionHolder(View itemView, ActionCallback callback) {
        super(itemView);
        bindClick(R.id.discover, v -> callback.onAction(new Action("STRANGER_START")));
        bindClick(R.id.conversations, v -> callback.onAction(new Action("CONVERSATION_START")));
        bindClick(R.id.filter, v -> callback.onAction(new Action("STRANGER_FILTER")));
        onlineCountView = itemView.findViewById(R.id.online_count);
        onlineView = itemView.findViewById(R.id.online_view);
        ImageView iconDiscover = itemView.findViewById(R.id.icon_discover);
    }

    public static StrangerSectionHolder create(ViewGroup parent, ActionCallback callback) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_section_stranger, parent, false);
        return new StrangerSectionHolder(view, callback);
    }

    @Override
    public void set(SectionItem item) {
        // While the application context is missing, the banner keeps the visibility it had before.
        if (BaseApplication.getInstance().getApplicationContext() == null) {
            return;
        }
        if (item != null) {
            // The data must be an Integer, which fills the online_count string resource, for
            // example 42 in that resource's format.
            if (item.data != null) {
                onlineCountView.setText(onlineCountView.getContext().getString(R.string.online_count, (Integer) item.getData()));
                onlineView.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached when the item or its data is null, so a recycled view never shows a stale count.
        onlineView.setVisibility(View.GONE);
    }
}
