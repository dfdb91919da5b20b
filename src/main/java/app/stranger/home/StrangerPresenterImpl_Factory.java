/*
 * Dagger factory for StrangerPresenterImpl: get() builds the presenter from the view and
 * preferences providers, then injects a view again through PresenterMembersInjector from a third
 * provider. create() only stores the three providers, and newInstance calls the constructor
 * without that second injection.
 */
package app.stranger.home;

import app.mvp.base.PresenterMembersInjector;
import app.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrangerPresenterImpl_Factory implements Factory<StrangerPresenterImpl> {
  /**
   * Each provider is asked once per get() call.
   */
  private final Provider<StrangerView> viewProvider;

  private final Provider<AppPreferences> busProvider;

  private final Provider<StrangerView> injectViewProvider;

  public StrangerPresenterImpl_Factory(
      Provider<StrangerView> viewProvider,
      Provider<AppPreferences> busProvider,
      Provider<StrangerView> injectViewProvider) {
    this.viewProvider = viewProvider;
    this.busProvider = busProvider;
    this.injectViewProvider = injectViewProvider;
  }

  @Override
  public StrangerPresenterImpl get() {
    StrangerPresenterImpl instance =
        newInstance(viewProvider.get(), busProvider.get());
    PresenterMembersInjector.injectView(instance, injectViewProvider.get());
    return instance;
  }

  public static StrangerPresenterImpl_Factory create(
      Provider<StrangerView> viewProvider,
      Provider<AppPreferences> busProvider,
      Provider<StrangerView> injectViewProvider) {
    return new StrangerPresenterImpl_Factory(viewProvider, busProvider, injectViewProvider);
  }

  public static StrangerPresenterImpl newInstance(StrangerView view, AppPreferences bus) {
    return new StrangerPresenterImpl(view, bus);
  }
}
