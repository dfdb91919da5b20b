package app.search.users;

import app.messages.data.LocalDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter's package-private analyticsTracker field after construction.
 */
public final class UserSearchMembersInjector implements MembersInjector<UserSearchPresenter> {
  private final Provider<LocalDataStore> trackerProvider;

  public UserSearchMembersInjector(
      Provider<LocalDataStore> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(UserSearchPresenter instance) {
    instance.analyticsTracker = trackerProvider.get();
  }

  public static void injectAnalyticsTracker(UserSearchPresenter instance, LocalDataStore analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

}
