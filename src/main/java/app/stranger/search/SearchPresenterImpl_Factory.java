/*
 * Dagger factory for SearchPresenterImpl. get() calls the constructor with the view, preferences,
 * repository and cache providers. It then injects the view again through PresenterMembersInjector,
 * and the analytics tracker through the members injector. Each get() asks every provider once and
 * returns a new presenter, while create() only stores the six providers without calling them.
 */
package app.stranger.search;

import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;
import app.mvp.base.PresenterMembersInjector;
import app.prefs.AppPreferences;
import com.zalnobex.core.utility.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenterImpl_Factory implements Factory<SearchPresenterImpl> {
  private final Provider<SearchView2> viewProvider;

  private final Provider<AppPreferences> busProvider;

  private final Provider<MessageRepository> matchApiProvider;

  private final Provider<LocalDataStore> matchCacheProvider;

  /**
   * A second view source, used only for member injection after construction.
   */
  private final Provider<SearchView2> injectViewProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SearchPresenterImpl_Factory(
      Provider<SearchView2> viewProvider,
      Provider<AppPreferences> busProvider,
      Provider<MessageRepository> matchApiProvider,
      Provider<LocalDataStore> matchCacheProvider,
      Provider<SearchView2> injectViewProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.viewProvider = viewProvider;
    this.busProvider = busProvider;
    this.matchApiProvider = matchApiProvider;
    this.matchCacheProvider = matchCacheProvider;
    this.injectViewProvider = injectViewProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SearchPresenterImpl get() {
    SearchPresenterImpl instance =
        newInstance(
            viewProvider.get(), busProvider.get(), matchApiProvider.get(), matchCacheProvider.get());
    // Runs after the constructor, so anything the constructor did with its view argument happened
    // before this injection.
    PresenterMembersInjector.injectView(instance, injectViewProvider.get());
    // Fills analyticsTracker, which the constructor leaves unset.
    SearchPresenterImpl_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds no presenter until get() is called.
   */
  public static SearchPresenterImpl_Factory create(
      Provider<SearchView2> viewProvider,
      Provider<AppPreferences> busProvider,
      Provider<MessageRepository> matchApiProvider,
      Provider<LocalDataStore> matchCacheProvider,
      Provider<SearchView2> injectViewProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SearchPresenterImpl_Factory(
        viewProvider,
        busProvider,
        matchApiProvider,
        matchCacheProvider,
        injectViewProvider,
        analyticsTrackerProvider);
  }

  /**
   * Constructor only: analyticsTracker stays null and the view is not injected again.
   */
  public static SearchPresenterImpl newInstance(
      SearchView2 view,
      AppPreferences bus,
      MessageRepository matchApi,
      LocalDataStore matchCache) {
    return new SearchPresenterImpl(view, bus, matchApi, matchCache);
  }
}
