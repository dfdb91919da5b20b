/*
 * Gathers usage and launch-count data from a repository and builds one ordered list of typed
 * models for a stats screen, published through chartData. The constructor attaches three observers
 * with observeForever, and onCleared removes them. Only the launch-count observer rebuilds the
 * list; the other two update the shared usageStatsInfo object, and the next rebuild includes it.
 * loadCharts switches between duration and launch-count charts and rebuilds at once. applyFilter
 * changes the period and reloads, and the list is rebuilt only when new launch counts arrive.
 */
package app.usagestats;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.common.BaseViewModel;
import app.common.models.TypeAwareModel;
import app.common.utils.Utils;

import app.data.UsageStatsRepository;
import app.stats.ChartStatsLogger;
import app.stats.AppLaunchPrefs;
import app.stats.InstallTimePrefs;
import app.stats.UsageAccessChecker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.messanger.messenger.model.ChartClickPayLoad;
import messenger.messenger.messanger.messenger.model.DurationStatisticsModel;
import messenger.messenger.messanger.messenger.model.StatType;
import messenger.messenger.messanger.messenger.model.UsageDataSet;
import messenger.messenger.messanger.messenger.model.UsageStatsChartModel;
import messenger.messenger.messanger.messenger.model.UsageStatsInfoModel;

public class UsageStatsViewModel extends BaseViewModel {

    /**
     * A copy of the last non-empty list from the repository; it is null until the first list
     * arrives.
     */
    private List<AppLaunchCountModel> appLaunchCounts;
    /**
     * A single instance reused across rebuilds; the observers and updateChart all change it in
     * place.
     */
    private UsageStatsInfoModel usageStatsInfo = new UsageStatsInfoModel();
    /**
     * Replaced by loadCharts; its isDurationCharts flag decides which rows count as chart entries.
     */
    private ChartClickPayLoad chartClickPayLoad = new ChartClickPayLoad(true);
    private UsageStatsRepository repository;

    /*
     * Observer to listen for data change of App launch count
     */
    private Observer<List<AppLaunchCountModel>> appLaunchCountObserver = appLaunchCountModels -> {
        // Null or empty lists are ignored, so the previously built rows stay in place instead of
        // being cleared.
        if (Utils.isEmpty(appLaunchCountModels)) {
            return;
        }

        appLaunchCounts = new ArrayList<>(appLaunchCountModels);
        updateChart();
    };

    /*
     * Observer to listen for data change of Usage stat data.
     */
    private Observer<UsageDataSet> usageDataObserver = usageDataSet -> {

        // A null data set is stored too, but totalTime then keeps its previous text.
        usageStatsInfo.usageDataSet = usageDataSet;

        if (usageStatsInfo.usageDataSet != null) {
            // Example: 5,430,000 ms is 90 whole minutes, and 90 % 60 gives 30; 5,430,000 /
            // 3,600,000 gives 1 hour, so the text is "1h 30m".
            int mins = (int) ((usageStatsInfo.usageDataSet.getUsageStatData().totalTimeInForeground / TimeUnit.MINUTES.toMillis(1)) % 60);
            int hours = (int) (usageStatsInfo.usageDataSet.getUsageStatData().totalTimeInForeground / TimeUnit.HOURS.toMillis(1));

            usageStatsInfo.totalTime = hours + "h " + mins + "m";
        }
    };

    /*
     * Observer to listen for data change of total app launches.
     */
    private Observer<Integer> totalLaunchCountObserver = (appLaunchCount) -> {
        // updateChart overwrites this value with the count from AppLaunchPrefs on every rebuild.
        usageStatsInfo.totalLaunchCount = appLaunchCount;
    };
    private MutableLiveData<List<TypeAwareModel>> chartData = new MutableLiveData<>();

    public UsageStatsViewModel(Application application) {
        super(application);
        repository = new UsageStatsRepository(application);

        // observeForever is not tied to a lifecycle owner, so onCleared must remove each observer.
        repository.getAppLaunchCounts().observeForever(appLaunchCountObserver);
        repository.getUsageData().observeForever(usageDataObserver);
        repository.getTotalLaunchCount().observeForever(totalLaunchCountObserver);

        // Starts the first load as soon as the view model is created.
        repository.loadStats(0);
    }

