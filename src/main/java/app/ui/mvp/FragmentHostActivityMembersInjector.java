/*
 * Sets the injected fields of a FragmentHostActivity by assigning them directly, so it must stay
 * in the activity's package and those fields must not become private.
 */
package app.ui.mvp;

import com.zalnobex.hakomuna.notifications.SocketManager;

import app.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHostActivityMembersInjector<T extends ProfilePresenterContract> implements MembersInjector<FragmentHostActivity<T>> {
  @Override
  public void injectMembers(FragmentHostActivity<T> instance) {
    // Each provider is read once per instance, session first, then the socket manager.
    injectSession(instance, sessionProvider.get());
    injectNotifications(instance, notificationsProvider.get());
  }

  private final Provider<AppPreferences> sessionProvider;

  private final Provider<SocketManager> notificationsProvider;

  public FragmentHostActivityMembersInjector(
      Provider<AppPreferences> sessionProvider,
      Provider<SocketManager> notificationsProvider) {
    this.sessionProvider = sessionProvider;
    this.notificationsProvider = notificationsProvider;
  }

  /** Proxies {@link FragmentHostActivity#session} */
  public static <T extends ProfilePresenterContract> void injectSession(FragmentHostActivity<T> instance, AppPreferences session) {
    instance.session = session;
  }

  /** Proxies {@link FragmentHostActivity#socketManager} */
  public static <T extends ProfilePresenterContract> void injectNotifications(FragmentHostActivity<T> instance, SocketManager notifications) {
    // The provider named notifications supplies the socketManager field.
    instance.socketManager = notifications;
  }
}
