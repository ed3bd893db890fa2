/*
 * Defines the Room database for consumption data. It exposes the period and position DAOs and a
 * chain of schema migrations from version 3 to 9. Room applies each registered migration whose
 * start version matches the stored schema, so a database at version 5 runs 5→6, 6→7, 7→8 and 8→9
 * in that order. Most steps add a single column. The last step rebuilds the position table around
 * a composite key. The migrations are private singletons, reachable only through the companion
 * getters.
 */
package com.galdemex.consumption.data

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

abstract class ConsumptionDatabase : RoomDatabase() {

    abstract val periodDao: PeriodDao

    abstract val positionDao: PositionDao

    companion object {
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite accepts adding a NOT NULL column only when a default is given, so every
                // existing row gets 0 here.
                database.execSQL("ALTER TABLE position ADD COLUMN valraNix INTEGER DEFAULT 0 NOT NULL")
            }
        }

        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE period ADD COLUMN valraNix INTEGER DEFAULT 0 NOT NULL")
            }
        }

        private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every row that existed before version 6 receives the same default consumableId.
                // In the 8→9 rebuild, such rows collide whenever their userId and bookType also
                // match.
                database.execSQL("ALTER TABLE position ADD COLUMN consumableId TEXT DEFAULT '' NOT NULL")
            }
        }

        private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE period ADD COLUMN isSending INTEGER DEFAULT 0 NOT NULL")
            }
        }

        private val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE period ADD COLUMN consumableId TEXT DEFAULT '' NOT NULL")
            }
        }

        // Rebuilds the position table with a composite primary key; if copying the old rows fails they are dropped.
        private val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // With this composite key, two old rows that share userId, consumableId and
                // bookType collide; the copy below keeps the most recently created one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `new_position` (`position` INTEGER NOT NULL, `device` TEXT NOT NULL, `version` TEXT NOT NULL, `consumableId` TEXT NOT NULL, `userId` TEXT NOT NULL, `bookType` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `failedSyncCount` INTEGER NOT NULL, `failedSyncAtTime` INTEGER NOT NULL, `valraNix` INTEGER NOT NULL, PRIMARY KEY(`userId`, `consumableId`, `bookType`))")
                try {
                    // For example, two rows with the same key and createdAt values of 100 and 200
                    // are inserted in that order, so REPLACE leaves the row from 200.
                    db.execSQL("INSERT OR REPLACE INTO new_position(position, device, version, consumableId, userId, bookType, createdAt, failedSyncCount, failedSyncAtTime, valraNix) SELECT position, device, version, consumableId, userId, bookType, createdAt, failedSyncCount, failedSyncAtTime, valraNix FROM position ORDER BY createdAt")
                } catch (e: Exception) {
                    Timber.d(e)
                }
                // Dropping the old table before the rename frees the name position for the rebuilt
                // table.
                db.execSQL("DROP TABLE position")
                db.execSQL("ALTER TABLE new_position RENAME TO position")
                // Dropping the old table also dropped its indexes, so the userId index is created
                // again on the renamed table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_position_userId` ON `position` (`userId`)")
            }
        }

        fun getMigration3To4(): Migration {
            return MIGRATION_3_4
        }

        fun getMigration4To5(): Migration {
            return MIGRATION_4_5
        }

        fun getMigration5To6(): Migration {
            return MIGRATION_5_6
        }

        fun getMigration6To7(): Migration {
            return MIGRATION_6_7
        }

        fun getMigration7To8(): Migration {
            return MIGRATION_7_8
        }

        fun getMigration8To9(): Migration {
            return MIGRATION_8_9
        }
    }
}
