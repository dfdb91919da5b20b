/*
 * Dagger factory that builds a HomePresenter from one provider per constructor argument. Each get
 * call fetches values from every provider, creates a new presenter through newInstance, and then
 * sets its view through PresenterMembersInjector from a separate HomeView provider. create only
 * wraps the providers, while newInstance builds a presenter with neither providers nor the view
 * injection.
 */
package app.home;

import com.zalnobex.core.utility.AnalyticsTracker;
import com.zalnobex.core.utility.RemoteConfigManager;

import dagger.internal.Factory;

import app.mvp.base.PresenterMembersInjector;
import app.messages.data.MessageRepository;
import app.prefs.AppPreferences;
import app.ui.adapter2.SectionAdapter;
import app.user.UserRepositoryImpl;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeView> viewProvider;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SectionAdapter> homeDataProvider;

  private final Provider<UserRepositoryImpl> profileRepoProvider;

  private final Provider<MessageRepository> adsRepoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Used only after construction, for the view member injection; viewProvider feeds the
   * constructor.
   */
  private final Provider<HomeView> viewMembersProvider;

  public HomePresenter_Factory(Provider<HomeView> viewProvider,
      Provider<RemoteConfigManager> remoteConfigProvider, Provider<AppPreferences> preferencesProvider,
      Provider<SectionAdapter> homeDataProvider, Provider<UserRepositoryImpl> profileRepoProvider,
      Provider<MessageRepository> adsRepoProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<HomeView> viewMembersProvider) {
    this.viewProvider = viewProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.homeDataProvider = homeDataProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.adsRepoProvider = adsRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewMembersProvider = viewMembersProvider;
  }

  public static HomePresenter_Factory create(Provider<HomeView> viewProvider,
      Provider<RemoteConfigManager> remoteConfigProvider, Provider<AppPreferences> preferencesProvider,
      Provider<SectionAdapter> homeDataProvider, Provider<UserRepositoryImpl> profileRepoProvider,
      Provider<MessageRepository> adsRepoProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<HomeView> viewMembersProvider) {
    return new HomePresenter_Factory(viewProvider, remoteConfigProvider, preferencesProvider, homeDataProvider, profileRepoProvider, adsRepoProvider, analyticsProvider, viewMembersProvider);
  }

  /**
   * Calls the constructor directly, so a presenter made this way skips the view injection done in
   * get.
   */
  public static HomePresenter newInstance(HomeView view, RemoteConfigManager remoteConfig,
      AppPreferences preferenceHelper, SectionAdapter homeData,
      UserRepositoryImpl profileRepository, MessageRepository adsRepository,
      AnalyticsTracker analytics) {
    return new HomePresenter(view, remoteConfig, preferenceHelper, homeData, profileRepository, adsRepository, analytics);
  }

  @Override
  public HomePresenter get() {
    // The provider order must match the constructor's parameter order.
    HomePresenter instance = newInstance(viewProvider.get(), remoteConfigProvider.get(), preferencesProvider.get(), homeDataProvider.get(), profileRepoProvider.get(), adsRepoProvider.get(), analyticsProvider.get());
    // View injection happens after construction and uses the second HomeView provider.
    PresenterMembersInjector.injectView(instance, viewMembersProvider.get());
    return instance;
  }
}
