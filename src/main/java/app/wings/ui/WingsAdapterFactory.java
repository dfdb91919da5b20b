/*
 * Dagger factory that builds a WingsAdapter from a fixed context and preferences captured when the
 * factory is created.
 */
package app.wings.ui;

import android.content.Context;

import app.prefs.AppPreferences;

import dagger.internal.Factory;

public final class WingsAdapterFactory implements Factory<WingsAdapter> {
  @Override
  public WingsAdapter get() {
    // Each call builds a new adapter, so two injections get two instances.
    return newInstance(context, preferences);
  }

  private final Context context;

  private final AppPreferences preferences;

  public WingsAdapterFactory(Context context, AppPreferences preferences) {

    this.context = context;

    this.preferences = preferences;

  }

  public static WingsAdapter newInstance(Context context,
                                         AppPreferences preferences) {
    return new WingsAdapter(context,
                            preferences);
  }
}
