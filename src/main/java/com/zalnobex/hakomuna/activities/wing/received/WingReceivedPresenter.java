/*
 * Actions the received-wing screen asks of its presenter. setWing must run before getWing returns
 * a record and before mark, delete and super-like do anything.
 */
package com.zalnobex.hakomuna.activities.wing.received;

import com.zalnobex.hakomuna.models.DB.records.WingMessage;

import app.ui.base.Presenter;

public interface WingReceivedPresenter extends Presenter {

    WingMessage getWing();

    void setWing(WingMessage record);

    void markWing();

    void deleteWing();

    void sendReply();

    void superLikeWing();
}
