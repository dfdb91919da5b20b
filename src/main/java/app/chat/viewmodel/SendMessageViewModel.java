/*
 * Drives a chat screen. It builds an outgoing ServerMessage from the typed text plus the stored
 * image, hatch time and anonymous flag, saves it locally as PENDING, then sends it through
 * remoteMessageRepository. It reports the outcome through the sending, errorMessage and
 * statusMessage LiveData. The screen calls the setters before sendMessage, and every Rx
 * subscription is held in disposables until onCleared.
 */
package app.chat.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.hakomuna.Utils.AppUtils;
import com.zalnobex.hakomuna.models.DB.records.ConversationNotifRecord;
import com.zalnobex.hakomuna.models.DB.records.HatchableMessage;
import com.zalnobex.hakomuna.pojo.ServerMessage;
import com.zalnobex.hakomuna.pojo.types.MessageType;
import com.zalnobex.hakomuna.pojo.types.StatusType;

import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;
import app.prefs.AppPreferences;
import app.user.UserRepositoryImpl;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SendMessageViewModel extends ViewModel {

    private MessageRepository remoteMessageRepository;
    @Inject
    AppPreferences userSession;
    @Inject
    UserRepositoryImpl userRepository;
    @Inject
    LocalDataStore localMessageRepository;

    /**
     * These are updated with setValue, which LiveData allows only on the main thread. sendMessage
     * and the Rx callbacks below must therefore run there.
     */
    private MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> sending = new MutableLiveData<>();
    private MutableLiveData<String> statusMessage = new MutableLiveData<>();

    private PagedList.Config pagedListConfig = (new PagedList.Config.Builder())
            .setEnablePlaceholders(false)
            .setPageSize(20).build();

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * When null or blank, the message is sent as text. The field is cleared after each accepted
     * send, so the next message has no image unless it is set again.
     */
    private String messageImage;
    /**
     * When not 0, this value is copied into hatchAt. It is kept across sends until setHatchTime
     * changes it.
     */
    private long hatchTime;
    /**
     * Stays set until a send succeeds, at which point onMessageSent resets it to false.
     */
    private boolean anonymous;

    @Inject
    public SendMessageViewModel(MessageRepository remoteMessageRepository) {
        this.remoteMessageRepository = remoteMessageRepository;
    }

    public void sendMessage(UserEntity receiver, String message) {
        // Throws NullPointerException on a null message. The message is refused only when both the
        // trimmed text and the image are blank, and then nothing is saved or sent.
        String word = message.trim();
        if (AppUtils.isBlank(word) && AppUtils.isBlank(messageImage)) {
            errorMessage.setValue("Add a note or messageImage to send");
            return;
        }

        int type = Utilities.isBlankOrNull(messageImage) ? MessageType.TEXT_MESSAGE : MessageType.IMAGE_MESSAGE;

        // now feeds the id, the time and the notif record. For sender u42 at now 5000 the id is
        // u42_5000. With hatchTime 90000 the message is stored unhatched and hatchable, with
        // hatchAt 90000.
        long now = System.currentTimeMillis();

        // a hatch time of 0 means the message is not held back
        final ServerMessage msg = new ServerMessage.Builder()
                .setId(userSession.getUserEntity().getUserId() + "_" + now)
                .setType(type)
                .setMessageText(message)
                .setMessageImage(messageImage)
                .setHatched(hatchTime == 0)
                .setHatchable(hatchTime != 0)
                .setHatchAt(hatchTime == 0 ? System.currentTimeMillis() : hatchTime)
                .setSentBy(userSession.getUserEntity())
                .setSentTo(receiver)
                .setAnonymous(anonymous)
                .setSent_or_received(0)
                .setUserId(receiver.getUserId())
                .setStatus(StatusType.PENDING)
                .setTime(now)
                .build();

        // The message is stored locally before the network call, so it appears in the chat at once
        // and stays PENDING if the send fails.
        localMessageRepository.saveMessage(msg);
        localMessageRepository.saveConversationNotif(new ConversationNotifRecord(receiver.getUserId(), null, now));

        sending.setValue(true);
        // The image is cleared after msg is built, so this message keeps its image while the next
        // one starts without it.
        setMessageImage(null);

        // The subscription goes into disposables so onCleared can cancel it. onMessageSent and
        // onError both set sending back to false.
        disposables.add(
                remoteMessageRepository.sendMessage(msg)
                        .subscribe(this::onMessageSent, this::onError));
    }

    public LiveData<PagedList<HatchableMessage>> observeMessages(String userId) {
        return new LivePagedListBuilder<>(
                localMessageRepository.getMessagesPaged(userId),
                pagedListConfig).build();
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<String> getStatusMessage() {
        return statusMessage;
    }

    public long getHatchTime() {
        return hatchTime;
    }

    public MutableLiveData<Boolean> getSending() {
        return sending;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public LiveData<UserEntity> observeUser(@NonNull String userId) {
        return localMessageRepository.observeUser(userId);
    }

    public void leaveChatRoom(String partnerId) {
        disposables.add(
                remoteMessageRepository.leaveChatRoom(partnerId)
                        .subscribe());
    }

    public void setMessageImage(String messageImage) {
        this.messageImage = messageImage;
    }

    public void markConversationRead(@NonNull String userId) {
        localMessageRepository.updateStatusByUser(userId, StatusType.READ);
    }

    public void setHatchTime(long hatchTime) {
        this.hatchTime = hatchTime;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void deleteMessage(@NonNull String messageId) {
        localMessageRepository.deleteMessage(messageId);
    }

    /**
     * Disposing cancels pending sends and leaveChatRoom calls, so their callbacks no longer reach
     * this view model. Setting the field to null makes a second call skip this block.
     */
    @Override
    protected void onCleared() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        super.onCleared();
    }

    private void onMessageSent(ServerMessage response) {
        sending.setValue(false);
        String userId = response.getSentTo().getUserId();
        // anonymous is read when the reply arrives, not when the message was built. It is reset
        // here, and the receiver's id is posted to statusMessage.
        if (isAnonymous()) {
            anonymous = false;
            statusMessage.setValue(userId);
        }
    }

    private void onError(Throwable t) {
        sending.setValue(false);
        errorMessage.setValue(t.getMessage());
    }
}
