package com.zalnobex.hakomuna.notifications;

import app.auth.AuthInterceptor;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;
import com.zalnobex.hakomuna.models.networking.RetrofitManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SocketManager. Each field holds a provider whose type, not its name, decides
 * which SocketManager constructor argument it feeds.
 */
public final class NotificationFactory implements Factory<SocketManager> {
    private final Provider<RetrofitManager> apiServiceProvider;
    private final Provider<NotificationDispatcher> preferencesProvider;
    private final Provider<AppPreferences> cacheProvider;
    private final Provider<UserRepositoryImpl> analyticsProvider;
    private final Provider<AuthInterceptor> resourceProvider;

    public NotificationFactory(Provider<RetrofitManager> apiServiceProvider,
                               Provider<NotificationDispatcher> preferencesProvider,
                               Provider<AppPreferences> cacheProvider,
                               Provider<UserRepositoryImpl> analyticsProvider,
                               Provider<AuthInterceptor> resourceProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.preferencesProvider = preferencesProvider;
        this.cacheProvider = cacheProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Calls every provider once per call and builds a new SocketManager each time; nothing is
     * cached here.
     */
    @Override
    public SocketManager get() {
        // Argument order must match newInstance and the SocketManager constructor, which are
        // positional.
        return newInstance(apiServiceProvider.get(), preferencesProvider.get(), cacheProvider.get(),
                analyticsProvider.get(), resourceProvider.get());
    }

    public static NotificationFactory create(Provider<RetrofitManager> apiServiceProvider,
                                             Provider<NotificationDispatcher> preferencesProvider,
                                             Provider<AppPreferences> cacheProvider,
                                             Provider<UserRepositoryImpl> analyticsProvider,
                                             Provider<AuthInterceptor> resourceProvider) {
        return new NotificationFactory(apiServiceProvider, preferencesProvider, cacheProvider,
                analyticsProvider, resourceProvider);
    }

    /**
     * Static path for building a SocketManager from values already in hand, without providers.
     */
    public static SocketManager newInstance(RetrofitManager apiService,
                                            NotificationDispatcher preferences, AppPreferences cache,
                                            UserRepositoryImpl analytics, AuthInterceptor resource) {
        return new SocketManager(apiService, preferences, cache, analytics,
                resource);
    }
}
