package app.ui.mvp;

import com.zalnobex.hakomuna.notifications.SocketManager;

import app.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets session and notificationManager directly, so both fields must stay non-private and this
 * class must stay in app.ui.mvp.
 */
public final class BaseFragmentMembersInjector<T extends ProfileView> implements MembersInjector<BaseFragment<T>> {
  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // Each provider is read once per injected instance, session first, then notifications.
    injectSession(instance, sessionProvider.get());
    injectNotifications(instance, notificationsProvider.get());
  }

  private final Provider<AppPreferences> sessionProvider;

  private final Provider<SocketManager> notificationsProvider;

  public BaseFragmentMembersInjector(
      Provider<AppPreferences> sessionProvider,
      Provider<SocketManager> notificationsProvider) {
    this.sessionProvider = sessionProvider;
    this.notificationsProvider = notificationsProvider;
  }

  /** Proxies {@link BaseFragment#session} */
  public static <T extends ProfileView> void injectSession(BaseFragment<T> instance, AppPreferences session) {
    instance.session = session;
  }

  /** Proxies {@link BaseFragment#socketManager} */
  public static <T extends ProfileView> void injectNotifications(BaseFragment<T> instance, SocketManager notifications) {
    instance.socketManager = notifications;
  }
}
