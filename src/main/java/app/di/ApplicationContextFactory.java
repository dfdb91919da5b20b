/*
 * Yields the application Context: get() pulls the application from its provider and passes it to
 * AppModule.provideContext through the static helper, which turns a null result into a
 * NullPointerException. Nothing is cached here, so each get() calls the module again.
 */
package app.di;

import android.content.Context;

import com.zalnobex.hakomuna.application.HakomunaApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationContextFactory implements Factory<Context> {
    private final AppModule module;

    private final Provider<HakomunaApplication> applicationProvider;

    public ApplicationContextFactory(
            AppModule module, Provider<HakomunaApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override

    public Context get() {
        return provideContext(module, applicationProvider.get());
    }

    public static ApplicationContextFactory create(
            AppModule module, Provider<HakomunaApplication> applicationProvider) {
        return new ApplicationContextFactory(module, applicationProvider);
    }

    /**
     * Usable without a factory instance; the provider lookup happens only in get().
     */
    public static Context provideContext(AppModule instance, HakomunaApplication application) {
        return Preconditions.checkNotNull(instance.provideContext(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
