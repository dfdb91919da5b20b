package dagger.android;

import dagger.BindsInstance;

/**
 * Injects members into instances of {@code T}.
 */
public interface c_2<T> {
  /**
   * Injects members into an instance of {@code T}.
   *
   * @param instance must be the same type as {@code T} or a subtype.
   */
  void a(T instance);

  /**
   * A factory that creates a {@link c_2} based on an instance of {@code T}.
   */
  interface a<T> {

    /**
     * Creates a {@link c_2} based on an instance of {@code T}.
     *
     * @param instance must be the same type as {@code T} or a subtype.
     */
    c_2<T> a(@BindsInstance T instance);
  }
}
