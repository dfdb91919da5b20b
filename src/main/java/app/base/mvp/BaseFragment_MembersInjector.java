package app.base.mvp;

import dagger.MembersInjector;

import app.messages.data.MessageRepository;
import app.prefs.AppPreferences;

/**
 * Writes fields directly, so the injected fields cannot be private.
 */
public final class BaseFragment_MembersInjector<T extends MvpView>
    implements MembersInjector<BaseFragment<T>> {
  public static <T extends MvpView> void injectPreferenceHelper(
      BaseFragment<T> instance, MessageRepository preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static <T extends MvpView> void injectEventBus(
      BaseFragment<T> instance, AppPreferences eventBus) {
    instance.eventBus = eventBus;
  }
}
