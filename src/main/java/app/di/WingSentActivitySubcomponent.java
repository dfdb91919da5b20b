/*
 * Child graph for WingSentActivity adding WingSentModule to the parent bindings; its Factory is
 * keyed by WingSentActivity in AppDaggerModule.
 */
package app.di;

import com.zalnobex.hakomuna.activities.wing.send.WingSentActivity;
import com.zalnobex.hakomuna.activities.wing.send.WingSentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = WingSentModule.class)
public interface WingSentActivitySubcomponent extends AndroidInjector<WingSentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WingSentActivity> {
    }
}
