/*
 * Presenter contract for the wing screen, adding only the send action to Presenter.
 */
package com.zalnobex.hakomuna.activities.wing.write;

import app.ui.base.Presenter;

public interface WingCreatePresenter extends Presenter {
    void sendWing();
}
