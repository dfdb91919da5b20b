package app.di2;

import dagger.Module;

/**
 * Empty Dagger module, so including it adds no bindings.
 */
@Module
public abstract class FeatureModule {}
