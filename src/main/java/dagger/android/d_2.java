package dagger.android;

import android.app.Application;

import javax.inject.Inject;

/**
 * A base {@link Application} that injects itself upon {@link Application#onCreate}. Subclasses must
 * implement {@link #a()} such that it returns a suitable {@link c_2} for this.
 */
public abstract class d_2 extends Application implements h_2 {
  /**
   * Volatile lets the double-checked locking in b() publish the injected value across threads.
   */
  @Inject
  volatile DispatchingAndroidInjector<Object> b;

  /**
   * Injects this application at most once. The second null check inside the lock stops a thread
   * that waited on it from injecting again.
   */
  private void b() {
    if (b == null) {
      synchronized (this) {
        if (b == null) {
          ((c_2) a()).a(this);
          // The injector from a() is expected to set field b. If it did not, fail here rather than
          // hand out null later.
          if (b == null) {
            throw new IllegalStateException(
                    "The AndroidInjector returned from applicationInjector() did not inject the "
                            + "DaggerApplication");
          }
        }
      }
    }
  }

  @Override
  public c_2<Object> d() {
    // d() can be reached before onCreate(), so it triggers the same lazy injection.
    b();
    return b;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    b();
  }

  /**
   * The returned injector must accept this instance, because b() applies it through a raw cast.
   */
  protected abstract c_2<? extends d_2> a();
}
