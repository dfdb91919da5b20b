package dagger.android.i;

import dagger.Module;

/**
 * A module that includes {@link dagger.android.b}.
 */
@Module(includes = dagger.android.b.class)
public abstract class b {
  private b() {}
}
