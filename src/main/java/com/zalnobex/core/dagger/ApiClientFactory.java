/*
 * Builds a RetrofitManager for Dagger by passing a Context, AppPreferences and AuthInterceptor to
 * CoreProvidesModule.provideNetworkClient. The three providers are stored at construction. Each
 * get() call asks every provider for a value, in argument order, and hands those values to the
 * static proxy method. The factory keeps no built instance, so any reuse has to come from whatever
 * wraps it.
 */
package com.zalnobex.core.dagger;

import android.content.Context;

import app.auth.AuthInterceptor;
import app.network.RetrofitManager;
import app.prefs.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<RetrofitManager> {
  private final CoreProvidesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public ApiClientFactory(
      CoreProvidesModule module,
      Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  public static ApiClientFactory create(
      CoreProvidesModule module,
      Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new ApiClientFactory(module, contextProvider, appPreferencesProvider, authInterceptorProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies call the module method directly. A
   * null result throws NullPointerException with the given message instead of being returned.
   */
  public static RetrofitManager proxyProvideNetworkClient(
      CoreProvidesModule instance,
      Context context,
      AppPreferences appPreferences,
      AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideNetworkClient(context, appPreferences, authInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RetrofitManager get() {
    return proxyProvideNetworkClient(
        module, contextProvider.get(), appPreferencesProvider.get(), authInterceptorProvider.get());
  }
}
