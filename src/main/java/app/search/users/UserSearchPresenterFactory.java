/*
 * Constructs UserSearchPresenter for injection. Each get() call reads the view, repository and
 * preferences from their providers and builds a new presenter. newInstance is the static path to
 * the same constructor.
 */
package app.search.users;

import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This factory never sets localDataStore. It stays null until UserSearchMembersInjector runs on
 * the presenter.
 */
public final class UserSearchPresenterFactory implements Factory<UserSearchPresenter> {
  private final Provider<UserSearchView> viewProvider;

  private final Provider<UserRepositoryImpl> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public UserSearchPresenterFactory(
      Provider<UserSearchView> viewProvider,
      Provider<UserRepositoryImpl> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserSearchPresenter get() {
    return newInstance(viewProvider.get(), repositoryProvider.get(), preferencesProvider.get());
  }

  public static UserSearchPresenter newInstance(
      UserSearchView view, UserRepositoryImpl repository, AppPreferences preferences) {
    return new UserSearchPresenter(view, repository, preferences);
  }
}
