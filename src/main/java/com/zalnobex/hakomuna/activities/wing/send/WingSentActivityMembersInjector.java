/*
 * Sets the sent-wing activity's local store field from a provider. injectMembers fetches one store
 * per call and passes it to the static injectRepository, which only assigns the field.
 */
package com.zalnobex.hakomuna.activities.wing.send;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.messages.data.LocalDataStore;

public final class WingSentActivityMembersInjector implements MembersInjector<WingSentActivity> {
  private final Provider<LocalDataStore> repositoryProvider;

  public WingSentActivityMembersInjector(Provider<LocalDataStore> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(WingSentActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(WingSentActivity instance,
      LocalDataStore repository) {
    instance.wingRepository = repository;
  }
}
