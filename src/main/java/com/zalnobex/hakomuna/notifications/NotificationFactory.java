/*
 * Supplies SocketManager objects to Dagger's object graph. create stores five providers in a new
 * factory, and each later get call pulls one value from every provider and passes them to
 * newInstance, which calls the SocketManager constructor in a fixed argument order. Nothing is
 * resolved when the factory is built, so provider lookups happen once per get.
 */
package com.zalnobex.hakomuna.notifications;

import app.auth.AuthInterceptor;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;
import com.zalnobex.hakomuna.models.networking.RetrofitManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SocketManager; each provider feeds the constructor argument of the same name.
 */
public final class NotificationFactory implements Factory<SocketManager> {
    /**
     * Providers are held, not resolved, so each dependency is fetched only when get runs; whether
     * repeated gets share instances depends on how each provider is scoped.
     */
    private final Provider<RetrofitManager> apiClientProvider;
    private final Provider<NotificationDispatcher> dispatcherProvider;
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<UserRepositoryImpl> authServiceProvider;
    private final Provider<AuthInterceptor> authInterceptorProvider;

    public NotificationFactory(Provider<RetrofitManager> apiClientProvider,
                               Provider<NotificationDispatcher> dispatcherProvider,
                               Provider<AppPreferences> preferencesProvider,
                               Provider<UserRepositoryImpl> authServiceProvider,
                               Provider<AuthInterceptor> authInterceptorProvider) {
        this.apiClientProvider = apiClientProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.preferencesProvider = preferencesProvider;
        this.authServiceProvider = authServiceProvider;
        this.authInterceptorProvider = authInterceptorProvider;
    }

    @Override
    public SocketManager get() {
        // A new SocketManager is built on every call; provider results are passed by position, so
        // their order must match newInstance's parameter list.
        return newInstance(apiClientProvider.get(), dispatcherProvider.get(), preferencesProvider.get(),
                authServiceProvider.get(), authInterceptorProvider.get());
    }

    public static NotificationFactory create(Provider<RetrofitManager> apiClientProvider,
                                             Provider<NotificationDispatcher> dispatcherProvider,
                                             Provider<AppPreferences> preferencesProvider,
                                             Provider<UserRepositoryImpl> authServiceProvider,
                                             Provider<AuthInterceptor> authInterceptorProvider) {
        return new NotificationFactory(apiClientProvider, dispatcherProvider, preferencesProvider,
                authServiceProvider, authInterceptorProvider);
    }

    /**
     * Builds a SocketManager from ready-made values with no provider lookups; arguments go to the
     * SocketManager constructor in the order declared here.
     */
    public static SocketManager newInstance(RetrofitManager apiClient,
                                            NotificationDispatcher dispatcher, AppPreferences preferences,
                                            UserRepositoryImpl authService, AuthInterceptor authInterceptor) {
        return new SocketManager(apiClient, dispatcher, preferences, authService,
                authInterceptor);
    }
}
