/*
 * Dagger module for the settings screen that declares no bindings.
 */
package com.zalnobex.hakomuna.activities.settings;

import dagger.Module;

@Module
public abstract class SettingsModule {
}
