package app.conversations.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.prefs.AppPreferences;

public final class ConversationsAdapter_Factory implements Factory<ConversationsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> eventBusProvider;

  public ConversationsAdapter_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ConversationsAdapter get() {
    return newInstance(contextProvider.get(), eventBusProvider.get());
  }

  public static ConversationsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> eventBusProvider) {
    return new ConversationsAdapter_Factory(contextProvider, eventBusProvider);
  }

  /**
   * Builds the adapter directly, outside the injection graph.
   */
  public static ConversationsAdapter newInstance(Context context, AppPreferences eventBus) {
    return new ConversationsAdapter(context, eventBus);
  }
}
