/*
 * Paged list adapter that inserts an ad row after every three data rows once there are more than
 * three items and shouldShowAds allows it. getItemCount adds rows for the ads, getItemViewType
 * marks positions 3, 7, 11 and so on as type 1, and toDataPosition removes the shift so
 * onBindViewHolder fetches the right paged item. The three agree only while shouldShowAds keeps
 * returning the same value.
 */
package app.ui.adapter2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.common.utils.Utils;
import app.prefs.AppPreferences;
import app.ui.holder.BaseViewHolder;
import app.ui.holders.NativeAdViewHolder;

import com.zalnobex.core.utility.Utilities;

public abstract class AdInterleavedAdapter<T, W extends BaseViewHolder> extends PagedListAdapter<T, W> {

    protected AdInterleavedAdapter(Context context, DiffUtil.ItemCallback<T> callback, AppPreferences prefs) {
        super(callback);
    }

    @Override
    public int getItemCount() {

        if (Utilities.isListEmpty(getCurrentList())) {
            return 0;
        }

        int length = getCurrentList().size();

        if (length <=3 || !shouldShowAds()) {
            return length;
        }

        // One ad per three items: 7 items give 7 + 7/3 = 9 rows, with ads at positions 3 and 7.
        int newLen = length + length/3;

        // For a multiple of three the last ad would fall after the final item, so it is dropped: 6
        // items give 6 + 2 - 1 = 7 rows.
        if (length % 3 == 0) {
            newLen--;
        }

        return newLen;
    }

    protected boolean shouldShowAds() {
        return Utils.canShowAds();
    }

    public int toDataPosition(int adapterPosition) {
        if (adapterPosition < 3) {
            return adapterPosition;
        }
        if (shouldShowAds()) {
            // position / 4 ads lie before this row, so position 8 maps to 8 - 2 = 6.
            return adapterPosition - adapterPosition / 4;
        } else {
            return adapterPosition;
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (position < 3) {
            return 0;
        }

        if (!shouldShowAds()) {
            return 0;
        }

        if ((position + 1 ) % 4 == 0) {
            return 1;
        }

        return 0;
    }


    @Override
    public void onBindViewHolder(@NonNull W holder, int position) {
        // Ad rows are recognised by holder class and bound with null.
        if(holder instanceof NativeAdViewHolder) {

            holder.set(null);

        } else {

            holder.set(getItem(toDataPosition(position)));
        }
    }
}
