package com.zalnobex.hakomuna.activities.wing.send;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the presenter interface to its implementation and the view interface to the activity.
 */
@Module
public abstract class WingSentModule {

    @Binds
    abstract WingSentPresenter bindPresenter(WingSentPresenterImpl presenter);

    @Binds
    abstract WingSentView bindView(WingSentActivity view);
}
