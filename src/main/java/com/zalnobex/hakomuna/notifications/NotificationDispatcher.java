/*
 * Turns one PushNotification, arriving from Firebase or the socket, into local effects: database
 * writes, EventBus posts, delivery acknowledgments and system notifications. dispatch first drops
 * any notification whose createdAt is not newer than the stored "lastNotif" value, then stores the
 * new value and branches on the type. Chat messages go through handleChatMessage, delivery status
 * through updateMessageStatus, hatched messages through updateMessageText and new wings through
 * saveNotification. The chat and wing paths call markDelivered, which sends a one-element
 * acknowledgment list to MessageRepository. The friendship types parse the extra string into
 * FriendShip, set the other user's friendship state, save that user and post NamedCount to any
 * subscriber.
 */
package com.zalnobex.hakomuna.notifications;

import android.content.Context;

import com.zalnobex.core.pojo.FriendshipType;
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;
import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.hakomuna.Utils.AppUtils;
import com.zalnobex.hakomuna.Utils.NotificationHelper;
import com.zalnobex.hakomuna.models.DB.records.ConversationNotifRecord;
import com.zalnobex.hakomuna.models.DB.records.WingMessage;
import com.zalnobex.hakomuna.models.networking.RetrofitManager;
import com.zalnobex.hakomuna.pojo.DailyBonus;
import com.zalnobex.hakomuna.pojo.PushNotification;
import com.zalnobex.hakomuna.pojo.ServerMessage;
import com.zalnobex.hakomuna.pojo.types.AppNotificationType;
import com.zalnobex.hakomuna.pojo.types.MessageType;
import com.zalnobex.hakomuna.pojo.types.StatusType;
import com.google.gson.Gson;

import app.model.NamedCount;
import app.model.TextHolder;
import app.model.UserHolder;
import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;
import app.prefs.AppPreferences;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import smartmessenger.messenger.lite.social.messenger.R;

public class NotificationDispatcher {

