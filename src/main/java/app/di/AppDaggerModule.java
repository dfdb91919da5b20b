package app.di;

import com.zalnobex.core.dagger.CoreModule;

import dagger.Module;

/**
 * Exists only to pull CoreModule's bindings into AppComponent; it declares none of its own.
 */
@Module(includes = CoreModule.class)
public abstract class AppDaggerModule {
}
