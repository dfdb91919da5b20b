/*
 * Holder for a loading row: create inflates the list loader layout without attaching it to the
 * parent, and the inherited empty bind leaves that row unchanged.
 */
package app.common.views.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.views.BaseViewHolder;

import app.common.resources.CommonLayouts;

public class LoaderViewHolder extends BaseViewHolder {


    public LoaderViewHolder(View itemView) {
        super(itemView);
    }

    public static LoaderViewHolder create(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(CommonLayouts.layout_list_loader, parent, false);
        return new LoaderViewHolder(v);
    }

}
