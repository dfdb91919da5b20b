package app.di;

import android.content.Context;

import com.zalnobex.hakomuna.models.networking.RetrofitManager;

import app.auth.AuthInterceptor;
import app.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() yields a new RetrofitManager, since AppModule.provideNetworkClient calls its
 * constructor each time.
 */
public final class NetworkClientFactory implements Factory<RetrofitManager> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<AppPreferences> configProvider;

    /**
     * Holds the AuthInterceptor provider; its value is passed as the third client argument.
     */
    private final Provider<AuthInterceptor> preferencesProvider;

    public NetworkClientFactory(
            AppModule module,
            Provider<Context> contextProvider,
            Provider<AppPreferences> configProvider,
            Provider<AuthInterceptor> preferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override

    public RetrofitManager get() {
        // Providers resolve left to right (context, config, interceptor), and a failure in any
        // aborts construction.
        return provideNetworkClient(
                module, contextProvider.get(), configProvider.get(), preferencesProvider.get());
    }

    public static NetworkClientFactory create(
            AppModule module,
            Provider<Context> contextProvider,
            Provider<AppPreferences> configProvider,
            Provider<AuthInterceptor> preferencesProvider) {
        return new NetworkClientFactory(module, contextProvider, configProvider, preferencesProvider);
    }

    public static RetrofitManager provideNetworkClient(
            AppModule instance,
            Context context,
            AppPreferences config,
            AuthInterceptor authInterceptor) {
        return Preconditions.checkNotNull(instance.provideNetworkClient(context, config, authInterceptor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
