/*
 * Base RecyclerView row holder that binds an item through ValueSetter and attaches click and
 * long-click handlers whose exceptions are printed instead of propagated.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

abstract public class BaseViewHolder<T> extends RecyclerView.ViewHolder implements
        ValueSetter<T> {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * A null viewId targets the whole row; any other id targets the child view with that id.
     */
    public void bindClick(Integer viewId, final Consumer<View> action) {
        (viewId == null ? this.itemView : this.itemView.findViewById(viewId)).setOnClickListener(item -> {
            try {
                action.accept(item);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });
    }

    public void bindLongClick(Integer viewId, final Action action) {
        (viewId == null ? this.itemView : this.itemView.findViewById(viewId)).setOnLongClickListener(item -> {
            try {
                action.run();
                // Returning true marks the long press as consumed, even after a failure, so no
                // ordinary click follows it.
                return true;
            } catch (Exception exception) {
                exception.printStackTrace();
                return true;
            }
        });
    }

}
