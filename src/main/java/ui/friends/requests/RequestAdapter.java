/*
 * Adapter for friend requests. Each FriendShip row gets a FriendRequestHolder built with the
 * inherited itemSource, while the item listener goes to BaseListAdapter.
 */
package ui.friends.requests;

import android.view.ViewGroup;

import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;

import app.ui.adapter2.BaseListAdapter;
import app.ui.holders.FriendRequestHolder;
import app.ui.touch.ItemEventListener;

public class RequestAdapter extends BaseListAdapter<FriendShip, FriendRequestHolder> {

    public RequestAdapter(ItemEventListener itemEventListener) {
        super(itemEventListener);
    }

    @Override public FriendRequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FriendRequestHolder.create(parent,itemSource);
    }
}
