/*
 * Shows one app as a row in the analysis list, reusing everything the grid holder binds (name,
 * icon, launch-count text, usage time). After the base binding it picks, per a stored preference,
 * between launch counts and foreground time as the basis for a percentage figure.
 */
package app.ui.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.callbacks.ActionCallback;
import app.common.utils.ApplicationContextHolder;
import app.common.utils.PrefUtils;
import app.common.utils.Utils;

import app.stats.AppLaunchPrefs;
import app.stats.ChartStatsLogger;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;

import smartmessenger.messenger.lite.social.messenger.R;

public class AppListHolder extends AppUsageHolder {
    public AppListHolder(View itemView, ActionCallback callback) {
        super(itemView, callback);
    }

    /**
     * Inflates the list row layout without attaching it, because the RecyclerView attaches holder
     * views itself.
     */
    public static AppListHolder create(ViewGroup parent, ActionCallback callback) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_app_analysis_list, parent, false);
        return new AppListHolder(view, callback);
    }

    @Override
    public void set(AppLaunchCountModel item) {
        super.set(item);
        // Without usage data there is no foreground time to measure, so the holder keeps only what
        // the base class bound.
        if (item.usageData == null) {
            return;
        }
        Context context = ApplicationContextHolder.getInstance().getApplicationContext();
        // The preference defaults to true, so launch counts are the basis until it has been turned
        // off.
        if (PrefUtils.getBooleanPref(context, "stats_count_preference", true)) {
            Utils.percentage(item.getLaunchCount(), AppLaunchPrefs.getTotalLaunchCount());
        } else {
            Utils.percentage(item.usageData.getUsageStatData().totalTimeInForeground, ChartStatsLogger.getTotalTime());
        }
    }
}
