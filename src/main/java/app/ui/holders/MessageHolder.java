/*
 * Displays one chat message in one of four bubble layouts chosen by view type. create() inflates
 * the layout picked by layoutForType, and the constructor looks up the message, hatch-time, image
 * and status views. findViewById returns null for any view the chosen layout lacks, so each view
 * is checked before use. Taps and long taps report only the adapter position to the
 * MessageClickListener, and set() fills whichever views exist from a HatchableMessage.
 */
package app.ui.holders;

import android.graphics.PorterDuff;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.Utils.AppUtils;
import com.zalnobex.hakomuna.models.DB.records.HatchableMessage;

import app.ui.holder.BaseViewHolder;
import app.ui.touch.MessageClickListener;

import io.reactivex.functions.Consumer;

import smartmessenger.messenger.lite.social.messenger.R;
import androidx.core.content.ContextCompat;

public class MessageHolder extends BaseViewHolder<HatchableMessage> {

    private TextView messageView, hatchTimeView;
    private ImageView imageView, statusView;

    public MessageHolder(View itemView, MessageClickListener clickListener) {
        super(itemView);

        messageView = itemView.findViewById(R.id.message);
        hatchTimeView = itemView.findViewById(R.id.hatch_time);
        imageView = itemView.findViewById(R.id.image);
        statusView = itemView.findViewById(R.id.status);

        // Without a listener, the holder still displays messages but binds no click handlers.
        if (clickListener == null) return;

        // getAdapterPosition is read when the tap happens, so it gives the row's position at that
        // moment rather than at creation.
        Consumer<View> messageClick = v -> clickListener.onMessageClick(getAdapterPosition());

        // The card and the message text send the same click event, so a tap on the text acts like
        // a tap on the card.
        bindClick(R.id.card, messageClick);
        if (messageView != null)
            bindClick(R.id.message, messageClick);

        // Only the card takes long taps; the text and image get no long-click handler here.
        bindLongClick(R.id.card, () -> clickListener.onMessageLongClick(getAdapterPosition()));

        // Image taps go to onImageClick instead of onMessageClick, and only when the layout has an
        // image view.
        if (imageView != null)
            bindClick(R.id.image, v -> clickListener.onImageClick(getAdapterPosition()));

    }

    public static MessageHolder create(ViewGroup parent, int viewType, MessageClickListener clickListener) {

        View view = LayoutInflater.from(parent.getContext()).inflate(layoutForType(viewType), parent, false);

        return new MessageHolder(view, clickListener);
    }

    @Override
    public void set(HatchableMessage message) {

        if (message == null) return;

        if (hatchTimeView != null) {
            // Hatchable messages show their hatch time relative to now, for example "in 5
            // minutes". Other messages hide the label with GONE.
            if (message.isHatchable()) {
                hatchTimeView.setVisibility(View.VISIBLE);
                hatchTimeView.setText(DateUtils.getRelativeTimeSpanString(message.getHatchAt(), System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS));
            } else {
                hatchTimeView.setVisibility(View.GONE);
            }
        }

        if (imageView != null) {
            // The image view is visible only for type 1, but the image load runs for every type
            // whose layout has the view.
            imageView.setVisibility(message.getType() == 1 ?
                    View.VISIBLE : View.GONE);
            AppUtils.loadImage(imageView.getContext(), imageView, message.getMessageImage());
        }

        if (messageView != null) {
            // Blank or null text hides the view. The text is set only when it is non-blank, so a
            // hidden view may still hold a previous row's text.
            messageView.setVisibility(Utilities.isBlankOrNull(message.getMessageText()) ?
                    View.GONE : View.VISIBLE);
            if (!Utilities.isBlankOrNull(message.getMessageText()))
                messageView.setText(message.getMessageText());
        }

        if (statusView != null) {
            // Clearing the filter first matters for recycled views. Without it, a row bound after
            // a status-3 row would keep the accent tint on an icon meant to be untinted.
            statusView.clearColorFilter();
            // Status 3 shows the delivered icon tinted with the accent colour, 2 shows the same
            // icon untinted, 1 shows the sent icon and 0 shows the pending icon. Any other value
            // leaves the previous image in place.
            switch (message.getStatus()) {
                case 3:
                    statusView.setImageResource(R.drawable.ic_delivered);
                    statusView.setColorFilter(ContextCompat.getColor(statusView.getContext(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                    break;
                case 2:
                    statusView.setImageResource(R.drawable.ic_delivered);
                    break;
                case 1:
                    statusView.setImageResource(R.drawable.ic_sent);
                    break;
                case 0:
                    statusView.setImageResource(R.drawable.ic_pending);
            }
        }
    }

    /**
     * Layout choice by view type: 0 and 2 use the sent normal bubble, 8 the sent wing bubble and 9
     * the received wing bubble. Every other value, such as 5, falls through to the received normal
     * bubble.
     */
    private static int layoutForType(int type) {

        switch (type) {
            case 0:
            case 2:
                return R.layout.holder_message_sent_normal;
            case 8:
                return R.layout.holder_message_sent_wing;
            case 9:
                return R.layout.holder_message_received_wing;
        }

        return R.layout.holder_message_received_normal;
    }
}
