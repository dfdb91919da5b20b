/*
 * Binds a wing message row. The text is shown, a lock panel with a countdown and a gem cost
 * appears while the hatch time is still ahead, and an unread marker follows the message's
 * direction and status. The row arrives as BaseAdRow and is cast to WingMessage after the null
 * check.
 */
package app.ui.holders;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import app.common.utils.PrefUtils;

import com.zalnobex.hakomuna.Utils.AppUtils;
import com.zalnobex.hakomuna.models.DB.records.WingMessage;
import com.zalnobex.hakomuna.pojo.BaseAdRow;

import app.ui.holder.BaseViewHolder;

import smartmessenger.messenger.lite.social.messenger.R;

public class LockedWingHolder extends BaseViewHolder<BaseAdRow> {

    private View lockView;
    private TextView wingTextView, unlockTimeView, gemsView, unreadView;

    public LockedWingHolder(View itemView) {
        super(itemView);

        wingTextView = itemView.findViewById(R.id.wing_text);
        lockView = itemView.findViewById(R.id.wing_lock_view);
        unlockTimeView = itemView.findViewById(R.id.wing_unlock_time);
        gemsView = itemView.findViewById(R.id.wing_gems_required);
        unreadView = itemView.findViewById(R.id.unread);
    }

    @Override
    public void set(BaseAdRow data) {

        if (data == null) return;

        WingMessage wingMessage = (WingMessage) data;

        wingTextView.setText(wingMessage.getMessageText());

        // The lock shows only for sentOrReceived 1 with a hatch time still in the future; in every
        // other case it is hidden with GONE. The countdown reads like "in 2 hours" and is fixed at
        // bind time.
        if (wingMessage.getHatchTime() > System.currentTimeMillis() && wingMessage.getSentOrReceived() == 1){
            lockView.setVisibility(View.VISIBLE);
            unlockTimeView.setText(DateUtils.getRelativeTimeSpanString(wingMessage.getHatchTime(), System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS));

            // The remaining milliseconds and the int preference "wing_rate" go to
            // AppUtils.scaleByHours, and its result is shown as the gem count.
            int scaledGems = AppUtils.scaleByHours(wingMessage.getHatchTime() - System.currentTimeMillis(), PrefUtils.getIntPref(gemsView.getContext(), "wing_rate"));

            gemsView.setText(String.valueOf(scaledGems));
        } else
            lockView.setVisibility(View.GONE);

        // sentOrReceived 0 hides the marker. Otherwise, status 3 hides it and any other status
        // shows it.
        if (wingMessage.getSentOrReceived() == 0) unreadView.setVisibility(View.GONE);
        else unreadView.setVisibility(wingMessage.getStatus() == 3 ? View.GONE : View.VISIBLE );
    }
}
