/*
 * Implements UserDao on a Room database: user rows go into UserEntity and conversation records
 * into ConversationEntity. The writes go through insertion adapters and compiled statements that
 * the constructor builds once and later calls reuse. Each write method runs inside its own
 * transaction, which commits only when the statement finishes without throwing. Reads come back
 * either as LiveData that re-queries whenever UserEntity changes, or as a paged source that joins
 * conversations with their users and with per-user message aggregates. The db field is the one
 * database that every adapter, statement and query here is tied to.
 */
package com.zalnobex.hakomuna.models.DB.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.hakomuna.models.DB.records.ConversationNotifRecord;
import com.zalnobex.hakomuna.pojo.queryData.ConversationData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDaoImpl implements UserDao {
    /**
     * Set first in the constructor and passed to each adapter and statement built there, so all of
     * them run against the same database.
     */
    private final RoomDatabase db;

    /**
     * Upsert adapter: INSERT OR REPLACE, so a user that conflicts on a key has its whole row
     * replaced by the new values; updateUser and updateUsers use it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfUserEntity;

    // Inserts users, keeping existing rows on conflict.
    private final EntityInsertionAdapter __insertionAdapterOfUserEntity_1;

    /**
     * Writes ConversationNotifRecord values into the ConversationEntity table, replacing any row
     * that conflicts on a key; insertContact and insertContacts use it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfConversationNotifRecord;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

    /**
     * Compiled once and reused; updateFriendship acquires it, binds its two arguments and releases
     * it after each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateFriendship;

    private final SharedSQLiteStatement __preparedStmtOfDeleteConversations;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllConversations;

    /**
     * Builds every adapter and statement once, so DAO calls reuse them instead of building SQL
     * each time.
     */
    public UserDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indices below: username is 1, id is 2 and
                // so on up to last_fetched at 11, so adding a column means changing the list and
                // the binds together.
                return "INSERT OR REPLACE INTO `UserEntity`(`username`,`id`,`name`,`anonymous_for`,`phone`,`fb_id`,`friends_count`,`gummy_bears`,`friendship`,`location`,`last_fetched`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                // Each nullable string field binds SQL NULL explicitly instead of passing null to
                // bindString.
                if (value.getUsername() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUsername());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getAnonymous_for() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAnonymous_for());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPhone());
                }
                if (value.getFbId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFbId());
                }
                // friends_count, gummy_bears (filled from getGems), friendship and last_fetched
                // are bound as longs with no null branch.
                stmt.bindLong(7, value.getFriendsCount());
                stmt.bindLong(8, value.getGems());
                stmt.bindLong(9, value.getFriendship());
                if (value.getLocation() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLocation());
                }
                stmt.bindLong(11, value.getLastFetched());
            }
        };
        this.__insertionAdapterOfUserEntity_1 = new EntityInsertionAdapter<UserEntity>(__db) {
            @Override
            public String createQuery() {
                // Same column list and bind order as the replace adapter above, and only the
                // conflict clause differs, so the two bind methods must stay in step.
                return "INSERT OR IGNORE INTO `UserEntity`(`username`,`id`,`name`,`anonymous_for`,`phone`,`fb_id`,`friends_count`,`gummy_bears`,`friendship`,`location`,`last_fetched`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                if (value.getUsername() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUsername());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getAnonymous_for() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAnonymous_for());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPhone());
                }
                if (value.getFbId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFbId());
                }
                stmt.bindLong(7, value.getFriendsCount());
                stmt.bindLong(8, value.getGems());
                stmt.bindLong(9, value.getFriendship());
                if (value.getLocation() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLocation());
                }
                stmt.bindLong(11, value.getLastFetched());
            }
        };
        this.__insertionAdapterOfConversationNotifRecord = new EntityInsertionAdapter<ConversationNotifRecord>(__db) {
            @Override
            public String createQuery() {
                // user_id binds at 1, conversation_notif at 2 and modified_at at 3, matching the
                // binds below.
                return "INSERT OR REPLACE INTO `ConversationEntity`(`user_id`,`conversation_notif`,`modified_at`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConversationNotifRecord value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getConversationNotif() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getConversationNotif());
                }
                stmt.bindLong(3, value.getModifiedAt());
            }
        };
        this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from UserEntity";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFriendship = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new friendship value and parameter 2 the username, which is
                // why updateFriendship binds them in that order.
                final String _query = "UPDATE UserEntity SET friendship = ?  WHERE username = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteConversations = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes only the conversation rows of one user and leaves UserEntity rows
                // untouched.
                final String _query = "DELETE from ConversationEntity WHERE user_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllConversations = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from ConversationEntity";
                return _query;
            }
        };
    }

    @Override
    public void updateUser(UserEntity userEntity) {
        // Room check that this blocking call is not made from inside a suspending transaction; if
        // insert then throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Replaces any conflicting row for this user, so every column takes the entity's
            // values, nulls included.
            __insertionAdapterOfUserEntity.insert(userEntity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertUsers(List<UserEntity> users) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // All users go in under one transaction: an exception on any row rolls back the whole
            // batch, while rows that merely conflict with existing ones are skipped without
            // failing.
            __insertionAdapterOfUserEntity_1.insert(users);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertUser(UserEntity userEntity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // An existing row for this user is kept unchanged, so this cannot refresh stored data;
            // updateUser does that.
            __insertionAdapterOfUserEntity_1.insert(userEntity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertContacts(List<ConversationNotifRecord> records) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The whole list commits or rolls back together.
            __insertionAdapterOfConversationNotifRecord.insert(records);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAllUsers() {
        db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is handed back even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
        db.beginTransaction();
        try {
            // Deletes every UserEntity row; ConversationEntity rows are not touched here.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            __preparedStmtOfDeleteAllUsers.release(_stmt);
        }
    }

    @Override
    public void updateUsers(List<UserEntity> users) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Batch upsert: each user overwrites its conflicting row, and the list is applied
            // atomically.
            __insertionAdapterOfUserEntity.insert(users);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteConversation(String userId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversations.acquire();
        // A null userId binds NULL, and user_id = NULL is never true in SQL, so nothing is
        // deleted.
        if (userId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userId);
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            __preparedStmtOfDeleteConversations.release(_stmt);
        }
    }

    @Override
    public void insertContact(ConversationNotifRecord record) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __insertionAdapterOfConversationNotifRecord.insert(record);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updateFriendship(String username, int friendShip) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFriendship.acquire();
        _stmt.bindLong(1, friendShip);
        // Rows are matched by username, not by id; a null username matches no row for the same
        // NULL-comparison reason.
        if (username == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, username);
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            __preparedStmtOfUpdateFriendship.release(_stmt);
        }
    }

    @Override
    public void clearContacts() {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConversations.acquire();
        db.beginTransaction();
        try {
            // Empties ConversationEntity for all users while UserEntity keeps its rows.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            __preparedStmtOfDeleteAllConversations.release(_stmt);
        }
    }

    @Override
    public LiveData<UserEntity> observeUser(String userId) {
        final String _sql = "SELECT * from UserEntity WHERE id = ?";
        // The single argument is the user id, and it stays bound for the LiveData's lifetime; the
        // statement is released only when the Callable below is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // The table list drives re-running the Callable: any change to UserEntity triggers a fresh
        // query and a new value for observers, and the false flag means the query is not wrapped
        // in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"UserEntity"}, false, new Callable<UserEntity>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public UserEntity call() throws Exception {
                // The cursor is closed in finally, even when mapping a row throws.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    // Column positions are looked up by name, so the order of SELECT * does not
                    // matter, but a missing column throws.
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAnonymousFor = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymous_for");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfFbId = CursorUtil.getColumnIndexOrThrow(_cursor, "fb_id");
                    final int _cursorIndexOfFriendsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "friends_count");
                    final int _cursorIndexOfGems = CursorUtil.getColumnIndexOrThrow(_cursor, "gummy_bears");
                    final int _cursorIndexOfFriendship = CursorUtil.getColumnIndexOrThrow(_cursor, "friendship");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfLastFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "last_fetched");
                    final UserEntity _result;
                    // Only the first row is read, and when no user has this id the LiveData emits
                    // null.
                    if (_cursor.moveToFirst()) {
                        _result = new UserEntity();
                        _result.setUsername(_cursor.getString(_cursorIndexOfUsername));
                        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
                        _result.setName(_cursor.getString(_cursorIndexOfName));
                        _result.setAnonymous_for(_cursor.getString(_cursorIndexOfAnonymousFor));
                        _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
                        _result.setFbId(_cursor.getString(_cursorIndexOfFbId));
                        _result.setFriendsCount(_cursor.getInt(_cursorIndexOfFriendsCount));
                        _result.setGems(_cursor.getInt(_cursorIndexOfGems));
                        _result.setFriendship(_cursor.getInt(_cursorIndexOfFriendship));
                        _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
                        _result.setLastFetched(_cursor.getLong(_cursorIndexOfLastFetched));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public DataSource.Factory<Integer, ConversationData> getConversations() {
        // For each conversation this selects user_id and conversation_notif, the user's name, and
        // from MessageEntity grouped by user the message text, type, direction and an unread
        // count. unread counts messages with sent_or_received = 1 and a status other than 3; for
        // example, received messages with statuses 3, 1 and 2 give 2. The left join keeps
        // conversations with no messages, leaving those columns null. The inner join drops
        // conversations whose user_id has no UserEntity row. Rows come newest modified_at first.
        final String _sql = "SELECT convo.user_id, u.name, convo.conversation_notif, last_message, "
                + "last_message_type, sent_or_received, convo.modified_at, unread "
                + "FROM ConversationEntity as convo "
                + "left join  (Select message_text as last_message,type, type as last_message_type, sent_or_received,user,COUNT(CASE WHEN status NOT IN (3) AND sent_or_received = 1 THEN 1 END) AS unread from MessageEntity group by user "
                + "ORDER BY createdAt DESC "
                + ") as m "
                + " on convo.user_id = m.user "
                + " inner join UserEntity as u on convo.user_id = u.id"
                + " ORDER BY convo.modified_at DESC";
        // Takes no arguments, and this one statement is shared by every data source the factory
        // creates.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, ConversationData>() {
            @Override
            public LimitOffsetDataSource<ConversationData> create() {
                // Each create() gives a new paging source over the same query, and that source is
                // invalidated when any of the three named tables changes, so a new message or an
                // edited user forces a reload.
                return new LimitOffsetDataSource<ConversationData>(UserDaoImpl.this.db, _statement, false, "ConversationEntity", "MessageEntity", "UserEntity") {
                    @Override
                    protected List<ConversationData> convertRows(Cursor cursor) {
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfConversationNotif = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_notif");
                        final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(cursor, "last_message");
                        final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_type");
                        final int _cursorIndexOfSentOrReceived = CursorUtil.getColumnIndexOrThrow(cursor, "sent_or_received");
                        final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(cursor, "modified_at");
                        final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
                        // Rows come from the LIMIT/OFFSET window of the current page, and one
                        // ConversationData is built per row in cursor order, which keeps the
                        // modified_at ordering.
                        final List<ConversationData> _result = new ArrayList<ConversationData>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final ConversationData _item;
                            _item = new ConversationData();
                            _item.setUserId(cursor.getString(_cursorIndexOfUserId));
                            _item.setName(cursor.getString(_cursorIndexOfName));
                            _item.setConversationNotif(cursor.getString(_cursorIndexOfConversationNotif));
                            _item.setLastConversationMessage(cursor.getString(_cursorIndexOfLastMessage));
                            _item.setLastMessageType(cursor.getInt(_cursorIndexOfLastMessageType));
                            _item.setSentOrReceived(cursor.getInt(_cursorIndexOfSentOrReceived));
                            _item.setModifiedAt(cursor.getLong(_cursorIndexOfModifiedAt));
                            _item.setUnreadCount(cursor.getInt(_cursorIndexOfUnread));
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }
}
