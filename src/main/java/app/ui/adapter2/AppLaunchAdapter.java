/*
 * Adapter listing app launch-count models, where the holder kind comes from the viewType chosen at
 * construction and the compact flag, not from each item. getItemViewType turns these into 0, 1 or
 * 2, and onCreateViewHolder maps 0 to AppUsageHolder, 1 to AppListHolder and anything else to
 * SocialAppHolder. setApps and setCompact only store values and do not notify, so the caller has
 * to refresh the list.
 */
package app.ui.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.callbacks.ActionCallback;
import app.ui.holder.BaseViewHolder;
import app.ui.analysis.AppListHolder;
import app.ui.analysis.AppUsageHolder;
import app.ui.analysis.SocialAppHolder;

import com.zalnobex.core.utility.Utilities;

import java.util.List;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;

public class AppLaunchAdapter extends RecyclerView.Adapter{
    ActionCallback callback;
    int viewType;
    List<AppLaunchCountModel> apps;
    boolean compact;

    public AppLaunchAdapter(ActionCallback callback, int viewType, boolean compact) {
        this.callback = callback;
        this.viewType = viewType;
        this.compact = compact;
    }
    public void setCompact(boolean compact){
        this.compact = compact;
    }
    @Override
    public int getItemViewType(int position) {
        switch (viewType) {
            case 5:
                // Type 5 gives the AppListHolder row when not compact and the AppUsageHolder row
                // when compact.
                return !compact ? 1 : 0;
            case 7:
                return 2;
        }
       // Any other viewType uses the base adapter's default type 0, which builds an
       // AppUsageHolder.
       return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return Utilities.isListEmpty(apps) ? 0 : apps.size();
    }

    public void setApps(List<AppLaunchCountModel> apps) {
        this.apps = apps;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType){
            case 0:
                return AppUsageHolder.create(viewGroup, callback);
            case 1:
                return AppListHolder.create(viewGroup, callback);
        }
        return SocialAppHolder.create(viewGroup, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
             // The cast needs every holder built in onCreateViewHolder to be a BaseViewHolder.
             BaseViewHolder holder = (BaseViewHolder) viewHolder;
             holder.set(apps.get(i));
    }

}
