/*
 * Fills StickyNotifReceiver's injected AppPreferences field. Each injectMembers call takes one
 * value from the provider and passes it to the static injectPreferences, which assigns the
 * package-private field directly.
 */
package com.zalnobex.hakomuna.models.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.prefs.AppPreferences;

public final class StickyNotifReceiver_MembersInjector implements MembersInjector<StickyNotifReceiver> {
  private final Provider<AppPreferences> preferencesProvider;

  public StickyNotifReceiver_MembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<StickyNotifReceiver> create(Provider<AppPreferences> preferencesProvider) {
    return new StickyNotifReceiver_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(StickyNotifReceiver instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

    public static void injectPreferences(StickyNotifReceiver instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }

}
