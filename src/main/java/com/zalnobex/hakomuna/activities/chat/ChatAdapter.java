/*
 * Paged RecyclerView adapter for chat messages. The diff treats rows with the same id as the same
 * item and counts only a status change as changed content. Each row's view type comes from
 * ImagePicker.toSlot on the message's direction and type. Holders are created with the listener
 * given to setListener. scrollToMessageId finds a loaded message by id.
 */
package com.zalnobex.hakomuna.activities.chat;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.holders.MessageHolder;
import app.ui.touch.MessageClickListener;

import com.zalnobex.hakomuna.Utils.AppUtils;
import com.zalnobex.hakomuna.Utils.ImagePicker;
import com.zalnobex.hakomuna.models.DB.records.HatchableMessage;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import javax.inject.Inject;

public class ChatAdapter extends PagedListAdapter<HatchableMessage, MessageHolder> {

    /**
     * Only a status change counts as changed content. A message whose id and status stay the same
     * is not rebound, even if other fields differ.
     */
    public static DiffUtil.ItemCallback<HatchableMessage> diffCallback =
            new DiffUtil.ItemCallback<HatchableMessage>(){
                @Override
                public boolean areContentsTheSame(HatchableMessage oldItem, HatchableMessage newItem) {
                    return oldItem.status == newItem.status;
                }

                @Override
                public boolean areItemsTheSame(HatchableMessage oldItem, HatchableMessage newItem) {
                    return oldItem.id.equals(newItem.id);
                }
            };
    /**
     * Holders receive the listener when they are created, so setting it later does not reach
     * existing holders.
     */
    private MessageClickListener listener;


    @Inject
    ChatAdapter() {
        super(diffCallback);
    }

    public void setListener(MessageClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        holder.set(getItem(position));
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MessageHolder.create(parent, viewType, listener);
    }

    @Override
    public long getItemId(int position){
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        HatchableMessage message = getItem(position);
        // Placeholders for unloaded rows get view type 0.
        if(message == null)
            return 0;
        return ImagePicker.toSlot(message.getSent_or_received(), message.getType());
    }

    /**
     * Linear search over the loaded items, comparing ids while ignoring case, and skipping
     * placeholders. Nothing happens for a blank id, an empty list or no match.
     */
    public void scrollToMessageId(LinearLayoutManager layoutManager, String messageId) {
        if(AppUtils.isBlank(messageId))return;
        PagedList<HatchableMessage> list = getCurrentList();
        if(AppUtils.isEmptyIterable(list))return;
        for(int i=0;i < list.size(); i++){
            HatchableMessage message = list.get(i);
            if(message == null)
                continue;
            if(message.getId().equalsIgnoreCase(messageId)){
                layoutManager.scrollToPosition(i);
                return;
            }
        }
    }

}
