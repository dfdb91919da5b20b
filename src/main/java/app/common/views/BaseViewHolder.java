/*
 * Base RecyclerView holder: create inflates a placeholder layout without attaching it to the
 * parent, and bind takes a TypeAwareModel but does nothing here, leaving binding to subclasses.
 */
package app.common.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.models.TypeAwareModel;

import app.common.resources.CommonLayouts;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public static BaseViewHolder create(ViewGroup parent){
        View v = LayoutInflater.from(parent.getContext()).inflate(CommonLayouts.layout_empty, parent, false);
        return new BaseViewHolder(v);
    }

    /**
     * Empty on purpose in this class; holders built by create show the placeholder layout whatever
     * model is passed.
     */
    public void bind(TypeAwareModel viewModel){

    }
}