  /**
   * Taken from RetrofitManager when the object is built, so every parse here uses the same Gson as
   * the network client.
   */
  private Gson gson;
  private AppPreferences preferences;
  private Context context;
  /**
   * Set by field injection after the constructor runs, so neither repository is available inside
   * the constructor.
   */
  @Inject LocalDataStore dbRepository;
  @Inject MessageRepository notificationRepository;
  /**
   * Holds every acknowledgment subscription started by markDelivered.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  @Inject public NotificationDispatcher(Context context, RetrofitManager apiClient,
      AppPreferences preferences) {
    this.context = context;
    this.gson = apiClient.getGson();
    this.preferences = preferences;
  }

  public void dispatch(PushNotification pushNotification, int incomingNotification) {
    if (pushNotification == null) return;
    // With a stored lastNotif of 1000, a notification created at 1000 or earlier returns here,
    // while one created at 1001 is processed and becomes the new mark; an event delivered by both
    // socket and push with the same createdAt is therefore handled once.
    long lastNotif = preferences.getLong("lastNotif", 0);
    if (lastNotif >= pushNotification.getCreatedAt()) return;

    // The mark is stored before the switch, so it still advances when a case later returns early
    // or throws.
    preferences.setLong("lastNotif", pushNotification.getCreatedAt());

    // Read once for all types; the chat, delivered and hatch cases return when it is null.
    ServerMessage serverMessage = pushNotification.getExtra().getMessage();
    // A type with no case here changes nothing except the lastNotif mark.
    switch (pushNotification.getType()) {
      case AppNotificationType.TYPE_NEW_MESSAGE:
        if (serverMessage == null) return;
        handleChatMessage(serverMessage, pushNotification);
        break;

      case AppNotificationType.TYPE_MESSAGE_DELIVERED:

        if (serverMessage == null) return;
        updateMessageStatus(serverMessage, StatusType.DELIVERED);
        break;
      case AppNotificationType.TYPE_RECEIVED_MESSAGE_HATCHED:
      case AppNotificationType.TYPE_SENT_MESSAGE_HATCHED:
        if (serverMessage == null) return;
        // Hatched wings are ignored; only chat messages have their text updated and a notification
        // shown.
        if (serverMessage.isWing()) return;
        updateMessageText(serverMessage);
        // The text is replaced only after updateMessageText has written the real text, so the
        // database keeps the content while the notification shows the fixed wording.
        serverMessage.setMessageText("A Message just hatched");
        NotificationHelper.showMessageNotification(context, serverMessage, pushNotification);

        break;
      case AppNotificationType.TYPE_FRIEND_REQUESTED_RECEIVED:
        FriendShip friendShip = gson.fromJson(pushNotification.getExtra().getExtra(),FriendShip.class);

        if(friendShip != null)
          friendShip.setCurrentUserId(preferences.getUserId());
        if (friendShip == null || friendShip.getOtherUser() == null) return;
        UserEntity requester = friendShip.getOtherUser();
        requester.setFriendship(FriendshipType.TYPE_FRIEND_REQUEST_RECEIVED);
        dbRepository.saveUser(true, requester);
        dbRepository.saveConversationNotif(new ConversationNotifRecord(requester.getUserId(), context.getString(R.string.someone_sent_friend_request), System.currentTimeMillis()));
        // The database write above happens whether or not anyone is subscribed, so a screen opened
        // later can still read the new friendship state.
        if (EventBus.getDefault().hasSubscriberForEvent(NamedCount.class)) {
          EventBus.getDefault().post(new NamedCount(requester.getUserId(), pushNotification.getType()));
        }
        NotificationHelper.showFriendRequestNotification(context, requester);
        break;
      case AppNotificationType.TYPE_UNFRIENDED:
        FriendShip deletedFriend = gson.fromJson(pushNotification.getExtra().getExtra(),FriendShip.class);
        if(deletedFriend != null)
          deletedFriend.setCurrentUserId(preferences.getUserId());
        if (deletedFriend == null) return;
        UserEntity formerFriend = deletedFriend.getOtherUser();
        formerFriend.setFriendship(FriendshipType.TYPE_NOT_FRIENDS);
        dbRepository.saveUser(true, formerFriend);
        if (EventBus.getDefault().hasSubscriberForEvent(NamedCount.class)) {
          EventBus.getDefault().post(new NamedCount(formerFriend.getUserId(), pushNotification.getType()));
        }
        break;
      case AppNotificationType.TYPE_WING_NEW:
        // A null result ends the case with no save, acknowledgment or notification.
        WingMessage wingMessageEntity = AppUtils.toMessageEntityIfNotFrom(serverMessage, preferences.getUserId());
        if (wingMessageEntity == null) return;
        saveNotification(wingMessageEntity);
        // When a WingMessage subscriber exists, the wing goes to that subscriber instead of a
        // system notification; either way it has already been saved and acknowledged.
        if (EventBus.getDefault().hasSubscriberForEvent(WingMessage.class)) {
          EventBus.getDefault().post(wingMessageEntity);
        } else {
          NotificationHelper.showPushNotification(context, pushNotification, AppNotificationType.TYPE_WING_NEW, wingMessageEntity.getWingRef());
        }
        break;
      case AppNotificationType.TYPE_WING_DELIVERED:
        WingMessage deliveredWing = AppUtils.toMessageEntity(serverMessage);
        if (deliveredWing == null) return;

        // The same delivered status that TYPE_MESSAGE_DELIVERED writes.
        dbRepository.setWingStatus(deliveredWing.getWingRef(), StatusType.DELIVERED);
        // Unlike TYPE_MESSAGE_DELIVERED, which only updates the row, a delivered wing also shows a
        // notification.
        NotificationHelper.showPushNotification(context, pushNotification, AppNotificationType.TYPE_WING_DELIVERED, deliveredWing.getWingRef());

        break;
      case AppNotificationType.TYPE_WING_LIKED:
        WingMessage likedWing = AppUtils.toMessageEntity(serverMessage);
        if (likedWing == null) return;
        // The like count from the server replaces the stored count for that wing reference.
        dbRepository.updateWingLikes(likedWing.getWingRef(), likedWing.getLikes());
        NotificationHelper.showPushNotification(context, pushNotification, AppNotificationType.TYPE_WING_LIKED, likedWing.getWingRef());
        break;
      case AppNotificationType.TYPE_MATCH_FOUND:
        // With no UserHolder subscriber, a found match leaves no effect beyond the lastNotif mark.
        if (EventBus.getDefault().hasSubscriberForEvent(UserHolder.class)) {
          EventBus.getDefault().post(new UserHolder(pushNotification.getType(), gson.fromJson(pushNotification.getExtra().getExtra(), UserEntity.class)));
        }
        break;
      case AppNotificationType.TYPE_LEAVE_CONVERSATION:
        // The extra string is posted as is, without parsing.
        if (EventBus.getDefault().hasSubscriberForEvent(TextHolder.class)) {
          EventBus.getDefault().post(new TextHolder(pushNotification.getExtra().getExtra()));
        }
        break;
      case AppNotificationType.TYPE_DAILY_CHECKIN:
        DailyBonus dailyBonus = gson.fromJson(pushNotification.getExtra().getExtra(), DailyBonus.class);
        if (EventBus.getDefault().hasSubscriberForEvent(DailyBonus.class)) {
          EventBus.getDefault().post(dailyBonus);
        }
        break;
      case AppNotificationType.TYPE_FRIEND_REQUEST_CANCELLED:
        FriendShip friendAccepted = gson.fromJson(pushNotification.getExtra().getExtra(),FriendShip.class);
        if(friendAccepted != null)
          friendAccepted.setCurrentUserId(preferences.getUserId());
        if (friendAccepted == null || friendAccepted.getOtherUser() == null) return;
        UserEntity friendUser = friendAccepted.getOtherUser();
        friendUser.setFriendship(FriendshipType.TYPE_NOT_FRIENDS);
        dbRepository.saveUser(true, friendUser);
        // A cancellation stores a conversation record with null text, whereas received, accepted
        // and declined requests store a string resource.
        dbRepository.saveConversationNotif(new ConversationNotifRecord(friendUser.getUserId(), null, System.currentTimeMillis()));
        if (EventBus.getDefault().hasSubscriberForEvent(NamedCount.class)) {
          EventBus.getDefault().post(new NamedCount(friendUser.getUserId(), pushNotification.getType()));
        }
        break;
      case AppNotificationType.TYPE_FRIEND_REQUEST_ACCEPTED:
        FriendShip friended = gson.fromJson(pushNotification.getExtra().getExtra(),FriendShip.class);
        if (friended != null)
          friended.setCurrentUserId(preferences.getUserId());
        if (friended == null || friended.getOtherUser() == null) return;
        UserEntity newFriend = friended.getOtherUser();
        newFriend.setFriendship(FriendshipType.TYPE_FRIENDS);
        dbRepository.saveUser(true, newFriend);
        dbRepository.saveConversationNotif(new ConversationNotifRecord(newFriend.getUserId(), context.getString(R.string.friend_request_accepted, newFriend.getName()), System.currentTimeMillis()));
        if (EventBus.getDefault().hasSubscriberForEvent(NamedCount.class)) {
          EventBus.getDefault().post(new NamedCount(newFriend.getUserId(), pushNotification.getType()));
        }
        NotificationHelper.showFriendAcceptedNotification(context, friended.getFriended());
        break;
      case AppNotificationType.TYPE_FRIEND_REQUEST_DECLINED:
        FriendShip declined = gson.fromJson(pushNotification.getExtra().getExtra(),FriendShip.class);
        if(declined != null)
        declined.setCurrentUserId(preferences.getUserId());
        if (declined == null || declined.getOtherUser() == null) return;
        UserEntity declinedByUser = declined.getOtherUser();
        declinedByUser.setFriendship(FriendshipType.TYPE_NOT_FRIENDS);
        dbRepository.saveUser(true, declinedByUser);
        dbRepository.saveConversationNotif(new ConversationNotifRecord(declinedByUser.getUserId(), context.getString(R.string.friend_request_declined), System.currentTimeMillis()));
        if (EventBus.getDefault().hasSubscriberForEvent(NamedCount.class)) {
          EventBus.getDefault().post(new NamedCount(declinedByUser.getUserId(), pushNotification.getType()));
        }
        break;

    }
  }

  /**
   * Sets sentOrReceived to 1, the same value handleChatMessage gives chat messages, and sets the
   * status to delivered. It then saves the wing and acknowledges it by its id.
   */
  private void saveNotification(WingMessage wingMessage) {
    wingMessage.setSentOrReceived(1);
    wingMessage.setStatus(StatusType.DELIVERED);
    dbRepository.saveWing(wingMessage);
    markDelivered(wingMessage.getId());
  }

