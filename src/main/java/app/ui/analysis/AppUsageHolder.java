/*
 * Binds an app-usage model into a grid cell showing the app's label, icon, launch count with its
 * share of all launches, and foreground time. A card click sends a LOCAL_APP_LAUNCH action with
 * the bound model to the callback. The model is held in a field, so the click handler and the
 * formatting helpers always read whatever set() stored last.
 */
package app.ui.analysis;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.common.utils.Utils;
import app.ui.holder.BaseViewHolder;

import com.zalnobex.core.utility.Utilities;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.messanger.messenger.model.UsageDataSet;

import app.stats.AppLaunchPrefs;

import smartmessenger.messenger.lite.social.messenger.R;

public class AppUsageHolder extends BaseViewHolder<AppLaunchCountModel> {

    protected TextView nameView;
    protected TextView countView;
    protected ImageView iconView;
    private TextView usageTimeView;
    /**
     * Stays null until the first set() call and is replaced on each rebind as the view is
     * recycled.
     */
    private AppLaunchCountModel model;

    public AppUsageHolder(View itemView, ActionCallback callback) {
        super(itemView);
        nameView = itemView.findViewById(R.id.txt_app_name);
        countView = itemView.findViewById(R.id.txt_launch_count);
        usageTimeView = itemView.findViewById(R.id.txt_usage_time);
        iconView = itemView.findViewById(R.id.ic_app_icon);
        bindClick(R.id.card, v -> {
            // A click can arrive before any item is bound, so it is ignored until set() has stored
            // a model.
            if (model == null) {
                return;
            }
            callback.onAction(new Action("LOCAL_APP_LAUNCH", model));
        });
    }

    @SuppressLint("DefaultLocale")
    private void updateLaunchCount() {
        // For example, 3 launches out of 12 in total produce "3x (25%)".
        countView.setText(String.format("%dx (%d%%)", model.getLaunchCount(), computePercent(model.getLaunchCount())));
    }

    private int computePercent(int launchCount) {
        // Divides as float and then truncates to int, so 1 of 3 gives 33. A total of 0 turns the
        // float into NaN or Infinity, which the cast maps to 0 or Integer.MAX_VALUE.
        return ((int) ((launchCount / (float) AppLaunchPrefs.getTotalLaunchCount()) * 100));
    }

    public static AppUsageHolder create(ViewGroup parent, ActionCallback callback) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_app_analysis_grid, parent, false);
        return new AppUsageHolder(view, callback);
    }

    @Override
    public void set(AppLaunchCountModel item) {
        this.model = item;
        nameView.setText(model.getLabel());
        Drawable appIcon = Utilities.getAppIcon(iconView.getContext(), model.getPackageName());
        // The icon is only replaced when a drawable is found for the package; otherwise the view
        // keeps whatever it currently shows.
        if (appIcon != null) {
            iconView.setImageDrawable(appIcon);
        }
        updateLaunchCount();
        UsageDataSet usageData = item.usageData;
        // The usage-time label is shown or hidden on every bind, so a recycled cell never keeps
        // the visibility set by its previous item.
        if (usageData != null) {
            usageTimeView.setVisibility(View.VISIBLE);
            usageTimeView.setText(Utils.formatDuration(usageTimeView.getContext(), usageData.getUsageStatData().totalTimeInForeground));
        } else {
            usageTimeView.setVisibility(View.GONE);
        }
    }
}
