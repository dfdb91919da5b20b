/*
 * Gives a new ChatAdapter on every get(), with no dependencies.
 */
package com.zalnobex.hakomuna.activities.chat;

import dagger.internal.Factory;

public final class ChatAdapterFactory implements Factory<ChatAdapter> {
  @Override
  public ChatAdapter get() {
    return newInstance();
  }

  public static ChatAdapter newInstance() {
    return new ChatAdapter();
  }
}
