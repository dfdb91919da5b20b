package com.zalnobex.core.dagger;

import app.network.RetrofitManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the same CoreAPIs type as CoreAPIsFactory, but through provideCacheCoreApi rather than
 * provideCoreApi.
 */
public final class CacheCoreAPIsFactory implements Factory<CoreAPIs> {
  private final CoreProvidesModule module;

  private final Provider<RetrofitManager> apiClientProvider;

  public CacheCoreAPIsFactory(
      CoreProvidesModule module, Provider<RetrofitManager> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  public static CacheCoreAPIsFactory create(
      CoreProvidesModule module, Provider<RetrofitManager> apiClientProvider) {
    return new CacheCoreAPIsFactory(module, apiClientProvider);
  }

  /**
   * A null result from provideCacheCoreApi becomes a NullPointerException here instead of being
   * returned.
   */
  public static CoreAPIs proxyProvideCacheCoreApi(CoreProvidesModule instance, RetrofitManager apiClient) {
    return Preconditions.checkNotNull(
        instance.provideCacheCoreApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A fresh RetrofitManager lookup and module call happen on each get().
   */
  @Override
  public CoreAPIs get() {
    return proxyProvideCacheCoreApi(module, apiClientProvider.get());
  }
}
