/*
 * Implements MessageDao on a RoomDatabase over the MessageEntity table, joined with UserEntity for
 * the conversation and hatch lists. The constructor prepares one insertion adapter and one
 * reusable statement per write. Each write method binds its arguments in placeholder order, runs
 * the statement inside its own transaction, and hands the statement back in a finally block. Each
 * read method binds its arguments once and returns a paging factory. The data sources from that
 * factory share the bound query, turn each page of cursor rows into objects, and are invalidated
 * when the tables they name change.
 */
package com.zalnobex.hakomuna.models.DB.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zalnobex.hakomuna.models.DB.records.HatchableMessage;
import com.zalnobex.hakomuna.pojo.queryData.ConversationData;
import com.zalnobex.hakomuna.pojo.queryData.HatchData;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDaoImpl implements MessageDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter __insertionAdapter;

  // Each SharedSQLiteStatement hands out a compiled statement through acquire and takes it back
  // through release. For that reason every acquire below is paired with a release in a finally
  // block, even when execution throws.
  private final SharedSQLiteStatement __updateIdAndUserAdapter;

  private final SharedSQLiteStatement __updateHatchedTextAdapter;

  private final SharedSQLiteStatement __updateSentHatchedTextAdapter;

  private final SharedSQLiteStatement __updateStatusByUserAdapter;

  private final SharedSQLiteStatement __updateStatusByIdAdapter;

  private final SharedSQLiteStatement __deleteAllAdapter;

  private final SharedSQLiteStatement __deleteByIdAdapter;

  private final SharedSQLiteStatement __deleteByUserAdapter;

  public MessageDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Shared by insertMessage and insertMessages. It builds the insert SQL once and calls bind for
    // each entity before executing it.
    this.__insertionAdapter = new EntityInsertionAdapter<HatchableMessage>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is deleted and replaced by the new
        // one rather than failing the insert, so re-inserting a message with a known id overwrites
        // it. The thirteen placeholders follow the column order listed here.
        return "INSERT OR REPLACE INTO `MessageEntity`(`id`,`type`,`user`,`is_anonymous`,`hatch_at`,`is_hatched`,`hatchable`,`message_text`,`message_image`,`sent_or_received`,`createdAt`,`status`,`reply_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HatchableMessage value) {
        // Each bind index is the position of its column in the insert list. Boxed or String fields
        // that are null are stored as SQL NULL rather than skipped, so the placeholder count stays
        // fixed.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.type.intValue());
        }
        if (value.user == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.user);
        }
        final int _isAnonymousInt;
        // Booleans are stored as 1 or 0. The read path in getMessagesByUser turns any nonzero
        // value back into true.
        _isAnonymousInt = value.isAnonymous ? 1 : 0;
        stmt.bindLong(4, _isAnonymousInt);
        if (value.hatchAt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.hatchAt.longValue());
        }
        final int _isHatchedInt;
        _isHatchedInt = value.isHatched ? 1 : 0;
        stmt.bindLong(6, _isHatchedInt);
        final int _hatchableInt;
        _hatchableInt = value.hatchable ? 1 : 0;
        stmt.bindLong(7, _hatchableInt);
        if (value.messageText == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.messageText);
        }
        if (value.messageImage == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.messageImage);
        }
        // These three fields are bound with bindLong without a null check.
        stmt.bindLong(10, value.sent_or_received);
        stmt.bindLong(11, value.time);
        stmt.bindLong(12, value.status);
        if (value.replyId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.replyId);
        }
      }
    };
    this.__updateIdAndUserAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the old id and rewrites the id and user together, while forcing status to 1
        // whatever it was before.
        return "UPDATE MessageEntity SET id = ?,user =?, status = 1  WHERE id = ?";
      }
    };
    this.__updateHatchedTextAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The is_hatched=0 guard makes a second call for the same id a no-op, so text and image
        // that are already hatched are never overwritten.
        return "UPDATE MessageEntity SET message_text = ?,message_image = ?,is_hatched = 1 WHERE id =? AND is_hatched=0 ";
      }
    };
    this.__updateSentHatchedTextAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the plain hatch update, but it also requires sent_or_received = 1 and sets
        // status to 2. A received message with the same id is left unchanged.
        return "UPDATE MessageEntity SET message_text = ?,message_image = ?,is_hatched = 1,status = 2 WHERE sent_or_received = 1 AND id =? AND is_hatched=0 ";
      }
    };
    this.__updateStatusByUserAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only sent rows with a status below 3 are touched. For example, a user's sent rows with
        // statuses 1, 2 and 3, updated with status 3, become 3, 3 and 3, and the third row is not
        // rewritten. Because the guard reads the old value, a lower status can also be written
        // over 1 or 2.
        return "UPDATE MessageEntity SET status = ? WHERE user= ? AND sent_or_received = 1 AND status < 3";
      }
    };
    this.__updateStatusByIdAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE MessageEntity SET status = ? WHERE id =?";
      }
    };
    this.__deleteAllAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders, so deleteAll acquires and executes without binding anything.
        return "DELETE from MessageEntity";
      }
    };
    this.__deleteByIdAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from MessageEntity WHERE id = ?";
      }
    };
    this.__deleteByUserAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for the user, in both directions of sent_or_received.
        return "DELETE from MessageEntity WHERE user = ?";
      }
    };
  }

  // Binds message, image and id at placeholders 1, 2 and 3 to match the SQL, even though id is the
  // first parameter. Swapping the order would write the id into message_text.
  @Override
  public void updateHatchedMessage(String id, String message, String image) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // runs before anything is acquired, so a failed check leaks no statement.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateHatchedTextAdapter.acquire();
    if (message == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, message);
    }
    if (image == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, image);
    }
    if (id == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, id);
    }
    // The single update runs in its own transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release so the statement is not handed to another caller while
      // this transaction is still open.
      database.endTransaction();
      __updateHatchedTextAdapter.release(_stmt);
    }
  }

  // Same flow and binding order as updateHatchedMessage, but through the statement that also
  // checks sent_or_received and sets status to 2. An id that matches no unhatched sent row updates
  // nothing and does not throw.
  @Override
  public void updateSentHatchedMessage(String id, String message, String image) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateSentHatchedTextAdapter.acquire();
    if (message == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, message);
    }
    if (image == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, image);
    }
    if (id == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, id);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __updateSentHatchedTextAdapter.release(_stmt);
    }
  }

  // A null messageId is bound as NULL, and id = NULL is never true in SQL, so that call deletes
  // nothing.
  @Override
  public void deleteMessage(String messageId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteByIdAdapter.acquire();
    if (messageId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, messageId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __deleteByIdAdapter.release(_stmt);
    }
  }

  // The adapter binds and executes the insert. Wrapping it in a transaction makes a failed insert
  // roll back.
  @Override
  public void insertMessage(HatchableMessage message) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapter.insert(message);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // The whole list goes through one transaction. If any element throws, nothing from the batch is
  // committed. An empty list commits an empty transaction.
  @Override
  public void insertMessages(List<HatchableMessage> messages) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapter.insert(messages);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // newId, userId and oldId are bound at 1, 2 and 3 because the SET clause comes before the WHERE
  // clause in the SQL, not in the order of the parameters.
  @Override
  public void updateMessageIdAndUser(String oldId, String newId, String userId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateIdAndUserAdapter.acquire();
    if (newId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, newId);
    }
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    if (oldId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, oldId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __updateIdAndUserAdapter.release(_stmt);
    }
  }

  // The status is bound first and the id second, matching SET status = ? WHERE id = ?. The update
  // has no status guard, so any value, including one of 3 or more, is written as given.
  @Override
  public void updateStatusById(String messageId, int status) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateStatusByIdAdapter.acquire();
    _stmt.bindLong(1, status);
    if (messageId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, messageId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __updateStatusByIdAdapter.release(_stmt);
    }
  }

  // The search string is bound once, when this method is called. Every data source the factory
  // creates later reuses that same bound query, so a new search needs a new call.
  @Override
  public DataSource.Factory<Integer, ConversationData> getConversations(final String query) {
    // Both LIKE placeholders get the same string, so a user matches on either name or username.
    // With no % in the string, LIKE needs the whole value to match. The COUNT over a CASE with no
    // ELSE counts only rows with sent_or_received = -1 per user. For example, three received rows
    // and two sent rows give an unread count of 3.
    final String _sql = "SELECT u.id as user_id,u.name,m.message_text as last_message,m.type as last_message_type,m.createdAt as modified_at,m.sent_or_received, COUNT(CASE WHEN m.sent_or_received = -1 THEN 1 END) AS unread  from MessageEntity as m inner join UserEntity as u on u.id = m.user where name LIKE ? OR username LIKE ? GROUP BY u.id ORDER BY m.createdAt DESC";
    // The 2 is the number of arguments to bind, one for each LIKE placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return new DataSource.Factory<Integer, ConversationData>() {
      @Override
      public LimitOffsetDataSource<ConversationData> create() {
        // Naming both tables makes a write to either one invalidate the data source, so the paged
        // list reloads after messages or users change. The false means the query is not wrapped in
        // a transaction.
        return new LimitOffsetDataSource<ConversationData>(database, _statement, false, "MessageEntity", "UserEntity") {
          @Override
          protected List<ConversationData> convertRows(Cursor cursor) {
            // Columns are looked up by their SQL aliases once per page. A renamed alias in the
            // query makes getColumnIndexOrThrow throw here rather than read a wrong column.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(cursor, "last_message");
            final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_type");
            final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(cursor, "modified_at");
            final int _cursorIndexOfSentOrReceived = CursorUtil.getColumnIndexOrThrow(cursor, "sent_or_received");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
            // The list is sized to the rows in this page's cursor, and moveToNext walks each of
            // them once.
            final List<ConversationData> _result = new ArrayList<ConversationData>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ConversationData _item;
              _item = new ConversationData();
              final String _tmpUserId;
              _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              _item.setUserId(_tmpUserId);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpLastConversationMessage;
              _tmpLastConversationMessage = cursor.getString(_cursorIndexOfLastMessage);
              _item.setLastConversationMessage(_tmpLastConversationMessage);
              final int _tmpLastMessageType;
              _tmpLastMessageType = cursor.getInt(_cursorIndexOfLastMessageType);
              _item.setLastMessageType(_tmpLastMessageType);
              final long _tmpModifiedAt;
              _tmpModifiedAt = cursor.getLong(_cursorIndexOfModifiedAt);
              _item.setModifiedAt(_tmpModifiedAt);
              final int _tmpSentOrReceived;
              _tmpSentOrReceived = cursor.getInt(_cursorIndexOfSentOrReceived);
              _item.setSentOrReceived(_tmpSentOrReceived);
              final int _tmpUnreadCount;
              _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnread);
              _item.setUnreadCount(_tmpUnreadCount);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // The status goes to placeholder 1 and the user to placeholder 2. The sent-only and
  // status-below-3 guards live in the SQL, so calling this repeatedly with the same value is
  // harmless.
  @Override
  public void updateStatusByUser(String userId, int status) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateStatusByUserAdapter.acquire();
    _stmt.bindLong(1, status);
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __updateStatusByUserAdapter.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, HatchableMessage> getMessagesByUser(final String sendersId) {
    // One user's messages, newest first by createdAt. Only MessageEntity is named for
    // invalidation, so only message writes reload this list.
    final String _sql = "SELECT * FROM MessageEntity WHERE user=? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sendersId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sendersId);
    }
    return new DataSource.Factory<Integer, HatchableMessage>() {
      @Override
      public LimitOffsetDataSource<HatchableMessage> create() {
        return new LimitOffsetDataSource<HatchableMessage>(database, _statement, false, "MessageEntity") {
          @Override
          protected List<HatchableMessage> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(cursor, "is_anonymous");
            final int _cursorIndexOfHatchAt = CursorUtil.getColumnIndexOrThrow(cursor, "hatch_at");
            final int _cursorIndexOfIsHatched = CursorUtil.getColumnIndexOrThrow(cursor, "is_hatched");
            final int _cursorIndexOfHatchable = CursorUtil.getColumnIndexOrThrow(cursor, "hatchable");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(cursor, "message_text");
            final int _cursorIndexOfMessageImage = CursorUtil.getColumnIndexOrThrow(cursor, "message_image");
            final int _cursorIndexOfSentOrReceived = CursorUtil.getColumnIndexOrThrow(cursor, "sent_or_received");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(cursor, "reply_id");
            final List<HatchableMessage> _result = new ArrayList<HatchableMessage>(cursor.getCount());
            while (cursor.moveToNext()) {
              final HatchableMessage _item;
              _item = new HatchableMessage();
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              _item.id = _tmpId;
              final Integer _tmpType;
              // type and hatch_at are boxed fields. The isNull check keeps a SQL NULL as null
              // instead of the 0 that getInt or getLong would return.
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getInt(_cursorIndexOfType);
              }
              _item.type = _tmpType;
              final String _tmpUser;
              _tmpUser = cursor.getString(_cursorIndexOfUser);
              _item.user = _tmpUser;
              final boolean _tmpIsAnonymous;
              final int _isAnonymousInt;
              _isAnonymousInt = cursor.getInt(_cursorIndexOfIsAnonymous);
              // Any nonzero stored value reads as true, which mirrors the 1 or 0 written by the
              // insertion adapter.
              _tmpIsAnonymous = _isAnonymousInt != 0;
              _item.isAnonymous = _tmpIsAnonymous;
              final Long _tmpHatchAt;
              if (cursor.isNull(_cursorIndexOfHatchAt)) {
                _tmpHatchAt = null;
              } else {
                _tmpHatchAt = cursor.getLong(_cursorIndexOfHatchAt);
              }
              _item.hatchAt = _tmpHatchAt;
              final boolean _tmpIsHatched;
              final int _isHatchedInt;
              _isHatchedInt = cursor.getInt(_cursorIndexOfIsHatched);
              _tmpIsHatched = _isHatchedInt != 0;
              _item.isHatched = _tmpIsHatched;
              final boolean _tmpHatchable;
              final int _hatchableInt;
              _hatchableInt = cursor.getInt(_cursorIndexOfHatchable);
              _tmpHatchable = _hatchableInt != 0;
              _item.hatchable = _tmpHatchable;
              final String _tmpMessageText;
              _tmpMessageText = cursor.getString(_cursorIndexOfMessageText);
              _item.messageText = _tmpMessageText;
              final String _tmpMessageImage;
              _tmpMessageImage = cursor.getString(_cursorIndexOfMessageImage);
              _item.messageImage = _tmpMessageImage;
              final int _tmpSent_or_received;
              _tmpSent_or_received = cursor.getInt(_cursorIndexOfSentOrReceived);
              _item.sent_or_received = _tmpSent_or_received;
              final long _tmpTime;
              // The entity field time is filled from the createdAt column, the same column that
              // bind writes it to.
              _tmpTime = cursor.getLong(_cursorIndexOfTime);
              _item.time = _tmpTime;
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              _item.status = _tmpStatus;
              final String _tmpReplyId;
              _tmpReplyId = cursor.getString(_cursorIndexOfReplyId);
              _item.replyId = _tmpReplyId;
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, HatchData> getHatchableMessages() {
    // The inner join drops any message whose user has no UserEntity row, so such messages never
    // show up in the hatch list. Results are ordered newest first by createdAt.
    final String _sql = "SELECT * FROM MessageEntity INNER JOIN UserEntity ON MessageEntity.user=UserEntity.id WHERE hatchable=1 AND sent_or_received = 1 AND (is_hatched = 0 OR (is_hatched = 1 AND status < 3)) ORDER BY createdAt DESC";
    // The query has no placeholders, so nothing is bound and the factory can be shared by any
    // caller.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, HatchData>() {
      @Override
      public LimitOffsetDataSource<HatchData> create() {
        // MessageEntity and UserEntity are both observed because the rows come from a join of the
        // two. The status and is_hatched updates above therefore invalidate this list.
        return new LimitOffsetDataSource<HatchData>(database, _statement, false, "MessageEntity", "UserEntity") {
          @Override
          protected List<HatchData> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(cursor, "user");
            final int _cursorIndexOfHatchAt = CursorUtil.getColumnIndexOrThrow(cursor, "hatch_at");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(cursor, "message_text");
            final int _cursorIndexOfSentOrReceived = CursorUtil.getColumnIndexOrThrow(cursor, "sent_or_received");
            final int _cursorIndexOfIdRepeated = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final List<HatchData> _result = new ArrayList<HatchData>(cursor.getCount());
            while (cursor.moveToNext()) {
              final HatchData _item;
              _item = new HatchData();
              final String _tmpMessageId;
              _tmpMessageId = cursor.getString(_cursorIndexOfId);
              _item.setMessageId(_tmpMessageId);
              final String _tmpUserId;
              _tmpUserId = cursor.getString(_cursorIndexOfUser);
              _item.setUserId(_tmpUserId);
              final long _tmpHatchAt;
              _tmpHatchAt = cursor.getLong(_cursorIndexOfHatchAt);
              _item.setHatchAt(_tmpHatchAt);
              final String _tmpMessageText;
              _tmpMessageText = cursor.getString(_cursorIndexOfMessageText);
              _item.setMessageText(_tmpMessageText);
              final int _tmpSent_or_received;
              _tmpSent_or_received = cursor.getInt(_cursorIndexOfSentOrReceived);
              _item.setSent_or_received(_tmpSent_or_received);
              final String _tmpMessageIdRepeated;
              _tmpMessageIdRepeated = cursor.getString(_cursorIndexOfIdRepeated);
              _item.setMessageId(_tmpMessageIdRepeated);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Clears every message, sent and received, in one transaction. The UserEntity table is not
  // touched.
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteAllAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __deleteAllAdapter.release(_stmt);
    }
  }

  // A null userId binds NULL, which matches no row, so nothing is deleted.
  @Override
  public void deleteMessagesByUser(String userId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteByUserAdapter.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __deleteByUserAdapter.release(_stmt);
    }
  }
}
