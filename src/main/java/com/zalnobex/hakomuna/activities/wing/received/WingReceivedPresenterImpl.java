/*
 * Keeps the latest received-wing record from the activity, writes status 3 for it on each update,
 * and runs the user's actions. Mark and delete remove the local copy. Super-like calls the remote
 * API and stores the returned like count. Reply saves an outgoing message and a conversation entry
 * locally, then sends the message and reports the outcome to the view. Network subscriptions are
 * held in compositeDisposable from the base presenter.
 */
package com.zalnobex.hakomuna.activities.wing.received;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.models.DB.records.ConversationNotifRecord;
import com.zalnobex.hakomuna.models.DB.records.WingMessage;
import com.zalnobex.hakomuna.pojo.ServerMessage;

import app.prefs.AppPreferences;
import app.ui.base.BasePresenter;
import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;

import javax.inject.Inject;

import smartmessenger.messenger.lite.social.messenger.R;

public class WingReceivedPresenterImpl extends BasePresenter<WingReceivedView>
        implements WingReceivedPresenter {
    MessageRepository remoteApi;
    AppPreferences userSession;
    LocalDataStore wingRepository;
    /**
     * Null until the activity's observer first calls setWing.
     */
    WingMessage wing;

    @Inject
    public WingReceivedPresenterImpl(WingReceivedView view,
                                     MessageRepository remoteApi,
                                     AppPreferences userSession,
                                     LocalDataStore wingRepository) {
        super(view);
        this.remoteApi = remoteApi;
        this.userSession = userSession;
        this.wingRepository = wingRepository;
    }

    /**
     * This writes status 3 for the wing's id every time setWing is called, so each new
     * emission of the record rewrites it.
     */
    private void updateWingStatus() {
        wingRepository.setWingStatus(wing.getId(), 3);
    }

    @Override
    public void resume() {
        super.resume();
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void markWing() {
        // Mark and delete both remove the wing stored under its id and close the
        // screen. Only the shown text differs. Before the wing is read, they do nothing.
        if (wing == null) return;
        view.showMessage("We will take care of this.");
        wingRepository.deleteWing(wing.getId());
        view.finish();
    }

    @Override
    public void deleteWing() {
        if (wing == null) return;
        view.showMessage("Deleted");
        wingRepository.deleteWing(wing.getId());
        view.finish();
    }

    @Override
    public void sendReply() {
        // Blank or null text stops here with a prompt, before the progress indicator is turned on.
        String replyText = view.getReplyText();
        if (Utilities.isBlankOrNull(replyText)) {
            view.showMessage(view.getString(R.string.enter_details));
            return;
        }

        view.showProgress(true);
        UserEntity to = new UserEntity();
        to.setUserId(wing.getUser());

        long timeStamp = System.currentTimeMillis();
        // The id joins the sender's user id and the send time, so user "u7" at 1700000000000 ms
        // gives "u7_1700000000000". The same timestamp is used for the message time and the
        // conversation entry.
        ServerMessage requestMessage = new ServerMessage.Builder()
                .setId(userSession.getUserEntity().getUserId() + "_" + timeStamp)
                .setType(4)
                .setMessageText(replyText)
                .setSentBy(userSession.getUserEntity())
                .setSentTo(to)
                .setSent_or_received(0)
                .setUserId(wing.getUser())
                .setStatus(0)
                .setTime(timeStamp)
                .setReplyId(wing.getWingRef())
                .setWingReference(wing.getWingRef())
                .setHatched(true)
                .setHatchable(false)
                .setHatchAt(0L)
                .build();

        // Both local writes happen before the network call, so they stay in place when the send
        // fails; the callbacks below only notify the view.
        wingRepository.saveMessage(requestMessage);
        wingRepository.saveConversationNotif(new ConversationNotifRecord(wing.getUser(), null, timeStamp));
        compositeDisposable.add(
                remoteApi.sendMessage(requestMessage)
                        .subscribe(
                                response -> {
                                    view.onReplySent();
                                },
                                error -> {
                                    view.onReplyFailed();
                                }
                        )
        );
    }

    @Override
    public WingMessage getWing() {
        return wing;
    }

    @Override
    public void superLikeWing() {
        if (wing == null) return;
        view.showProgress(true);

        compositeDisposable.add(
                remoteApi.superLikeWing(wing.getId())
                        .subscribe(
                                response -> {
                                    view.showProgress(false);
                                    // A negative like count in the response ends the handler after
                                    // hiding progress, with no message and no local write.
                                    if (response.getLikes() < 0)
                                        return;

                                    view.showMessage(view.getString(R.string.wing_like_updated));

                                    // The new count is written to the local store under the wing
                                    // id; the activity shows counts from the records it observes.
                                    wingRepository.updateWingLikes(wing.getId(), response.getLikes());
                                },
                                error -> {
                                    view.showProgress(false);
                                    view.showMessage(view.getString(R.string.error_generic));
                                    error.printStackTrace();
                                }
                        )
        );
    }

    /**
     * Called for each record the activity observes, so the status write repeats on every emission.
     */
    @Override
    public void setWing(WingMessage record) {
        wing = record;
        updateWingStatus();
    }
}
