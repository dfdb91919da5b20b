package dagger.android.i;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * This class writes b_3 directly, relying on package-private access. It must stay in
 * dagger.android.i alongside e_2.
 */
public final class f_2 implements MembersInjector<e_2> {
  /**
   * Injects into the given instance's field.
   *
   * @param instance the instance of e_2
   * @param injector the injector for Objects
   */
  public static void a(e_2 instance,
                       DispatchingAndroidInjector<Object> injector) {
    instance.b_3 = injector;
  }

}
