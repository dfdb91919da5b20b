/*
 * Dagger factory for SectionAdapter: get reads AppPreferences from the provider on every call and
 * returns a new adapter each time, and newInstance builds one directly from preferences already in
 * hand.
 */
package app.ui.adapter2;

import app.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionAdapterFactory implements Factory<SectionAdapter> {
  private final Provider<AppPreferences> prefsProvider;

  public SectionAdapterFactory(Provider<AppPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SectionAdapter get() {
    return newInstance(prefsProvider.get());
  }

  public static SectionAdapterFactory create(Provider<AppPreferences> prefsProvider) {
    return new SectionAdapterFactory(prefsProvider);
  }

  public static SectionAdapter newInstance(AppPreferences prefs) {
    return new SectionAdapter(prefs);
  }
}
