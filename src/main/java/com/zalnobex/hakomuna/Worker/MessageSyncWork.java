/*
 * Fetches the messages the server reports as unacknowledged, stores them locally, then
 * acknowledges their ids. doWork blocks its thread on a one-count latch until a callback ends the
 * sync. There are four such endings: an empty batch, a failed fetch, a successful acknowledgment
 * and a failed acknowledgment. The disposables container and the latch are fields shared by doWork
 * and the callbacks. Because of that, doWork must create the latch before startSync subscribes.
 * Every path through doWork reports success.
 */
package com.zalnobex.hakomuna.Worker;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.Utils.AppUtils;
import com.zalnobex.hakomuna.models.DB.records.ConversationNotifRecord;
import com.zalnobex.hakomuna.models.DB.records.HatchableMessage;
import com.zalnobex.hakomuna.models.DB.records.WingMessage;
import com.zalnobex.hakomuna.pojo.ServerMessage;
import com.zalnobex.hakomuna.pojo.types.MessageType;
import com.zalnobex.hakomuna.pojo.types.StatusType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import io.reactivex.disposables.CompositeDisposable;

public class MessageSyncWork extends BaseWorker {
    private CompositeDisposable disposables;
    /**
     * Count of one. Each end of the sync path counts it down once, which releases doWork.
     */
    private CountDownLatch doneLatch;
    public MessageSyncWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // When the profile is not complete, the worker reports success at once without fetching
        // anything.
        if(!session.isProfileComplete())
            return ListenableWorker.Result.success();
        // Created before startSync because the subscription's callbacks count it down. If they ran
        // on this thread before it existed, they would find no latch.
        doneLatch=new CountDownLatch(1);
        startSync();
        try {
            // An interrupt is only logged. The work still clears its subscriptions and ends as
            // success.
            doneLatch.await();
        } catch (InterruptedException e) {
            Log.e("MessageSyncWork", "doWork", e);
        }
        // Disposes whatever subscription is still held: the acknowledgment one, or the fetch one
        // when no acknowledgment was sent.
        disposables.clear();
        return ListenableWorker.Result.success();
    }



    public void startSync(){
        // A fresh container each run. processServerMessages clears it and then adds the
        // acknowledgment subscription to it.
        disposables=new CompositeDisposable();
        disposables.add(messageApi.getUnacknowledgedMessages()
                .subscribe(
                        this::processServerMessages,
                        this::onUnAckFailure));
    }




    /**
     * Turns one fetched batch into local records, saves them, then acknowledges every fetched id.
     * A batch that isEmptyIterable reports empty ends the sync without an acknowledgment.
     */
    private void processServerMessages(List<ServerMessage> unAckMessages) {
        if(AppUtils.isEmptyIterable(unAckMessages)){
            doneLatch.countDown();
            return;
        }
        List<String> messageIds=new ArrayList<>();
        List<UserEntity> users=new ArrayList<>();
        List<HatchableMessage> messages=new ArrayList<>();
        List<WingMessage> wingMessages=new ArrayList<>();
        List<ConversationNotifRecord> entries=new ArrayList<>();
        // Every message, whichever branch it takes, adds its id to the acknowledgment list and its
        // sender to the users list. A sender of several messages is therefore added once per
        // message.
        for(ServerMessage m : unAckMessages){
            messageIds.add(m.getId());
            UserEntity user=m.getSentBy();
            users.add(user);
            // Wing messages are copied into new WingMessage records, and the ServerMessage itself
            // is not stored.
            if(m.isWing()) {
                WingMessage w=new WingMessage();
                w.setWingRef(m.getWingReference());
                w.setId(m.getId());
                w.setHatchTime(m.getHatchAt().longValue());
                w.setCreatedAt(m.getTime());
                w.setMessageText(m.getMessageText());
                w.setUser(user.getId());
                w.setLikes(m.getLikes());
                w.setStatus(StatusType.DELIVERED);
                w.setSentOrReceived(1);
                wingMessages.add(w);
            } else {
                // Other messages are stored as the ServerMessage object itself, which the list
                // accepts as a HatchableMessage.
                m.setUserData(user.getUserId());
                m.setStatus(StatusType.DELIVERED);
                m.setSent_or_received(1);
                // type 4 marks a reply to a wing message
                if (m.getType() == MessageType.WING_REPLY)
                    m.setReplyId(m.getWingReference());
                // Messages sent by the signed-in user get a my_ prefix on their local id; for
                // example, id 42 becomes my_42. The acknowledgment list already holds the
                // unprefixed id.
                if(user.getUserId().equalsIgnoreCase(session.getUserEntity().getUserId()))
                    m.setId("my_"+m.getId());
                messages.add(m);
                // Adds one conversation entry per non-wing message, keyed by the sender and the
                // message time, with null as the second argument.
                entries.add(new ConversationNotifRecord(user.getUserId(),null,m.getTime()));
            }
        }
        // Everything is stored locally before the server is told the messages arrived.
        saveSyncedData(messages, wingMessages, users, entries);
        // Disposes the finished fetch subscription before the acknowledgment subscription is
        // added.
        disposables.clear();
        disposables.add(messageApi.sendAcknowledgment(messageIds)
                .subscribe(
                        this::onAckSuccess,
                        this::onAckFailure));
    }




    /**
     * A failed fetch ends the sync with nothing saved or acknowledged.
     */
    private void onUnAckFailure(Throwable throwable) {
        doneLatch.countDown();
        Log.e("MessageSyncWork", "onGetUnAckFailure", throwable);
    }

    /**
     * A failed acknowledgment only ends the sync, and the messages stay saved locally.
     */
    private void onAckFailure(Throwable throwable) {
        doneLatch.countDown();
    }

    private void onAckSuccess(String ackResponse) {
        doneLatch.countDown();
    }

    /**
     * Saves each list only when it is non-empty. Users are saved with the flag set to true.
     */
    private void saveSyncedData(
            List<HatchableMessage> messages,
            List<WingMessage> wingMessages,
            List<UserEntity> users,
            List<ConversationNotifRecord> entries) {
        if(!Utilities.isListEmpty(messages))
            messageStore.saveMessages(messages);
        if(!Utilities.isListEmpty(wingMessages))
            messageStore.saveWings(wingMessages);
        if(!Utilities.isListEmpty(users))
            messageStore.saveUserList(true, users);
        if(!Utilities.isListEmpty(entries))
            messageStore.saveChatEntries(entries);
    }
}
