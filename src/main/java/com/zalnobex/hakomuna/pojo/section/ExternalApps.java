/*
 * Section holding a list of AppLaunchCountModel entries in its own field, separate from the base
 * class's list and data.
 */
package com.zalnobex.hakomuna.pojo.section;

import com.zalnobex.hakomuna.pojo.types.SectionType;

import java.util.List;

import messenger.messenger.messanger.messenger.model.AppLaunchCountModel;

public class ExternalApps extends SectionItem {

    public final List<AppLaunchCountModel> apps;

    public ExternalApps(@SectionType int type, List<AppLaunchCountModel> apps) {
        // A null argument resolves to the List overload, leaving getModels() and getData()
        // returning null; the apps are reachable only here.
        super(type, null);
        this.apps = apps;
    }

    public List<AppLaunchCountModel> getApps() {
        return apps;
    }
}
