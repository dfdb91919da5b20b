/*
 * Dagger member injector for the settings screen. injectMembers takes one instance from each
 * provider per call and assigns the package-visible session and data store fields. Each static
 * setter can also be called alone to set just its own field.
 */
package com.zalnobex.hakomuna.activities.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.prefs.AppPreferences;
import app.messages.data.LocalDataStore;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<AppPreferences> sessionProvider;

  private final Provider<LocalDataStore> dataCleanerProvider;

  public SettingsActivity_MembersInjector(Provider<AppPreferences> sessionProvider,
      Provider<LocalDataStore> dataCleanerProvider) {
    this.sessionProvider = sessionProvider;
    this.dataCleanerProvider = dataCleanerProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectSession(instance, sessionProvider.get());
    injectDataCleaner(instance, dataCleanerProvider.get());
  }

  public static void injectSession(SettingsActivity instance, AppPreferences session) {
    instance.session = session;
  }

  public static void injectDataCleaner(SettingsActivity instance, LocalDataStore dataCleaner) {
    instance.dataCleaner = dataCleaner;
  }
}
