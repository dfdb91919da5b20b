package com.zalnobex.hakomuna.pojo.section;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A header card of the home feed: its background picture and the link it opens.
 */
public class HeaderItem {

    @Expose
    @SerializedName("background")
    private String background;

    @Expose
    @SerializedName("link")
    private String link;

    public String getBackground() {
        return background;
    }

    public String getLink() {
        return link;
    }
}
