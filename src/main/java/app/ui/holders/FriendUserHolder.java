/*
 * Shows one friendship in the shared user row. set() records the item for the inherited row click,
 * then shows the other user's getName() value, "@username" and profile picture. It adds no
 * buttons, and create() inflates holder_user_row, the same layout UserEntityHolder uses.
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

public class FriendUserHolder extends UserRowHolder<FriendShip> {

    public FriendUserHolder(View itemView, ItemEventListener<FriendShip> eventListener) {
        super(itemView, eventListener);
    }

    public static FriendUserHolder create(ViewGroup parent, ItemEventListener<FriendShip> eventListener) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_user_row, parent, false);

        return new FriendUserHolder(itemView, eventListener);
    }

    @Override
    public void set(FriendShip data) {
        super.setItem(data);

        // Both text views are made visible on every bind, so a recycled row shows them whatever
        // state it was left in.
        nameView.setVisibility(View.VISIBLE);

        nameView.setText(data.getOtherUser().getName());

        messageView.setVisibility(View.VISIBLE);

        messageView.setText(MessageFormat.format("@{0}", data.getOtherUser().getUsername()));

        Utilities.loadImage(Utilities.profilePicUrl(data.getOtherUser().getUserId()), avatarView, true);
    }
}
