/*
 * Shows one pending friendship as a row with the other user's full name, "@username" and profile
 * picture, plus two action buttons. The buttons and the inherited row click all read the item
 * field. set() stores that field through setItem before filling the views, so taps report the row
 * that was bound last.
 */
package app.ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;
import com.zalnobex.core.utility.Utilities;

import app.ui.touch.ItemEventListener;

import java.text.MessageFormat;

import smartmessenger.messenger.lite.social.messenger.R;

public class FriendRequestHolder extends UserRowHolder<FriendShip> {

    public FriendRequestHolder(View itemView, ItemEventListener<FriendShip> eventListener) {
        super(itemView, eventListener);

        // action_one reports onItemTapped and action_two reports onItemHeld. Each passes the
        // adapter position read at tap time rather than at construction.
        bindClick(R.id.action_one, v -> eventListener.onItemTapped(item, getAdapterPosition()));

        bindClick(R.id.action_two, v -> eventListener.onItemHeld(item, getAdapterPosition()));
    }

    public static FriendRequestHolder create(ViewGroup parent, ItemEventListener<FriendShip> eventListener) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_friend_request, parent, false);

        return new FriendRequestHolder(itemView, eventListener);
    }

    @Override
    public void set(FriendShip data) {
        super.setItem(data);

        nameView.setVisibility(View.VISIBLE);

        nameView.setText(data.getOtherUser().getFullName());

        messageView.setVisibility(View.VISIBLE);

        // A username of "sam" becomes "@sam".
        messageView.setText(MessageFormat.format("@{0}", data.getOtherUser().getUsername()));

        Utilities.loadImage(Utilities.profilePicUrl(data.getOtherUser().getUserId()), avatarView, true);
    }
}
