/*
 * Has Dagger generate the injector for MessageReceiver that its super.onReceive call relies on.
 */
package com.zalnobex.hakomuna.calldorado;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MessageReceiverModule {

    @ContributesAndroidInjector
    abstract MessageReceiver providesMessageReceiver();
}
