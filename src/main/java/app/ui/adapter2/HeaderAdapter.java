/*
 * Adapter for header banners: each HeaderItem's background URL is loaded into the row's image with
 * Picasso, and a tap on the container sends a HEADER_ITEM_CLICK action carrying the item's link to
 * the callback. setHeaders replaces the public headers list without notifying, and binding and
 * clicks both read it by position.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.ui.adapter.BaseRecyclerAdapter;
import app.ui.holder.BaseViewHolder;
import app.resource.ids.BaseApplication;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.pojo.section.HeaderItem;
import com.squareup.picasso.Picasso;

import java.util.List;

import smartmessenger.messenger.lite.social.messenger.R;

public class HeaderAdapter extends BaseRecyclerAdapter<HeaderAdapter.HeaderViewHolder> {
    ActionCallback callback;
    public List<HeaderItem> headers;
    public HeaderAdapter(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, int i) {
        holder.set(headers.get(i));
    }

    public int getItemCount() {
        return Utilities.isListEmpty(headers) ? 0 : headers.size();
    }

    public void setHeaders(List<HeaderItem> headers) {
        this.headers = headers;
    }

    public HeaderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_header, viewGroup, false));
    }

    public class HeaderViewHolder extends BaseViewHolder<HeaderItem> {
        ImageView imageView;

        public HeaderViewHolder(View rootView) {
            super(rootView);
            imageView = rootView.findViewById(R.id.image);
            // Position is read when the click happens, so the link is that of the item in the row
            // at that moment.
            bindClick(R.id.container, v -> callback.onAction(new Action("HEADER_ITEM_CLICK", headers.get(getAdapterPosition()).getLink())));

        }

        @Override
        public void set(HeaderItem headerItem) {
            // No image load starts while the application context is null.
            if(BaseApplication.getInstance().getApplicationContext()==null)
                return ;

            // A null item or blank background URL leaves the ImageView unchanged.
            if(headerItem==null || Utilities.isBlankOrNull(headerItem.getBackground()))
                return;
          // fit() scales to the ImageView's measured size, so the load waits until the view has
          // been laid out.
          Picasso.get().load(headerItem.getBackground()).fit().placeholder(R.drawable.button_accent_light).into(imageView);
        }
    }
}
