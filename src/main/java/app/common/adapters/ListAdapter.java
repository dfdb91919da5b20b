/*
 * RecyclerView adapter that shows typed models and, while the loader flag is set, one extra loader
 * row after the last item. getItemViewType returns the loader type for that trailing position and
 * the model's own type for every other position. onCreateViewHolder turns that type into a loader
 * holder or a BaseViewHolder. onBindViewHolder skips loader holders and passes all other holders
 * to bindItem.
 */
package app.common.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.models.TypeAwareModel;
import app.common.views.BaseViewHolder;
import app.common.views.viewholders.LoaderViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ListAdapter extends RecyclerView.Adapter {
    int loaderViewType = 1001;
    private List<TypeAwareModel> items = new ArrayList<>();
    private boolean loaderVisible;

    /**
     * True only for the index just past the last model, where the loader row sits; with 3 items
     * that is position 3.
     */
    private boolean isLoaderPosition(int position) {
        return position == items.size();
    }

    @Override
    public int getItemCount() {
        return items.size() + (isLoaderVisible() ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == loaderViewType) {
            return createLoaderViewHolder(parent);
        }
        return BaseViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loader rows carry no model, so there is nothing to bind.
        if (holder instanceof LoaderViewHolder) {
            return;
        }
        bindItem(holder, position);
    }

    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bind(items.get(position));
        } else {
            throw new IllegalArgumentException("View holder must extent BaseViewHolder");
        }
    }

    public boolean isLoaderVisible() {
        return loaderVisible;
    }

    protected LoaderViewHolder createLoaderViewHolder(ViewGroup parent) {
        return LoaderViewHolder.create(parent);
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoaderPosition(position) && isLoaderVisible()) {
            return loaderViewType;
        }
        TypeAwareModel model = items.get(position);
        return (model == null) ? 3 : model.getType();
    }

}
