/*
 * Builds the usage screen's data in one synchronous pass. loadStats reads the saved stat type and
 * turns it into a time window. For each launchable package it merges the system usage stats with
 * the stored launch count, then sorts the rows and publishes them with two totals through
 * LiveData. The stat type lives in shared preferences, so setStatType must run before loadStats
 * for a new period to apply. loadStats publishes with setValue, so it must run on the main thread.
 */
package app.data;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.utils.PrefUtils;
import app.stats.AppLaunchPrefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.messanger.messenger.model.StatType;
import messenger.messenger.messanger.messenger.model.UsageDataSet;

/**
 * Usage statistics of the launchable apps over the chosen period: foreground time from
 * UsageStatsManager (empty without usage access), launch counts from AppLaunchPrefs and labels
 * from PackageManager.
 */
public class UsageStatsRepository {

    private final Context context;
    /**
     * All three are written only by loadStats, so observers receive nothing until the first load.
     */
    private final MutableLiveData<List<AppLaunchCountModel>> appLaunchCounts = new MutableLiveData<>();
    private final MutableLiveData<UsageDataSet> usageData = new MutableLiveData<>();
    private final MutableLiveData<Integer> totalLaunchCount = new MutableLiveData<>();

    public UsageStatsRepository(Context context) {
        this.context = context;
    }

    public LiveData<List<AppLaunchCountModel>> getAppLaunchCounts() {
        return appLaunchCounts;
    }

    public LiveData<UsageDataSet> getUsageData() {
        return usageData;
    }

    public LiveData<Integer> getTotalLaunchCount() {
        return totalLaunchCount;
    }

    public String getStatType() {
        // Falls back to DAILY when no filter has been saved yet.
        return PrefUtils.getStringPref(context, "stats_filter_preference", StatType.DAILY);
    }

    public void setStatType(@StatType String statType) {
        PrefUtils.putStringPref(context, "stats_filter_preference", statType);
    }

    /**
     * "launch_count" or "duration"; kept as the "stats_count_preference" the usage screen reads.
     */
    public void setChartType(String chartType) {
        // Any value other than "launch_count", null included, stores false.
        PrefUtils.putBooleanPref(context, "stats_count_preference", "launch_count".equals(chartType));
    }

    /**
     * Loads the period of the current stat type that ends periodsBack periods before now (0: the
     * current one): DAILY from midnight, WEEKLY the last 7 days, MONTHLY the last 30 days.
     */
    public void loadStats(int periodsBack) {
        // The period length in days is 30 for MONTHLY and 7 for WEEKLY. Any other value, DAILY
        // included, gives 1.
        int days = StatType.MONTHLY.equals(getStatType()) ? 30 : StatType.WEEKLY.equals(getStatType()) ? 7 : 1;

        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // Start is today's midnight moved back. For WEEKLY with periodsBack 1, the offset is 1 - 7
        // - 7 = -13, so the window opens at midnight 13 days ago. For DAILY with 0, the offset is
        // 0, which is today's midnight.
        start.add(Calendar.DAY_OF_YEAR, 1 - days - periodsBack * days);
        Calendar end = Calendar.getInstance();
        // End is the current time shifted back whole periods. With WEEKLY and periodsBack 1, it is
        // this moment 7 days ago.
        end.add(Calendar.DAY_OF_YEAR, -periodsBack * days);

        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // If the service is missing, the map is empty, so every row keeps null usageData and the
        // total time stays 0.
        Map<String, UsageStats> stats = usageStatsManager == null ? Collections.emptyMap()
                : usageStatsManager.queryAndAggregateUsageStats(start.getTimeInMillis(), end.getTimeInMillis());

        PackageManager packageManager = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppLaunchCountModel> apps = new ArrayList<>();
        Set<String> listed = new HashSet<>();
        long totalTime = 0;
        for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            // A package with several launcher activities is listed once, under the first activity
            // returned.
            if (!listed.add(packageName)) {
                continue;
            }
            String label = String.valueOf(info.loadLabel(packageManager));
            AppLaunchCountModel app = new InstalledApp(packageName, label);
            // Launch counts come from the app's own stored counters and ignore the chosen window,
            // so they stay the same for every period.
            app.setLaunchCount(AppLaunchPrefs.getLaunchCount(packageName));
            UsageStats usage = stats.get(packageName);
            // Apps with no entry in the window keep usageData null, and time() reads that as 0.
            if (usage != null) {
                app.usageData = new UsageDataSet(usage.getTotalTimeInForeground());
                totalTime += usage.getTotalTimeInForeground();
            }
            apps.add(app);
        }

        // Most launched first, then longest in the foreground.
        Collections.sort(apps, (a, b) -> a.getLaunchCount() != b.getLaunchCount()
                ? b.getLaunchCount() - a.getLaunchCount()
                : Long.compare(time(b), time(a)));

        // The time total covers only the listed launchable packages. The launch total on the next
        // line sums every stored counter, including packages not in this list.
        usageData.setValue(new UsageDataSet(totalTime));
        totalLaunchCount.setValue(AppLaunchPrefs.getTotalLaunchCount());
        appLaunchCounts.setValue(apps);
    }

    /**
     * A launchable app of this device as a usage row.
     */
    private static class InstalledApp extends AppLaunchCountModel {
        /**
         * Sets the inherited fields directly; loadStats fills in the launch count and usage data
         * afterwards.
         */
        InstalledApp(String packageName, String appName) {
            this.packageName = packageName;
            this.appName = appName;
        }
    }

    private static long time(AppLaunchCountModel app) {
        // Null usageData counts as 0 ms, so among equal launch counts such apps sort after any app
        // with recorded time.
        return app.usageData == null ? 0 : app.usageData.getUsageStatData().totalTimeInForeground;
    }
}
