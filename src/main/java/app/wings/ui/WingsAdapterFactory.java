package app.wings.ui;

import android.content.Context;

import app.prefs.AppPreferences;

import dagger.internal.Factory;

/**
 * Builds a new WingsAdapter on every get() call, reusing the same context and preferences.
 */
public final class WingsAdapterFactory implements Factory<WingsAdapter> {
  @Override
  public WingsAdapter get() {
    return newInstance(context, schedulerProvider);
  }

  private final Context context;

  private final AppPreferences schedulerProvider;

  public WingsAdapterFactory(Context context, AppPreferences schedulerProvider) {

    this.context = context;

    this.schedulerProvider = schedulerProvider;

  }

  /**
   * Public static route to the package-private constructor.
   */
  public static WingsAdapter newInstance(Context context,
                                         AppPreferences schedulerProvider) {
    return new WingsAdapter(context,
                            schedulerProvider);
  }
}
