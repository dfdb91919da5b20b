/*
 * Builds a ConversationAdapter for injection. On every get() call it reads a Context and
 * preferences from its providers and makes a new adapter. newInstance is the static path that
 * reaches the package-private constructor from this package.
 */
package app.search.conversation;

import android.content.Context;

import app.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationAdapterFactory implements Factory<ConversationAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public ConversationAdapterFactory(
      Provider<Context> contextProvider, Provider<AppPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConversationAdapter get() {
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static ConversationAdapter newInstance(
      Context context, AppPreferences preferences) {
    return new ConversationAdapter(context, preferences);
  }
}
