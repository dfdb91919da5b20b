/*
 * Sends chat, wing, search, purchase and acknowledgment requests through the API and turns each
 * response into an RxJava Observable or Single through the Utilities helpers. sendMessage is the
 * only call that also writes locally: after the server answers, it records the returned ids, the
 * recipient and a contact entry in LocalDataStore. On failure it retries with growing delays. The
 * other methods each forward one API call, and getHeaderSection also caches its result.
 */
package app.messages.data;

import app.prefs.AppPreferences;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.models.DB.records.ConversationNotifRecord;
import com.zalnobex.hakomuna.models.networking.HakomunaAPIs;
import com.zalnobex.hakomuna.pojo.LikeResponse;
import com.zalnobex.hakomuna.pojo.SendWingRequestBody;
import com.zalnobex.hakomuna.pojo.SendWingResponse;
import com.zalnobex.hakomuna.pojo.ServerMessage;
import com.zalnobex.hakomuna.pojo.TransactionGummy;
import com.zalnobex.hakomuna.pojo.section.HeaderItem;

import io.reactivex.Single;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MessageRepository implements MessageDataSource {
    private HakomunaAPIs api;
    private LocalDataStore localStore;

    @Inject
    public MessageRepository(HakomunaAPIs api, LocalDataStore localStore,
                             AppPreferences preferences){
        this.api = api;
        this.localStore = localStore;
    }

    /**
     * Does nothing without a local store. Otherwise it queues three background writes, so the rows
     * may land after sendMessage has emitted. getSentTo() must be non-null, because it is read
     * three times.
     */
    private void storeMessage(ServerMessage message){
        //store the message
        if (localStore==null)return;
        String userId = message.getSentTo().getUserId();
        localStore.updateMessageIdAndUser(message.getSentId(), message.getId(),
                userId);
        localStore.saveUser(false, message.getSentTo());
        localStore.saveConversationNotif(new ConversationNotifRecord(
                message.getSentTo().getUserId(), null, message.getTime()));
    }

    public Observable<ServerMessage> sendMessage(ServerMessage message){
        // retryWhen sits after flatMap, so it covers failures of both the request and storeMessage
        // and resubscribes the whole chain. Each error is paired with the next value of range(1,
        // 5) by RetryCounter and delayed by 5 to that power: 5 s, 25 s, 125 s and then 625 s
        // before the fourth retry. On the fifth failure RetryCounter rethrows, and the error
        // reaches the subscriber.
        return Utilities.handleResponse(api.sendMessage(message))
                        .flatMap(response -> {
                            storeMessage(response);
                            return Observable.just(response);
                        })
                .retryWhen(errors -> errors.zipWith(Observable.range(1, 5),
                        RetryCounter.INSTANCE)
                        .flatMap(i -> Observable.timer((long) Math.pow(5, i),
                                TimeUnit.SECONDS)));
    }

    public Single<Integer> getOnlineCount(){
        return Utilities.handleSingleResponse(api.getOnlineCount());
    }

    public Single<String> stopSearch(){
        return Utilities.handleSingleResponse(api.stopSearch());
    }

    public Observable<List<ServerMessage>> getUnacknowledgedMessages(){
        return Utilities.handleResponse(api.getUnAcknowledgedMessages());
    }

    public  Single<LikeResponse> superLikeWing(String messageId){
        return Utilities.handleSingleResponse(api.superLikeWing(messageId));
    }

    public Observable<String> sendAcknowledgment(List<String> messageIds){
        return Utilities.handleResponse(api.sendMessageAcknowledgment(messageIds));
    }

    public Single<SendWingResponse> sendWing(SendWingRequestBody wingRequestBody){
        return Utilities.handleSingleResponse(
                api.sendWing(wingRequestBody));
    }

    public Single<String> purchaseGummy(TransactionGummy transaction){
        return Utilities.handleSingleResponse(
                api.gummyPurchase(transaction));
    }

    public Single<String> startSearch(String lookingFor, String location){
        return Utilities.handleSingleResponse(
                api.startSearch(lookingFor, location));
    }

    public Single<String> leaveChatRoom(String chatterId){
        return Utilities.handleSingleResponse(api.leaveChatRoom(chatterId));
    }

    public Single<List<HeaderItem>> getHeaderSection(){
        // cache() lets every subscriber of the returned Single share one request and its result.
        // Each call to this method still builds a new Single, and so makes a new request.
        return Utilities.handleSingleResponse(api.getHeaderSection()).cache();
    }
}
