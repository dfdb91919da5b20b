/*
 * Dagger factory that constructs a RequestPresenter from four providers, then hands a fifth
 * provider's RequestScreen to PresenterMembersInjector.injectView. Every get call queries all
 * providers again and returns a new presenter. create only stores the providers, and newInstance
 * only calls the constructor.
 */
package ui.friends.requests;

import dagger.internal.Factory;

import app.messages.data.LocalDataStore;
import app.mvp.base.PresenterMembersInjector;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import javax.inject.Provider;

public final class RequestPresenter_Factory implements Factory<RequestPresenter> {
  private final Provider<RequestScreen> viewProvider;

  private final Provider<UserRepositoryImpl> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<LocalDataStore> storeProvider;

  /**
   * Its RequestScreen goes only to injectView and never to the constructor, which takes
   * viewProvider's screen instead.
   */
  private final Provider<RequestScreen> injectorProvider;

  public RequestPresenter_Factory(
      Provider<RequestScreen> viewProvider,
      Provider<UserRepositoryImpl> repositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<LocalDataStore> storeProvider,
      Provider<RequestScreen> injectorProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.storeProvider = storeProvider;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public RequestPresenter get() {
    RequestPresenter instance =
        newInstance(viewProvider.get(), repositoryProvider.get(), preferencesProvider.get(), storeProvider.get());
    // Must follow construction, since it writes into the finished instance.
    PresenterMembersInjector.injectView(instance, injectorProvider.get());
    return instance;
  }

  public static RequestPresenter_Factory create(
      Provider<RequestScreen> viewProvider,
      Provider<UserRepositoryImpl> repositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<LocalDataStore> storeProvider,
      Provider<RequestScreen> injectorProvider) {
    return new RequestPresenter_Factory(
        viewProvider, repositoryProvider, preferencesProvider, storeProvider, injectorProvider);
  }

  /**
   * Plain construction: injectView is not run for a presenter made here.
   */
  public static RequestPresenter newInstance(
      RequestScreen view, UserRepositoryImpl repository, AppPreferences preferences, LocalDataStore store) {
    return new RequestPresenter(view, repository, preferences, store);
  }
}
