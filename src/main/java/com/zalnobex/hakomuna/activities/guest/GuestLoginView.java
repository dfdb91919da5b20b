/*
 * The screen callbacks the guest presenter uses, on top of ContentView, to show a status text and
 * to leave for landing.
 */
package com.zalnobex.hakomuna.activities.guest;

import app.ui.mvp.ContentView;

public interface GuestLoginView extends ContentView {

    void showStatus(String status);

    void goToLanding();
}
