/*
 * Paged list adapter for wing messages, built on the ad-interleaving base adapter. It picks a view
 * holder by view type, a native ad row or a locked-wing row, and supplies the item callback the
 * base uses to diff successive lists. Ads are turned off for this list through the shouldShowAds
 * override.
 */
package app.wings.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.zalnobex.hakomuna.models.DB.records.WingMessage;
import com.zalnobex.hakomuna.pojo.BaseAdRow;

import app.prefs.AppPreferences;
import app.ui.adapter2.AdInterleavedAdapter;
import app.ui.holder.BaseViewHolder;
import app.ui.holders.LockedWingHolder;
import app.ui.holders.NativeAdViewHolder;

import javax.inject.Inject;

import smartmessenger.messenger.lite.social.messenger.R;

public class WingsAdapter extends AdInterleavedAdapter<WingMessage, BaseViewHolder<BaseAdRow>> {

    /**
     * Shared diff rules: a row keeps its identity per user, and it is redrawn only when the whole
     * message is no longer equal.
     */
    public static DiffUtil.ItemCallback<WingMessage> diffCallback = new DiffUtil.ItemCallback<WingMessage>() {

        @Override
        public boolean areContentsTheSame(WingMessage oldItem, WingMessage newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(WingMessage oldItem, WingMessage newItem) {
            // Identity is the user alone, so two wings from the same user count as one item, and a
            // new list would show them as a single updated row.
            return oldItem.getUser().equals(newItem.getUser());
        }
    };

    @Inject
    WingsAdapter(Context context, AppPreferences preferences) {
        super(context,diffCallback,preferences);
    }

    @Override
    public BaseViewHolder<BaseAdRow> onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 1 is a native ad row.
        if (type == 1)
            return new NativeAdViewHolder(inflater.inflate(R.layout.native_ad, parent, false));
        return new LockedWingHolder(inflater.inflate(R.layout.holder_received_wing, parent, false));
    }

    @Override
    protected boolean shouldShowAds() {
        // False for every instance, so this list shows wing rows only.
        return false;
    }

}
