/*
 * Callbacks the wing presenter uses to read the typed text and report the send result to the
 * screen.
 */
package com.zalnobex.hakomuna.activities.wing.write;

import app.ui.base.MvpView;

public interface WingCreateView extends MvpView {
    String getWingText();
    void onWingSent();
    void onWingError();
}
