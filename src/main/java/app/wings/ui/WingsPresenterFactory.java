/*
 * Dagger factory for WingsPresenter. Each get() builds a new presenter from five providers, then
 * injects the base view through a sixth provider. Both view providers supply a WingsView, so one
 * screen can be handed to the presenter twice, first through the constructor and then through the
 * base-class injector.
 */
package app.wings.ui;

import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;
import app.mvp.base.PresenterMembersInjector;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WingsPresenterFactory implements Factory<WingsPresenter> {
  @Override
  public WingsPresenter get() {
    // Providers are read in constructor order: the view, the message repository, the user
    // repository, local storage and preferences.
    WingsPresenter instance = createPresenter(view.get(), gemsRepository.get(), repositoryProvider.get(), wingRepositoryProvider.get(), preferencesProvider.get());
    // The view is set again through the base presenter injector after construction, from its own
    // provider.
    PresenterMembersInjector.injectView(instance, baseViewProvider.get());
    return instance;
  }

  private final Provider<WingsView> view;
  private final Provider<MessageRepository> gemsRepository;
  private final Provider<UserRepositoryImpl> repositoryProvider;
  private final Provider<LocalDataStore> wingRepositoryProvider;
  private final Provider<AppPreferences> preferencesProvider;
  /**
   * Separate from the first view provider, it is used only for the base-class injection.
   */
  private final Provider<WingsView> baseViewProvider;

  public WingsPresenterFactory(Provider<WingsView> view,
                               Provider<MessageRepository> gemsRepository,
                               Provider<UserRepositoryImpl> repositoryProvider,
                               Provider<LocalDataStore> wingRepositoryProvider,
                               Provider<AppPreferences> preferencesProvider,
                               Provider<WingsView> baseViewProvider) {

    this.view = view;

    this.gemsRepository = gemsRepository;

    this.repositoryProvider = repositoryProvider;

    this.wingRepositoryProvider = wingRepositoryProvider;

    this.preferencesProvider = preferencesProvider;

    this.baseViewProvider = baseViewProvider;

  }

  /**
   * Static entry that builds the factory from the same six providers.
   */
  public static WingsPresenterFactory create(Provider<WingsView> view,
                                             Provider<MessageRepository> gemsRepository,
                                             Provider<UserRepositoryImpl> repositoryProvider,
                                             Provider<LocalDataStore> wingRepositoryProvider,
                                             Provider<AppPreferences> preferencesProvider,
                                             Provider<WingsView> baseViewProvider) {
    return new WingsPresenterFactory(view,
                                     gemsRepository,
                                     repositoryProvider,
                                     wingRepositoryProvider,
                                     preferencesProvider,
                                     baseViewProvider);
  }

  /**
   * Builds the presenter without member injection, so the base view is set only through get().
   */
  public static WingsPresenter createPresenter(WingsView view, MessageRepository gemsRepository,
        UserRepositoryImpl userRepository, LocalDataStore wingRepository,
        AppPreferences preferences) {
    return new WingsPresenter(view, gemsRepository,
        userRepository, wingRepository,
        preferences);
  }
}
