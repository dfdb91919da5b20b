package dagger.android.i;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * This class writes q directly, relying on package-private access. It must stay in
 * dagger.android.i alongside c_2.
 */
public final class d_2 implements MembersInjector<c_2> {
  /**
   * Injects into the given instance's field.
   *
   * @param instance the instance of c_2
   * @param injector the injector for Objects
   */
  public static void a(c_2 instance,
                       DispatchingAndroidInjector<Object> injector) {
    instance.q = injector;
  }

}
