/*
 * Dagger members injector that fills BaseFragment's two injected fields from providers.
 * injectMembers asks each provider for a value on every call, the repository first and then the
 * preferences. The static helpers let subclass injectors set the same fields one at a time.
 */
package app.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.messages.data.MessageRepository;
import app.prefs.AppPreferences;

public final class BaseFragment_MembersInjector<T extends MvpPresenter>
    implements MembersInjector<BaseFragment<T>> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public BaseFragment_MembersInjector(Provider<MessageRepository> messageRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static <T extends MvpPresenter> MembersInjector<BaseFragment<T>> create(Provider<MessageRepository> messageRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new BaseFragment_MembersInjector<>(messageRepositoryProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // The fields are written straight into the instance, so they must not be private and this
    // class must stay in the same package.
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static <T extends MvpPresenter> void injectMessageRepository(
      BaseFragment<T> instance, MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static <T extends MvpPresenter> void injectAppPreferences(
      BaseFragment<T> instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
