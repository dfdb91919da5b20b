package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import h.a.y.a;
import h.a.z.f_2;

abstract public class BaseViewHolder2<T> extends RecyclerView.ViewHolder implements
        ValueSetter<T> {

    public BaseViewHolder2(View itemView) {
        super(itemView);
        new a();


    }

    /**
     * A null viewId binds the whole itemView. Otherwise the id must exist in the item layout, or
     * findViewById returns null.
     */
    public void bindClick(Integer viewId, final f_2<View> action) {
        (viewId == null ? this.itemView : this.itemView.findViewById(viewId)).setOnClickListener(item -> {
            // Exceptions from the action are printed and swallowed, so a failing handler does not
            // propagate out of the listener.
            try {
                action.a(item);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });
    }

    public void bindLongClick(Integer viewId, final h.a.z.a action) {
        (viewId == null ? this.itemView : this.itemView.findViewById(viewId)).setOnLongClickListener(item -> {
            // Returns true on both paths, so the long press is always consumed, even when the
            // action throws.
            try {
                action.run();
                return true;
            } catch (Exception exception) {
                exception.printStackTrace();
                return true;
            }
        });
    }

}
