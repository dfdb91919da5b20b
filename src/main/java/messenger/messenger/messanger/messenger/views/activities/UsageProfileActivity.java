/*
 * Shows app usage statistics. A UsageStatsViewModel loads charts described by a ChartClickPayLoad,
 * and the per-app launch-count models in its usage data fill a RecyclerView. The payload comes
 * from the "chart_pay_load" extra, or defaults to a new ChartClickPayLoad(false). From Lollipop
 * on, usage access is probed by querying a year of daily stats; with no results, a dialog offers
 * the system usage-access settings. Returning from those settings (request code 1) restarts the
 * activity with the same payload, so the probe runs again. Chart clicks arrive through onAction,
 * and filter choices through onFilterSelected.
 */
package messenger.messenger.messanger.messenger.views.activities;

import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;
import app.common.models.TypeAwareModel;
import app.common.utils.ApplicationContextHolder;
import app.common.utils.Logger;
import app.common.utils.PrefUtils;
import app.common.utils.Utils;
import app.common.views.activities.BaseActivity;

import app.resource.ids.AppStoreHelper;
import app.resource.ids.LayoutIds;
import app.resource.ids.MenuIds;
import app.resource.ids.StringIds;
import app.resource.ids.ViewIds;
import app.stats.StatsFilterListener;
import app.stats.UsageAccessChecker;
import app.ui.adapter2.AppLaunchAdapter;
import app.usagestats.UsageStatsViewModel;
import app.dialogs.daterange.DateRangeFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;
import messenger.messenger.messanger.messenger.model.ChartClickPayLoad;

public class UsageProfileActivity extends BaseActivity implements ActionCallback, StatsFilterListener {

    private UsageStatsViewModel statsViewModel;
    /**
     * Current chart request; it is reused for reloads and handed to the restarted activity, so the
     * same chart survives the round trip to settings.
     */
    private ChartClickPayLoad chartPayload;
    private AppLaunchAdapter appsAdapter;

