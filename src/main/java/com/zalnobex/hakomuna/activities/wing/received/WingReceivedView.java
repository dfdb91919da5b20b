/*
 * Callbacks the presenter uses to read the reply text, report the reply outcome and close the
 * screen.
 */
package com.zalnobex.hakomuna.activities.wing.received;

import app.ui.base.MvpView;

public interface WingReceivedView extends MvpView {

    String getReplyText();

    void onReplySent();

    void onReplyFailed();

    void finish();
}
