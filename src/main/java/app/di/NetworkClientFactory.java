/*
 * Builds the RetrofitManager: get() asks its three providers, for Context, AppPreferences and
 * AuthInterceptor, and passes the results to AppModule.provideNetworkClient, which constructs a
 * new manager. The static helper throws NullPointerException if the module returns null. Nothing
 * is cached here, so each get() yields a freshly built manager.
 */
package app.di;

import android.content.Context;

import com.zalnobex.hakomuna.models.networking.RetrofitManager;

import app.auth.AuthInterceptor;
import app.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkClientFactory implements Factory<RetrofitManager> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<AppPreferences> configProvider;

    private final Provider<AuthInterceptor> authInterceptorProvider;

    public NetworkClientFactory(
            AppModule module,
            Provider<Context> contextProvider,
            Provider<AppPreferences> configProvider,
            Provider<AuthInterceptor> authInterceptorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.authInterceptorProvider = authInterceptorProvider;
    }

    @Override

    public RetrofitManager get() {
        // Java evaluates the arguments left to right, so the context provider is asked first, then
        // preferences, then the interceptor.
        return provideNetworkClient(
                module, contextProvider.get(), configProvider.get(), authInterceptorProvider.get());
    }

    public static NetworkClientFactory create(
            AppModule module,
            Provider<Context> contextProvider,
            Provider<AppPreferences> configProvider,
            Provider<AuthInterceptor> authInterceptorProvider) {
        return new NetworkClientFactory(module, contextProvider, configProvider, authInterceptorProvider);
    }

    /**
     * Lets a caller that already holds all three dependencies build the manager without a factory
     * or providers.
     */
    public static RetrofitManager provideNetworkClient(
            AppModule instance,
            Context context,
            AppPreferences config,
            AuthInterceptor authInterceptor) {
        return Preconditions.checkNotNull(instance.provideNetworkClient(context, config, authInterceptor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
