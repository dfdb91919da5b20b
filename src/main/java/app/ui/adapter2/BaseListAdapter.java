/*
 * Generic base for adapters whose rows are ListItem objects bound by position into BaseViewHolders
 * of the same item type; subclasses supply only onCreateViewHolder. setItems keeps the caller's
 * list itself, so clearItems and removeItemAt change that same list.
 */
package app.ui.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.adapter.BaseRecyclerAdapter;
import app.ui.holder.BaseViewHolder;
import app.ui.touch.ItemEventListener;

import com.zalnobex.core.pojo.ListItem;
import com.zalnobex.core.utility.Utilities;

import java.util.List;

public abstract class BaseListAdapter<ITEM extends ListItem, VIEWHOLDER extends BaseViewHolder<ITEM>> extends BaseRecyclerAdapter<VIEWHOLDER> {
    protected ItemEventListener<ITEM> itemSource;
    protected List<ITEM> items;

    public BaseListAdapter(ItemEventListener eventListener) {
        itemSource = eventListener;
    }

    @Override
    public int getItemCount() {
        return Utilities.isListEmpty(items) ? 0 : items.size();
    }

    public void clearItems(){

        // Returns early on an empty list, and clearItems never notifies the adapter.
        if(Utilities.isListEmpty(items)) return;

        items.clear();
    }

    public List<ITEM> getItems() {
        return items;
    }

    public void removeItemAt(int position){

        if(Utilities.isListEmpty(items)) return;
        items.remove(position);
        // Rebinds every row rather than animating the single removal.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VIEWHOLDER viewHolder, int position) {
        viewHolder.set(items.get(position));
    }

    public void setItems(List<ITEM> items) {
        this.items = items;
    }

    @Override
    public abstract VIEWHOLDER onCreateViewHolder(ViewGroup viewGroup, int viewType);

}
