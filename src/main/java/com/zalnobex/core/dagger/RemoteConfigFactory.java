/*
 * Hands Dagger the FirebaseRemoteConfig that CoreProvidesModule.provideRemoteConfig returns,
 * calling the module again on each get() because this factory caches nothing.
 */
package com.zalnobex.core.dagger;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FirebaseRemoteConfig instance from provideRemoteConfig, which needs no other dependency.
 */
public final class RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final CoreProvidesModule module;

  public RemoteConfigFactory(CoreProvidesModule module) {
    this.module = module;
  }

  public static RemoteConfigFactory create(CoreProvidesModule module) {
    return new RemoteConfigFactory(module);
  }

  /**
   * Static entry point that get() also uses; checkNotNull throws NullPointerException with the
   * given message if the module returns null.
   */
  public static FirebaseRemoteConfig proxyProvideRemoteConfig(CoreProvidesModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseRemoteConfig get() {
    return proxyProvideRemoteConfig(module);
  }
}
