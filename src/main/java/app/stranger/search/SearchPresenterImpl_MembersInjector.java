package app.stranger.search;

import com.zalnobex.core.utility.AnalyticsTracker;

import dagger.MembersInjector;

public final class SearchPresenterImpl_MembersInjector implements MembersInjector<SearchPresenterImpl> {

  /**
   * Empty: fields are set only through the static injectAnalyticsTracker.
   */
  @Override
  public void injectMembers(SearchPresenterImpl instance) {
  }

  /**
   * Writes analyticsTracker directly, so the field must stay non-private.
   */
  public static void injectAnalyticsTracker(SearchPresenterImpl instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
