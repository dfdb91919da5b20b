/*
 * Dagger bindings that serve the presenter interface with its implementation and the view
 * interface with the received-wing activity.
 */
package com.zalnobex.hakomuna.activities.wing.received;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WingReceivedModule {

    @Binds
    abstract WingReceivedPresenter bindPresenter(WingReceivedPresenterImpl presenter);

    @Binds
    abstract WingReceivedView bindView(WingReceivedActivity view);
}
