/*
 * Supplies ProfileCache objects to dependency injection: one shared factory is created lazily,
 * while each get() or create() call builds a fresh, empty cache.
 */
package app.profile.cache;

import dagger.internal.Factory;

public final class ProfileCacheFactory implements Factory<ProfileCache> {
  /**
   * The JVM initialises INSTANCE once, when getInstance first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ProfileCacheFactory INSTANCE = new ProfileCacheFactory();
  }

  public static ProfileCacheFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileCache create() {
    return new ProfileCache();
  }

  @Override
  public ProfileCache get() {
    return create();
  }
}
