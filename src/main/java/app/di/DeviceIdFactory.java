/*
 * Supplies the device id String: get() reads a Context from its provider and calls
 * AppModule.provideDeviceId, which asks Utilities.getAndroidId. A null id is never passed on; the
 * static helper throws NullPointerException instead, so any injection of the String fails when
 * getAndroidId returns null.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceIdFactory implements Factory<String> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public DeviceIdFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override

    public String get() {
        return provideDeviceId(module, contextProvider.get());
    }

    public static DeviceIdFactory create(AppModule module, Provider<Context> contextProvider) {
        return new DeviceIdFactory(module, contextProvider);
    }

    public static String provideDeviceId(AppModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideDeviceId(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
