package com.zalnobex.hakomuna.activities.chat;

import app.ui.mvp.ProfileView;

/**
 * Chat presenter contract; it only extends ProfileView.
 */
public interface ChatPresenterContract extends ProfileView {
    void onHatchMessageSent();

    void onMessageSent(String username);
}
