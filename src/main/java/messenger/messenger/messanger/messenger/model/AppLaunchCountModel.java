/*
 * Holds one app's package name, label, launch count, icon URL and row type, filled by Gson from
 * snake_case keys or rebuilt from a Parcel. getType reports the server's view_type as its
 * TypeAwareModel type. The Parcel constructor and writeToParcel have to keep the same six-field
 * order, and subclasses append their own fields after these.
 */
package messenger.messenger.messanger.messenger.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.common.models.TypeAwareModel;

/**
 * An app on a home card or in the usage statistics: its package, name, icon and how often it was
 * launched.
 */
public class AppLaunchCountModel implements TypeAwareModel, Parcelable {

    @SerializedName("package_name")
    protected String packageName;

    @SerializedName("app_name")
    protected String appName;

    @SerializedName("launch_count")
    protected int launchCount;

    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("view_type")
    public int viewType;

    /**
     * Has no SerializedName, so Gson matches it by the field name itself; in a Parcel it travels
     * as a single byte.
     */
    public boolean durationCharts;

    /**
     * Usage figures of the app over the chosen period; not parcelled.
     */
    public UsageDataSet usageData;

    public AppLaunchCountModel() {
    }

    protected AppLaunchCountModel(Parcel in) {
        packageName = in.readString();
        appName = in.readString();
        launchCount = in.readInt();
        iconUrl = in.readString();
        viewType = in.readInt();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        durationCharts = in.readByte() != 0;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * The name shown for the app.
     */
    public String getLabel() {
        return appName;
    }

    public int getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(int launchCount) {
        this.launchCount = launchCount;
    }

    /**
     * Returns viewType as the server sent it, so the type an entry reports depends on its JSON and
     * is 0 when the key is absent.
     */
    @Override
    public int getType() {
        return viewType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeInt(launchCount);
        dest.writeString(iconUrl);
        dest.writeInt(viewType);
        dest.writeByte((byte) (durationCharts ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<AppLaunchCountModel> CREATOR = new Creator<AppLaunchCountModel>() {
        @Override
        public AppLaunchCountModel createFromParcel(Parcel in) {
            return new AppLaunchCountModel(in);
        }

        @Override
        public AppLaunchCountModel[] newArray(int size) {
            return new AppLaunchCountModel[size];
        }
    };
}
