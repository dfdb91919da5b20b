package app.stranger.search;

import com.zalnobex.core.utility.AnalyticsTracker;

import dagger.MembersInjector;

public final class SearchPresenterImpl_MembersInjector implements MembersInjector<SearchPresenterImpl> {

  /**
   * Empty: fields are set only through the static injectSearchHelper.
   */
  @Override
  public void injectMembers(SearchPresenterImpl instance) {
  }

  /**
   * Writes searchHelper directly, so the field must stay non-private.
   */
  public static void injectSearchHelper(SearchPresenterImpl instance, AnalyticsTracker helper) {
    instance.searchHelper = helper;
  }
}
