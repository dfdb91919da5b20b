/*
 * Supplies CoreAPIs for Dagger. Each get() call fetches a RetrofitManager from the stored provider
 * and passes it to CoreProvidesModule.provideCoreApi. Nothing is cached here, and
 * Preconditions.checkNotNull turns a null from the module method into a NullPointerException.
 */
package com.zalnobex.core.dagger;

import app.network.RetrofitManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreAPIsFactory implements Factory<CoreAPIs> {
  private final CoreProvidesModule module;

  private final Provider<RetrofitManager> apiClientProvider;

  public CoreAPIsFactory(
      CoreProvidesModule module, Provider<RetrofitManager> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  public static CoreAPIsFactory create(
      CoreProvidesModule module, Provider<RetrofitManager> apiClientProvider) {
    return new CoreAPIsFactory(module, apiClientProvider);
  }

  public static CoreAPIs proxyProvideCoreApi(CoreProvidesModule instance, RetrofitManager apiClient) {
    return Preconditions.checkNotNull(
        instance.provideCoreApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CoreAPIs get() {
    return proxyProvideCoreApi(module, apiClientProvider.get());
  }
}
