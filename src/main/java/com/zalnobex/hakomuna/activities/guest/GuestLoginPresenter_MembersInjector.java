/*
 * Sets GuestLoginPresenter's analyticsTracker field after construction. It does this either from a
 * stored provider through injectMembers, or directly through the static injectAnalyticsTracker
 * that the presenter factory calls.
 */
package com.zalnobex.hakomuna.activities.guest;

import com.zalnobex.core.utility.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestLoginPresenter_MembersInjector
    implements MembersInjector<GuestLoginPresenter> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public GuestLoginPresenter_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<GuestLoginPresenter> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new GuestLoginPresenter_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(GuestLoginPresenter instance) {
    // The provider is read on every call, so each injected presenter gets whatever tracker it
    // supplies at that moment.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(
      GuestLoginPresenter instance, AnalyticsTracker analyticsTracker) {
    // A direct field write, which works only because the field is not private and this class
    // shares the presenter's package.
    instance.analyticsTracker = analyticsTracker;
  }
}
