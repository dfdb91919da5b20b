/*
 * Dagger bindings that supply WingCreateActivity wherever a WingCreateView is needed, and
 * WingCreatePresenterImpl wherever a WingCreatePresenter is needed.
 */
package com.zalnobex.hakomuna.activities.wing.write;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WingCreateModule {
    @Binds
    abstract WingCreateView bindView(WingCreateActivity activity);

    @Binds
    abstract WingCreatePresenter bindPresenter(WingCreatePresenterImpl wingCreatePresenter);
}
