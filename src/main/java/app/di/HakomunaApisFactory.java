/*
 * Yields the online API interface: get() fetches the RetrofitManager from its provider and calls
 * AppModule.provideApis on it, and the static helper throws NullPointerException if the result is
 * null. The manager provider is asked on each get(), so this factory holds no API instance of its
 * own.
 */
package app.di;

import com.zalnobex.hakomuna.models.networking.HakomunaAPIs;
import com.zalnobex.hakomuna.models.networking.RetrofitManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Uses provideApis, the getApi() path; provideOfflineApis and getOfflineApi are not reached from
 * here.
 */
public final class HakomunaApisFactory implements Factory<HakomunaAPIs> {
    private final AppModule module;

    private final Provider<RetrofitManager> networkClientProvider;

    public HakomunaApisFactory(
            AppModule module, Provider<RetrofitManager> networkClientProvider) {
        this.module = module;
        this.networkClientProvider = networkClientProvider;
    }

    @Override

    public HakomunaAPIs get() {
        return provideApis(module, networkClientProvider.get());
    }

    public static HakomunaApisFactory create(
            AppModule module, Provider<RetrofitManager> networkClientProvider) {
        return new HakomunaApisFactory(module, networkClientProvider);
    }

    /**
     * Callable without building a factory when a RetrofitManager is already at hand.
     */
    public static HakomunaAPIs provideApis(AppModule instance, RetrofitManager networkClient) {
        return Preconditions.checkNotNull(instance.provideApis(networkClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
