/*
 * Walks UsageProfileActivity from having no readable usage statistics to listing them. The first
 * instance's dialog starts the usage-access settings for a result. Fake daily and best-interval
 * stats are then added to the shadow UsageStatsManager, and an OK result makes the screen finish
 * and start a fresh copy. That copy's list and date-range dialog are checked, with the chosen
 * filter stored under "stats_filter_preference".
 */
package messenger.messenger.messanger.messenger.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUsageStatsManager;

import app.common.utils.PrefUtils;
import app.res.ViewIds;
import app.testing.Host;

@RunWith(RobolectricTestRunner.class)
public class UsageProfileActivityTest {

    @After
    public void release() {
        Host.release();
    }

    @Test
    public void asksForUsageAccessThenListsTheChosenRangesStatistics() {
        Application app = RuntimeEnvironment.getApplication();
        UsageProfileActivity first = Host.start(UsageProfileActivity.class, new Intent(app, UsageProfileActivity.class));

        // No usage statistics are readable: the dialog leads to the system's usage-access settings.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.okTV).performClick();
        // The OK tap must have started the usage-access settings for a result, and that intent is
        // replayed below.
        ShadowActivity.IntentForResult settings = Shadows.shadowOf(first).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.intent.getAction());

        // Access granted, and the user keeps duration statistics: back from the settings the screen reopens.
        long now = System.currentTimeMillis();
        // One entry for the app's own package: first seen a minute ago, last a second ago, 30 s in
        // the foreground.
        UsageStats stats = ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(app.getPackageName())
                .setFirstTimeStamp(now - 60_000).setLastTimeStamp(now - 1_000).setTotalTimeInForeground(30_000).build();
        ShadowUsageStatsManager usage = Shadows.shadowOf(app.getSystemService(UsageStatsManager.class));
        // The same entry is added under INTERVAL_DAILY and INTERVAL_BEST, so a query for either
        // interval finds it.
        usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, stats);
        usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, stats);
        // "stats_count_preference" is set false before the result, the duration mode named in the
        // comment above.
        PrefUtils.putBooleanPref(app, "stats_count_preference", false);
        // Replaying RESULT_OK for the settings intent finishes this instance; the activity it
        // starts is the one checked from here on.
        Shadows.shadowOf(first).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertTrue(first.isFinishing());
        UsageProfileActivity screen = Host.start(UsageProfileActivity.class, Shadows.shadowOf(first).getNextStartedActivity());
        RecyclerView list = screen.findViewById(ViewIds.list_usage_profile);
        // The adapter must reach one item, the single app entry.
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 1, 5000));

        // The date range picks weekly statistics.
        Shadows.shadowOf(screen).clickMenuItem(ViewIds.switch_duration_stats);
        // The pause lets the dialog fragment attach before it is looked up by tag.
        Host.waitFor(() -> false, 300);
        DialogFragment range = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DateRangeDialogFragment");
        // rl_days and then tv_submit store "WEEKLY" as the filter, and the list keeps its one
        // item.
        range.getView().findViewById(ViewIds.rl_days).performClick();
        range.getView().findViewById(ViewIds.tv_submit).performClick();
        assertEquals("WEEKLY", PrefUtils.getStringPref(app, "stats_filter_preference"));
        assertEquals(1, list.getAdapter().getItemCount());

        // The action bar's up arrow goes back.
        Shadows.shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
