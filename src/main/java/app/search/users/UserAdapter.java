/*
 * Adapter for user search rows. Every row, whatever its view type, is a UserEntityHolder built
 * with the base adapter's itemSource. The listener passed to the constructor goes to
 * BaseListAdapter.
 */
package app.search.users;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.adapter2.BaseListAdapter;
import app.ui.holders.UserEntityHolder;
import app.ui.touch.ItemEventListener;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;

public class UserAdapter extends BaseListAdapter<UserEntity, UserEntityHolder> {

    public UserAdapter(ItemEventListener itemEventListener) {
        super(itemEventListener);
    }

    @NonNull
    @Override
    public UserEntityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so the list has one kind of row.
        return UserEntityHolder.create(parent, itemSource);
    }

}
