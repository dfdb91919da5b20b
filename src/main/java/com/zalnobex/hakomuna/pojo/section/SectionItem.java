/*
 * Base section for a sectioned list: an int type tag fixed at construction plus either a list of
 * TypeAwareModel or an arbitrary data object, depending on which constructor runs.
 */
package com.zalnobex.hakomuna.pojo.section;

import app.common.models.TypeAwareModel;

import com.zalnobex.hakomuna.pojo.types.SectionType;

import java.util.List;

public class SectionItem implements SectionItemImpl {

    public Object data;
    public List<TypeAwareModel> list;
    /**
     * Only the type is final; list and data are public and can be replaced after construction.
     */
    private final int type;

    public SectionItem(@SectionType int type, List<TypeAwareModel> list) {
        this.type = type;
        this.list = list;
    }

    /**
     * Reached only when the argument's static type is not a List of TypeAwareModel; a literal null
     * picks the other constructor.
     */
    public SectionItem(@SectionType int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public List<TypeAwareModel> getModels() {
        return list;
    }

    @Override
    public int getType() {
        return type;
    }
}
