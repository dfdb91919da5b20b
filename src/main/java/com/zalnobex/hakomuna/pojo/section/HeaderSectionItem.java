/*
 * Section holding a list of HeaderItem entries in its own field.
 */
package com.zalnobex.hakomuna.pojo.section;

import com.zalnobex.hakomuna.pojo.types.SectionType;

import java.util.List;

public class HeaderSectionItem extends SectionItem {

    public final List<HeaderItem> items;

    public HeaderSectionItem(@SectionType int type, List<HeaderItem> items) {
        // Null goes to the List overload, so the base list and data stay null.
        super(type, null);
        this.items = items;
    }

    public List<HeaderItem> getItems() {
        return items;
    }
}
