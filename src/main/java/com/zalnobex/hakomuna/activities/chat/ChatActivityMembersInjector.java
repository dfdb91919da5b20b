/*
 * Fills ChatActivity's preferences, view model and adapter from three providers. injectMembers
 * takes one value from each provider per call and passes it to a static setter. The preferences go
 * into the field session2.
 */
package com.zalnobex.hakomuna.activities.chat;

import dagger.MembersInjector;

import app.prefs.AppPreferences;
import app.chat.viewmodel.SendMessageViewModel;

import javax.inject.Provider;

public final class ChatActivityMembersInjector implements MembersInjector<ChatActivity> {

  private final Provider<AppPreferences> sessionProvider;

  private final Provider<SendMessageViewModel> viewModelProvider;

  private final Provider<ChatAdapter> adapterProvider;

  public ChatActivityMembersInjector(
      Provider<AppPreferences> sessionProvider,
      Provider<SendMessageViewModel> viewModelProvider,
      Provider<ChatAdapter> adapterProvider) {
    this.sessionProvider = sessionProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    injectSession(instance, sessionProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectSession(ChatActivity instance, AppPreferences session) {

		// Works because the setter is in the same package as ChatActivity, whose target fields are
		// protected.
		instance.session2 = session;
	}

  public static void injectViewModel(ChatActivity instance, SendMessageViewModel viewModel) {

		instance.viewModel = viewModel;
	}

  public static void injectAdapter(ChatActivity instance, ChatAdapter adapter) {

		instance.adapter = adapter;
}


}
