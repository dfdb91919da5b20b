/*
 * Dagger member injector for the search screen. injectMembers takes an AppPreferences from its
 * provider on each call and writes it into the activity's package-visible session field.
 */
package com.zalnobex.hakomuna.activities.searchusers;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.prefs.AppPreferences;

public final class SearchUserActivity_MembersInjector implements MembersInjector<SearchUserActivity> {
  private final Provider<AppPreferences> sessionProvider;

  public SearchUserActivity_MembersInjector(Provider<AppPreferences> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(SearchUserActivity instance) {
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(SearchUserActivity instance, AppPreferences session) {
    instance.session = session;
  }
}
