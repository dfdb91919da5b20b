package com.zalnobex.hakomuna.activities.wing.send;

import dagger.MembersInjector;

import app.messages.data.LocalDataStore;

/**
 * Writes the LocalDataStore field of WingSentActivity through injectRepository.
 */
public final class WingSentActivityMembersInjector implements MembersInjector<WingSentActivity> {
  @Override
  public void injectMembers(WingSentActivity instance) {
    injectRepository(instance, instance.wingRepository);
  }

  public static void injectRepository(WingSentActivity instance,
      LocalDataStore repository) {
    instance.wingRepository = repository;
  }
}
