package dagger.android;

import java.util.Map;

import javax.inject.Provider;

public final class g_2<T> implements dagger.a.d_2<DispatchingAndroidInjector<T>> {
  /**
   * Each call builds a new DispatchingAndroidInjector from both maps, and nothing is cached.
   */
  public static <T> DispatchingAndroidInjector<T> a(Map<Class<?>, Provider<c_2.a<?>>> injectorFactories, Map<String, Provider<c_2.a<?>>> injectorFactoriesWithStringKeys) {
    return new DispatchingAndroidInjector<>(injectorFactories, injectorFactoriesWithStringKeys);
  }
}
