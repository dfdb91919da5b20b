package app.conversations.ui;

import android.content.Context;

import dagger.internal.Factory;

import app.prefs.AppPreferences;

public final class ConversationsAdapter_Factory implements Factory<ConversationsAdapter> {
  /**
   * Builds the adapter directly, outside the injection graph.
   */
  public static ConversationsAdapter newInstance(Context context, AppPreferences eventBus) {
    return new ConversationsAdapter(context, eventBus);
  }
}
