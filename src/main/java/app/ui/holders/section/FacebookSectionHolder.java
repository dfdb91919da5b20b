/*
 * A stateless section row that turns taps on four buttons into FACEBOOK_CLICK actions on the
 * ActionCallback, each carrying a fixed int. The click handlers are bound once in the constructor.
 */
package app.ui.holders.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;

import com.zalnobex.hakomuna.pojo.section.SectionItemImpl;

import app.ui.holder.BaseViewHolder;

import smartmessenger.messenger.lite.social.messenger.R;

/**
 * Four buttons send FACEBOOK_CLICK with a fixed index: 0 for feed, 2 for message, 1 for friends
 * and 3 for search, the tabs of DisplayFbActivity. set() does nothing.
 */
public class FacebookSectionHolder extends BaseViewHolder<SectionItemImpl> {

    public FacebookSectionHolder(View itemView, ActionCallback actionCallback) {
        super(itemView);

        bindClick(R.id.feed, v -> actionCallback.onAction(new Action("FACEBOOK_CLICK", 0)));

        bindClick(R.id.message, v -> actionCallback.onAction(new Action("FACEBOOK_CLICK", 2)));

        bindClick(R.id.friends, v -> actionCallback.onAction(new Action("FACEBOOK_CLICK", 1)));

        bindClick(R.id.search, v -> actionCallback.onAction(new Action("FACEBOOK_CLICK", 3)));
    }

    /**
     * Inflation passes false for attaching, so the view gets the parent's layout params but is
     * left for the RecyclerView to add itself.
     */
    public static FacebookSectionHolder create(ViewGroup parent, ActionCallback callback) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_section_facebook, parent, false);

        return new FacebookSectionHolder(itemView, callback);
    }

    @Override
    public void set(SectionItemImpl data) {

    }
}
