package dagger.android;

import dagger.MembersInjector;

/**
 * This class writes field b directly, so it depends on b staying package-private within
 * dagger.android.
 */
public final class e_2 implements MembersInjector<d_2> {
  /**
   * Injects into the given instance's field.
   *
   * @param instance the instance of d_2
   * @param injector the injector for Objects
   */
  public static void a(d_2 instance,
                       DispatchingAndroidInjector<Object> injector) {
    instance.b = injector;
  }

}
