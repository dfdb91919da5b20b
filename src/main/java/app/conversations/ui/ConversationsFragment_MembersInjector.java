package app.conversations.ui;

import dagger.MembersInjector;

import app.chat.viewmodel.ConversationsViewModel;

/**
 * Assigns fields directly, so viewModel and adapter must stay non-private.
 */
public final class ConversationsFragment_MembersInjector
    implements MembersInjector<ConversationsFragment> {
  public static void injectViewModel(
      ConversationsFragment instance, ConversationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(ConversationsFragment instance, ConversationsAdapter adapter) {
    instance.adapter = adapter;
  }
}
