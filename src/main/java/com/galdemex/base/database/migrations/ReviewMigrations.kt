/*
 * Holds the Room migrations that reshape the Review table across several schema versions. Steps
 * 31→32, 34→35 and 35→36 drop Review and recreate it with a full column list, which discards every
 * stored review. Later steps add columns in place with ALTER TABLE, and 51→52 also alters Comment.
 * The migrations are private objects that callers reach through the getMigration functions.
 */
package com.galdemex.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object ReviewMigrations {
    /**
     * Rebuilds Review with the composite primary key (id, reviewSourceType), so the same review id
     * can be stored once per source type.
     */
    private val MIGRATION_31_32: Migration =
        object : Migration(31, 32) {
            // DROP TABLE without IF EXISTS throws if Review is absent. No rows are copied, so the
            // new table starts empty.
            override fun migrate(db: SupportSQLiteDatabase) {
                // drop existing table
                db.execSQL("DROP TABLE Review")
                // create table with new schema
                db.execSQL(
                    "CREATE TABLE Review (id TEXT NOT NULL, " +
                            "consumableId TEXT NOT NULL," +
                            "reviewText TEXT NOT NULL, " +
                            "createdAt TEXT NOT NULL, " +
                            "rating INTEGER NOT NULL, " +
                            "numberOfReports TEXT NOT NULL, " +
                            "reviewContentStatus TEXT NOT NULL," +
                            "userId TEXT NOT NULL, " +
                            "firstName TEXT NOT NULL, " +
                            "lastName TEXT NOT NULL, " +
                            "name TEXT NOT NULL, " +
                            "rel TEXT NOT NULL," +
                            "href TEXT NOT NULL," +
                            "emotion_rel TEXT NOT NULL, " +
                            "emotion_href TEXT NOT NULL, " +
                            "book TEXT NOT NULL, " +
                            "isbn TEXT NOT NULL, " +
                            "coverImg TEXT NOT NULL, " +
                            // json objects
                            "reactionList TEXT NOT NULL, " +
                            "emotionList TEXT NOT NULL, " +
                            // client side
                            "isCurrentUser INTEGER NOT NULL, " +
                            "reviewSourceType INTEGER NOT NULL," +
                            "isExpanded INTEGER NOT NULL, " +
                            "PRIMARY KEY (id, reviewSourceType)" +
                            ")",
                )
            }
        }

    /**
     * Repeats the drop-and-rebuild to add clientReported, reported_href, reported_rel and
     * reportedList, keeping the same composite key. Existing rows are lost rather than migrated.
     */
    private val MIGRATION_34_35: Migration =
        object : Migration(34, 35) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // drop existing table
                db.execSQL("DROP TABLE Review")
                // create table with new schema
                db.execSQL(
                    "CREATE TABLE Review (id TEXT NOT NULL, " +
                            "consumableId TEXT NOT NULL," +
                            "reviewText TEXT NOT NULL, " +
                            "createdAt TEXT NOT NULL, " +
                            "rating INTEGER NOT NULL, " +
                            "numberOfReports TEXT NOT NULL, " +
                            "reviewContentStatus TEXT NOT NULL," +
                            "userId TEXT NOT NULL, " +
                            "firstName TEXT NOT NULL, " +
                            "lastName TEXT NOT NULL, " +
                            "name TEXT NOT NULL, " +
                            "rel TEXT NOT NULL," +
                            "href TEXT NOT NULL," +
                            "emotion_rel TEXT NOT NULL, " +
                            "emotion_href TEXT NOT NULL, " +
                            "book TEXT NOT NULL, " +
                            "isbn TEXT NOT NULL, " +
                            "coverImg TEXT NOT NULL, " +
                            "clientReported INTEGER NOT NULL, " +
                            "reported_href TEXT NOT NULL, " +
                            "reported_rel TEXT NOT NULL," +
                            "reportedList TEXT NOT NULL, " +
                            // json objects
                            "reactionList TEXT NOT NULL, " +
                            "emotionList TEXT NOT NULL, " +
                            // client side
                            "isCurrentUser INTEGER NOT NULL, " +
                            "reviewSourceType INTEGER NOT NULL," +
                            "isExpanded INTEGER NOT NULL, " +
                            "PRIMARY KEY (id, reviewSourceType)" +
                            ")",
                )
            }
        }

    private val MIGRATION_35_36: Migration =
        object : Migration(35, 36) {
            // Rebuilds once more to add numberOfComments. The table is recreated empty, so its
            // DEFAULT 0 only applies to later inserts that leave the column out.
            override fun migrate(db: SupportSQLiteDatabase) {
                // drop existing table
                db.execSQL("DROP TABLE Review")
                // create table with new schema
                db.execSQL(
                    "CREATE TABLE Review (id TEXT NOT NULL, " +
                            "consumableId TEXT NOT NULL," +
                            "reviewText TEXT NOT NULL, " +
                            "createdAt TEXT NOT NULL, " +
                            "rating INTEGER NOT NULL, " +
                            "numberOfReports TEXT NOT NULL, " +
                            "numberOfComments INTEGER DEFAULT 0 NOT NULL," +
                            "reviewContentStatus TEXT NOT NULL," +
                            "userId TEXT NOT NULL, " +
                            "firstName TEXT NOT NULL, " +
                            "lastName TEXT NOT NULL, " +
                            "name TEXT NOT NULL, " +
                            "rel TEXT NOT NULL," +
                            "href TEXT NOT NULL," +
                            "emotion_rel TEXT NOT NULL, " +
                            "emotion_href TEXT NOT NULL, " +
                            "book TEXT NOT NULL, " +
                            "isbn TEXT NOT NULL, " +
                            "coverImg TEXT NOT NULL, " +
                            "clientReported INTEGER NOT NULL, " +
                            "reported_href TEXT NOT NULL, " +
                            "reported_rel TEXT NOT NULL," +
                            "reportedList TEXT NOT NULL, " +
                            // json objects
                            "reactionList TEXT NOT NULL, " +
                            "emotionList TEXT NOT NULL, " +
                            // client side
                            "isCurrentUser INTEGER NOT NULL, " +
                            "reviewSourceType INTEGER NOT NULL," +
                            "isExpanded INTEGER NOT NULL, " +
                            "PRIMARY KEY (id, reviewSourceType)" +
                            ")",
                )
            }
        }

    private val MIGRATION_44_45: Migration =
        object : Migration(44, 45) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Each of these three ALTERs gives a default, because SQLite requires one when
                // adding a NOT NULL column, and existing rows take it.
                db.execSQL("ALTER TABLE Review ADD COLUMN profile_rel TEXT DEFAULT '' NOT NULL")
                db.execSQL("ALTER TABLE Review ADD COLUMN profile_href TEXT DEFAULT '' NOT NULL")
                db.execSQL("ALTER TABLE Review ADD COLUMN pictureUrl TEXT DEFAULT '' NOT NULL")
            }
        }

    private val MIGRATION_51_52: Migration =
        object : Migration(51, 52) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Alters Comment as well as Review, so Comment must already exist, which holds for
                // any database that has run 36→37 in CommentMigrations.
                db.execSQL("ALTER TABLE Review ADD COLUMN profileId TEXT DEFAULT '' NOT NULL")
                db.execSQL("ALTER TABLE Comment ADD COLUMN profileId TEXT DEFAULT '' NOT NULL")
            }
        }

    private val MIGRATION_78_79: Migration =
        object : Migration(78, 79) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE Review ADD COLUMN didUserComment INTEGER NOT NULL")
            }
        }

    /**
     * Room chains the registered migrations by their start and end versions. A database at version
     * 31 therefore needs every intermediate step registered, including those from other objects
     * such as 32→33 in EmotionMigrations.
     */
    fun getMigration31To32(): Migration = MIGRATION_31_32

    fun getMigration34To35(): Migration = MIGRATION_34_35

    fun getMigration35To36(): Migration = MIGRATION_35_36

    fun getMigration44To45(): Migration = MIGRATION_44_45

    fun getMigration51To52(): Migration = MIGRATION_51_52
}
