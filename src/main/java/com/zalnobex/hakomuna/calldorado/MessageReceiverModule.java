package com.zalnobex.hakomuna.calldorado;

import dagger.Module;

/**
 * Module declaring MessageReceiver for injection.
 */
@Module
public abstract class MessageReceiverModule {

    abstract MessageReceiver providesMessageReceiver();
}
