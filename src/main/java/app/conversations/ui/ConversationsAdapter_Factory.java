/*
 * Dagger factory that builds a new ConversationsAdapter on each get call, taking a context and the
 * preferences from their providers. newInstance does the same construction with values already at
 * hand, and create only wraps the two providers.
 */
package app.conversations.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.prefs.AppPreferences;

public final class ConversationsAdapter_Factory implements Factory<ConversationsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public ConversationsAdapter_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConversationsAdapter get() {
    // Providers are read at call time, so each adapter gets whatever they return at that moment.
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static ConversationsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new ConversationsAdapter_Factory(contextProvider, preferencesProvider);
  }

  public static ConversationsAdapter newInstance(Context context, AppPreferences preferences) {
    return new ConversationsAdapter(context, preferences);
  }
}
