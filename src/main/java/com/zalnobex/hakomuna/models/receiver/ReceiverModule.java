/*
 * Adds StickyNotifSubcomponent's factory to the multibound map of injector factories under the
 * StickyNotifReceiver class key, where dagger.android looks it up when that receiver requests
 * injection.
 */
package com.zalnobex.hakomuna.models.receiver;



import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the sticky-notification receiver to its subcomponent.
 */
@Module(subcomponents = {
        StickyNotifSubcomponent.class
})
public abstract class ReceiverModule {

    @Binds
    @IntoMap
    @ClassKey(StickyNotifReceiver.class)
    abstract AndroidInjector.Factory<?> bindStickyNotifReceiver(StickyNotifSubcomponent.StickyNotifSubcomponentFactory factory);
}
