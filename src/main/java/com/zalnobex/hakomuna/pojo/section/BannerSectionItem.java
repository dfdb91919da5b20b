/*
 * Section carrying a list of BannerAdModel entries in its own field rather than in the base
 * class's list or data.
 */
package com.zalnobex.hakomuna.pojo.section;

import com.zalnobex.hakomuna.pojo.types.SectionType;

import java.util.List;

import messenger.messenger.messanger.messenger.model.BannerAdModel;

public class BannerSectionItem extends SectionItem {

    public final List<BannerAdModel> items;

    public BannerSectionItem(@SectionType int type, List<BannerAdModel> items) {
        // With a null argument Java picks the more specific List constructor, so the base list and
        // data both stay null.
        super(type, null);
        this.items = items;
    }

    public List<BannerAdModel> getItems() {
        return items;
    }
}
