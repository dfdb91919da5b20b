/*
 * Adapter for the friends list. For each FriendShip row it builds a FriendUserHolder and passes
 * that holder the itemSource it inherits, while the item listener goes up to BaseListAdapter.
 */
package ui.friends.list;

import android.view.ViewGroup;

import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;

import app.ui.adapter2.BaseListAdapter;
import app.ui.holders.FriendUserHolder;
import app.ui.touch.ItemEventListener;

public class ListAdapter  extends BaseListAdapter<FriendShip, FriendUserHolder> {

    public ListAdapter(ItemEventListener itemEventListener) {
        super(itemEventListener);
    }

    /**
     * Every view type gets the same holder kind, and viewType is ignored.
     */
    @Override public FriendUserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FriendUserHolder.create(parent,itemSource);
    }
}
