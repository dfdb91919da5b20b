/*
 * Dagger factory that builds a LandingPresenter from providers for its seven constructor
 * arguments, then sets the view again through BasePresenter_MembersInjector.injectView. create
 * only stores the providers. Each get call fetches from every provider and returns a new
 * presenter, while newInstance builds one from values already in hand.
 */
package com.zalnobex.hakomuna.activities.landing;

import com.zalnobex.core.utility.AnalyticsTracker;

import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;
import app.prefs.AppPreferences;
import app.ui.base.BasePresenter_MembersInjector;
import app.user.UserRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPresenterFactory implements Factory<LandingPresenter> {
  private final Provider<LandingView> viewProvider;

  private final Provider<AppPreferences> interactorProvider;

  private final Provider<UserRepositoryImpl> repositoryProvider;

  private final Provider<MessageRepository> dataSourceProvider;

  private final Provider<LocalDataStore> preferencesProvider;

  private final Provider<AnalyticsTracker> helperProvider;

  private final Provider<String> uidProvider;

  /**
   * Supplies the view handed to injectView after construction, separately from viewProvider, which
   * feeds the constructor.
   */
  private final Provider<LandingView> loadingViewProvider;

  public LandingPresenterFactory(
      Provider<LandingView> viewProvider,
      Provider<AppPreferences> interactorProvider,
      Provider<UserRepositoryImpl> repositoryProvider,
      Provider<MessageRepository> dataSourceProvider,
      Provider<LocalDataStore> preferencesProvider,
      Provider<AnalyticsTracker> helperProvider,
      Provider<String> uidProvider,
      Provider<LandingView> loadingViewProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.helperProvider = helperProvider;
    this.uidProvider = uidProvider;
    this.loadingViewProvider = loadingViewProvider;
  }

  public static LandingPresenterFactory create(
      Provider<LandingView> viewProvider,
      Provider<AppPreferences> interactorProvider,
      Provider<UserRepositoryImpl> repositoryProvider,
      Provider<MessageRepository> dataSourceProvider,
      Provider<LocalDataStore> preferencesProvider,
      Provider<AnalyticsTracker> helperProvider,
      Provider<String> uidProvider,
      Provider<LandingView> loadingViewProvider) {
    return new LandingPresenterFactory(
        viewProvider,
        interactorProvider,
        repositoryProvider,
        dataSourceProvider,
        preferencesProvider,
        helperProvider,
        uidProvider,
        loadingViewProvider);
  }

  public static LandingPresenter newInstance(
      LandingView view,
      AppPreferences session,
      UserRepositoryImpl repository,
      MessageRepository messageRepository,
      LocalDataStore localDataStore,
      AnalyticsTracker analyticsTracker,
      String uid) {
    return new LandingPresenter(
        view, session, repository, messageRepository, localDataStore, analyticsTracker, uid);
  }

  @Override
  public LandingPresenter get() {
    // Every argument is fetched again from its provider on each call; no instance is kept here.
    LandingPresenter instance =
        newInstance(
            viewProvider.get(),
            interactorProvider.get(),
            repositoryProvider.get(),
            dataSourceProvider.get(),
            preferencesProvider.get(),
            helperProvider.get(),
            uidProvider.get());
    // Runs after the constructor, so the member-injected view is the one set last.
    BasePresenter_MembersInjector.injectView(instance, loadingViewProvider.get());
    return instance;
  }
}
