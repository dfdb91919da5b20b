package app.conversations.ui;

import android.content.Context;

import dagger.a.d_2;

import app.prefs.AppPreferences;

public final class ConversationsAdapter_Factory implements d_2<ConversationsAdapter> {
  /**
   * Builds the adapter directly, outside the injection graph.
   */
  public static ConversationsAdapter newInstance(Context context, AppPreferences eventBus) {
    return new ConversationsAdapter(context, eventBus);
  }
}
