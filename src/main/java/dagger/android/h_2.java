package dagger.android;

/**
 * Provides a {@link c_2} for Objects.
 */
public interface h_2 {
  /**
   * The static helpers in class a call the returned injector right away, so a null result cannot
   * be used there.
   */
  c_2<Object> d();
}
