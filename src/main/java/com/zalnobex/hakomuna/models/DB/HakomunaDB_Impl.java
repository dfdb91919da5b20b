/*
 * Implements the app's Room database: it lazily builds one instance of each of three DAO classes,
 * declares the four entity tables, and supplies the open helper that creates, checks and opens the
 * schema. createOpenHelper wraps a RoomOpenHelper delegate whose createAllTables writes the tables
 * plus room_master_table, while validateMigration rebuilds the expected layout of each table and
 * compares it with what is actually stored. onOpen stores the opened database in mDatabase and
 * starts the invalidation tracker, whose table list from createInvalidationTracker names the same
 * four tables. clearAllTables deletes every row of those tables in one transaction, then
 * checkpoints and vacuums the file.
 */
package com.zalnobex.hakomuna.models.DB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalnobex.hakomuna.models.DB.dao.MessageDao;
import com.zalnobex.hakomuna.models.DB.dao.MessageDaoImpl;
import com.zalnobex.hakomuna.models.DB.dao.UserDao;
import com.zalnobex.hakomuna.models.DB.dao.UserDaoImpl;
import com.zalnobex.hakomuna.models.DB.dao.WingDao;
import com.zalnobex.hakomuna.models.DB.dao.WingDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class HakomunaDB_Impl extends HakomunaDB {
  /**
   * Cached DAO, built on first request; volatile so a thread that reads it as non-null outside the
   * lock also sees a fully constructed instance.
   */
  private volatile MessageDao messageDao;

  private volatile UserDao userDao;

  private volatile WingDao wingDao;

  @Override
  public MessageDao getMessageDao() {
    // Double-checked locking: once set, the fast path skips the lock; the second null check inside
    // synchronized stops two threads that both saw null from building two instances.
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          messageDao = new MessageDaoImpl(this);
        }
        return messageDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    // Same double-checked pattern as getMessageDao, locking on this database object, so all three
    // DAO getters share one lock.
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public WingDao getWingDao() {
    // Same pattern again; the DAO receives this database so its queries run through the shared
    // open helper.
    if (wingDao != null) {
      return wingDao;
    } else {
      synchronized(this) {
        if(wingDao == null) {
          wingDao = new WingDaoImpl(this);
        }
        return wingDao;
      }
    }
  }

  /**
   * Empties the four tables in one transaction; room_master_table stays.
   */
  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed, since the
    // deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit or roll back together: if any of them throws,
      // setTransactionSuccessful is never reached and the endTransaction in finally rolls back,
      // leaving every table unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MessageEntity`");
      _db.execSQL("DELETE FROM `UserEntity`");
      _db.execSQL("DELETE FROM `WingEntity`");
      _db.execSQL("DELETE FROM `ConversationEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete; a full write-ahead-log checkpoint copies the log into the
      // main file so the following VACUUM can reclaim the freed pages. The cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty; the four names passed are the
    // tables whose writes notify observers and must match the tables created in createAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MessageEntity","UserEntity","WingEntity","ConversationEntity");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to Delegate is the schema version. Of the two strings after the delegate,
    // RoomOpenHelper compares the first with the stored identity_hash on open, and it equals the
    // value inserted in createAllTables; the second is an alternate hash also accepted.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must agree with the TableInfo entries in
        // validateMigration, or opening after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageEntity` (`id` TEXT NOT NULL, `type` INTEGER, `user` TEXT, `is_anonymous` INTEGER NOT NULL, `hatch_at` INTEGER, `is_hatched` INTEGER NOT NULL, `hatchable` INTEGER NOT NULL, `message_text` TEXT, `message_image` TEXT, `sent_or_received` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `status` INTEGER NOT NULL, `reply_id` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`username` TEXT, `id` TEXT NOT NULL, `name` TEXT, `anonymous_for` TEXT, `phone` TEXT, `fb_id` TEXT, `friends_count` INTEGER NOT NULL, `gummy_bears` INTEGER NOT NULL, `friendship` INTEGER NOT NULL, `location` TEXT, `last_fetched` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WingEntity` (`id` TEXT, `wing_ref` TEXT NOT NULL, `user` TEXT, `message_text` TEXT, `sent_or_received` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `status` INTEGER NOT NULL, `hatch_time` INTEGER NOT NULL, `likes` INTEGER NOT NULL, PRIMARY KEY(`wing_ref`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationEntity` (`user_id` TEXT NOT NULL, `conversation_notif` TEXT, `modified_at` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // room_master_table keeps one row under id 42; INSERT OR REPLACE keeps it a single row if
        // createAllTables runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '522a1466dec2f8e95811e87e08b6fadd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table survives, and its row is
        // overwritten by the INSERT OR REPLACE when createAllTables runs.
        _db.execSQL("DROP TABLE IF EXISTS `MessageEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WingEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ConversationEntity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were supplied, so it is checked before the
        // loop; each callback gets onCreate after the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts so the tracker and later queries use this
        // connection; the tracker sets up its change tracking here, before any user onOpen
        // callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any full-text search sync triggers before migrations alter tables, so they do not
        // fire on the changed schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each expected table layout with the one found in the database.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The size hint matches the 13 columns. The last Column argument is the column's position
        // in the primary key, 0 when outside it; id is the sole key column, so it gets 1.
        final HashMap<String, TableInfo.Column> _columnsMessageEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsMessageEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsMessageEntity.put("type", new TableInfo.Column("type", "INTEGER", false, 0));
        _columnsMessageEntity.put("user", new TableInfo.Column("user", "TEXT", false, 0));
        _columnsMessageEntity.put("is_anonymous", new TableInfo.Column("is_anonymous", "INTEGER", true, 0));
        _columnsMessageEntity.put("hatch_at", new TableInfo.Column("hatch_at", "INTEGER", false, 0));
        _columnsMessageEntity.put("is_hatched", new TableInfo.Column("is_hatched", "INTEGER", true, 0));
        _columnsMessageEntity.put("hatchable", new TableInfo.Column("hatchable", "INTEGER", true, 0));
        _columnsMessageEntity.put("message_text", new TableInfo.Column("message_text", "TEXT", false, 0));
        _columnsMessageEntity.put("message_image", new TableInfo.Column("message_image", "TEXT", false, 0));
        _columnsMessageEntity.put("sent_or_received", new TableInfo.Column("sent_or_received", "INTEGER", true, 0));
        _columnsMessageEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0));
        _columnsMessageEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsMessageEntity.put("reply_id", new TableInfo.Column("reply_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageEntity = new TableInfo("MessageEntity", _columnsMessageEntity, _foreignKeysMessageEntity, _indicesMessageEntity);
        // TableInfo.read inspects the live table; equals compares name, columns, foreign keys and
        // indices, so an extra, missing, renamed or retyped column throws and the open fails.
        final TableInfo _existingMessageEntity = TableInfo.read(_db, "MessageEntity");
        if (! _infoMessageEntity.equals(_existingMessageEntity)) {
          throw new IllegalStateException("Migration didn't properly handle MessageEntity(com.zalnobex.hakomuna.models.DB.entity.MessageEntity).\n"
                  + " Expected:\n" + _infoMessageEntity + "\n"
                  + " Found:\n" + _existingMessageEntity);
        }
        // UserEntity's key is id rather than the first declared column, so username is nullable
        // with key position 0 while id is NOT NULL with position 1.
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsUserEntity.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsUserEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsUserEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUserEntity.put("anonymous_for", new TableInfo.Column("anonymous_for", "TEXT", false, 0));
        _columnsUserEntity.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsUserEntity.put("fb_id", new TableInfo.Column("fb_id", "TEXT", false, 0));
        _columnsUserEntity.put("friends_count", new TableInfo.Column("friends_count", "INTEGER", true, 0));
        _columnsUserEntity.put("gummy_bears", new TableInfo.Column("gummy_bears", "INTEGER", true, 0));
        _columnsUserEntity.put("friendship", new TableInfo.Column("friendship", "INTEGER", true, 0));
        _columnsUserEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsUserEntity.put("last_fetched", new TableInfo.Column("last_fetched", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        final TableInfo _existingUserEntity = TableInfo.read(_db, "UserEntity");
        if (! _infoUserEntity.equals(_existingUserEntity)) {
          throw new IllegalStateException("Migration didn't properly handle UserEntity(com.zalnobex.core.pojo.response.ResponseBody.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        // WingEntity keys on wing_ref; its id column is nullable and outside the key, so several
        // rows may share or lack an id.
        final HashMap<String, TableInfo.Column> _columnsWingEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsWingEntity.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsWingEntity.put("wing_ref", new TableInfo.Column("wing_ref", "TEXT", true, 1));
        _columnsWingEntity.put("user", new TableInfo.Column("user", "TEXT", false, 0));
        _columnsWingEntity.put("message_text", new TableInfo.Column("message_text", "TEXT", false, 0));
        _columnsWingEntity.put("sent_or_received", new TableInfo.Column("sent_or_received", "INTEGER", true, 0));
        _columnsWingEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0));
        _columnsWingEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsWingEntity.put("hatch_time", new TableInfo.Column("hatch_time", "INTEGER", true, 0));
        _columnsWingEntity.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWingEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWingEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWingEntity = new TableInfo("WingEntity", _columnsWingEntity, _foreignKeysWingEntity, _indicesWingEntity);
        final TableInfo _existingWingEntity = TableInfo.read(_db, "WingEntity");
        if (! _infoWingEntity.equals(_existingWingEntity)) {
          throw new IllegalStateException("Migration didn't properly handle WingEntity(com.zalnobex.hakomuna.models.DB.entity.WingEntity).\n"
                  + " Expected:\n" + _infoWingEntity + "\n"
                  + " Found:\n" + _existingWingEntity);
        }
        // ConversationEntity holds at most one row per user_id, its only key column.
        final HashMap<String, TableInfo.Column> _columnsConversationEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsConversationEntity.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
        _columnsConversationEntity.put("conversation_notif", new TableInfo.Column("conversation_notif", "TEXT", false, 0));
        _columnsConversationEntity.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationEntity = new TableInfo("ConversationEntity", _columnsConversationEntity, _foreignKeysConversationEntity, _indicesConversationEntity);
        final TableInfo _existingConversationEntity = TableInfo.read(_db, "ConversationEntity");
        if (! _infoConversationEntity.equals(_existingConversationEntity)) {
          throw new IllegalStateException("Migration didn't properly handle ConversationEntity(com.zalnobex.hakomuna.models.DB.entity.ConversationEntity).\n"
                  + " Expected:\n" + _infoConversationEntity + "\n"
                  + " Found:\n" + _existingConversationEntity);
        }
      }

      // Does nothing after migrations finish; validation has already run by then.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "522a1466dec2f8e95811e87e08b6fadd", "90170355149eb5f16272978fd6dec3f0");
    // The platform open helper gets the database file name from the configuration and the
    // RoomOpenHelper above as its callback, so creation, upgrade and open events all pass through
    // the delegate.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory carried by the configuration chooses the concrete SQLite helper that is
    // returned.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
