/*
 * Dagger factory that builds a ListPresenter from four providers, then passes a fifth provider's
 * ListScreen to PresenterMembersInjector.injectView. Each get call asks every provider again and
 * constructs a new presenter. create only wraps the providers, and newInstance only runs the
 * constructor.
 */
package ui.friends.list;

import dagger.internal.Factory;

import app.messages.data.LocalDataStore;
import app.mvp.base.PresenterMembersInjector;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import javax.inject.Provider;

public final class ListPresenter_Factory implements Factory<ListPresenter> {
  private final Provider<ListScreen> viewProvider;

  private final Provider<UserRepositoryImpl> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<LocalDataStore> storeProvider;

  /**
   * A second ListScreen provider, used only for injectView and kept apart from the one the
   * constructor receives.
   */
  private final Provider<ListScreen> injectorProvider;

  public ListPresenter_Factory(
      Provider<ListScreen> viewProvider,
      Provider<UserRepositoryImpl> repositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<LocalDataStore> storeProvider,
      Provider<ListScreen> injectorProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.storeProvider = storeProvider;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public ListPresenter get() {
    ListPresenter instance =
        newInstance(viewProvider.get(), repositoryProvider.get(), preferencesProvider.get(), storeProvider.get());
    // Runs after construction, because it needs the finished instance to write into.
    PresenterMembersInjector.injectView(instance, injectorProvider.get());
    return instance;
  }

  public static ListPresenter_Factory create(
      Provider<ListScreen> viewProvider,
      Provider<UserRepositoryImpl> repositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<LocalDataStore> storeProvider,
      Provider<ListScreen> injectorProvider) {
    return new ListPresenter_Factory(
        viewProvider, repositoryProvider, preferencesProvider, storeProvider, injectorProvider);
  }

  /**
   * Skips injectView, so a presenter built here has only what the constructor sets.
   */
  public static ListPresenter newInstance(
      ListScreen view, UserRepositoryImpl repository, AppPreferences preferences, LocalDataStore store) {
    return new ListPresenter(view, repository, preferences, store);
  }
}