    private void showUsageAccessDialog() {
        // Both flags are reset before asking; onActivityResult marks the settings as visited
        // again, and a successful probe marks access as granted.
        UsageAccessChecker.setSettingsVisited(false);
        UsageAccessChecker.setAccessGranted(false);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(LayoutIds.dialog_usage_service);
        if (dialog.getWindow() != null) {
            // A transparent background leaves only the layout's own background showing.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        TextView okButton = dialog.findViewById(ViewIds.okTV);
        dialog.findViewById(ViewIds.cancelTV).setOnClickListener(v -> {
            // Declining still loads charts, with duration charts turned off.
            chartPayload.setDurationCharts(false);
            statsViewModel.loadCharts(chartPayload);
            dialog.dismiss();
        });
        okButton.setOnClickListener(v -> {
            try {
                // Request code 1 is the value onActivityResult matches to restart. If the settings
                // screen cannot be opened, the error is logged and Utils.onUsageSettingsFailed
                // runs. The dialog closes either way.
                Utils.openUsageAccessSettings(UsageProfileActivity.this, 1);
            } catch (Exception e) {
                Logger.logError(e);
                Utils.onUsageSettingsFailed();
            }
            dialog.dismiss();
        });
    }

    private void setupToolbar() {
        setSupportActionBar(findViewById(ViewIds.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(StringIds.analysis);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        RecyclerView usageList = findViewById(ViewIds.list_usage_profile);
        usageList.setLayoutManager(new LinearLayoutManager(this));
        // Rows exist for the per-app models only (AppListHolder); the summary models have none.
        appsAdapter = new AppLaunchAdapter(this, 5, false);
        usageList.setAdapter(appsAdapter);
    }

    private void showDateRangeDialog() {
        // The dialog opens on the view model's current filter; the string is the fragment manager
        // tag.
        DateRangeFragment.newInstance(statsViewModel.getCurrentFilter()).show(getSupportFragmentManager(), "DateRangeDialogFragment");
    }

    /**
     * Access is inferred from data: a daily query over the past year that returns nothing counts as
     * no access, even when access was granted but nothing was recorded.
     */
    public boolean hasUsageStatsAccess(Context context) {
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        Calendar calendar = Calendar.getInstance();
        // The query window runs from one year before now up to the current time.
        calendar.add(Calendar.YEAR, -1);
        return !(usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY,
                calendar.getTimeInMillis(), System.currentTimeMillis())).isEmpty();
    }


    @Override
    public void onFilterSelected(String statType) {
        statsViewModel.applyFilter(statType);
    }

    /**
     * Called when the usage access settings screen started for a result returns.
     *
     * @param requestCode The integer request code originally supplied to startActivityForResult(),
     *                    allowing you to identify who this result came from.
     * @param resultCode  The integer result code returned by the child activity through its setResult().
     * @param data         An Intent, which can return result data to the caller (various data can be attached to Intent "extras").
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The result code is ignored: any return from settings, granted or not, finishes this
        // instance and starts a fresh one with the current payload. Passing 0, 0 to
        // overridePendingTransition suppresses the swap animation.
        if (requestCode == 1) {
            UsageAccessChecker.setSettingsVisited(true);
            finish();
            Intent newActivity = new Intent(this, UsageProfileActivity.class);
            newActivity.putExtra("chart_pay_load", chartPayload);
            startActivity(newActivity);
            overridePendingTransition(0, 0);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(final Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(LayoutIds.activity_usage_profile);
        setupToolbar();

        statsViewModel = ViewModelProviders.of(this, ApplicationContextHolder.getInstance().getViewModelFactory()).get(UsageStatsViewModel.class);
        statsViewModel.getUsageData().observe(this, list -> {
            // The emitted list can mix model types; only AppLaunchCountModel entries are kept, in
            // their order, and the adapter is fully redrawn on each emission.
            List<AppLaunchCountModel> apps = new ArrayList<>();
            for (TypeAwareModel model : list) {
                if (model instanceof AppLaunchCountModel) {
                    apps.add((AppLaunchCountModel) model);
                }
            }
            appsAdapter.setApps(apps);
            appsAdapter.notifyDataSetChanged();
        });

        // An absent extra, or one holding null, falls through to the default payload below.
        if (getIntent().hasExtra("chart_pay_load"))
            chartPayload = (ChartClickPayLoad) getIntent().getSerializableExtra("chart_pay_load");
        if (chartPayload == null)
            chartPayload = new ChartClickPayLoad(false);

        // UsageStatsManager exists only from API 21. Older releases skip the access check, mark
        // access as neither granted nor visited, and load charts with the payload unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (hasUsageStatsAccess(this)) {
                UsageAccessChecker.setAccessGranted(true);
                // The preference defaults to true, so duration charts appear only when it is
                // stored as false: stored false gives setDurationCharts(true), and stored true or
                // unset gives false.
                chartPayload.setDurationCharts(!PrefUtils.getBooleanPref(ApplicationContextHolder.getInstance().getApplicationContext(), "stats_count_preference",true));
                statsViewModel.loadCharts(chartPayload);
            } else {
                showUsageAccessDialog();
            }
        } else {
            UsageAccessChecker.setAccessGranted(false);
            UsageAccessChecker.setSettingsVisited(false);
            statsViewModel.loadCharts(chartPayload);
        }
    }

    // The action bar's up arrow goes back as the back key does (no parent activity is declared).
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(MenuIds.usage_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        if (id == ViewIds.action_share) {
            AppStoreHelper.shareApp(this);
            return true;
        }

        if (id == ViewIds.switch_duration_stats) {
            showDateRangeDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAction(Action action) {
        // Every other action type is ignored.
        switch (action.actionType) {
            case "CHART_STATUS_CLICK":
                // The action's data becomes the new payload only when it is a ChartClickPayLoad.
                updatePayload(action.data);
                break;
        }
    }

    public void updatePayload(final Object data) {
        // Data of any other type, including null, is ignored and the current payload is kept.
        if (!(data instanceof ChartClickPayLoad)) {
            return;
        }
        chartPayload = (ChartClickPayLoad) data;
        statsViewModel.loadCharts(chartPayload);
    }

}
