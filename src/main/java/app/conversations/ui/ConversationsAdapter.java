/*
 * Paged RecyclerView adapter for the conversation list. It relies on its ad-interleaving base for
 * row positions and picks a native ad row or a user row by view type. DiffUtil matches entries by
 * user id and compares their contents with equals, so a conversation whose user id is unchanged is
 * rebound in place rather than treated as a new row.
 */
package app.conversations.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.zalnobex.hakomuna.pojo.BaseAdRow;
import com.zalnobex.hakomuna.pojo.queryData.ConversationData;

import app.prefs.AppPreferences;
import app.ui.adapter2.AdInterleavedAdapter;
import app.ui.holder.BaseViewHolder;
import app.ui.holders.ConversationHolder;
import app.ui.holders.NativeAdViewHolder;

import javax.inject.Inject;

import smartmessenger.messenger.lite.social.messenger.R;

public class ConversationsAdapter
    extends AdInterleavedAdapter<ConversationData, BaseViewHolder<BaseAdRow>> {
  /**
   * areContentsTheSame compares whole items with equals; areItemsTheSame compares only user ids, so
   * the old item's getUserId must
   * not be null.
   */
  public static DiffUtil.ItemCallback<ConversationData> DIFF_CALLBACK =
      new DiffUtil.ItemCallback<ConversationData>() {
        @Override
        public boolean areContentsTheSame(ConversationData oldItem, ConversationData newItem) {
          return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(ConversationData oldItem, ConversationData newItem) {
          return oldItem.getUserId().equals(newItem.getUserId());
        }
      };

  @Inject
  ConversationsAdapter(Context context, AppPreferences appPreferences) {
    // The shared static callback is passed to the base class, which uses it to diff successive
    // paged lists.
    super(context, DIFF_CALLBACK, appPreferences);
  }

  @Override
  public BaseViewHolder<BaseAdRow> onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // view type 1 is a native ad row
    if (viewType == 1) {
      return new NativeAdViewHolder(inflater.inflate(R.layout.native_ad, parent, false));
    }
    // Every other view type, including any unexpected value, becomes a conversation row, inflated
    // without being attached to the parent.
    return new ConversationHolder(inflater.inflate(R.layout.holder_user_row, parent, false));
  }
}
