/*
 * Dagger bindings for the landing screen: LandingPresenter resolves to LandingPresenterImpl, and
 * LandingView resolves to the LandingActivity being injected.
 */
package com.zalnobex.core.activities.landing;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LandingModule {

    @Binds
    abstract LandingPresenter bindPresenter(LandingPresenterImpl landingPresener);

    @Binds
    abstract LandingView bindView(LandingActivity view);

}
