/*
 * Builds the rows of a paged HatchData list, with native ad rows interleaved by
 * AdInterleavedAdapter. onCreateViewHolder creates an ad holder for view type 1 and a
 * HatchViewHolder for every other type. HatchViewHolder.set fills a user row from one HatchData.
 * diffCallback tells the list diff which entries belong to the same user and whether their
 * contents changed.
 */
package app.notification.hatch;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.pojo.BaseAdRow;
import com.zalnobex.hakomuna.pojo.queryData.HatchData;

import app.prefs.AppPreferences;
import app.ui.adapter2.AdInterleavedAdapter;
import app.ui.holder.BaseViewHolder;
import app.ui.holders.NativeAdViewHolder;

import javax.inject.Inject;

import smartmessenger.messenger.lite.social.messenger.R;

public class HatchAdapter extends AdInterleavedAdapter<HatchData, BaseViewHolder<BaseAdRow>> {


    @Override
    public BaseViewHolder<BaseAdRow> onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // view type 1 is a native ad row
        if (viewType == 1)
            return new NativeAdViewHolder(inflater
                    .inflate(R.layout.native_ad, parent, false));

        // Every view type other than 1 gets the user row layout.
        return new HatchViewHolder(inflater
                .inflate(R.layout.holder_user_row, parent, false)
        );
    }



    public class HatchViewHolder extends BaseViewHolder<BaseAdRow> {

        private TextView nameView,
                messageView, timeView;

        private ImageView profilePic, lockedIcon;

        public HatchViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name);
            messageView = itemView.findViewById(R.id.message);
            profilePic = itemView.findViewById(R.id.profile_pic);
            timeView = itemView.findViewById(R.id.last_message_time);

            lockedIcon = itemView.findViewById(R.id.locked);

            // Set once at creation, and set never hides it, so every user row shows the lock icon.
            lockedIcon.setVisibility(View.VISIBLE);
        }

        @Override
        public void set(BaseAdRow row) {

            // Only HatchData rows may reach this holder; any other BaseAdRow throws
            // ClassCastException.
            HatchData data = (HatchData) row;
            // A value of 0 gives "To : name"; any other value, for example 1, gives "From : name".
            if(data.getSent_or_received() == 0){
                nameView.setText("To : "+data.getName());
            }
            else {
                nameView.setText("From : "+data.getName());
            }

            messageView.setText(data.getMessageText());

            Utilities.loadImage(Utilities.profilePicUrl(data.getUserId()), profilePic, true);

            // getHatchAt is read as epoch milliseconds. A minimum resolution of 1000 ms reports
            // recent times in seconds, so 45 seconds ago is not rounded to zero minutes.
            timeView.setText(DateUtils.getRelativeTimeSpanString
                    (data.getHatchAt(), System.currentTimeMillis(), 1000));

        }
    }



    public static DiffUtil.ItemCallback<HatchData> diffCallback = new DiffUtil.ItemCallback<HatchData>() {
        @Override
        public boolean areContentsTheSame(HatchData oldItem, HatchData newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(HatchData oldItem, HatchData newItem) {
            // Two entries with the same user ID count as one item; areContentsTheSame then
            // compares them with equals.
            return oldItem.getUserId().equals(newItem.getUserId());
        }
    };

    @Inject
    public HatchAdapter(Context context, AppPreferences prefs){
        // The shared diffCallback is handed to AdInterleavedAdapter.
        super(context, diffCallback, prefs);
    }
}
