/*
 * Child graph for LandingActivity, the only subcomponent here with two screen modules,
 * LandingActivityModule and LandingModule, plus FeatureModule; AppDaggerModule maps its Factory
 * under LandingActivity.
 */
package app.di;

import com.zalnobex.hakomuna.activities.landing.LandingActivity;
import com.zalnobex.hakomuna.activities.landing.LandingActivityModule;
import com.zalnobex.hakomuna.activities.landing.LandingModule;

import app.di2.FeatureModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        LandingActivityModule.class,
        LandingModule.class,
        FeatureModule.class
})
public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandingActivity> {
    }
}
