/*
 * A Dagger factory that supplies SendMessageViewModel for the stranger chat graph by delegating to
 * StrangerChatModule.provideChatViewModel. Each get() pulls the current activity and
 * ViewModelFactory from its providers and passes them through. The static helper rejects a null
 * result.
 */
package com.zalnobex.hakomuna.activities.chat.match;

import app.chat.viewmodel.SendMessageViewModel;
import app.chat.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StrangerChatViewModel_Factory implements Factory<SendMessageViewModel> {
  private final StrangerChatModule module;

  private final Provider<StrangerChatActivity> activityProvider;

  /**
   * Supplies the ViewModelFactory that the module hands to ViewModelProviders.
   */
  private final Provider<ViewModelFactory> repositoryProvider;

  public StrangerChatViewModel_Factory(
      StrangerChatModule module,
      Provider<StrangerChatActivity> activityProvider,
      Provider<ViewModelFactory> repositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendMessageViewModel get() {
    // Nothing is cached here, so the module method, and through it ViewModelProviders, is
    // consulted on every get().
    return provideChatViewModel(module, activityProvider.get(), repositoryProvider.get());
  }

  public static StrangerChatViewModel_Factory create(
      StrangerChatModule module,
      Provider<StrangerChatActivity> activityProvider,
      Provider<ViewModelFactory> repositoryProvider) {
    return new StrangerChatViewModel_Factory(module, activityProvider, repositoryProvider);
  }

  public static SendMessageViewModel provideChatViewModel(
      StrangerChatModule instance,
      StrangerChatActivity activity,
      ViewModelFactory repository) {
    // checkNotNull throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(
        instance.provideChatViewModel(activity, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
