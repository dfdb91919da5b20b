/*
 * Wraps three DAOs behind one store for users, contacts, conversation messages and wing messages.
 * Each write method posts its DAO call to AsyncTask's default executor and returns at once, so the
 * caller never waits and a read made right after may not see the change yet. Read methods hand
 * back the DAO's LiveData or paging DataSource.Factory as is; these run their queries only when
 * observed or paged. Instances are built with the three DAOs by dependency injection and hold no
 * other state.
 */
package app.messages.data;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.hakomuna.models.DB.dao.MessageDao;
import com.zalnobex.hakomuna.models.DB.dao.UserDao;
import com.zalnobex.hakomuna.models.DB.dao.WingDao;
import com.zalnobex.hakomuna.models.DB.records.ConversationNotifRecord;
import com.zalnobex.hakomuna.models.DB.records.HatchableMessage;
import com.zalnobex.hakomuna.models.DB.records.WingMessage;
import com.zalnobex.hakomuna.pojo.queryData.ConversationData;

import androidx.paging.DataSource;

import java.util.List;

import javax.inject.Inject;

public class LocalDataStore {
    /**
     * Set only by the constructor; every method below reads one of these three DAOs.
     */
    UserDao userDao;

    MessageDao messageDao;

    WingDao wingDao;

    @Inject
    public LocalDataStore(UserDao userDao, MessageDao messageDao, WingDao wingDao){
        this.userDao = userDao;
        this.messageDao = messageDao;
        this.wingDao = wingDao;
    }

    /**
     * The update flag picks the DAO call inside one background task: true goes to updateUser,
     * false to insertUser.
     */
    public void saveUser(boolean update, final UserEntity user){
        AsyncTask.execute(() -> {
            if (update){
                userDao.updateUser(user);
            } else {
                userDao.insertUser(user);
            }
        });
    }

    public void clearContacts(){
        AsyncTask.execute(() -> userDao.clearContacts());
    }

    /**
     * Unlike the write methods, this starts no background work itself; the returned LiveData does
     * its work when it is observed.
     */
    public LiveData<UserEntity> observeUser(String id){
        return userDao.observeUser(id);
    }

    public void updateFriendship(String username, int friendship){
        AsyncTask.execute(() -> userDao.updateFriendship(username, friendship));
    }

    public void markWingHatched(String id){
        AsyncTask.execute(() -> wingDao.markHatched(id));
    }

    /**
     * Same routing as saveUser, but the whole list goes in one DAO call and one background task.
     */
    public void saveUserList(boolean update, final List<UserEntity> users){
        AsyncTask.execute(() -> {
            if (update){
                userDao.updateUsers(users);
            } else {
                userDao.insertUsers(users);
            }
        });
    }

    /**
     * MessageRepository.storeMessage calls this with the client-side sent id, the server's message
     * id and the recipient's user id.
     */
    public void updateMessageIdAndUser(final String sentId, final String messageId,
                                   final String user){
        AsyncTask.execute(() -> messageDao
                .updateMessageIdAndUser(sentId, messageId, user));
    }

    public void updateConversationStatus(final String id,final int status){
        AsyncTask.execute(() -> messageDao.updateStatusById(id, status));
    }

    public void updateWingLikes(final String id,final int likes){
        AsyncTask.execute(() ->{
            wingDao.updateLikes(id, likes);
        });
    }

    public void setWingStatus(String id, int status){
        AsyncTask.execute(() -> wingDao.updateStatus(id, status));
    }

    public void deleteAllUsers(){
        AsyncTask.execute(() -> userDao.deleteAllUsers());
    }

    public void deleteMessage(final String messageId){
        AsyncTask.execute(() -> messageDao.deleteMessage(messageId));
    }

    /**
     * Returns a paging factory; each DataSource it creates runs the conversations query as the
     * pager loads pages, not on this call.
     */
    public DataSource.Factory<Integer, ConversationData> getConversationsPaged(){
        return userDao.getConversations();
    }

    public void updateConversation(final String id, final String message,
                                   final String image){
        AsyncTask.execute(() -> messageDao.updateHatchedMessage(id, message, image));
    }

    /**
     * One status value goes to whatever rows the DAO matches for this user id, as a single
     * background write.
     */
    public void updateStatusByUser(final String userid,final int status){
        AsyncTask.execute(() -> messageDao.updateStatusByUser(userid, status));
    }

    public LiveData<WingMessage> observeWing(String id){
        return wingDao.getWing(id);
    }

    public void deleteConversation(final String user){
        AsyncTask.execute(() -> userDao.deleteConversation(user));
    }

    public void saveWings(final List<WingMessage> chats){
        AsyncTask.execute(() -> wingDao.insertWings(chats));
    }

    public void updateConversationPreview(final String id, final String message,
                                          final String image){
        AsyncTask.execute(() -> messageDao.updateSentHatchedMessage(id,
                message, image));
    }

    /**
     * Paged messages for one user; the query runs as pages load, not when this method is called.
     */
    public DataSource.Factory<Integer, HatchableMessage> getMessagesPaged(String user){
        return messageDao.getMessagesByUser(user);
    }

    /**
     * MessageRepository.storeMessage passes a record built from the recipient's id, a null second
     * field and the message time.
     */
    public void saveConversationNotif(final ConversationNotifRecord contact){
        AsyncTask.execute(() -> userDao.insertContact(contact));
    }

    public void deleteWing(String id){
        AsyncTask.execute(() -> wingDao.deleteWing(id));
    }

    public void saveChatEntries(final List<ConversationNotifRecord> chat){
        AsyncTask.execute(() -> userDao.insertContacts(chat));
    }

    public void saveMessage(final HatchableMessage message){
        AsyncTask.execute(() -> messageDao.insertMessage(message));
    }

    public void saveMessages(List<HatchableMessage> chats){
        AsyncTask.execute(() -> messageDao.insertMessages(chats));
    }

    public void saveWing(final WingMessage message){
        AsyncTask.execute(() -> wingDao.insertWing(message));
    }

    /**
     * Clears all messages through the DAO, in the background; deleteMessagesByUser below limits
     * the delete to one user.
     */
    public void deleteAllMessages(){
        AsyncTask.execute(() -> messageDao.deleteAll());
    }

    /**
     * sentOrReceived goes to the DAO unchanged as its filter; this class gives its values no
     * meaning of its own.
     */
    public DataSource.Factory<Integer, WingMessage> getChatMessagesPaged(int sentOrReceived){
        return wingDao.getWingsBySentOrReceived(sentOrReceived);
    }

    public void deleteMessagesByUser(final String user){
        AsyncTask.execute(() -> messageDao.deleteMessagesByUser(user));
    }

}
