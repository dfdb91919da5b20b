/*
 * Fills the presenter's field after UserSearchPresenterFactory has built it. onItemSelected uses
 * localDataStore, so it needs this injection first.
 */
package app.search.users;

import app.messages.data.LocalDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter's package-private localDataStore field after construction.
 */
public final class UserSearchMembersInjector implements MembersInjector<UserSearchPresenter> {
  private final Provider<LocalDataStore> localDataStoreProvider;

  public UserSearchMembersInjector(
      Provider<LocalDataStore> localDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public void injectMembers(UserSearchPresenter instance) {
    instance.localDataStore = localDataStoreProvider.get();
  }

  public static void injectLocalDataStore(UserSearchPresenter instance, LocalDataStore localDataStore) {
    instance.localDataStore = localDataStore;
  }

}
