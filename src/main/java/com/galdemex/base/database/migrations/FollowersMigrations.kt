/*
 * Defines the Room migration from 47 to 48. It creates the Followers table and its
 * FollowerPageKeys table in one step, so both exist together after the upgrade.
 */
package com.galdemex.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object FollowersMigrations {
    private val MIGRATION_47_48: Migration =
        object : Migration(47, 48) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The composite key (id, type) lets one id appear once per type, so a second row
                // with the same pair conflicts. isFollowing gets 0 when an insert leaves it out.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS Followers (" +
                            "id TEXT NOT NULL, " +
                            "title TEXT NOT NULL, " +
                            "author TEXT NOT NULL, " +
                            "type TEXT NOT NULL, " +
                            "description TEXT NOT NULL," +
                            "language TEXT NOT NULL, " +
                            "image TEXT NOT NULL, " +
                            "deepLink TEXT NOT NULL, " +
                            "userId TEXT NOT NULL, " +
                            "isFollowing INTEGER DEFAULT 0 NOT NULL, " +
                            "PRIMARY KEY (id, type)" +
                            ")",
                )
                // Each row is keyed by pageKeyId, and both page keys may be null.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS FollowerPageKeys (" +
                            "pageKeyId TEXT NOT NULL PRIMARY KEY," +
                            "prevKey TEXT, " +
                            "nextKey TEXT)",
                )
            }
        }

    fun getMigration47To48(): Migration = MIGRATION_47_48
}
