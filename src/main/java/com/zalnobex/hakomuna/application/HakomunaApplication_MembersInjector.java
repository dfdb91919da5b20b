/*
 * Writes the two injected fields of HakomunaApplication. injectMembers takes a fresh value from
 * each provider and assigns preferences, then socketManager. Direct assignment works because
 * neither field is private and this class shares their package. The static inject methods let a
 * caller set one field from a value it already holds.
 */
package com.zalnobex.hakomuna.application;

import app.prefs.AppPreferences;

import com.zalnobex.hakomuna.notifications.SocketManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HakomunaApplication_MembersInjector implements MembersInjector<HakomunaApplication> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SocketManager> socketManagerProvider;

  public HakomunaApplication_MembersInjector(Provider<AppPreferences> preferencesProvider, Provider<SocketManager> socketManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.socketManagerProvider = socketManagerProvider;
  }

  public static MembersInjector<HakomunaApplication> create(Provider<AppPreferences> preferencesProvider, Provider<SocketManager> socketManagerProvider) {
    return new HakomunaApplication_MembersInjector(preferencesProvider, socketManagerProvider);
  }

  @Override
  public void injectMembers(HakomunaApplication instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectSocketManager(instance, socketManagerProvider.get());
  }


  /**
   * Sets the preferences field.
   */
  public static void injectPreferences(HakomunaApplication instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Same pattern as injectPreferences for socketManager; any earlier value is overwritten.
   */
  public static void injectSocketManager(HakomunaApplication instance, SocketManager socketManager) {
    instance.socketManager = socketManager;
  }
}