    private void updateChart() {
        // A raw List because it holds mixed model types: an optional duration header, then
        // usageStatsInfo, then the chart model and its rows.
        List infoModels = new ArrayList<>();
        if (UsageAccessChecker.isUsageStatsAvailable()) {
            DurationStatisticsModel durationStatisticsModel = new DurationStatisticsModel();
            durationStatisticsModel.isUsageStatSwitchEnabled = UsageAccessChecker.isUsageStatSwitchEnabled();
            infoModels.add(durationStatisticsModel);
        }

        int daysCount = 0;
        long installTime = InstallTimePrefs.getInstallTime();
        if (installTime != 0) {
            Calendar calNow = Calendar.getInstance();
            long diff = calNow.getTimeInMillis() - installTime;
            // Dividing by a float day length and casting keeps only whole days: 36 hours since
            // install gives 1.5, stored as 1. An install time of 0 leaves daysCount at 0.
            daysCount = (int)(diff / (1000 * 60 * 60 * 24F));
        }

        usageStatsInfo.totalDays = daysCount;
        usageStatsInfo.totalLaunchCount = AppLaunchPrefs.getTotalLaunchCount();
        infoModels.add(usageStatsInfo);

        if (!Utils.isEmpty(appLaunchCounts)) {
            final List<TypeAwareModel> chartsList = new ArrayList<>();
            for (TypeAwareModel item : appLaunchCounts) {
                if (item instanceof AppLaunchCountModel) {
                    AppLaunchCountModel model = ((AppLaunchCountModel) item);
                    // adapter view type for app rows
                    model.viewType = 23;
                    model.durationCharts = chartClickPayLoad.isDurationCharts();
                    // In duration mode an app needs usage data with foreground time above zero; in
                    // launch-count mode it needs at least one launch. Apps that fail the check are
                    // left out of both the chart model and the rows.
                    if (chartClickPayLoad.isDurationCharts()) {
                        if (model.usageData != null
                                && model.usageData.getUsageStatData().totalTimeInForeground
                                > 0) {
                            chartsList.add(model);
                        }
                    } else {
                        if (model.getLaunchCount() > 0) {
                            chartsList.add(model);
                        }
                    }
                }
            }

            UsageStatsChartModel usageStatsChartModel = new UsageStatsChartModel();
            usageStatsChartModel.setAppList(chartsList);
            usageStatsChartModel.setDurationCharts(chartClickPayLoad.isDurationCharts());
            usageStatsChartModel.setUsageStatsAvailable(UsageAccessChecker.isUsageStatsAvailable());
            usageStatsChartModel.setUsageStatSwitchEnabled(UsageAccessChecker.isUsageStatSwitchEnabled());
            usageStatsChartModel.setTotalAppsLaunchCount(AppLaunchPrefs.getTotalLaunchCount());
            infoModels.add(usageStatsChartModel);

            ChartStatsLogger.logChart(usageStatsChartModel);
            // The same filtered rows appear twice: inside the chart model, and again as separate
            // list items after it.
            infoModels.addAll(chartsList);
        }

        chartData.setValue(infoModels);
    }

    @Override
    protected void onCleared() {
        repository.getAppLaunchCounts().removeObserver(appLaunchCountObserver);
        repository.getUsageData().removeObserver(usageDataObserver);
        repository.getTotalLaunchCount().removeObserver(totalLaunchCountObserver);

        super.onCleared();
    }

    public MutableLiveData<List<TypeAwareModel>> getUsageData() {
        return chartData;
    }

    public String getCurrentFilter() {
        String statType = repository.getStatType();
        return statType == null ? "DAILY" : statType;
    }

    /**
     * Stores the payload and the chart type, then rebuilds the chart in the new mode.
     */
    public void loadCharts(ChartClickPayLoad chartClickPayLoad) {
        // Replaces the previous payload; later rebuilds started by the launch-count observer also
        // use it.
        this.chartClickPayLoad = chartClickPayLoad;

        if (chartClickPayLoad.isDurationCharts()) {
            repository.setChartType("duration");
        } else {
            repository.setChartType("launch_count");
        }
        updateChart();
    }

    /**
     * Does not call updateChart itself; the list changes only when the repository delivers new
     * launch counts.
     */
    public void applyFilter(@StatType String statType) {
        repository.setStatType(statType);
        repository.loadStats(0);
    }
}
