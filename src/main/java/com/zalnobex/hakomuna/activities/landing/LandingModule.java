/*
 * Puts LandingSubcomponent's factory into the injector map under the BackStackFragment key, so
 * BackStackFragment instances are injected through that subcomponent.
 */
package com.zalnobex.hakomuna.activities.landing;

import app.mvp.backstack.BackStackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the landing screen's back-stack fragment to its subcomponent.
 */
@Module(subcomponents = {
        LandingSubcomponent.class
})
public abstract class LandingModule {

    @Binds
    @IntoMap
    @ClassKey(BackStackFragment.class)
    abstract AndroidInjector.Factory<?> bindBackStackFragment(LandingSubcomponent.Factory factory);
}
