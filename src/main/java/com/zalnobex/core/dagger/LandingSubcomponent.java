/*
 * Dagger subcomponent that injects LandingActivity using LandingModule's bindings. Its factory
 * takes the activity instance, which lets LandingModule bind it as LandingView.
 */
package com.zalnobex.core.dagger;

import com.zalnobex.core.activities.landing.LandingActivity;
import com.zalnobex.core.activities.landing.LandingModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        LandingModule.class
})
public interface LandingSubcomponent extends AndroidInjector<LandingActivity> {

    @Subcomponent.Factory
    interface LandingSubcomponentFactory extends AndroidInjector.Factory<LandingActivity> {}
}
