/*
 * Builds the UserFollowings table in three Room steps. Step 42→43 creates it together with
 * UserFollowingPageKeys, 43→44 adds author, and 45→46 adds deepLink. Each added column carries a
 * default so existing rows stay valid under NOT NULL.
 */
package com.galdemex.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object UserFollowingsMigrations {
    private val MIGRATION_42_43: Migration =
        object : Migration(42, 43) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Keyed on (id, type) like Followers, so one id can hold a separate row for each
                // type.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS UserFollowings (" +
                            "id TEXT NOT NULL," +
                            "title TEXT NOT NULL, " +
                            "type TEXT NOT NULL, " +
                            "description TEXT NOT NULL," +
                            "language TEXT NOT NULL, " +
                            "image TEXT NOT NULL, " +
                            "userId TEXT NOT NULL, " +
                            "isFollowing INTEGER DEFAULT 0 NOT NULL, " +
                            "PRIMARY KEY (id, type)" +
                            ")",
                )
                // pageKeyId is the only required column, and prevKey and nextKey accept null.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS UserFollowingPageKeys (" +
                            "pageKeyId TEXT NOT NULL PRIMARY KEY," +
                            "prevKey TEXT, " +
                            "nextKey TEXT)",
                )
            }
        }

    private val MIGRATION_43_44: Migration =
        object : Migration(43, 44) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Existing rows receive the default for author, which SQLite needs for a NOT NULL
                // column added by ALTER TABLE.
                db.execSQL("ALTER TABLE UserFollowings ADD COLUMN author TEXT DEFAULT '' NOT NULL")
            }
        }

    private val MIGRATION_45_46: Migration =
        object : Migration(45, 46) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // This step starts at 45. A database coming from 43 therefore also needs 43→44
                // from here and 44→45 from ReviewMigrations registered, or Room finds no path.
                db.execSQL("ALTER TABLE UserFollowings ADD COLUMN deepLink TEXT DEFAULT '' NOT NULL")
            }
        }

    fun getMigration42To43(): Migration = MIGRATION_42_43

    fun getMigration43To44(): Migration = MIGRATION_43_44

    fun getMigration45To46(): Migration = MIGRATION_45_46
}
