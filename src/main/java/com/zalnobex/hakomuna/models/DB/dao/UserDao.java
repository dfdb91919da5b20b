/*
 * Declares storage operations for users and contact records: single and batch inserts and updates
 * of users, inserting and clearing ConversationNotifRecord contacts, setting a username's
 * friendship value, deleting a conversation by user id, observing one user as LiveData, and a
 * paged conversation list that takes no search argument.
 */
package com.zalnobex.hakomuna.models.DB.dao;

import androidx.lifecycle.LiveData;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.hakomuna.models.DB.records.ConversationNotifRecord;
import com.zalnobex.hakomuna.pojo.queryData.ConversationData;

import java.util.List;
import androidx.paging.DataSource;

public interface UserDao {

    void insertUser(UserEntity userEntity);

    void insertUsers(List<UserEntity> userEntities);

    void insertContact(ConversationNotifRecord notifRecord);

    void insertContacts(List<ConversationNotifRecord> notifRecords);

    void clearContacts();

    void updateUser(UserEntity userEntity);

    void updateUsers(List<UserEntity> userEntities);

    void deleteAllUsers();

    void updateFriendship(String username,int friendship);

    void deleteConversation(String userId);

    LiveData<UserEntity> observeUser(String userId);

    DataSource.Factory<Integer,ConversationData> getConversations();

}
