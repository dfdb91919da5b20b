/*
 * Dagger bindings for the landing activity: LandingPresenter serves as LandingActions, the
 * activity serves as both LandingView and the pager's TabSource, and the activity's support
 * FragmentManager is provided for injection.
 */
package com.zalnobex.hakomuna.activities.landing;

import androidx.fragment.app.FragmentManager;

import dagger.Binds;
import dagger.Provides;

import app.ui.adapter2.TabsPagerAdapter;

@dagger.Module
abstract public class LandingActivityModule {
    @Binds
    abstract LandingActions bindPresenter(LandingPresenter presenter);

    @Binds
    abstract LandingView bindLandingView(LandingActivity activity);

    @Binds
    abstract TabsPagerAdapter.TabSource bindAdapterListener(LandingActivity activity);

    @Provides
    static FragmentManager provideFragmentManager(LandingActivity activity) {
        return activity.getSupportFragmentManager();
    }
}
