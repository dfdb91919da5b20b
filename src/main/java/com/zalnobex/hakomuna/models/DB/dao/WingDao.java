/*
 * Declares wing-message storage: observe one wing by reference, page wings by direction, insert
 * them, update status, likes or hatch state, and delete by id.
 */
package com.zalnobex.hakomuna.models.DB.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.zalnobex.hakomuna.models.DB.records.WingMessage;

import java.util.List;

public interface WingDao {

    LiveData<WingMessage> getWing(String wingRef);

    void markHatched(String id);

    DataSource.Factory<Integer,WingMessage> getWingsBySentOrReceived(int sentOrReceived);

    void insertWing(WingMessage wing);

    void updateStatus(String id, int status);

    void updateLikes(String id, int likes);

    void deleteWing(String id);

    void insertWings(List<WingMessage> wings );

}
