package app.stranger.search;

import com.zalnobex.core.utility.AnalyticsTracker;

import dagger.MembersInjector;

public final class SearchPresenterImpl_MembersInjector implements MembersInjector<SearchPresenterImpl> {

  /**
   * Empty: fields are set only through the static injectHelper.
   */
  @Override
  public void injectMembers(SearchPresenterImpl instance) {
  }

  /**
   * Writes searchHelper directly, so the field must stay non-private.
   */
  public static void injectHelper(SearchPresenterImpl instance, AnalyticsTracker helper) {
    instance.searchHelper = helper;
  }
}
