/*
 * View interface for the chat screen; it adds nothing to ContentView.
 */
package com.zalnobex.hakomuna.activities.chat;

import app.ui.mvp.ContentView;

public interface ChatView extends ContentView {
}
