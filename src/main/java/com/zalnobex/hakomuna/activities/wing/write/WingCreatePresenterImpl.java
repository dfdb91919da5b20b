/*
 * Sends a wing for the create screen. sendWing reads the text from the view and, if it is empty,
 * stops with a prompt. Otherwise it shows progress and sends a SendWingRequestBody through the
 * remote repository. A successful response becomes a WingMessage that is saved locally before the
 * view hears of success; any failure only calls onWingError. The subscription goes into the
 * compositeDisposable inherited from BasePresenter.
 */
package com.zalnobex.hakomuna.activities.wing.write;

import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;
import app.ui.base.BasePresenter;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.models.DB.records.WingMessage;
import com.zalnobex.hakomuna.pojo.SendWingRequestBody;

import javax.inject.Inject;

import smartmessenger.messenger.lite.social.messenger.R;

public class WingCreatePresenterImpl extends BasePresenter<WingCreateView> implements WingCreatePresenter {

    private MessageRepository remoteRepository;
    private LocalDataStore localRepository;

    @Inject
    public WingCreatePresenterImpl(WingCreateView view, MessageRepository remote, LocalDataStore localDataStore) {
        super(view);
        remoteRepository = remote;
        localRepository = localDataStore;
    }


    /**
     * resume and pause only delegate to BasePresenter.
     */
    @Override
    public void resume() {
        super.resume();
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void sendWing() {
        String wingText = view.getWingText();
        // The null that getWingText returns for empty input ends here, with a prompt and without
        // showing progress.
        if (Utilities.isBlankOrNull(wingText)) {
            view.showMessage(view.getString(R.string.enter_wing_message));
            return;
        }
        view.showProgress(true);
        final SendWingRequestBody requestBody = new SendWingRequestBody();
        requestBody.setWing(wingText);
        compositeDisposable.add(
                remoteRepository.sendWing(requestBody).subscribe(
                        sendWingResponse -> {
                            final WingMessage wingMessage = new WingMessage();
                            // The server's wing reference fills both id and wing_ref; wing_ref is
                            // the primary key of WingEntity in the migration in HakomunaDB.
                            wingMessage.setId(sendWingResponse.getWingReference());
                            wingMessage.setWingRef(sendWingResponse.getWingReference());
                            wingMessage.setMessageText(sendWingResponse.getWing());
                            wingMessage.setUser(sendWingResponse.getWinger());
                            wingMessage.setStatus(1);
                            localRepository.saveWing(wingMessage);
                            view.onWingSent();
                        }, throwable -> {
                            // The throwable is not inspected, so every failure reaches the view as
                            // the same generic error.
                            view.onWingError();
                        }
                ));
    }


}
