/*
 * Builds a new ChatPresenter on each get(). newInstance constructs it from the view, user
 * repository, preferences and message repository providers. The view is then set again through
 * BasePresenter_MembersInjector.injectView, using a separate view provider.
 */
package com.zalnobex.hakomuna.activities.chat;

import dagger.internal.Factory;

import app.ui.base.BasePresenter_MembersInjector;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;
import app.messages.data.MessageRepository;

import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
  private final Provider<ChatView> viewProvider;

  private final Provider<UserRepositoryImpl> dataSourceProvider;

  private final Provider<AppPreferences> sessionProvider;

  private final Provider<MessageRepository> messageRepoProvider;

  /**
   * A second ChatView provider, used only for the injection after construction.
   */
  private final Provider<ChatView> injectedViewProvider;

  public ChatPresenterFactory(
      Provider<ChatView> viewProvider,
      Provider<UserRepositoryImpl> dataSourceProvider,
      Provider<AppPreferences> sessionProvider,
      Provider<MessageRepository> messageRepoProvider,
      Provider<ChatView> injectedViewProvider) {
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.sessionProvider = sessionProvider;
    this.messageRepoProvider = messageRepoProvider;
    this.injectedViewProvider = injectedViewProvider;
  }

  @Override
  public ChatPresenter get() {
    ChatPresenter instance =
        newInstance(
            viewProvider.get(),
            dataSourceProvider.get(),
            sessionProvider.get(),
            messageRepoProvider.get());
    // Runs after construction, so the view is set both in the constructor and here.
    BasePresenter_MembersInjector.injectView(instance, injectedViewProvider.get());
    return instance;
  }

  public static ChatPresenterFactory create(
      Provider<ChatView> viewProvider,
      Provider<UserRepositoryImpl> dataSourceProvider,
      Provider<AppPreferences> sessionProvider,
      Provider<MessageRepository> messageRepoProvider,
      Provider<ChatView> injectedViewProvider) {
    return new ChatPresenterFactory(
        viewProvider, dataSourceProvider, sessionProvider, messageRepoProvider, injectedViewProvider);
  }

  /**
   * Parameter order matches ChatPresenter's constructor: the repository comes before the
   * preferences.
   */
  public static ChatPresenter newInstance(
      ChatView view,
      UserRepositoryImpl profileRepository,
      AppPreferences session,
      MessageRepository messageRepository) {
    return new ChatPresenter(view, profileRepository, session, messageRepository);
  }
}
