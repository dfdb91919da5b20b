package app.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.messages.data.MessageRepository;
import app.prefs.AppPreferences;

/**
 * Writes fields directly, so the injected fields cannot be private.
 */
public final class BaseFragment_MembersInjector<T extends MvpView>
    implements MembersInjector<BaseFragment<T>> {
  private final Provider<MessageRepository> preferenceHelperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public BaseFragment_MembersInjector(Provider<MessageRepository> preferenceHelperProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static <T extends MvpView> MembersInjector<BaseFragment<T>> create(Provider<MessageRepository> preferenceHelperProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new BaseFragment_MembersInjector<>(preferenceHelperProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static <T extends MvpView> void injectPreferenceHelper(
      BaseFragment<T> instance, MessageRepository preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static <T extends MvpView> void injectAppPreferences(
      BaseFragment<T> instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
