/*
 * Room database exposing three DAOs. It also holds a migration from schema version 1 to 2, which
 * adds columns to MessageEntity and UserEntity and creates the WingEntity and ConversationEntity
 * tables.
 */
package com.zalnobex.hakomuna.models.DB;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zalnobex.hakomuna.models.DB.dao.MessageDao;
import com.zalnobex.hakomuna.models.DB.dao.UserDao;
import com.zalnobex.hakomuna.models.DB.dao.WingDao;

public abstract class HakomunaDB extends RoomDatabase {

    public abstract MessageDao getMessageDao();

    public abstract UserDao getUserDao();

    public abstract WingDao getWingDao();

    /**
     * Room runs this when it opens a version-1 database for version 2, provided the migration is
     * registered through addMigrations on the builder.
     */
    public static final androidx.room.migration.Migration MIGRATION_1_2 = new androidx.room.migration.Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE MessageEntity ADD COLUMN reply_id TEXT");
            // SQLite refuses to add a NOT NULL column without a default, so each such column
            // carries DEFAULT 0 and existing rows get 0. The nullable TEXT columns need no default
            // and stay NULL.
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN friends_count INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN gummy_bears INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN friendship INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN location TEXT");
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN last_fetched INTEGER NOT NULL DEFAULT 0");

            // This SQL must match the schema Room expects for the entity, or validation fails when
            // the database opens. IF NOT EXISTS makes a second run harmless. wing_ref is the key
            // here, while id may be NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `WingEntity` (`id` TEXT, `wing_ref` TEXT NOT NULL, `user` TEXT, `message_text` TEXT, `sent_or_received` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `status` INTEGER NOT NULL, `hatch_time` INTEGER NOT NULL, `likes` INTEGER NOT NULL, PRIMARY KEY(`wing_ref`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `ConversationEntity` (`user_id` TEXT NOT NULL, `conversation_notif` TEXT, `modified_at` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        }
    };
}
