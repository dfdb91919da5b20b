/*
 * Fills the activity's injected local store field; the static injectRepository writes whichever
 * store it is given into that field.
 */
package com.zalnobex.hakomuna.activities.wing.received;

import dagger.MembersInjector;

import app.messages.data.LocalDataStore;

public final class WingReceivedActivityMembersInjector implements MembersInjector<WingReceivedActivity> {
  @Override
  public void injectMembers(WingReceivedActivity instance) {
    injectRepository(instance, instance.wingRepository);
  }

  public static void injectRepository(WingReceivedActivity instance,
      LocalDataStore repository) {
    instance.wingRepository = repository;
  }
}
