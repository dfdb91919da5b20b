/*
 * Contract exposing a section's int type tag, which SectionItem implements.
 */
package com.zalnobex.hakomuna.pojo.section;

public interface SectionItemImpl {
    int getType();
}
