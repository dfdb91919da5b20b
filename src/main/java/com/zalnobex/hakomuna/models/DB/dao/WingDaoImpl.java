/*
 * Stores wing messages in the WingEntity table of a Room database. One upsert adapter writes
 * single wings or lists, and four reusable compiled statements change likes, status or hatch_time
 * or delete a row, each keyed by id. Every write runs in its own transaction, which commits only
 * if the statement completes. Reads either observe one wing by its wing_ref as LiveData that
 * re-queries whenever WingEntity changes, or page through wings filtered by direction, newest
 * first.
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

import com.zalnobex.hakomuna.models.DB.records.WingMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WingDaoImpl implements WingDao {
    private final RoomDatabase __db;

    /**
     * INSERT OR REPLACE adapter shared by insertWing and insertWings, so a wing that conflicts on
     * a key overwrites the stored row, and its likes, status and hatch_time become the new
     * object's values.
     */
    private final EntityInsertionAdapter __insertionAdapterOfWingMessage;

    private final SharedSQLiteStatement __preparedStmtOfUpdateLikes;

    private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    private final SharedSQLiteStatement __preparedStmtOfMarkHatched;

    private final SharedSQLiteStatement __preparedStmtOfDeleteWing;

    public WingDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWingMessage = new EntityInsertionAdapter<WingMessage>(__db) {
            @Override
            public String createQuery() {
                // Bind indices follow this column list: id is 1, wing_ref 2, user 3 and
                // message_text 4, then sent_or_received 5 through likes 9.
                return "INSERT OR REPLACE INTO `WingEntity`(`id`,`wing_ref`,`user`,`message_text`,`sent_or_received`,`createdAt`,`status`,`hatch_time`,`likes`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WingMessage value) {
                // Nullable string fields bind NULL explicitly, while the numeric fields at 5 to 9
                // are bound as longs without a null branch.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.wingRef == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.wingRef);
                }
                if (value.user == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.user);
                }
                if (value.messageText == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.messageText);
                }
                stmt.bindLong(5, value.sentOrReceived);
                stmt.bindLong(6, value.createdAt);
                stmt.bindLong(7, value.status);
                stmt.bindLong(8, value.getHatchTime());
                stmt.bindLong(9, value.getLikes());
            }
        };
        this.__preparedStmtOfUpdateLikes = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // likes is set to the passed value, not incremented, so callers must send the full
                // new count.
                final String _query = "Update WingEntity Set likes = ? Where id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE WingEntity SET status =? WHERE id =?";
                return _query;
            }
        };
        this.__preparedStmtOfMarkHatched = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // hatch_time is set to the constant 0 rather than to a passed value, so
                // markHatched binds only the id.
                final String _query = "UPDATE WingEntity SET hatch_time =0 WHERE id =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteWing = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM WingEntity where id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertWing(WingMessage wing) {
        // Blocks while inserting; if insert throws, the transaction ends without being marked
        // successful and rolls back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWingMessage.insert(wing);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateStatus(String wingId, int status) {
        __db.assertNotSuspendingTransaction();
        // Binding follows the SQL, with status at 1 and the wing id at 2; the statement is handed
        // back in finally even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        _stmt.bindLong(1, status);
        // A null id binds NULL, which matches no row, so the update changes nothing.
        if (wingId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, wingId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateStatus.release(_stmt);
        }
    }

    @Override
    public void deleteWing(String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWing.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteWing.release(_stmt);
        }
    }

    @Override
    public void insertWings(List<WingMessage> wings) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The list is written atomically, so a failure on any element undoes every row from
            // this call.
            __insertionAdapterOfWingMessage.insert(wings);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateLikes(String id, int likes) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLikes.acquire();
        // For example, updateLikes("w1", 5) binds 5 at 1 and w1 at 2, leaving likes = 5 on that
        // row whatever it held before.
        _stmt.bindLong(1, likes);
        if (id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateLikes.release(_stmt);
        }
    }

    @Override
    public LiveData<WingMessage> getWing(String wingRef) {
        // Looks up by wing_ref, not by id; the query has no ORDER BY, so if several rows share a
        // wing_ref, only the one the cursor returns first is used.
        final String _sql = "SELECT * FROM WingEntity WHERE wing_ref=? ";
        // The bound argument stays with the statement for the LiveData's life, and the statement
        // is released when the Callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (wingRef == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, wingRef);
        }
        // Any write to WingEntity, including the likes or status updates in this class, re-runs
        // the Callable and pushes a new value.
        return __db.getInvalidationTracker().createLiveData(new String[]{"WingEntity"}, false, new Callable<WingMessage>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public WingMessage call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfWingRef = CursorUtil.getColumnIndexOrThrow(_cursor, "wing_ref");
                    final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
                    final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "message_text");
                    final int _cursorIndexOfSentOrReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_or_received");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfHatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hatch_time");
                    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
                    final WingMessage _result;
                    // No matching row yields null rather than an exception.
                    if (_cursor.moveToFirst()) {
                        _result = new WingMessage();
                        _result.id = _cursor.getString(_cursorIndexOfId);
                        _result.wingRef = _cursor.getString(_cursorIndexOfWingRef);
                        _result.user = _cursor.getString(_cursorIndexOfUser);
                        _result.messageText = _cursor.getString(_cursorIndexOfMessageText);
                        _result.sentOrReceived = _cursor.getInt(_cursorIndexOfSentOrReceived);
                        _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        _result.status = _cursor.getInt(_cursorIndexOfStatus);
                        // hatch_time and likes go through setters, while the other fields are
                        // assigned directly.
                        _result.setHatchTime(_cursor.getLong(_cursorIndexOfHatchTime));
                        _result.setLikes(_cursor.getInt(_cursorIndexOfLikes));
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
    public void markHatched(String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkHatched.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfMarkHatched.release(_stmt);
        }
    }

    @Override
    public DataSource.Factory<Integer, WingMessage> getWingsBySentOrReceived(int sentOrReceived) {
        // sentOrReceived is compared as an integer, and results come newest createdAt first, paged
        // with LIMIT/OFFSET by the data source below.
        final String _sql = "SELECT * FROM WingEntity WHERE sent_or_received = ? ORDER BY createdAt DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sentOrReceived);
        return new DataSource.Factory<Integer, WingMessage>() {
            @Override
            public LimitOffsetDataSource<WingMessage> create() {
                // Each paging source reuses the same bound statement and is invalidated when
                // WingEntity changes, so inserts, deletes and updates reload the list.
                return new LimitOffsetDataSource<WingMessage>(__db, _statement, false, "WingEntity") {
                    @Override
                    protected List<WingMessage> convertRows(Cursor cursor) {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfWingRef = CursorUtil.getColumnIndexOrThrow(cursor, "wing_ref");
                        final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(cursor, "user");
                        final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(cursor, "message_text");
                        final int _cursorIndexOfSentOrReceived = CursorUtil.getColumnIndexOrThrow(cursor, "sent_or_received");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        final int _cursorIndexOfHatchTime = CursorUtil.getColumnIndexOrThrow(cursor, "hatch_time");
                        final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
                        // One WingMessage is built per row of the current page, in the query's
                        // createdAt order.
                        final List<WingMessage> _result = new ArrayList<WingMessage>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final WingMessage _item;
                            _item = new WingMessage();
                            _item.id = cursor.getString(_cursorIndexOfId);
                            _item.wingRef = cursor.getString(_cursorIndexOfWingRef);
                            _item.user = cursor.getString(_cursorIndexOfUser);
                            _item.messageText = cursor.getString(_cursorIndexOfMessageText);
                            _item.sentOrReceived = cursor.getInt(_cursorIndexOfSentOrReceived);
                            _item.createdAt = cursor.getLong(_cursorIndexOfCreatedAt);
                            _item.status = cursor.getInt(_cursorIndexOfStatus);
                            _item.setHatchTime(cursor.getLong(_cursorIndexOfHatchTime));
                            _item.setLikes(cursor.getInt(_cursorIndexOfLikes));
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }
}
