/*
 * Shows a single UserEntity in the shared user row. set() stores the entity for the inherited row
 * click, then fills in the full name, "@username" and the profile picture loaded from the user id.
 * create() inflates holder_user_row, and the holder keeps no state beyond the bound item.
 */
package app.ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.core.utility.Utilities;

import app.ui.touch.ItemEventListener;

import java.text.MessageFormat;

import smartmessenger.messenger.lite.social.messenger.R;

public class UserEntityHolder extends UserRowHolder<UserEntity> {

    public UserEntityHolder(View itemView, ItemEventListener<UserEntity> eventListener) {
        super(itemView, eventListener);
    }

    public static UserEntityHolder create(ViewGroup parent, ItemEventListener<UserEntity> eventListener) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_user_row, parent, false);

        return new UserEntityHolder(itemView, eventListener);
    }

    @Override
    public void set(UserEntity data) {
        // setItem runs before the views are filled, so the row click reports this entity and not
        // the one the recycled row showed before.
        super.setItem(data);

        nameView.setVisibility(View.VISIBLE);

        nameView.setText(data.getFullName());

        messageView.setVisibility(View.VISIBLE);

        messageView.setText(MessageFormat.format("@{0}", data.getUsername()));

        Utilities.loadImage(Utilities.profilePicUrl(data.getUserId()), avatarView, true);
    }
}
