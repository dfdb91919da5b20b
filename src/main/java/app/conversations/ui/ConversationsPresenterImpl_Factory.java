/*
 * Dagger factory that builds the conversations presenter from three providers and then runs member
 * injection on it. Each get call builds a new presenter, then passes the view from the fourth
 * provider to PresenterMembersInjector.injectView. newInstance builds the presenter without that
 * second step.
 */
package app.conversations.ui;

import dagger.internal.Factory;

import app.mvp.base.PresenterMembersInjector;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import javax.inject.Provider;

public final class ConversationsPresenterImpl_Factory
    implements Factory<ConversationsPresenterImpl> {
  private final Provider<ConversationsView> viewProvider;

  private final Provider<UserRepositoryImpl> userRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * Supplies the view handed to injectView after construction, separate from the provider used for
   * the constructor.
   */
  private final Provider<ConversationsView> membersInjectorProvider;

  public ConversationsPresenterImpl_Factory(
      Provider<ConversationsView> viewProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ConversationsView> membersInjectorProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.membersInjectorProvider = membersInjectorProvider;
  }

  public static ConversationsPresenterImpl_Factory create(
      Provider<ConversationsView> viewProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ConversationsView> membersInjectorProvider) {
    return new ConversationsPresenterImpl_Factory(
        viewProvider, userRepositoryProvider, preferencesProvider, membersInjectorProvider);
  }

  public static ConversationsPresenterImpl newInstance(
      ConversationsView view, UserRepositoryImpl userRepository, AppPreferences preferences) {
    return new ConversationsPresenterImpl(view, userRepository, preferences);
  }

  @Override
  public ConversationsPresenterImpl get() {
    ConversationsPresenterImpl instance =
        newInstance(viewProvider.get(), userRepositoryProvider.get(), preferencesProvider.get());
    // Runs after the constructor, so members are set on a fully built instance.
    PresenterMembersInjector.injectView(instance, membersInjectorProvider.get());
    return instance;
  }
}
