/*
 * Supplies the Room schema steps for comments: 36→37 creates the Comment and CommentPageKeys
 * tables, and 37→38 adds an isCurrentUser column to Comment. Both migrations are private
 * singletons that callers reach only through the getters, and each must be registered with the
 * database builder so Room can chain them by version.
 */
package com.galdemex.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object CommentMigrations {
    private val MIGRATION_36_37: Migration =
        object : Migration(36, 37) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // IF NOT EXISTS makes this a no-op when Comment is already present, so an existing
                // table keeps whatever columns it had.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS Comment (id TEXT NOT NULL PRIMARY KEY," +
                            "text TEXT NOT NULL, " +
                            "createdAt TEXT NOT NULL, " +
                            "entityId TEXT NOT NULL," +
                            "profile_rel TEXT NOT NULL, " +
                            "profile_href TEXT NOT NULL," +
                            "reaction_rel TEXT NOT NULL, " +
                            "reaction_href TEXT NOT NULL," +
                            "userId TEXT NOT NULL, " +
                            "firstName TEXT NOT NULL, " +
                            "lastName TEXT NOT NULL, " +
                            "name TEXT NOT NULL, " +
                            // json objects
                            "reactionList TEXT NOT NULL" +
                            ")",
                )
                // prevKey and nextKey are nullable, so a row can have no previous or no next key.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS CommentPageKeys (" +
                            "repoId TEXT NOT NULL PRIMARY KEY," +
                            "prevKey TEXT, " +
                            "nextKey TEXT)",
                )
            }
        }

    private val MIGRATION_37_38: Migration =
        object : Migration(37, 38) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // SQLite rejects adding a NOT NULL column without a default, so DEFAULT 0 is
                // required, and every existing row gets 0.
                db.execSQL("ALTER TABLE Comment ADD COLUMN isCurrentUser INTEGER DEFAULT 0 NOT NULL")
            }
        }


    fun getMigration36To37(): Migration = MIGRATION_36_37

    fun getMigration37To38(): Migration = MIGRATION_37_38
}
