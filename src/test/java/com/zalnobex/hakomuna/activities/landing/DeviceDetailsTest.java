/*
 * Launches landing several times on one fresh device and watches the last_device_sync timestamp in
 * AppPreferences to tell when device details were uploaded. After sign-in, a launch stores the
 * sync time. A launch within the window must leave that time untouched. Once the stored time is
 * moved back past three days, a launch must upload again.
 */
package com.zalnobex.hakomuna.activities.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import app.prefs.AppPreferences;
import app.testing.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device details reach the server's profile update, at most every three days (DeviceDetailsCollector). */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppPreferences session = new AppPreferences(context);

    @After
    public void release() {
        Host.release();
    }

    private void land() {
        Host.start(LandingActivity.class, new Intent(context, LandingActivity.class));
    }

    @Test
    public void signedInLaunchUploadsDeviceDetailsEveryThreeDays() {
        Host.newDevice();
        land();
        assertTrue(Host.waitFor(() -> session.isProfileComplete(), 15000));

        // This second launch, made once the profile is complete, is where the upload is awaited.
        land();
        // the server answered device_details_updated
        assertTrue(Host.waitFor(() -> session.getLong("last_device_sync", 0) > 0, 15000));

        // within three days the details are not sent again
        long synced = session.getLong("last_device_sync", 0);
        land();
        // The condition never holds, so the full 2 s passes and gives any unwanted upload time to
        // arrive.
        Host.waitFor(() -> false, 2000);
        assertEquals(synced, session.getLong("last_device_sync", 0));

        // three days later they are
        session.setLong("last_device_sync", synced - 259200001L);
        land();
        // The stored value was moved below synced, so only a fresh save can bring it back to
        // synced or above.
        assertTrue(Host.waitFor(() -> session.getLong("last_device_sync", 0) >= synced, 15000));
    }
}
