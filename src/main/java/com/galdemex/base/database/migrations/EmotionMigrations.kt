/*
 * Defines the single Room migration from 32 to 33, which creates the Emotion table.
 */
package com.galdemex.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object EmotionMigrations {
    private val MIGRATION_32_33: Migration =
        object : Migration(32, 33) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Without IF NOT EXISTS, this throws if Emotion already exists. Because autoId is
                // the autoincrement primary key, several rows may share the same id and entityId.
                db.execSQL(
                    "CREATE TABLE Emotion (" +
                            "autoId INTEGER primary key autoincrement NOT NULL, " +
                            "id INTEGER NOT NULL, " +
                            "entityId TEXT NOT NULL," +
                            "name TEXT NOT NULL, " +
                            "imageUrl TEXT NOT NULL, " +
                            "count INTEGER NOT NULL, " +
                            "userReacted INTEGER NOT NULL, " +
                            "percentage REAL NOT NULL," +
                            "userId TEXT NOT NULL" +
                            ")",
                )
            }
        }

    fun getMigration32To33(): Migration = MIGRATION_32_33
}
