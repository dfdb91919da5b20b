package messenger.messenger.messanger.messenger.model;

import com.google.gson.annotations.SerializedName;

/**
 * A promotional banner: its picture and the page it opens.
 */
public class BannerAdModel {

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("landing_url")
    private String landingUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLandingUrl() {
        return landingUrl;
    }
}
