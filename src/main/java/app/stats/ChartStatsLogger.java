package app.stats;

import app.common.models.TypeAwareModel;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.messanger.messenger.model.UsageStatsChartModel;

/**
 * Keeps the total foreground time of the apps of the last chart built, which the app rows compare
 * their own time with.
 */
public class ChartStatsLogger {

    private static long totalTime;

    public static void logChart(UsageStatsChartModel chart) {
        long total = 0;
        if (chart.getAppList() != null) {
            for (TypeAwareModel item : chart.getAppList()) {
                if (item instanceof AppLaunchCountModel && ((AppLaunchCountModel) item).usageData != null) {
                    total += ((AppLaunchCountModel) item).usageData.getUsageStatData().totalTimeInForeground;
                }
            }
        }
        totalTime = total;
    }

    public static long getTotalTime() {
        return totalTime;
    }
}
