package com.zalnobex.core.dagger;

import dagger.Module;

/**
 * Empty module that contributes no bindings.
 */
@Module
public abstract class CoreModule {

}
