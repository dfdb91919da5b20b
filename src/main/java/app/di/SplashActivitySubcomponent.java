/*
 * Child graph for SplashActivity adding SplashModule to the parent bindings; its Factory is keyed
 * by SplashActivity in AppDaggerModule.
 */
package app.di;

import com.zalnobex.hakomuna.activities.splash.SplashActivity;
import com.zalnobex.hakomuna.activities.splash.SplashModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        SplashModule.class
})
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
}
