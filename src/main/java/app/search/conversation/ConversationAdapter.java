/*
 * Lists conversations that match a search term, inside an ad-aware adapter. diffCallback tells the
 * base adapter which rows stand for the same conversation and when a row must be redrawn.
 * onCreateViewHolder inflates either a native ad row or a user row, depending on the view type.
 */
package app.search.conversation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.prefs.AppPreferences;
import app.ui.adapter2.AdInterleavedAdapter;
import app.ui.holder.BaseViewHolder;
import app.ui.holders.ConversationHolder;
import app.ui.holders.NativeAdViewHolder;

import com.zalnobex.hakomuna.pojo.BaseAdRow;
import com.zalnobex.hakomuna.pojo.queryData.ConversationData;

import javax.inject.Inject;

import smartmessenger.messenger.lite.social.messenger.R;

@SuppressWarnings("ConstantConditions")
public class ConversationAdapter extends AdInterleavedAdapter<ConversationData, BaseViewHolder<BaseAdRow>> {

    /**
     * Two items are the same row when their userId strings are equal, and a row needs redrawing
     * only when equals fails. So a conversation whose other fields change keeps its row and is
     * just redrawn.
     */
    public static DiffUtil.ItemCallback<ConversationData> diffCallback = new DiffUtil.ItemCallback<ConversationData>() {
        @Override
        public boolean areItemsTheSame(@NonNull ConversationData oldItem, @NonNull ConversationData newItem) {
            return oldItem.getUserId().equals(newItem.getUserId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ConversationData oldItem, @NonNull ConversationData newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Ads stay off in this search list, whatever the preferences passed to the base class hold.
     */
    @Override
    protected boolean shouldShowAds() {
        return false;
    }

    /**
     * The constructor is package-private, so outside code gets the adapter through injection or
     * the factory's static newInstance.
     */
    @Inject
    ConversationAdapter(Context context, AppPreferences preferences) {
        //noinspection unchecked
        super(context, diffCallback, preferences);
    }

    @NonNull
    @Override
    public BaseViewHolder<BaseAdRow> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 1 is a native ad row, everything else is a conversation row
        if (viewType == 1) {
            // The raw cast lets this holder, built for a different row type, be returned as
            // BaseViewHolder<BaseAdRow>.
            return (BaseViewHolder) new NativeAdViewHolder(inflater.inflate(R.layout.native_ad, parent, false));
        }
        return (BaseViewHolder) new ConversationHolder(inflater.inflate(R.layout.holder_user_row, parent, false));
    }

}
