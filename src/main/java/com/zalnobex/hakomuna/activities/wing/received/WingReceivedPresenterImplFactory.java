/*
 * Dagger factory that builds the received-wing presenter. get pulls one instance from each
 * constructor provider and constructs the presenter through newInstance. It then sets the view
 * again through the base presenter's member injector from a second view provider, so the view is
 * supplied twice: once to the constructor and once by field injection. create only wraps the five
 * providers, and newInstance calls the constructor directly without providers.
 */
package com.zalnobex.hakomuna.activities.wing.received;

import dagger.internal.Factory;

import app.prefs.AppPreferences;
import app.ui.base.BasePresenter_MembersInjector;
import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;

import javax.inject.Provider;

public final class WingReceivedPresenterImplFactory implements Factory<WingReceivedPresenterImpl> {
  /**
   * Supplies the view passed to the constructor.
   */
  private final Provider<WingReceivedView> viewProvider;

  private final Provider<MessageRepository> remoteApiProvider;

  private final Provider<AppPreferences> userSessionProvider;

  private final Provider<LocalDataStore> repositoryProvider;

  /**
   * Supplies the view set by member injection after construction.
   */
  private final Provider<WingReceivedView> injectedViewProvider;

  public WingReceivedPresenterImplFactory(Provider<WingReceivedView> viewProvider,
      Provider<MessageRepository> remoteApiProvider,
      Provider<AppPreferences> userSessionProvider,
      Provider<LocalDataStore> repositoryProvider,
      Provider<WingReceivedView> injectedViewProvider) {
    this.viewProvider = viewProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.injectedViewProvider = injectedViewProvider;
  }

  @Override
  public WingReceivedPresenterImpl get() {
    // Each call asks every provider again, so with unscoped bindings each call gives a new
    // presenter and new dependencies.
    WingReceivedPresenterImpl instance = newInstance(viewProvider.get(), remoteApiProvider.get(), userSessionProvider.get(), repositoryProvider.get());
    BasePresenter_MembersInjector.injectView(instance, injectedViewProvider.get());
    return instance;
  }

  public static WingReceivedPresenterImplFactory create(Provider<WingReceivedView> viewProvider,
      Provider<MessageRepository> remoteApiProvider,
      Provider<AppPreferences> userSessionProvider,
      Provider<LocalDataStore> repositoryProvider,
      Provider<WingReceivedView> injectedViewProvider) {
    return new WingReceivedPresenterImplFactory(viewProvider, remoteApiProvider, userSessionProvider, repositoryProvider, injectedViewProvider);
  }

  public static WingReceivedPresenterImpl newInstance(WingReceivedView view,
      MessageRepository remoteApi, AppPreferences userSession, LocalDataStore wingRepository) {
    return new WingReceivedPresenterImpl(view, remoteApi, userSession, wingRepository);
  }
}
