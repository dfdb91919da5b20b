package app.search.conversation;

import android.content.Context;

import app.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the adapter. Every get() builds a new adapter from freshly provided context
 * and preferences.
 */
public final class ConversationAdapterFactory implements Factory<ConversationAdapter> {
  private final Provider<Context> chatActivityProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public ConversationAdapterFactory(
      Provider<Context> chatActivityProvider, Provider<AppPreferences> preferencesProvider) {
    this.chatActivityProvider = chatActivityProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConversationAdapter get() {
    return newInstance(chatActivityProvider.get(), preferencesProvider.get());
  }

  /**
   * Builds the adapter directly, without going through the providers.
   */
  public static ConversationAdapter newInstance(
      Context chatActivity, AppPreferences preferences) {
    return new ConversationAdapter(chatActivity, preferences);
  }
}
