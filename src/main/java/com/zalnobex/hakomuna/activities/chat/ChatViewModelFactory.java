/*
 * Produces the chat view model on each get() by calling ChatModule.provideViewModel with the
 * activity and the view model factory from its providers. A null result from the module throws
 * with the given message instead of being handed out.
 */
package com.zalnobex.hakomuna.activities.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.chat.viewmodel.SendMessageViewModel;
import app.chat.viewmodel.ViewModelFactory;

import javax.inject.Provider;

public final class ChatViewModelFactory implements Factory<SendMessageViewModel> {
  private final ChatModule module;

  private final Provider<ChatActivity> activityProvider;

  private final Provider<ViewModelFactory> storeProvider;

  public ChatViewModelFactory(
      ChatModule module,
      Provider<ChatActivity> activityProvider,
      Provider<ViewModelFactory> storeProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SendMessageViewModel get() {
    // Both providers are read on every call. The module instance is fixed at construction.
    return provideViewModel(module, activityProvider.get(), storeProvider.get());
  }

  public static ChatViewModelFactory create(
      ChatModule module,
      Provider<ChatActivity> activityProvider,
      Provider<ViewModelFactory> storeProvider) {
    return new ChatViewModelFactory(module, activityProvider, storeProvider);
  }

  public static SendMessageViewModel provideViewModel(ChatModule instance, ChatActivity chatActivity, ViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(chatActivity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
