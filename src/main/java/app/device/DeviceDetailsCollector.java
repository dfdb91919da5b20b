/*
 * Gathers the device's brand, device and model strings and a list of installed non-system apps,
 * then sends them as a profile update through the user repository. If the reply reports the
 * details as changed, the preferences record a new sync time. The collector keeps no state, so
 * each call to uploadDeviceDetails does the whole gather and send again.
 */
package app.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import com.zalnobex.core.pojo.DeviceDetails;
import com.zalnobex.core.pojo.LocalApp;
import com.zalnobex.core.pojo.request.ProfileUpdateRequest;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailsCollector {

    public static DeviceDetailsCollector create(){
        return new DeviceDetailsCollector();
    }

    public void uploadDeviceDetails(Context context, AppPreferences preferences, UserRepositoryImpl repository, CompositeDisposable disposable){
        // Nothing is gathered or sent when the preferences say no sync is due. Preferences must be
        // non-null, since it is read before context is checked.
        if (!preferences.shouldSyncDevice() || context == null) return;

        DeviceDetails details = new DeviceDetails();
        details.setBrand(Build.BRAND);
        details.setDevice(Build.DEVICE);
        details.setModel(Build.MODEL);

        List<LocalApp> installedApps = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) return;
        List<ApplicationInfo> apps =  packageManager.getInstalledApplications(PackageManager.GET_META_DATA
                | PackageManager.GET_SHARED_LIBRARY_FILES | PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo info : apps) {
            // FLAG_SYSTEM is the lowest bit, so the mask gives 1 for system apps, which are
            // skipped, and 0 for every other app.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 1) continue;
            LocalApp localApp = new LocalApp();
            localApp.setName(info.loadLabel(context.getPackageManager()).toString());
            localApp.setPackageName(info.packageName);
            installedApps.add(localApp);
        }

        details.setAppList(installedApps);

        ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest();
        profileUpdateRequest.setDeviceDetails(details);

        // The subscription joins the caller's CompositeDisposable, so disposing that container
        // drops a pending reply and leaves the sync time unchanged.
        disposable.add(repository.updateProfile(profileUpdateRequest)
                .subscribe(profileUpdatedResponse -> {
                    if (profileUpdatedResponse.isDeviceDetailsChanged()){
                        preferences.updateDeviceSyncTime();
                    }
                }));
    }


}
