/*
 * Declares the message storage operations: single and batch inserts; updates that fill in a
 * hatched message's text and image, or change a message's id, user and status; deletes by id, by
 * user or of everything; and three paged queries, for one user's messages, for pending hatchable
 * messages, and for the conversation list filtered by a search string.
 */
package com.zalnobex.hakomuna.models.DB.dao;

import com.zalnobex.hakomuna.models.DB.records.HatchableMessage;
import com.zalnobex.hakomuna.pojo.queryData.ConversationData;
import com.zalnobex.hakomuna.pojo.queryData.HatchData;

import java.util.List;
import androidx.paging.DataSource;

public interface MessageDao {

    void insertMessage(HatchableMessage message);

    void insertMessages(List<HatchableMessage> messages);

    void updateHatchedMessage(String id,String message,String image);

    void updateSentHatchedMessage(String id,String message,String image);

    void updateMessageIdAndUser(String oldId,String newId,String userId);

    void updateStatusByUser(String userId,int status);

    void updateStatusById(String messageId,int status);

    void deleteAll();

    void deleteMessage(String messageId);

    void deleteMessagesByUser(String userId);

    DataSource.Factory<Integer, HatchableMessage> getMessagesByUser(String sendersId);

    // Sent hatchable messages that are not hatched yet, or hatched with a status below 3
    DataSource.Factory<Integer, HatchData> getHatchableMessages();

    DataSource.Factory<Integer,ConversationData> getConversations(String query);


}
