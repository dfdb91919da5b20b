package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnobex.core.pojo.ListItem;

import app.ui.holder.BaseViewHolder;
import app.ui.touch.ItemEventListener;

import smartmessenger.messenger.lite.social.messenger.R;

/**
 * Base for user-list rows. It looks up the name, message and avatar views and reports the bound
 * item on a row click.
 */
public abstract class UserRowHolder<ITEM extends ListItem> extends BaseViewHolder<ITEM> {

    protected TextView nameView, messageView;
    protected ImageView avatarView;
    protected ITEM item;

    public UserRowHolder(View itemView, ItemEventListener<ITEM> eventListener) {
        super(itemView);

        messageView = itemView.findViewById(R.id.message);
        avatarView = itemView.findViewById(R.id.profile_pic);
        nameView = itemView.findViewById(R.id.name);

        // The click is bound on the root view itself. The lambda reads item when the tap
        // happens, so subclasses must call setItem in set().
        bindClick(null, v -> eventListener.onItemSelected(item));
    }

    /**
     * Holds the row's item for the click handlers.
     */
    public void setItem(ITEM item) {
        this.item = item;
    }

}
