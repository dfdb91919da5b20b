/*
 * Child graph for SettingsActivity adding SettingsModule to the parent bindings; its Factory is
 * keyed by SettingsActivity in AppDaggerModule.
 */
package app.di;

import com.zalnobex.hakomuna.activities.settings.SettingsActivity;
import com.zalnobex.hakomuna.activities.settings.SettingsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        SettingsModule.class
})
public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {
    }
}
