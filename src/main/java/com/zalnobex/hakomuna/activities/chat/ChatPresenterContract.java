package com.zalnobex.hakomuna.activities.chat;

import app.ui.mvp.ProfilePresenterContract;

/**
 * Chat presenter contract; it only extends ProfilePresenterContract.
 */
public interface ChatPresenterContract extends ProfilePresenterContract {
    void onHatchMessageSent();

    void onMessageSent(String username);
}
