/*
 * A Dagger factory that builds GuestLoginPresenter. get() calls the constructor with five provided
 * values, then sets the view through BasePresenter_MembersInjector and the analytics tracker
 * through GuestLoginPresenter_MembersInjector. create() only stores the providers, so nothing is
 * resolved until get(). The factory itself caches nothing, and each get() constructs a new
 * presenter.
 */
package com.zalnobex.hakomuna.activities.guest;

import app.ui.base.BasePresenter_MembersInjector;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;
import app.messages.data.MessageRepository;

import com.zalnobex.core.utility.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestLoginPresenter_Factory implements Factory<GuestLoginPresenter> {
  private final Provider<GuestLoginView> viewProvider;

  private final Provider<UserRepositoryImpl> repositoryProvider;

  private final Provider<AppPreferences> sessionProvider;

  private final Provider<String> guestUidProvider;

  private final Provider<MessageRepository> storeProvider;

  /**
   * A second GuestLoginView provider, used only for the view injection after construction,
   * separate from the viewProvider used by the constructor.
   */
  private final Provider<GuestLoginView> activityProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public GuestLoginPresenter_Factory(
      Provider<GuestLoginView> viewProvider,
      Provider<UserRepositoryImpl> repositoryProvider,
      Provider<AppPreferences> sessionProvider,
      Provider<String> guestUidProvider,
      Provider<MessageRepository> storeProvider,
      Provider<GuestLoginView> activityProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.guestUidProvider = guestUidProvider;
    this.storeProvider = storeProvider;
    this.activityProvider = activityProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public GuestLoginPresenter get() {
    // Constructor values are drawn from their providers in parameter order at each get().
    GuestLoginPresenter instance =
        newInstance(
            viewProvider.get(),
            repositoryProvider.get(),
            sessionProvider.get(),
            guestUidProvider.get(),
            storeProvider.get());
    // Member injection has to follow construction, because the fields it writes only exist once
    // the instance does.
    BasePresenter_MembersInjector.injectView(instance, activityProvider.get());
    // analyticsTracker is set only after the constructor returns, so it is null inside the
    // constructor.
    GuestLoginPresenter_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers, so building the factory triggers no dependency lookups.
   */
  public static GuestLoginPresenter_Factory create(
      Provider<GuestLoginView> viewProvider,
      Provider<UserRepositoryImpl> repositoryProvider,
      Provider<AppPreferences> sessionProvider,
      Provider<String> guestUidProvider,
      Provider<MessageRepository> storeProvider,
      Provider<GuestLoginView> activityProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new GuestLoginPresenter_Factory(
        viewProvider,
        repositoryProvider,
        sessionProvider,
        guestUidProvider,
        storeProvider,
        activityProvider,
        analyticsTrackerProvider);
  }

  /**
   * Only constructor arguments are given here; callers must inject the view and analyticsTracker
   * themselves.
   */
  public static GuestLoginPresenter newInstance(
      GuestLoginView view,
      UserRepositoryImpl profileRepository,
      AppPreferences session,
      String guestUid,
      MessageRepository messageStore) {
    return new GuestLoginPresenter(view, profileRepository, session, guestUid, messageStore);
  }
}
