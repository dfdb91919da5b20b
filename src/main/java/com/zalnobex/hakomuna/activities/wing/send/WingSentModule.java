package com.zalnobex.hakomuna.activities.wing.send;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Binds the presenter interface to its implementation and the view interface to the activity, and
 * hands the presenter the wing id that the activity was started with.
 */
@Module
public abstract class WingSentModule {

    @Binds
    abstract WingSentPresenter bindPresenter(WingSentPresenterImpl presenter);

    @Binds
    abstract WingSentView bindView(WingSentActivity view);

    @Provides
    @Named("wingId")
    static String provideWingId(WingSentActivity activity) {
        return activity.getIntent().getStringExtra("wingId");
    }
}
