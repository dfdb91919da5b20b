/*
 * Builds UserRemoteRepository objects for dependency injection from four providers, one per
 * constructor argument and in the constructor's order. get() asks each provider afresh on every
 * call, so whether repositories share their dependencies depends on how those providers are
 * scoped.
 */
package app.profile.remote;

import android.content.Context;

import com.zalnobex.core.dagger.CoreAPIs;

import dagger.internal.Factory;

import app.prefs.AppPreferences;

import javax.inject.Provider;

public final class UserRemoteRepositoryFactory implements Factory<UserRemoteRepository> {
  private final Provider<CoreAPIs> apiProvider;

  private final Provider<CoreAPIs> secondApiProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  public UserRemoteRepositoryFactory(Provider<CoreAPIs> apiProvider,
      Provider<CoreAPIs> secondApiProvider, Provider<AppPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.secondApiProvider = secondApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static UserRemoteRepositoryFactory create(Provider<CoreAPIs> apiProvider,
      Provider<CoreAPIs> secondApiProvider, Provider<AppPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    return new UserRemoteRepositoryFactory(apiProvider, secondApiProvider, preferencesProvider, contextProvider);
  }

  @Override
  public UserRemoteRepository get() {
    // Providers are read left to right, api first and context last, and a new repository is
    // returned on each call.
    return new UserRemoteRepository(apiProvider.get(), secondApiProvider.get(), preferencesProvider.get(), contextProvider.get());
  }

  /** Proxies {@link UserRemoteRepository#UserRemoteRepository} */
  public static UserRemoteRepository newInstance(CoreAPIs api, CoreAPIs secondApi,
      AppPreferences preferences, Context context) {
    // Builds directly from ready values and skips the providers.
    return new UserRemoteRepository(api, secondApi, preferences, context);
  }
}
