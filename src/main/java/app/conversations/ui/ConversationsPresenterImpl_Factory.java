package app.conversations.ui;

import dagger.internal.Factory;

import app.mvp.base.PresenterMembersInjector;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import javax.inject.Provider;

/**
 * Builds the presenter, then sets its view again through the members injector.
 */
public final class ConversationsPresenterImpl_Factory
    implements Factory<ConversationsPresenterImpl> {
  private final Provider<ConversationsView> viewProvider;

  private final Provider<UserRepositoryImpl> dataManagerProvider;

  private final Provider<AppPreferences> eventBusProvider;

  /**
   * Same type as viewProvider; it supplies the view for the injection after construction.
   */
  private final Provider<ConversationsView> membersInjectorProvider;

  public ConversationsPresenterImpl_Factory(
      Provider<ConversationsView> viewProvider,
      Provider<UserRepositoryImpl> dataManagerProvider,
      Provider<AppPreferences> eventBusProvider,
      Provider<ConversationsView> membersInjectorProvider) {
    this.viewProvider = viewProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.membersInjectorProvider = membersInjectorProvider;
  }

  public static ConversationsPresenterImpl_Factory create(
      Provider<ConversationsView> viewProvider,
      Provider<UserRepositoryImpl> dataManagerProvider,
      Provider<AppPreferences> eventBusProvider,
      Provider<ConversationsView> membersInjectorProvider) {
    return new ConversationsPresenterImpl_Factory(
        viewProvider, dataManagerProvider, eventBusProvider, membersInjectorProvider);
  }

  public static ConversationsPresenterImpl newInstance(
      ConversationsView view, UserRepositoryImpl dataManager, AppPreferences eventBus) {
    return new ConversationsPresenterImpl(view, dataManager, eventBus);
  }

  /**
   * Order matters: injection needs a built instance, so it runs after newInstance.
   */
  @Override
  public ConversationsPresenterImpl get() {
    ConversationsPresenterImpl instance =
        newInstance(viewProvider.get(), dataManagerProvider.get(), eventBusProvider.get());
    PresenterMembersInjector.injectView(instance, membersInjectorProvider.get());
    return instance;
  }
}
