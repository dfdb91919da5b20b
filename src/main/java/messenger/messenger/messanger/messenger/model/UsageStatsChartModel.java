/*
 * Mutable holder for one chart row on the usage screen: callers fill the app list, flags and total
 * through setters, and the view reads them back. Its type is always the fixed TYPE, whatever it
 * holds.
 */
package messenger.messenger.messanger.messenger.model;

import java.util.List;

import app.common.models.TypeAwareModel;

/**
 * Usage-screen chart row over the listed apps, by duration or by launch count.
 */
public class UsageStatsChartModel implements TypeAwareModel {

    /**
     * Differs from 20 (DurationStatisticsModel) and 21 (UsageStatsInfoModel), so a list that mixes
     * these rows can tell them apart by getType.
     */
    public static final int TYPE = 22;

    /**
     * Stored by reference with no copy, so later changes to the passed list show in the row; it
     * stays null until setAppList is called.
     */
    private List<TypeAwareModel> appList;
    private boolean durationCharts;
    private boolean usageStatsAvailable;
    private boolean usageStatSwitchEnabled;
    /**
     * Stays 0 until it is set; it is not computed from appList.
     */
    private int totalAppsLaunchCount;

    @Override
    public int getType() {
        return TYPE;
    }

    public List<TypeAwareModel> getAppList() {
        return appList;
    }

    public void setAppList(List<TypeAwareModel> appList) {
        this.appList = appList;
    }

    public boolean isDurationCharts() {
        return durationCharts;
    }

    public void setDurationCharts(boolean durationCharts) {
        this.durationCharts = durationCharts;
    }

    public boolean isUsageStatsAvailable() {
        return usageStatsAvailable;
    }

    public void setUsageStatsAvailable(boolean usageStatsAvailable) {
        this.usageStatsAvailable = usageStatsAvailable;
    }

    public boolean isUsageStatSwitchEnabled() {
        return usageStatSwitchEnabled;
    }

    public void setUsageStatSwitchEnabled(boolean usageStatSwitchEnabled) {
        this.usageStatSwitchEnabled = usageStatSwitchEnabled;
    }

    public int getTotalAppsLaunchCount() {
        return totalAppsLaunchCount;
    }

    public void setTotalAppsLaunchCount(int totalAppsLaunchCount) {
        this.totalAppsLaunchCount = totalAppsLaunchCount;
    }
}