  /**
   * Status is 3 when the sender's chat is open, otherwise 2, and a notification is shown only when
   * it is closed. A message sent by the current user gets a "my_" id prefix before saving; the
   * acknowledgment carries the id as received. Example: "42" is saved as "my_42".
   */
  private void handleChatMessage(ServerMessage serverMessage, PushNotification pushNotification) {
    if (serverMessage == null) return;
    boolean chatOpen = false;

    serverMessage.setSent_or_received(1);
    String userId = serverMessage.getSentBy().getUserId();
    // The open-chat check ignores case and is skipped when no current chat id is stored.
    if (!AppUtils.isBlank(preferences.getCurrentChatOpened()) && userId.equalsIgnoreCase(preferences.getCurrentChatOpened())) {
      chatOpen = true;
    }
    serverMessage.setStatus(chatOpen ? StatusType.READ : StatusType.DELIVERED);
    serverMessage.setUserData(userId);
    String receivedId = serverMessage.getId();
    serverMessage.setId(userId.equalsIgnoreCase(preferences.getUserEntity().getUserId()) ? "my_" + serverMessage.getId() : serverMessage.getId());
    if (serverMessage.getType() == MessageType.WING_REPLY) {
      serverMessage.setReplyId(serverMessage.getWingReference());
    }
    // The acknowledgment goes out only after the message, its conversation record and the sender
    // have been saved.
    dbRepository.saveMessage(serverMessage);
    dbRepository.saveConversationNotif(new ConversationNotifRecord(userId, null, serverMessage.getTime()));
    dbRepository.saveUser(false, serverMessage.getSentBy());
    markDelivered(receivedId);
    if (!chatOpen) {
      NotificationHelper.showMessageNotification(context, serverMessage, pushNotification);
    }
  }

