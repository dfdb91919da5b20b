/*
 * Contract the wings screens call to spend gems unlocking a wing before it hatches.
 */
package app.wings.ui;

import com.zalnobex.hakomuna.models.DB.records.WingMessage;

import app.mvp.base.Presenter;

public interface WingListener extends Presenter {

    void onUnlockWing(WingMessage wing, int gems);

}
