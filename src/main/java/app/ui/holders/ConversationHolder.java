/*
 * Binds one conversation row in a list. The constructor looks up the name, preview, time, unread
 * badge and avatar views once, and set() fills them from a ConversationData each time the row is
 * bound. When the item is non-null, every view is written on each call, including hiding the
 * badge, so a recycled row does not keep the previous conversation's values.
 */
package app.ui.holders;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.pojo.BaseAdRow;
import com.zalnobex.hakomuna.pojo.queryData.ConversationData;

import app.ui.holder.BaseViewHolder;

import smartmessenger.messenger.lite.social.messenger.R;

public class ConversationHolder extends BaseViewHolder<BaseAdRow>{

    private TextView nameView, messageView, timeView, unreadView;
    private ImageView avatarView;

    public ConversationHolder(View itemView) {
        super(itemView);

        nameView = itemView.findViewById(R.id.name);
        messageView = itemView.findViewById(R.id.message);
        avatarView = itemView.findViewById(R.id.profile_pic);
        timeView = itemView.findViewById(R.id.last_message_time);
        unreadView = itemView.findViewById(R.id.unread);
    }

    @Override
    public void set(BaseAdRow data) {

        // The row arrives as the shared BaseAdRow type and is cast here. The null check after the
        // cast returns before any view is touched.
        ConversationData item = (ConversationData) data;

        if (item == null) return;

        Utilities.loadImage(Utilities.profilePicUrl(item.getUserId()), avatarView, true);

        nameView.setText(item.getName());

        String message;

        // Types 1 to 4 replace the preview with a localized label from the image, audio, video and
        // wing_reply strings. Any other type shows the message text, or the conversation notice
        // when that text is blank or null.
        switch (item.getLastMessageType()) {
            case 1:
                message = messageView.getContext().getString(R.string.image);
                break;
            case 2:
                message = messageView.getContext().getString(R.string.audio);
                break;
            case 3:
                message = messageView.getContext().getString(R.string.video);
                break;
            case 4:
                message = messageView.getContext().getString(R.string.wing_reply);
                break;
            default:
                message = Utilities.isBlankOrNull(item.getLastConversationMessage()) ?
                        item.getConversationNotif() : item.getLastConversationMessage();
        }

        messageView.setText(message);

        // The time is relative to the moment of binding and stays fixed until the row is bound
        // again. SECOND_IN_MILLIS lets very recent messages read in seconds rather than as zero
        // minutes.
        timeView.setText(DateUtils.getRelativeTimeSpanString(item.getModifiedAt(), System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS));

        // With an unread count of 3 and sentOrReceived 1, the badge shows "3". A count of 0, or
        // any other sentOrReceived value, hides the badge with GONE so it takes no space.
        if (item.getUnreadCount() > 0 && item.getSentOrReceived() == 1){
            unreadView.setText(String.valueOf(item.getUnreadCount()));
            unreadView.setVisibility(View.VISIBLE);
        } else
            unreadView.setVisibility(View.GONE);
    }
}