  /**
   * sendAcknowledgment takes a list, so the single id is wrapped; its result is ignored and only
   * the subscription is kept.
   */
  private void markDelivered(String id) {
    List<String> deliveries = new ArrayList<>();
    deliveries.add(id);
    disposables.add(notificationRepository.sendAcknowledgment(deliveries).subscribe());
  }

  /**
   * delivered is the status value written; TYPE_MESSAGE_DELIVERED passes StatusType.DELIVERED.
   */
  private void updateMessageStatus(ServerMessage serverMessage, int delivered) {
    if (serverMessage == null) return;
    // The row is matched by the server id exactly as received, with no "my_" prefix added.
    serverMessage.setStatus(delivered);
    dbRepository.updateConversationStatus(serverMessage.getId(), delivered);
  }

  private void updateMessageText(ServerMessage serverMessage) {
    UserEntity userEntity = null;
    if (serverMessage == null) return;
    // A nonzero sent_or_received makes the sender the peer and updates only the preview; zero
    // makes the recipient the peer and updates the conversation itself.
    if (serverMessage.getSent_or_received() != 0) {
      userEntity = serverMessage.getSentBy();
      dbRepository.updateConversationPreview(serverMessage.getId(), serverMessage.getMessageText(), serverMessage.getMessageImage());
    } else {
      userEntity = serverMessage.getSentTo();
      dbRepository.updateConversation(serverMessage.getId(), serverMessage.getMessageText(), serverMessage.getMessageImage());
    }
    // The peer is the chat that the hatch notification opens.
    serverMessage.setUserData(userEntity.getUserId());
    // The prefix is added after both database calls, so those calls used the unprefixed id, while
    // the notification built next carries the "my_" id.
    if (userEntity.getUserId().equalsIgnoreCase(preferences.getUserEntity().getUserId())) {
      serverMessage.setId("my_" + serverMessage.getId());
    }
  }
}
