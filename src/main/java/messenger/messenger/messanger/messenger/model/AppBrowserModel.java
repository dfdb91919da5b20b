/*
 * Adds a deep link and a landing URL, read from their JSON keys, to an AppLaunchCountModel, and
 * carries both through a Parcel after the parent's fields.
 */
package messenger.messenger.messanger.messenger.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * A promoted app that opens in the app or the browser: its deep link and landing page.
 */
public class AppBrowserModel extends AppLaunchCountModel {

    @SerializedName("deeplink")
    public String deeplink;

    @SerializedName("landing_url")
    public String landingUrl;

    public AppBrowserModel() {
    }

    protected AppBrowserModel(Parcel in) {
        super(in);
        deeplink = in.readString();
        landingUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first and the two strings after, the order the Parcel constructor
        // reads them in; changing either side alone shifts every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(deeplink);
        dest.writeString(landingUrl);
    }

    public static final Creator<AppBrowserModel> CREATOR = new Creator<AppBrowserModel>() {
        @Override
        public AppBrowserModel createFromParcel(Parcel in) {
            return new AppBrowserModel(in);
        }

        @Override
        public AppBrowserModel[] newArray(int size) {
            return new AppBrowserModel[size];
        }
    };
}
