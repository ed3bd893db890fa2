/*
 * Moves this app's Room-managed SQLite schema forward one version at a time, from 11→12 up to
 * 93→94. Each private MIGRATION_x_y object overrides migrate and runs raw SQL through execSQL on
 * the SupportSQLiteDatabase it receives, and the public migrationXToY getters at the end hand
 * those same objects out of the file. Room picks steps by their start and end versions and runs
 * them in version order, so the order of declaration here carries no meaning. Every step does
 * assume the exact tables left by the steps before it: plain DROP TABLE and ALTER TABLE statements
 * throw if their table is absent, and a throw aborts the upgrade. Most structural changes drop and
 * recreate a table, which discards its rows; only steps 23→24, 67→68 and 77→78 copy rows into a
 * rebuilt table.
 */
package com.galdemex.base.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import bookshelf3.BookShelfActionQueueMigration
import timber.log.Timber

/**
 * Rebuilds generic_alphabetic_index_entity so that every entry names a consumable through a
 * foreign key with ON DELETE CASCADE. When SQLite enforces foreign keys, an entry then goes away
 * together with its consumable row. The rows written under version 93 are not copied, so the table
 * is empty after this step.
 */
private val MIGRATION_93_94 = object : Migration(93, 94) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite's ALTER TABLE cannot add a foreign key, and adding a NOT NULL column needs a
        // default, so the table is dropped outright. This DROP has no IF EXISTS and throws if step
        // 92→93 never created the table.
        db.execSQL("DROP TABLE generic_alphabetic_index_entity")
        // The key stays (label, locale), so a label appears at most once per locale. consumableId
        // is a new required column. With foreign key enforcement on, an insert passes only if its
        // consumableId matches an existing consumable id.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `generic_alphabetic_index_entity` " +
                "(`label` TEXT NOT NULL, " +
                "`locale` TEXT NOT NULL, " +
                "`bucketLabel` TEXT NOT NULL, " +
                "`bucketIndex` INTEGER NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "PRIMARY KEY(`label`, `locale`), " +
                "FOREIGN KEY(`consumableId`) REFERENCES `consumable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
    }
}

/**
 * Replaces the per-consumable alphabetic_index_entity from step 91→92 with
 * generic_alphabetic_index_entity. The new table is keyed by (label, locale) instead of
 * (consumableId, locale) and stores a bucketIndex beside bucketLabel. No rows move between the two
 * tables. The new table has no foreign key to consumable, so its rows stay when a consumable is
 * deleted.
 */
private val MIGRATION_92_93 = object : Migration(92, 93) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `generic_alphabetic_index_entity` " +
                "(`label` TEXT NOT NULL, " +
                "`locale` TEXT NOT NULL, " +
                "`bucketLabel` TEXT NOT NULL, " +
                "`bucketIndex` INTEGER NOT NULL, " +
                "PRIMARY KEY(`label`, `locale`))",
        )
        // The old table is dropped only after the new one exists. This DROP has no IF EXISTS, so
        // it throws, and the upgrade to 93 fails, if alphabetic_index_entity is not present.
        db.execSQL("DROP TABLE `alphabetic_index_entity`")
    }
}

/**
 * Creates alphabetic_index_entity with one bucketLabel per consumable per locale: because the key
 * is (consumableId, locale), a second label for the same consumable and locale conflicts with the
 * first. The foreign key to consumable(id) cascades deletes, so with enforcement on, removing a
 * consumable removes its bucket rows in every locale.
 */
private val MIGRATION_91_92 = object : Migration(91, 92) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `alphabetic_index_entity` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`locale` TEXT NOT NULL, " +
                "`bucketLabel` TEXT NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `locale`), " +
                "FOREIGN KEY(`consumableId`) REFERENCES `consumable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
        )
    }
}

/**
 * Adds playWhenReady to active_consumable. SQLite accepts a NOT NULL column through ALTER TABLE
 * only when a non-null default is given, so every existing row reads 0 until it is rewritten.
 */
private val MIGRATION_90_91 = object : Migration(90, 91) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE active_consumable ADD COLUMN playWhenReady INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Adds sortableTitle to consumable and then empties consumable_list_resource_version, the
 * per-list, per-user version table created in step 78→79.
 */
private val MIGRATION_89_90 = object : Migration(89, 90) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The DEFAULT clause is what lets SQLite fill the existing consumable rows. Those rows
        // carry that default, not a value taken from their title.
        db.execSQL("ALTER TABLE consumable ADD COLUMN sortableTitle TEXT NOT NULL DEFAULT ''")
        // The DELETE runs inside a try block. If it fails, for example because
        // consumable_list_resource_version is absent, the exception is only logged, and the
        // sortableTitle column added above stays in place.
        try {
            db.execSQL("DELETE FROM consumable_list_resource_version")
        } catch (e: Exception) {
            // Timber.d writes the exception at debug level and swallows it. migrate then returns
            // normally, so Room treats the step as done and goes on to version 91.
            Timber.d(e)
        }
    }
}

/**
 * Creates my_library_log with an AUTOINCREMENT id, so SQLite hands out ever-increasing ids and
 * never reuses the id of a deleted row. createdAt is TEXT here, unlike the INTEGER createdAt
 * columns of most other tables in this file.
 */
private val MIGRATION_88_89 = object : Migration(88, 89) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `my_library_log` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`message` TEXT NOT NULL, " +
                "`createdAt` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL)")
    }
}

/**
 * Removes three tables with no replacement: consumable_list_sort_filter_options (last rebuilt in
 * step 52→53), list_changes (53→54) and library (49→50). None of them has a foreign key to
 * another, so the order of the drops does not matter. Each DROP lacks IF EXISTS and throws if its
 * table is already gone.
 */
private val MIGRATION_87_88 = object : Migration(87, 88) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE consumable_list_sort_filter_options")
        db.execSQL("DROP TABLE list_changes")
        db.execSQL("DROP TABLE library")
    }
}

/**
 * Adds a nullable similarItemsPageDeepLink to consumable_details. Because of DEFAULT NULL,
 * existing detail rows hold NULL, so anything reading the column must accept a missing link.
 */
private val MIGRATION_86_87 = object : Migration(86, 87) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE consumable_details ADD COLUMN similarItemsPageDeepLink TEXT DEFAULT NULL")
    }
}

/**
 * Drops the three audio tables created in step 30→31. The link table audio_playlist_audio_item has
 * foreign keys to audio_item and audio_playlist, both with ON DELETE CASCADE. So with enforcement
 * on, dropping the parents first clears its rows through the cascade, and they do not block the
 * drops.
 */
private val MIGRATION_85_86 = object : Migration(85, 86) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE audio_item")
        db.execSQL("DROP TABLE audio_playlist")
        db.execSQL("DROP TABLE audio_playlist_audio_item")
    }
}

/**
 * Adds kidsBook to consumable_details, and existing detail rows get 0. This column is separate
 * from isKidsBook, which step 64→65 added to consumable.
 */
private val MIGRATION_84_85 = object : Migration(84, 85) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE consumable_details ADD COLUMN kidsBook INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Adds profilePicture to the Comment table. SQLite accepts this NOT NULL column only because it
 * has a DEFAULT, and existing comments keep that default until they are rewritten.
 */
private val MIGRATION_83_84 = object : Migration(83, 84) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE Comment ADD COLUMN profilePicture TEXT NOT NULL DEFAULT ''")
    }
}

/**
 * Adds authorName to consumable as a nullable column with no default, so every existing row holds
 * NULL.
 */
private val MIGRATION_82_83 = object : Migration(82, 83) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE consumable ADD COLUMN authorName TEXT")
    }
}

/**
 * Rebuilds list_consumable_status around the key (consumableId, userId), removing listId and
 * oldStatus and adding a required updatedAt. Example: a consumable that one user had in two lists
 * had two rows before this step and can have only one after it. No rows are copied, so every
 * stored status is lost here.
 */
private val MIGRATION_81_82 = object : Migration(81, 82) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // list_consumable_status_insertedAt has a foreign key on (consumableId, listId, userId)
        // into list_consumable_status. It is dropped first because the rebuilt parent has no
        // listId column for that key to refer to.
        db.execSQL("DROP TABLE list_consumable_status_insertedAt")
        // The replacement is built under a temporary name beside the old table. Nothing is copied
        // between the two, so the end result matches dropping first. The RENAME below then gives
        // the new table the old name.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `new_list_consumable_status` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`status` TEXT NOT NULL, " +
                "updatedAt TEXT NOT NULL DEFAULT '1970-01-01T00:00:00Z', " +
                "PRIMARY KEY(`consumableId`, `userId`))",
        )
        db.execSQL("DROP TABLE list_consumable_status")
        db.execSQL("ALTER TABLE new_list_consumable_status RENAME TO list_consumable_status")
    }
}

/**
 * Adds updatedAt as text with a fixed epoch default. If later values are written in the same
 * ISO-8601 form, plain text comparison sorts the default before all of them, so rows that existed
 * before this step compare as the oldest.
 */
private val MIGRATION_80_81 = object : Migration(80, 81) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE list_consumable_status " +
                "ADD COLUMN updatedAt TEXT NOT NULL DEFAULT '1970-01-01T00:00:00Z'",
        )
    }
}

/**
 * Adds didUserComment to Review, and every existing review gets 0.
 */
private val MIGRATION_79_80 = object : Migration(79, 80) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE Review ADD COLUMN didUserComment INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Creates two tables. In consumable_status_delta_sync the key (consumableId, syncStatus, userId,
 * listId) lets one consumable have a separate row for each syncStatus value in the same list for
 * the same user. A second write with all four values equal conflicts with the first. insertedAt is
 * an INTEGER in both tables.
 */
private val MIGRATION_78_79 = object : Migration(78, 79) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_status_delta_sync` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`listId` TEXT NOT NULL, " +
                "`syncStatus` TEXT NOT NULL, " +
                "`status` TEXT NOT NULL, " +
                "`insertedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `syncStatus`, `userId`, `listId`))",
        )
        // consumable_list_resource_version keeps one resourceVersion string per (listId, userId).
        // Step 89→90 deletes all of its rows.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_list_resource_version` " +
                "(`listId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`resourceVersion` TEXT NOT NULL, " +
                "`insertedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`listId`, `userId`))",
        )
    }
}

/**
 * Rebuilds consumable_book_ids with the same columns and key but without the foreign key to
 * consumable(id) that step 62→63 declared. Book id rows therefore stay when their consumable is
 * deleted. SQLite cannot drop a constraint through ALTER TABLE, hence the copy, drop and rename.
 */
private val MIGRATION_77_78 = object : Migration(77, 78) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `new_consumable_book_ids` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`aBookId` INTEGER, " +
                "`eBookId` INTEGER, " +
                "PRIMARY KEY(`consumableId`))",
        )
        // A plain INSERT is enough because the old table had the same primary key, consumableId,
        // so the copied rows cannot collide with each other.
        db.execSQL(
            "INSERT INTO " +
                "new_consumable_book_ids" +
                "(consumableId, bookId, aBookId, eBookId) " +
                "SELECT consumableId, bookId, aBookId, eBookId FROM consumable_book_ids",
        )
        // The old table is dropped only after the copy. If the INSERT threw, this line is never
        // reached and the old table is not dropped.
        db.execSQL("DROP TABLE consumable_book_ids")
        db.execSQL("ALTER TABLE new_consumable_book_ids RENAME TO consumable_book_ids")
    }
}

/**
 * Rebuilds consumable_format_download_size with the key (consumableId, bookFormat) instead of url,
 * and makes bookFormat and consumableId required. Example: two rows from step 75→76 with different
 * urls for one consumable and one format would now collide, so at most one size per format per
 * consumable can be stored. The existing rows are dropped, not merged.
 */
private val MIGRATION_76_77 = object : Migration(76, 77) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE consumable_format_download_size")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_format_download_size` " +
                "(`bookFormat` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`url` TEXT NOT NULL, " +
                "`sizeInBytes` INTEGER NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `bookFormat`))",
        )
    }
}

/**
 * Creates consumable_format_download_size keyed by url alone, with bookFormat and consumableId
 * optional, so a row needs only a url, a size and createdAt.
 */
private val MIGRATION_75_76 = object : Migration(75, 76) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_format_download_size` " +
                "(`url` TEXT NOT NULL, " +
                "`sizeInBytes` INTEGER NOT NULL, " +
                "`bookFormat` TEXT, " +
                "`consumableId` TEXT, " +
                "`createdAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`url`))",
        )

        // Adds display to download_metadata with default 1, so every download record present
        // before this step reads 1. Most flag columns added in this file default to 0 instead.
        db.execSQL("ALTER TABLE download_metadata ADD COLUMN display INTEGER NOT NULL DEFAULT 1")
    }
}

/**
 * bookFormat is nullable, so download_metadata rows from before this step hold NULL.
 */
private val MIGRATION_74_75 = object : Migration(74, 75) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE download_metadata ADD COLUMN bookFormat TEXT DEFAULT NULL")
    }
}

/**
 * Rebuilds consumable_details, replacing the flattened similar_books_* columns from step 72→73
 * with a single nullable similarBooksContentBlock TEXT column. All other columns match the
 * previous definition. Existing detail rows are discarded, not converted.
 */
private val MIGRATION_73_74 = object : Migration(73, 74) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE consumable_details")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_details` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`originalTitle` TEXT NOT NULL, " +
                "`language` TEXT NOT NULL, " +
                "`description` TEXT NOT NULL, " +
                "`shareUrl` TEXT NOT NULL, " +
                "`isAbridged` INTEGER NOT NULL, " +
                "`audiobookSampleUrl` TEXT, " +
                "`contributors` TEXT NOT NULL, " +
                "`formats` TEXT NOT NULL, " +
                "`similarBooksContentBlock` TEXT, " +
                "`tags` TEXT, " +
                "`type` TEXT, " +
                "`ratings_averageRating` REAL NOT NULL, " +
                "`ratings_numberOfRatings` INTEGER NOT NULL, " +
                "`cover_url` TEXT NOT NULL, " +
                "`cover_width` INTEGER, " +
                "`cover_height` INTEGER, " +
                "`category_name` TEXT NOT NULL, " +
                "`category_deepLink` TEXT NOT NULL, " +
                "`series_info_id` TEXT, " +
                "`series_info_name` TEXT, " +
                "`series_info_orderInSeries` INTEGER, " +
                "`series_info_deepLink` TEXT, " +
                "`duration_hours` INTEGER NOT NULL, " +
                "`duration_minutes` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`))",
        )
    }
}

/**
 * Rebuilds consumable_details with the columns of step 65→66 plus
 * similar_books_backgroundImageUrl, its width and height as REAL, similar_books_logoImageUrl and
 * similar_books_tags. The table is dropped first, so every cached detail row from version 72 is
 * lost.
 */
private val MIGRATION_72_73 = object : Migration(72, 73) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE consumable_details")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_details` (" +
                "`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`originalTitle` TEXT NOT NULL, " +
                "`language` TEXT NOT NULL, " +
                "`description` TEXT NOT NULL, " +
                "`shareUrl` TEXT NOT NULL, " +
                "`isAbridged` INTEGER NOT NULL, " +
                "`audiobookSampleUrl` TEXT, " +
                "`contributors` TEXT NOT NULL, " +
                "`formats` TEXT NOT NULL, " +
                "`tags` TEXT, " +
                "`type` TEXT, " +
                "`ratings_averageRating` REAL NOT NULL, " +
                "`ratings_numberOfRatings` INTEGER NOT NULL, " +
                "`cover_url` TEXT NOT NULL, " +
                "`cover_width` INTEGER, " +
                "`cover_height` INTEGER, " +
                "`category_name` TEXT NOT NULL, " +
                "`category_deepLink` TEXT NOT NULL, " +
                "`series_info_id` TEXT, " +
                "`series_info_name` TEXT, " +
                "`series_info_orderInSeries` INTEGER, " +
                "`series_info_deepLink` TEXT, " +
                "`duration_hours` INTEGER NOT NULL, " +
                "`duration_minutes` INTEGER NOT NULL, " +
                "`similar_books_displayType` TEXT, " +
                "`similar_books_title` TEXT, " +
                "`similar_books_subtitle` TEXT, " +
                "`similar_books_itemsUrl` TEXT, " +
                "`similar_books_deepLink` TEXT, " +
                "`similar_books_listUrl` TEXT, " +
                "`similar_books_listIdentifier` TEXT, " +
                "`similar_books_horizontalBookItems` TEXT, " +
                "`similar_books_pageSlug` TEXT, " +
                "`similar_books_description` TEXT, " +
                "`similar_books_bookItems` TEXT, " +
                "`similar_books_bannerItems` TEXT, " +
                "`similar_books_blockId` TEXT, " +
                "`similar_books_coverUrl` TEXT, " +
                "`similar_books_consumableId` TEXT, " +
                "`similar_books_bookId` INTEGER, " +
                "`similar_books_bookTitle` TEXT, " +
                "`similar_books_authorNames` TEXT, " +
                "`similar_books_averageRating` REAL, " +
                "`similar_books_format` TEXT, " +
                "`similar_books_backgroundImageUrl` TEXT, " +
                "`similar_books_backgroundImageWidth` REAL, " +
                "`similar_books_backgroundImageHeight` REAL, " +
                "`similar_books_logoImageUrl` TEXT, " +
                "`similar_books_tags` TEXT, " +
                "PRIMARY KEY(`consumableId`))",
        )
    }
}

/**
 * Splits list status data across tables. list_consumable_status is rebuilt with oldStatus but
 * without the isSynced and unmarkAsConsumedAction columns that step 68→69 added.
 * unmarkAsConsumedAction now lives in the new list_consumable_status_sync table, which has the
 * same (consumableId, listId, userId) key. Status rows are not copied.
 */
private val MIGRATION_71_72 = object : Migration(71, 72) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite allows dropping this parent while list_consumable_status_insertedAt still points
        // at it. The child's foreign key resolves by table name, so afterwards it refers to the
        // table recreated below.
        db.execSQL("DROP TABLE `list_consumable_status`")

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `list_consumable_status` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`listId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`status` TEXT NOT NULL, " +
                "`oldStatus` TEXT, " +
                "PRIMARY KEY(`consumableId`, `listId`, `userId`))",
        )

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `list_consumable_status_sync` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`listId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`status` TEXT NOT NULL, " +
                "`unmarkAsConsumedAction` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `listId`, `userId`))",
        )

        // Step 63→64 already created this table and its index with IF NOT EXISTS. On a database
        // that still has them, this statement and the next one leave the existing table and its
        // rows untouched.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `list_consumable_status_insertedAt` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`listId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`insertedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `listId`, `userId`), " +
                "FOREIGN KEY(`consumableId`, `listId`, `userId`) REFERENCES `list_consumable_status`(`consumableId`, `listId`, `userId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )

        db.execSQL(
            "CREATE INDEX IF NOT EXISTS " +
                "`index_list_consumable_status_insertedAt_consumableId_listId_userId` " +
                "ON `list_consumable_status_insertedAt` (`consumableId`, `listId`, `userId`)",
        )
    }
}

/**
 * Creates playback_metadata_load_state with one loadState per consumable, since consumableId alone
 * is the key.
 */
private val MIGRATION_70_71 = object : Migration(70, 71) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `playback_metadata_load_state` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`loadState` TEXT NOT NULL, " +
                "PRIMARY KEY(`consumableId`))",
        )
    }
}

/**
 * Creates download_metadata keyed by (consumableId, userId, type): one record per download type
 * per consumable per user. downloadInvokedAt is an INTEGER and invokedBy is required text.
 */
private val MIGRATION_69_70 = object : Migration(69, 70) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `download_metadata` " +
                "(`invokedBy` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, " +
                "`downloadInvokedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `userId`, `type`))",
        )
    }
}

/**
 * Adds three columns to list_consumable_status. oldStatus is nullable. isSynced defaults to 1, so
 * every status already stored reads 1. unmarkAsConsumedAction defaults to 0.
 */
private val MIGRATION_68_69 = object : Migration(68, 69) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE list_consumable_status ADD COLUMN oldStatus TEXT")
        db
            .execSQL("ALTER TABLE list_consumable_status ADD COLUMN isSynced INTEGER DEFAULT 1 NOT NULL")
        db
            .execSQL(
                "ALTER TABLE list_consumable_status ADD COLUMN unmarkAsConsumedAction INTEGER DEFAULT 0 NOT NULL",
            )
    }
}

/**
 * Rebuilds consumable_format_download_state with the key (consumableId, formatType, userId)
 * instead of (bookFormatId, formatType), and copies the old rows across. The SELECT names
 * consumableFormatId and url, so it relies on steps 46→47 and 56→57 having added those columns to
 * the old table.
 */
private val MIGRATION_67_68 = object : Migration(67, 68) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `new_consumable_format_download_state` " +
                "(`bookFormatId` INTEGER NOT NULL, " +
                "`consumableFormatId` TEXT NOT NULL, " +
                "`formatType` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`percentageDownloaded` INTEGER NOT NULL, " +
                "`bytesDownloaded` INTEGER NOT NULL, " +
                "`downloadState` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`url` TEXT, " +
                "`createdAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `formatType`, `userId`))",
        )

        try {
            // If this copy fails, the exception is caught and the step carries on: the old table
            // is still dropped below, and the rebuilt table starts empty. The new key is
            // (consumableId, formatType, userId), so two old rows with the same consumableId,
            // formatType and userId but different bookFormatId collide; the copy keeps the most
            // recently created one.
            db.execSQL(
                "INSERT OR REPLACE INTO new_consumable_format_download_state" +
                    "(bookFormatId, consumableFormatId, formatType, consumableId, percentageDownloaded, bytesDownloaded, downloadState, userId, url, createdAt) " +
                    "SELECT bookFormatId, consumableFormatId, formatType, consumableId, percentageDownloaded, bytesDownloaded, downloadState, userId, url, createdAt FROM consumable_format_download_state ORDER BY createdAt",
            )
        } catch (e: Exception) {
            Timber.d(e)
        }

        // This drop runs whether or not the copy above succeeded.
        db.execSQL("DROP TABLE consumable_format_download_state")
        db.execSQL(
            "ALTER TABLE new_consumable_format_download_state " +
                "RENAME TO consumable_format_download_state",
        )

        // Dropping the old table also removed its index of this name, created in step 38→39. A
        // table created under a new name has no index, so the index is built again on the renamed
        // table.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS " +
                "`index_consumable_format_download_state_consumableId_userId` " +
                "ON `consumable_format_download_state` (`consumableId`, `userId`)",
        )
    }
}

/**
 * Replaces playlist_consumable with active_consumable. Its key (listId, userId) allows one active
 * consumable per list per user, where the playlist table allowed many entries with an order.
 * Playlist rows are discarded, and the order column is not carried over.
 */
private val MIGRATION_66_67 = object : Migration(66, 67) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE playlist_consumable")

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `active_consumable` " +
                "(`listId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`consumableFormatId` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`draroZo` TEXT NOT NULL, " +
                "`insertedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`listId`, `userId`))",
        )
    }
}

/**
 * Rebuilds consumable_details with the columns of step 55→56 plus similar_books_format. Existing
 * rows are discarded.
 */
private val MIGRATION_65_66 = object : Migration(65, 66) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE consumable_details")

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_details` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`originalTitle` TEXT NOT NULL, " +
                "`language` TEXT NOT NULL, " +
                "`description` TEXT NOT NULL, " +
                "`shareUrl` TEXT NOT NULL, " +
                "`isAbridged` INTEGER NOT NULL, " +
                "`audiobookSampleUrl` TEXT, " +
                "`contributors` TEXT NOT NULL, " +
                "`formats` TEXT NOT NULL, " +
                "`tags` TEXT, " +
                "`type` TEXT, " +
                "`ratings_averageRating` REAL NOT NULL, " +
                "`ratings_numberOfRatings` INTEGER NOT NULL, " +
                "`cover_url` TEXT NOT NULL, " +
                "`cover_width` INTEGER, " +
                "`cover_height` INTEGER, " +
                "`category_name` TEXT NOT NULL, " +
                "`category_deepLink` TEXT NOT NULL, " +
                "`series_info_id` TEXT, " +
                "`series_info_name` TEXT, " +
                "`series_info_orderInSeries` INTEGER, " +
                "`series_info_deepLink` TEXT, " +
                "`duration_hours` INTEGER NOT NULL, " +
                "`duration_minutes` INTEGER NOT NULL, " +
                "`similar_books_displayType` TEXT, " +
                "`similar_books_title` TEXT, " +
                "`similar_books_subtitle` TEXT, " +
                "`similar_books_itemsUrl` TEXT, " +
                "`similar_books_deepLink` TEXT, " +
                "`similar_books_listUrl` TEXT, " +
                "`similar_books_listIdentifier` TEXT, " +
                "`similar_books_horizontalBookItems` TEXT, " +
                "`similar_books_pageSlug` TEXT, " +
                "`similar_books_description` TEXT, " +
                "`similar_books_bookItems` TEXT, " +
                "`similar_books_bannerItems` TEXT, " +
                "`similar_books_blockId` TEXT, " +
                "`similar_books_coverUrl` TEXT, " +
                "`similar_books_consumableId` TEXT, " +
                "`similar_books_bookId` INTEGER, " +
                "`similar_books_bookTitle` TEXT, " +
                "`similar_books_authorNames` TEXT, " +
                "`similar_books_averageRating` REAL, " +
                "`similar_books_format` TEXT, " +
                "PRIMARY KEY(`consumableId`))",
        )
    }
}

/**
 * Adds isKidsBook to consumable, and existing rows get 0.
 */
private val MIGRATION_64_65 = object : Migration(64, 65) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE consumable ADD COLUMN isKidsBook INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Rebuilds list_consumable_status, list_consumable and consumable_format without their createdAt
 * columns. It also adds insertedAt side tables for consumable_details, consumable and
 * list_consumable_status, each keyed like its parent and linked to it by a foreign key with ON
 * DELETE CASCADE. With enforcement on, deleting a parent row removes its insertedAt row too, so
 * the time record cannot outlive the row it describes. The rebuilt tables start empty.
 */
private val MIGRATION_63_64 = object : Migration(63, 64) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The drop runs before list_consumable_status_insertedAt is created below, so the new
        // child table refers to the new parent.
        db.execSQL("DROP TABLE list_consumable_status")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `list_consumable_status` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`listId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`status` TEXT NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `listId`, `userId`))",
        )

        // list_consumable keeps the key from step 52→53, (listId, userId, filter, sortId,
        // consumableId), and keeps insertOrder, but no longer stores createdAt.
        db.execSQL("DROP TABLE list_consumable")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `list_consumable` " +
                "(`listId` TEXT NOT NULL, " +
                "`filter` TEXT NOT NULL, " +
                "`sortId` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`insertOrder` INTEGER NOT NULL, " +
                "PRIMARY KEY(`listId`, `userId`, `filter`, `sortId`, `consumableId`))",
        )

        // consumable_details_insertedAt is keyed by consumableId alone, matching
        // consumable_details, so each detail row has at most one insertedAt value.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_details_insertedAt` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`insertedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`), " +
                "FOREIGN KEY(`consumableId`) REFERENCES `consumable_details`(`consumableId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )

        // This foreign key targets consumable(id), because the key column of consumable is named
        // id, not consumableId.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_insertedAt` " +
                "(`consumableId` TEXT NOT NULL, `insertedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`), " +
                "FOREIGN KEY(`consumableId`) REFERENCES `consumable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )

        // A multi-column foreign key must name columns that form the parent's primary key or a
        // unique index, here (consumableId, listId, userId). SQLite reports a mismatch only when
        // rows are written, not at CREATE time.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `list_consumable_status_insertedAt` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`listId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`insertedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `listId`, `userId`), " +
                "FOREIGN KEY(`consumableId`, `listId`, `userId`) REFERENCES `list_consumable_status`(`consumableId`, `listId`, `userId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )

        // The index repeats the primary key's columns in the same order.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_list_consumable_status_insertedAt_consumableId_listId_userId` " +
                "ON `list_consumable_status_insertedAt` (`consumableId`, `listId`, `userId`)",
        )

        // consumable_format is rebuilt without createdAt. Its other columns, its key and its
        // foreign key match step 52→53.
        db.execSQL("DROP TABLE consumable_format")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_format` " +
                "(`bookFormatId` INTEGER NOT NULL, " +
                "`formatType` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`releaseDateFormat` TEXT NOT NULL, " +
                "`isReleased` INTEGER NOT NULL, " +
                "`consumableFormatId` TEXT NOT NULL, " +
                "`isLockedContent` INTEGER NOT NULL, " +
                "`cover_url` TEXT, " +
                "`cover_width` INTEGER, " +
                "`cover_height` INTEGER, " +
                "PRIMARY KEY(`consumableId`, `consumableFormatId`), " +
                "FOREIGN KEY(`consumableId`) REFERENCES `consumable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // Dropping the table removed its index, so the index is recreated on the new table.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_format_consumableId` " +
                "ON `consumable_format` (`consumableId`)",
        )
    }
}

/**
 * Creates consumable_book_ids: one row per consumable with a required bookId and optional aBookId
 * and eBookId. Its foreign key cascades deletes from consumable until step 77→78 removes it.
 */
private val MIGRATION_62_63 = object : Migration(62, 63) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_book_ids` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`aBookId` INTEGER, " +
                "`eBookId` INTEGER, " +
                "PRIMARY KEY(`consumableId`), " +
                "FOREIGN KEY(`consumableId`) REFERENCES `consumable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
    }
}

/**
 * Rebuilds consumable_resource_download_state, adding updatedAt and widening the key to
 * (consumableId, url, userId, destinationPath). Example: one user downloading the same url for one
 * consumable to two destination paths was one row under version 61 and is two rows now. Existing
 * rows are dropped.
 */
private val MIGRATION_61_62 = object : Migration(61, 62) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE consumable_resource_download_state")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_resource_download_state` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`url` TEXT NOT NULL, " +
                "`consumableFormatId` TEXT," +
                " `bytesDownloaded` INTEGER NOT NULL, " +
                "`contentLength` INTEGER NOT NULL, " +
                "`downloadState` TEXT NOT NULL, " +
                "`destinationPath` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, " +
                "`updatedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `url`, `userId`, `destinationPath`))",
        )
    }
}

/**
 * Rebuilds the table with userId added to the key, so two users downloading the same url for one
 * consumable get separate rows. No data is copied.
 */
private val MIGRATION_60_61 = object : Migration(60, 61) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE consumable_resource_download_state")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_resource_download_state` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`url` TEXT NOT NULL, " +
                "`consumableFormatId` TEXT," +
                " `bytesDownloaded` INTEGER NOT NULL, " +
                "`contentLength` INTEGER NOT NULL, " +
                "`downloadState` TEXT NOT NULL, " +
                "`destinationPath` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `url`, `userId`))",
        )
    }
}

/**
 * Creates consumable_resource_download_state keyed by (consumableId, url). consumableFormatId is
 * its only nullable column.
 */
private val MIGRATION_59_60 = object : Migration(59, 60) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_resource_download_state` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`url` TEXT NOT NULL, " +
                "`consumableFormatId` TEXT," +
                " `bytesDownloaded` INTEGER NOT NULL, " +
                "`contentLength` INTEGER NOT NULL, " +
                "`downloadState` TEXT NOT NULL, " +
                "`destinationPath` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `url`))",
        )
    }
}

/**
 * Creates playlist_consumable with the key (listId, consumableId, consumableFormatId), so a
 * consumable can appear once per format in a list. `order` is wrapped in backticks because ORDER
 * is an SQL keyword and would not parse as a bare column name.
 */
private val MIGRATION_58_59 = object : Migration(58, 59) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `playlist_consumable` " +
                "(`listId` TEXT NOT NULL," +
                " `userId` TEXT NOT NULL," +
                " `consumableFormatId` TEXT NOT NULL," +
                " `consumableId` TEXT NOT NULL," +
                " `draroZo` TEXT NOT NULL," +
                " `order` INTEGER NOT NULL," +
                " PRIMARY KEY(`listId`, `consumableId`, `consumableFormatId`))",
        )

        // The primary key starts with listId. This index starts with consumableId, so it serves
        // lookups by consumable that the key's own index cannot.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_playlist_consumable_consumableId_listId` " +
                "ON `playlist_consumable` (`consumableId`, `listId`)",
        )
    }
}

/**
 * Creates playback_metadata and a child table holding its insertedAt time. The parent is created
 * first, and the child's foreign key cascades deletes from it.
 */
private val MIGRATION_57_58 = object : Migration(57, 58) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `playback_metadata` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`autoPlay` INTEGER NOT NULL, " +
                "`formats` TEXT NOT NULL, " +
                "PRIMARY KEY(`consumableId`))",
        )

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `playback_metadata_inserted_at` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`insertedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`), " +
                "FOREIGN KEY(`consumableId`) REFERENCES `playback_metadata`(`consumableId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
    }
}

/**
 * Adds a nullable url column to consumable_format_download_state, and existing rows hold NULL.
 */
private val MIGRATION_56_57 = object : Migration(56, 57) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE consumable_format_download_state ADD COLUMN url TEXT")
    }
}

/**
 * Rebuilds consumable_details and consumable_format, drops consumable_format_details without a
 * replacement, and adds created_at_cache. Neither rebuilt table has createdAt. consumable_details
 * also loses isSttMapped, gains title, shareUrl, contributors, formats and the series_info_*
 * columns, and its durations become required.
 */
private val MIGRATION_55_56 = object : Migration(55, 56) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // consumable_details is dropped first even though consumable_format_details from step
        // 52→53 references it. SQLite allows dropping a parent while a child still names it, and
        // the child is dropped on the next line.
        db.execSQL("DROP TABLE consumable_details")
        db.execSQL("DROP TABLE consumable_format_details")

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_details` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`originalTitle` TEXT NOT NULL, " +
                "`language` TEXT NOT NULL, " +
                "`description` TEXT NOT NULL, " +
                "`shareUrl` TEXT NOT NULL, " +
                "`isAbridged` INTEGER NOT NULL, " +
                "`audiobookSampleUrl` TEXT, " +
                "`contributors` TEXT NOT NULL, " +
                "`formats` TEXT NOT NULL, " +
                "`tags` TEXT, " +
                "`type` TEXT, " +
                "`ratings_averageRating` REAL NOT NULL, " +
                "`ratings_numberOfRatings` INTEGER NOT NULL, " +
                "`cover_url` TEXT NOT NULL, " +
                "`cover_width` INTEGER, " +
                "`cover_height` INTEGER, " +
                "`category_name` TEXT NOT NULL, " +
                "`category_deepLink` TEXT NOT NULL, " +
                "`series_info_id` TEXT, " +
                "`series_info_name` TEXT, " +
                "`series_info_orderInSeries` INTEGER, " +
                "`series_info_deepLink` TEXT, " +
                "`duration_hours` INTEGER NOT NULL, " +
                "`duration_minutes` INTEGER NOT NULL, " +
                "`similar_books_displayType` TEXT, " +
                "`similar_books_title` TEXT, " +
                "`similar_books_subtitle` TEXT, " +
                "`similar_books_itemsUrl` TEXT, " +
                "`similar_books_deepLink` TEXT, " +
                "`similar_books_listUrl` TEXT, " +
                "`similar_books_listIdentifier` TEXT, " +
                "`similar_books_horizontalBookItems` TEXT, " +
                "`similar_books_pageSlug` TEXT, " +
                "`similar_books_description` TEXT, " +
                "`similar_books_bookItems` TEXT, " +
                "`similar_books_bannerItems` TEXT, " +
                "`similar_books_blockId` TEXT, " +
                "`similar_books_coverUrl` TEXT, " +
                "`similar_books_consumableId` TEXT, " +
                "`similar_books_bookId` INTEGER, " +
                "`similar_books_bookTitle` TEXT, " +
                "`similar_books_authorNames` TEXT, " +
                "`similar_books_averageRating` REAL, " +
                "PRIMARY KEY(`consumableId`))",
        )

        // Dropping consumable_format discards its rows. The recreated table matches step 52→53
        // without createdAt.
        db.execSQL("DROP TABLE consumable_format")

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_format` " +
                "(`bookFormatId` INTEGER NOT NULL, " +
                "`formatType` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`releaseDateFormat` TEXT NOT NULL, " +
                "`isReleased` INTEGER NOT NULL, " +
                "`consumableFormatId` TEXT NOT NULL, " +
                "`isLockedContent` INTEGER NOT NULL, " +
                "`cover_url` TEXT, " +
                "`cover_width` INTEGER, " +
                "`cover_height` INTEGER, " +
                "PRIMARY KEY(`consumableId`, `consumableFormatId`), " +
                "FOREIGN KEY(`consumableId`) REFERENCES `consumable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )

        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_format_consumableId` " +
                "ON `consumable_format` (`consumableId`)",
        )

        // created_at_cache stores one createdAt per (id, tableName, userId). So the same id used
        // in two tables, or by two users, gets separate entries.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `created_at_cache` " +
                "(`id` TEXT NOT NULL, `tableName` TEXT NOT NULL, `userId` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`, `tableName`, `userId`))",
        )
    }
}

/**
 * Rebuilds list_load_state with its message column split into message1 and message2, keeping the
 * key (listId, filter). Stored load states are discarded.
 */
private val MIGRATION_54_55 = object : Migration(54, 55) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE list_load_state")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `list_load_state` " +
                "(`listId` TEXT NOT NULL, " +
                "`filter` TEXT NOT NULL, " +
                "`listLoadType` TEXT NOT NULL, " +
                "`listState` TEXT NOT NULL, " +
                "`isListEmpty` INTEGER NOT NULL, " +
                "`responseCode` INTEGER NOT NULL, " +
                "`connectionState` TEXT NOT NULL, " +
                "`message1` TEXT, " +
                "`message2` TEXT, " +
                "`createdAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`listId`, `filter`))",
        )
    }
}

private val MIGRATION_53_54 = object : Migration(53, 54) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // list_changes rows from step 52→53 are discarded. The new origin column is NOT NULL with
        // no default, which ALTER TABLE could not add, so the table is rebuilt.
        db.execSQL("DROP TABLE list_changes")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `list_changes` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`consumableListId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`description` TEXT NOT NULL, " +
                "`oldStatus` TEXT, " +
                "`newStatus` TEXT, " +
                "`origin` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL)",
        )
        // The drop removed the old index along with its table, so the index is created again.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_list_changes_consumableListId_userId_createdAt` " +
                "ON `list_changes` (`consumableListId`, `userId`, `createdAt`)",
        )

        // list_load_state keeps one load record per (listId, filter). Step 54→55 replaces it.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `list_load_state` " +
                "(`listId` TEXT NOT NULL, " +
                "`filter` TEXT NOT NULL, " +
                "`listLoadType` TEXT NOT NULL, " +
                "`listState` TEXT NOT NULL, " +
                "`isListEmpty` INTEGER NOT NULL, " +
                "`responseCode` INTEGER NOT NULL, " +
                "`connectionState` TEXT NOT NULL, " +
                "`message` TEXT, " +
                "`createdAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`listId`, `filter`))",
        )
    }
}

/**
 * Rebuilds most list and consumable tables in one step, and none of the old rows are copied.
 * list_changes gains oldStatus and newStatus. Sort filter options lose createdAt. list_consumable
 * gains sortId. ApiPagingKeys is restructured. consumable_format's cover columns become nullable.
 * consumable_details gains many columns. consumable_format_details keeps its columns and gains an
 * index.
 */
private val MIGRATION_52_53 = object : Migration(52, 53) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // consumable_format_details is recreated before its parent, consumable_details, is dropped
        // and rebuilt further down. SQLite checks a foreign key against its parent by name when
        // rows are written, so the child ends up pointing at the new consumable_details.
        db.execSQL("DROP TABLE consumable_format_details")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_format_details` " +
                "(`consumableFormatId` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`isGeoRestricted` INTEGER NOT NULL, " +
                "`publisher_name` TEXT NOT NULL, " +
                "PRIMARY KEY(`consumableFormatId`), " +
                "FOREIGN KEY(`consumableId`) REFERENCES `consumable_details`(`consumableId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        // SQLite does not index the child columns of a foreign key by itself. This index on
        // consumableId serves lookups and cascades by consumable.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_format_details_consumableId` " +
                "ON `consumable_format_details` (`consumableId`)",
        )

        // list_changes adds nullable oldStatus and newStatus to the columns from step 49→50.
        db.execSQL("DROP TABLE list_changes")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `list_changes` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`consumableListId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`description` TEXT NOT NULL, " +
                "`oldStatus` TEXT, " +
                "`newStatus` TEXT, " +
                "`createdAt` INTEGER NOT NULL)",
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_list_changes_consumableListId_userId_createdAt` " +
                "ON `list_changes` (`consumableListId`, `userId`, `createdAt`)",
        )

        // consumable_list_sort_filter_options keeps its columns except createdAt.
        db.execSQL("DROP TABLE consumable_list_sort_filter_options")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_list_sort_filter_options` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`consumableListId` TEXT NOT NULL, " +
                "`listFilter` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`optionType` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, " +
                "`queryValue` TEXT NOT NULL, " +
                "`checked` INTEGER NOT NULL, " +
                "`queryParameter` TEXT NOT NULL, " +
                "`translationKey` TEXT NOT NULL)",
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_list_sort_filter_options_consumableListId_userId_listFilter` " +
                "ON `consumable_list_sort_filter_options` (`consumableListId`, `userId`, `listFilter`)",
        )

        // list_consumable now has sortId in its columns and its key, so a consumable can appear
        // once per sort order for the same list, user and filter.
        db.execSQL("DROP TABLE list_consumable")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `list_consumable` (" +
                "`listId` TEXT NOT NULL, " +
                "`filter` TEXT NOT NULL, " +
                "`sortId` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`insertOrder` INTEGER NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`listId`, `userId`, `filter`, `sortId`, `consumableId`))",
        )

        // ApiPagingKeys now uses an AUTOINCREMENT id as its key and enforces uniqueness through
        // the index below instead.
        db.execSQL("DROP TABLE ApiPagingKeys")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `ApiPagingKeys` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`itemId` TEXT NOT NULL, " +
                "`listId` TEXT NOT NULL, " +
                "`filter` TEXT NOT NULL, " +
                "`sortId` TEXT NOT NULL, " +
                "`itemCount` INTEGER NOT NULL, " +
                "`prevKey` TEXT NOT NULL, " +
                "`nextKey` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL)",
        )
        // The UNIQUE index allows at most one row per (itemId, listId, filter, sortId). A plain
        // INSERT of a second row with the same four values fails. An INSERT OR REPLACE removes the
        // old row instead, and the new row gets a fresh id.
        db.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_ApiPagingKeys_itemId_listId_filter_sortId` " +
                "ON `ApiPagingKeys` (`itemId`, `listId`, `filter`, `sortId`)",
        )

        // consumable_format's cover columns become nullable. Its other columns match step 49→50.
        db.execSQL("DROP TABLE consumable_format")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_format` (" +
                "`bookFormatId` INTEGER NOT NULL, " +
                "`formatType` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`releaseDateFormat` TEXT NOT NULL, " +
                "`isReleased` INTEGER NOT NULL, " +
                "`consumableFormatId` TEXT NOT NULL, " +
                "`isLockedContent` INTEGER NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`cover_url` TEXT, " +
                "`cover_width` INTEGER, " +
                "`cover_height` INTEGER, " +
                "PRIMARY KEY(`consumableId`, `consumableFormatId`), " +
                "FOREIGN KEY(`consumableId`) REFERENCES `consumable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_format_consumableId` " +
                "ON `consumable_format` (`consumableId`)",
        )

        // Compared with step 50→51, consumable_details adds type and more similar_books_* columns,
        // drops similar_books_id, makes the ratings required and the cover sizes optional.
        db.execSQL("DROP TABLE consumable_details")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_details` (" +
                "`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`originalTitle` TEXT NOT NULL, " +
                "`language` TEXT NOT NULL, " +
                "`description` TEXT NOT NULL, " +
                "`isAbridged` INTEGER NOT NULL, " +
                "`audiobookSampleUrl` TEXT, " +
                "`tags` TEXT, " +
                "`isSttMapped` INTEGER NOT NULL, " +
                "`type` TEXT, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`ratings_averageRating` REAL NOT NULL, " +
                "`ratings_numberOfRatings` INTEGER NOT NULL, " +
                "`cover_url` TEXT NOT NULL, " +
                "`cover_width` INTEGER, " +
                "`cover_height` INTEGER, " +
                "`category_name` TEXT NOT NULL, " +
                "`category_deepLink` TEXT NOT NULL, " +
                "`duration_hours` INTEGER, " +
                "`duration_minutes` INTEGER, " +
                "`similar_books_displayType` TEXT, " +
                "`similar_books_title` TEXT, " +
                "`similar_books_subtitle` TEXT, " +
                "`similar_books_itemsUrl` TEXT, " +
                "`similar_books_deepLink` TEXT, " +
                "`similar_books_listUrl` TEXT, " +
                "`similar_books_listIdentifier` TEXT, " +
                "`similar_books_horizontalBookItems` TEXT, " +
                "`similar_books_pageSlug` TEXT, " +
                "`similar_books_description` TEXT, " +
                "`similar_books_bookItems` TEXT, " +
                "`similar_books_bannerItems` TEXT, " +
                "`similar_books_blockId` TEXT, " +
                "`similar_books_coverUrl` TEXT, " +
                "`similar_books_consumableId` TEXT, " +
                "`similar_books_bookId` INTEGER, " +
                "`similar_books_bookTitle` TEXT, " +
                "`similar_books_authorNames` TEXT, " +
                "`similar_books_averageRating` REAL, " +
                "PRIMARY KEY(`consumableId`))",
        )
    }
}

/**
 * Rebuilds consumable with deepLink now optional, rebuilds consumable_details with rating, cover,
 * category, duration and similar_books_* columns, and creates consumable_format_details. Existing
 * consumable and detail rows are discarded.
 */
private val MIGRATION_50_51 = object : Migration(50, 51) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // consumable is dropped while consumable_format still references it. With foreign key
        // enforcement on, the implicit delete of its rows cascades into consumable_format.
        db.execSQL("DROP TABLE consumable")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable` " +
                "(`id` TEXT NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`contributors` TEXT NOT NULL, " +
                "`deepLink` TEXT, " +
                "`shareUrl` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`series_id` TEXT, " +
                "`series_name` TEXT, " +
                "`series_orderInSeries` INTEGER, " +
                "`series_deepLink` TEXT, " +
                "PRIMARY KEY(`id`))",
        )

        // Detail rows are discarded. consumable_format_details, created below, references this
        // table by consumableId with ON DELETE CASCADE.
        db.execSQL("DROP TABLE consumable_details")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_details` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`originalTitle` TEXT NOT NULL, " +
                "`language` TEXT NOT NULL, " +
                "`description` TEXT NOT NULL, " +
                "`isAbridged` INTEGER NOT NULL, " +
                "`audiobookSampleUrl` TEXT, " +
                "`tags` TEXT, " +
                "`isSttMapped` INTEGER NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`ratings_averageRating` REAL, " +
                "`ratings_numberOfRatings` INTEGER, " +
                "`cover_url` TEXT NOT NULL, " +
                "`cover_width` INTEGER NOT NULL, " +
                "`cover_height` INTEGER NOT NULL, " +
                "`category_name` TEXT NOT NULL, " +
                "`category_deepLink` TEXT NOT NULL, " +
                "`duration_hours` INTEGER, " +
                "`duration_minutes` INTEGER, " +
                "`similar_books_displayType` TEXT, " +
                "`similar_books_title` TEXT, " +
                "`similar_books_id` TEXT, " +
                "`similar_books_subtitle` TEXT, " +
                "`similar_books_itemsUrl` TEXT, " +
                "`similar_books_deepLink` TEXT, " +
                "PRIMARY KEY(`consumableId`))",
        )

        // Keyed by consumableFormatId alone, so each format has one detail row, and consumableId
        // only links it to its parent.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_format_details` " +
                "(`consumableFormatId` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`isGeoRestricted` INTEGER NOT NULL, " +
                "`publisher_name` TEXT NOT NULL, " +
                "PRIMARY KEY(`consumableFormatId`), " +
                "FOREIGN KEY(`consumableId`) REFERENCES `consumable_details`(`consumableId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )

        // consumable_format_position is dropped for good. valraNix moves to the device table,
        // where existing rows get valraNix = 0.
        db.execSQL("DROP TABLE consumable_format_position")

        db.execSQL("ALTER TABLE consumable_format_position_device ADD COLUMN valraNix INTEGER DEFAULT 0 NOT NULL")
    }
}

/**
 * Reworks the list and consumable schema in one step. It creates library and
 * list_consumable_status, replaces consumable_list_local_changes with list_changes and
 * bookshelf_consumable with list_consumable, drops consumable_list_metadata and
 * consumable_user_data outright, and rebuilds six further tables. No rows are copied anywhere in
 * this step.
 */
private val MIGRATION_49_50 = object : Migration(49, 50) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `library` (" +
                "`id` TEXT NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`))",
        )

        // ApiPagingKeys now keys on (featureId, filter, prevKey, nextKey), and both page keys
        // become required, where step 46→47 allowed NULL.
        db.execSQL("DROP TABLE ApiPagingKeys")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `ApiPagingKeys` (" +
                "`itemId` TEXT NOT NULL, " +
                "`featureId` TEXT NOT NULL, " +
                "`filter` TEXT NOT NULL, " +
                "`itemCount` INTEGER NOT NULL, " +
                "`prevKey` TEXT NOT NULL, " +
                "`nextKey` TEXT NOT NULL, " +
                "PRIMARY KEY(`featureId`, `filter`, `prevKey`, `nextKey`))",
        )

        // list_changes takes over from consumable_list_local_changes, dropping status and bookId
        // and adding description.
        db.execSQL("DROP TABLE consumable_list_local_changes")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `list_changes` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`consumableListId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`description` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL)",
        )
        // The composite index ends with createdAt, so the rows for one list and one user can be
        // read from it in createdAt order.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_list_changes_consumableListId_userId_createdAt` " +
                "ON `list_changes` (`consumableListId`, `userId`, `createdAt`)",
        )

        // consumable_list_metadata is removed with no replacement.
        db.execSQL("DROP TABLE consumable_list_metadata")

        // Sort filter options gain listFilter and createdAt, and the index below adds listFilter
        // as its third column.
        db.execSQL("DROP TABLE consumable_list_sort_filter_options")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_list_sort_filter_options` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`consumableListId` TEXT NOT NULL, " +
                "`listFilter` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`optionType` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, " +
                "`queryValue` TEXT NOT NULL, " +
                "`checked` INTEGER NOT NULL, " +
                "`queryParameter` TEXT NOT NULL, " +
                "`translationKey` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL)",
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_list_sort_filter_options_consumableListId_userId_listFilter` " +
                "ON `consumable_list_sort_filter_options` (`consumableListId`, `userId`, `listFilter`)",
        )

        // list_consumable_status holds one status per consumable per list per user.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `list_consumable_status` (" +
                "`consumableId` TEXT NOT NULL, " +
                "`listId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`status` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `listId`, `userId`))",
        )

        // consumable_details gains isSttMapped, language and categoryId beside the columns from
        // step 40→41.
        db.execSQL("DROP TABLE consumable_details")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_details` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`description` TEXT NOT NULL, " +
                "`tags` TEXT NOT NULL, " +
                "`isSttMapped` INTEGER NOT NULL, " +
                "`language` TEXT NOT NULL, " +
                "`categoryId` TEXT NOT NULL, " +
                "PRIMARY KEY(`consumableId`))",
        )

        // consumable_format replaces isComing with isReleased and adds isLockedContent. The key
        // stays (consumableId, consumableFormatId) from step 46→47.
        db.execSQL("DROP TABLE consumable_format")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_format` " +
                "(`bookFormatId` INTEGER NOT NULL, " +
                "`formatType` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`releaseDateFormat` TEXT NOT NULL, " +
                "`isReleased` INTEGER NOT NULL, " +
                "`consumableFormatId` TEXT NOT NULL, " +
                "`isLockedContent` INTEGER NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`cover_url` TEXT NOT NULL, " +
                "`cover_width` INTEGER NOT NULL, " +
                "`cover_height` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `consumableFormatId`), " +
                "FOREIGN KEY(`consumableId`) REFERENCES `consumable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_format_consumableId` " +
                "ON `consumable_format` (`consumableId`)",
        )

        // consumable_user_data, which references consumable, is removed before consumable itself
        // is dropped and rebuilt.
        db.execSQL("DROP TABLE consumable_user_data")

        // consumable loses bookId, decoratedTitle, isSttMapped, authorNames, narratorNames,
        // isSeries, seriesOrder, largeCover, language and categoryId, and gains contributors and
        // the series_* columns. language and isSttMapped now appear in consumable_details.
        db.execSQL("DROP TABLE consumable")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable` " +
                "(`id` TEXT NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`contributors` TEXT NOT NULL, " +
                "`deepLink` TEXT NOT NULL, " +
                "`shareUrl` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`series_id` TEXT, " +
                "`series_name` TEXT, " +
                "`series_orderInSeries` INTEGER, " +
                "`series_deepLink` TEXT, " +
                "PRIMARY KEY(`id`))",
        )

        // list_consumable takes over from bookshelf_consumable. Its key (consumableId, listId,
        // userId, filter) lets one consumable sit in several lists and filters, where the old
        // table allowed one row per consumable.
        db.execSQL("DROP TABLE bookshelf_consumable")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `list_consumable` (" +
                "`listId` TEXT NOT NULL, `filter` TEXT NOT NULL, `consumableId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, `insertOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `listId`, `userId`, `filter`))",
        )

        // The rebuilt table drops bookId. Its two indexes are recreated below because the drop
        // removed them.
        db.execSQL("DROP TABLE consumable_user_data_local_changes")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_user_data_local_changes` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, `userId` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)",
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_user_data_local_changes_userId` " +
                "ON `consumable_user_data_local_changes` (`userId`)",
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_user_data_local_changes_consumableId` " +
                "ON `consumable_user_data_local_changes` (`consumableId`)",
        )
    }
}

/**
 * Creates audio_chapter_entity keyed by (consumableFormatId, number): one row per chapter number
 * of a format, each with a duration in seconds and a title.
 */
private val MIGRATION_48_49 = object : Migration(48, 49) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `audio_chapter_entity` " +
                "(`consumableFormatId` TEXT NOT NULL, " +
                "`number` INTEGER NOT NULL, " +
                "`durationInSeconds` INTEGER NOT NULL," +
                "`title` TEXT NOT NULL," +
                "`createdAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableFormatId`, `number`))",
        )
    }
}

/**
 * Creates ApiPagingKeys, consumable_list_metadata and consumable_list_sort_filter_options,
 * rebuilds consumable_format and bookshelf_consumable, and adds consumableFormatId to
 * consumable_format_download_state.
 */
private val MIGRATION_46_47 = object : Migration(46, 47) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // ApiPagingKeys holds a nullable prevKey and nextKey per (itemId, featureId).
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `ApiPagingKeys` " +
                "(`itemId` TEXT NOT NULL, " +
                "`featureId` TEXT NOT NULL, " +
                "`prevKey` TEXT, " +
                "`nextKey` TEXT, " +
                "PRIMARY KEY(`itemId`, `featureId`))",
        )

        // consumable_format's key becomes (consumableId, consumableFormatId) instead of
        // (consumableId, bookFormatId), and its rows are discarded.
        db.execSQL("DROP TABLE consumable_format")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_format` " +
                "(`bookFormatId` INTEGER NOT NULL, " +
                "`formatType` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`releaseDateFormat` TEXT NOT NULL, " +
                "`isComing` INTEGER NOT NULL, " +
                "`consumableFormatId` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`cover_url` TEXT NOT NULL, " +
                "`cover_width` INTEGER NOT NULL, " +
                "`cover_height` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `consumableFormatId`), " +
                "FOREIGN KEY(`consumableId`) REFERENCES `consumable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_format_consumableId` " +
                "ON `consumable_format` (`consumableId`)",
        )

        // SQLite accepts this NOT NULL column through ALTER TABLE only because it has a default,
        // which every existing download state row receives.
        db.execSQL(
            "ALTER TABLE consumable_format_download_state " +
                "ADD COLUMN consumableFormatId TEXT DEFAULT '' NOT NULL",
        )

        // bookshelf_consumable loses grade, nrEndBookTotal and nrEndBookWeek. consumable, as
        // rebuilt in step 40→41, has no foreign key into this table, so dropping it does not touch
        // consumable rows.
        db.execSQL("DROP TABLE bookshelf_consumable")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `bookshelf_consumable` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`insertedToListAt` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`status` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`))",
        )

        // consumable_list_metadata stores one countOfBooks per (consumableListId, userId).
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_list_metadata` " +
                "(`consumableListId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`countOfBooks` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableListId`, `userId`))",
        )

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_list_sort_filter_options` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`consumableListId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`optionType` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, " +
                "`queryValue` TEXT NOT NULL, " +
                "`checked` INTEGER NOT NULL, " +
                "`queryParameter` TEXT NOT NULL, " +
                "`translationKey` TEXT NOT NULL)",
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_list_sort_filter_options_consumableListId_userId` " +
                "ON `consumable_list_sort_filter_options` (`consumableListId`, `userId`)",
        )
    }
}

/**
 * Rebuilds consumable_format_position_device with a required percentage REAL column. Its other
 * columns, its key and its index are those of step 38→39. Stored positions are discarded.
 */
private val MIGRATION_41_42 = object : Migration(41, 42) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE consumable_format_position_device")

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_format_position_device` " +
                "(`consumableFormatId` TEXT NOT NULL, " +
                "`bookFormatId` INTEGER NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`position` INTEGER NOT NULL, " +
                "`positionCreatedAt` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`formatType` TEXT NOT NULL, " +
                "`percentage` REAL NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `userId`, `formatType`))",
        )

        // The drop removed the index along with the table, so it is created again.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_format_position_device_consumableId` " +
                "ON `consumable_format_position_device` (`consumableId`)",
        )
    }
}

/**
 * Rebuilds consumable with the same columns as step 38→39 but without the foreign key from id into
 * bookshelf_consumable, so deleting a bookshelf row no longer cascades into consumable. Its rows
 * are discarded. The step also creates consumable_details with one row per consumable.
 */
private val MIGRATION_40_41 = object : Migration(40, 41) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Tables from step 38→39 with a foreign key into consumable, such as consumable_format and
        // consumable_user_data, name it by table name and so refer to the rebuilt table.
        db.execSQL("DROP TABLE consumable")

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable` " +
                "(`id` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`decoratedTitle` TEXT NOT NULL, " +
                "`isSttMapped` INTEGER NOT NULL, " +
                "`authorNames` TEXT NOT NULL, " +
                "`narratorNames` TEXT NOT NULL, " +
                "`isSeries` INTEGER NOT NULL, " +
                "`seriesOrder` INTEGER NOT NULL, " +
                "`largeCover` TEXT NOT NULL, " +
                "`deepLink` TEXT NOT NULL, " +
                "`shareUrl` TEXT NOT NULL, " +
                "`language` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`categoryId` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`))",
        )

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_details` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`description` TEXT NOT NULL, " +
                "`tags` TEXT NOT NULL, " +
                "PRIMARY KEY(`consumableId`))",
        )
    }
}

/**
 * Creates reading_goal through the helper createDrareTraTable.
 */
private val MIGRATION_39_40 = object : Migration(39, 40) {

    override fun migrate(db: SupportSQLiteDatabase) {
        createDrareTraTable(db)
    }

    // id is INTEGER PRIMARY KEY without AUTOINCREMENT, which makes it an alias for SQLite's rowid.
    // Inserting NULL assigns the next rowid, and the id of the highest deleted row can be reused.
    private fun createDrareTraTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `reading_goal` (" +
                "`id` INTEGER PRIMARY KEY NOT NULL, " +
                "`start_time` INTEGER NOT NULL, " +
                "`number_of_days` INTEGER NOT NULL, " +
                "`to_consume` INTEGER NOT NULL, " +
                "`consumed` INTEGER NOT NULL)",
        )
    }
}

/**
 * Creates the first set of consumable tables in one step. The helpers run only CREATE ... IF NOT
 * EXISTS statements, so any table or index already present is left as it is.
 */
private val MIGRATION_38_39 = object : Migration(38, 39) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // consumable is created before the tables whose foreign keys reference it. Its own foreign
        // key names bookshelf_consumable, which is created later in this method; SQLite accepts a
        // foreign key to a table that does not exist yet.
        createConsumable(db)
        createConsumableFormat(db)
        createConsumableUserData(db)
        createConsumableListLocalChanges(db)
        createConsumableUserDataLocalChanges(db)
        createConsumableFormatPosition(db)
        createBookshelfConsumable(db)
        createConsumableFormatDownloadState(db)
        createConsumableFormatPositionDevice(db)
    }

    // Keyed by (consumableId, bookFormatId) and linked to consumable with a cascade. The extra
    // index covers consumableId, the first key column.
    private fun createConsumableFormat(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_format` (" +
                "`bookFormatId` INTEGER NOT NULL, " +
                "`formatType` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`releaseDateFormat` TEXT NOT NULL, " +
                "`isComing` INTEGER NOT NULL, " +
                "`consumableFormatId` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`cover_url` TEXT NOT NULL, " +
                "`cover_width` INTEGER NOT NULL, " +
                "`cover_height` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `bookFormatId`), " +
                "FOREIGN KEY(`consumableId`) REFERENCES `consumable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )

        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_format_consumableId` ON " +
                "`consumable_format` (`consumableId`)",
        )
    }

    // The foreign key runs from consumable.id to bookshelf_consumable.consumableId with a cascade.
    // With enforcement on, deleting a bookshelf row deletes its consumable and, through their own
    // cascades, that consumable's format, user data and position rows.
    private fun createConsumable(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable` " +
                "(`id` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`decoratedTitle` TEXT NOT NULL, " +
                "`isSttMapped` INTEGER NOT NULL, " +
                "`authorNames` TEXT NOT NULL, " +
                "`narratorNames` TEXT NOT NULL, " +
                "`isSeries` INTEGER NOT NULL, " +
                "`seriesOrder` INTEGER NOT NULL, " +
                "`largeCover` TEXT NOT NULL, " +
                "`deepLink` TEXT NOT NULL, " +
                "`shareUrl` TEXT NOT NULL, " +
                "`language` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`categoryId` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`), " +
                "FOREIGN KEY(`id`) REFERENCES `bookshelf_consumable`(`consumableId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
    }

    // One row per consumable per user with restriction and isRead, deleted along with its
    // consumable.
    private fun createConsumableUserData(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_user_data` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`restriction` INTEGER NOT NULL, " +
                "`isRead` INTEGER NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `userId`), " +
                "FOREIGN KEY(`consumableId`) REFERENCES `consumable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )

        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_user_data_consumableId` ON " +
                "`consumable_user_data` (`consumableId`)",
        )
    }

    // The key is consumableId alone, so userId is stored but does not separate rows: one
    // consumable cannot have two rows for different users in this table.
    private fun createBookshelfConsumable(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `bookshelf_consumable` " +
                "(`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`insertedToListAt` TEXT NOT NULL, " +
                "`grade` REAL NOT NULL, " +
                "`nrEndBookTotal` INTEGER NOT NULL, " +
                "`nrEndBookWeek` INTEGER NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`status` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`))",
        )
    }

    // Keyed by (bookFormatId, formatType). The index on (consumableId, userId) serves lookups by
    // consumable and user.
    private fun createConsumableFormatDownloadState(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_format_download_state` " +
                "(`bookFormatId` INTEGER NOT NULL, " +
                "`formatType` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`percentageDownloaded` INTEGER NOT NULL, " +
                "`bytesDownloaded` INTEGER NOT NULL, " +
                "`downloadState` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`bookFormatId`, `formatType`))",
        )

        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_format_download_state_consumableId_userId` " +
                "ON `consumable_format_download_state` (`consumableId`, `userId`)",
        )
    }

    // Stores one position per consumable per user per formatType, with origin and valraNix columns
    // and a cascading foreign key to consumable.
    private fun createConsumableFormatPosition(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_format_position` " +
                "(`consumableFormatId` TEXT NOT NULL, " +
                "`bookFormatId` INTEGER NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`position` INTEGER NOT NULL, " +
                "`positionCreatedAt` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`origin` TEXT NOT NULL, " +
                "`formatType` TEXT NOT NULL, " +
                "`valraNix` INTEGER NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `userId`, `formatType`), " +
                "FOREIGN KEY(`consumableId`) REFERENCES `consumable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )

        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_format_position_consumableId` " +
                "ON `consumable_format_position` (`consumableId`)",
        )
    }

    // Unlike consumable_format_position, this table has no foreign key to consumable and no origin
    // or valraNix columns.
    private fun createConsumableFormatPositionDevice(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_format_position_device` " +
                "(`consumableFormatId` TEXT NOT NULL, " +
                "`bookFormatId` INTEGER NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`position` INTEGER NOT NULL, " +
                "`positionCreatedAt` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`formatType` TEXT NOT NULL, " +
                "PRIMARY KEY(`consumableId`, `userId`, `formatType`))",
        )

        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_format_position_device_consumableId` " +
                "ON `consumable_format_position_device` (`consumableId`)",
        )
    }

    // The AUTOINCREMENT id gives each recorded change a growing id, so changes can be read in
    // insertion order. userId and consumableId get separate indexes.
    private fun createConsumableListLocalChanges(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_list_local_changes` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`consumableListId` TEXT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`status` TEXT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL)",
        )

        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_list_local_changes_userId` " +
                "ON `consumable_list_local_changes` (`userId`)",
        )

        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_list_local_changes_consumableId` " +
                "ON `consumable_list_local_changes` (`consumableId`)",
        )
    }

    // Same layout as the list changes table, with a type column in place of list and status.
    private fun createConsumableUserDataLocalChanges(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `consumable_user_data_local_changes` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`consumableId` TEXT NOT NULL, " +
                "`bookId` INTEGER NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL" +
                ")",
        )

        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_user_data_local_changes_userId` " +
                "ON `consumable_user_data_local_changes` (`userId`)",
        )

        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_consumable_user_data_local_changes_consumableId` " +
                "ON `consumable_user_data_local_changes` (`consumableId`)",
        )
    }
}

/**
 * Creates the audio item, playlist and link tables. audio_item is keyed by bookId. The link
 * table's composite key (audioItemBookId, playlistId) lets an item appear once in each playlist.
 * Both of its foreign keys cascade, so deleting an item or a playlist removes the links that name
 * it.
 */
private val MIGRATION_30_31 = object : Migration(30, 31) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `audio_item` " +
                "(`bookId` INTEGER NOT NULL, " +
                "`aBookId` INTEGER NOT NULL, " +
                "`eBookId` INTEGER NOT NULL, " +
                "`consumableId` TEXT, " +
                "`consumableAudioFormatId` TEXT," +
                " `consumableEpubFormatId` TEXT, " +
                "`title` TEXT NOT NULL, " +
                "`author` TEXT NOT NULL, " +
                "`narrator` TEXT NOT NULL, " +
                "`season` TEXT, " +
                "`categoryId` INTEGER NOT NULL, " +
                "`audioDuration` INTEGER NOT NULL, " +
                "`mappingStatus` INTEGER NOT NULL, " +
                "`coverUrl` TEXT NOT NULL, " +
                "`remoteSourcePath` TEXT NOT NULL, " +
                "`localSourcePath` TEXT NOT NULL, " +
                "`audioDurationFromPlayer` INTEGER NOT NULL, " +
                "PRIMARY KEY(`bookId`))",
        )

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `audio_playlist` (`id` INTEGER NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`))",
        )

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `audio_playlist_audio_item` " +
                "(`audioItemBookId` INTEGER NOT NULL, " +
                "`playlistId` INTEGER NOT NULL, " +
                "PRIMARY KEY(`audioItemBookId`, `playlistId`), " +
                "FOREIGN KEY(`audioItemBookId`) REFERENCES `audio_item`(`bookId`) ON UPDATE NO ACTION ON DELETE CASCADE , " +
                "FOREIGN KEY(`playlistId`) REFERENCES `audio_playlist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        )

        // SQLite does not index foreign key child columns on its own. These two indexes let
        // cascades and joins find link rows by item or by playlist without a full scan.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_audio_playlist_audio_item_audioItemBookId` " +
                "ON `audio_playlist_audio_item` (`audioItemBookId`)",
        )

        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_audio_playlist_audio_item_playlistId` " +
                "ON `audio_playlist_audio_item` (`playlistId`)",
        )
    }
}

/**
 * Adds seriesId to audio_item, and rows already present get -1.
 */
private val MIGRATION_33_34 = object : Migration(33, 34) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE audio_item ADD COLUMN seriesId INTEGER DEFAULT -1 NOT NULL")
    }
}

/**
 * Rebuilds Review again, adding isExpanded. Reviews stored under version 29 are discarded, and the
 * key is still (id, reviewSourceType).
 */
private val MIGRATION_29_30 = object : Migration(29, 30) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE Review")
        db.execSQL(
            "CREATE TABLE Review (" +
                "id TEXT NOT NULL, " +
                "consumableId TEXT NOT NULL," +
                "reviewText TEXT NOT NULL, " +
                "createdAt TEXT NOT NULL, " +
                "rating INTEGER NOT NULL, " +
                "numberOfReports " +
                "TEXT NOT NULL, " +
                "reviewContentStatus TEXT NOT NULL," +
                "userId TEXT NOT NULL, " +
                "firstName TEXT NOT NULL, " +
                "lastName TEXT NOT NULL, " +
                "name TEXT NOT NULL, " +
                "rel TEXT NOT NULL," +
                "href TEXT NOT NULL," +
                "book TEXT NOT NULL, " +
                "isbn TEXT NOT NULL, " +
                "coverImg TEXT NOT NULL, " +
                "reactionList TEXT NOT NULL, " +
                "isCurrentUser INTEGER NOT NULL, " +
                "reviewSourceType INTEGER NOT NULL," +
                "isExpanded INTEGER NOT NULL, " +
                "PRIMARY KEY (id, reviewSourceType))",
        )
    }
}

/**
 * Changes Review's key from id alone to (id, reviewSourceType). This needs a rebuild because
 * SQLite cannot change a primary key through ALTER TABLE. Example: one review id stored for two
 * source types was one row before and is two rows now. Existing reviews are discarded.
 */
private val MIGRATION_28_29 = object : Migration(28, 29) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE Review")
        db.execSQL(
            "CREATE TABLE Review (" +
                "id TEXT NOT NULL, " +
                "consumableId TEXT NOT NULL, " +
                "reviewText TEXT NOT NULL, " +
                "createdAt TEXT NOT NULL, " +
                "rating INTEGER NOT NULL, " +
                "numberOfReports TEXT NOT NULL, " +
                "reviewContentStatus TEXT NOT NULL, " +
                "userId TEXT NOT NULL, " +
                "firstName TEXT NOT NULL, " +
                "lastName TEXT NOT NULL, " +
                "name TEXT NOT NULL, " +
                "rel TEXT NOT NULL," +
                "href TEXT NOT NULL, " +
                "book TEXT NOT NULL, " +
                "isbn TEXT NOT NULL, " +
                "coverImg TEXT NOT NULL, " +
                "reactionList TEXT NOT NULL, " +
                "isCurrentUser INTEGER NOT NULL, " +
                "reviewSourceType INTEGER NOT NULL," +
                "PRIMARY KEY (id, reviewSourceType))",
        )
    }
}

/**
 * Adds reviewSourceType with 0 for every existing review. id alone is still the key at this
 * version.
 */
private val MIGRATION_27_28 = object : Migration(27, 28) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE Review ADD COLUMN reviewSourceType INTEGER DEFAULT 0 NOT NULL")
    }
}

/**
 * Creates Review without IF NOT EXISTS, so this step throws if a Review table already exists.
 */
private val MIGRATION_26_27 = object : Migration(26, 27) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE Review (" +
                "id TEXT NOT NULL PRIMARY KEY, " +
                "consumableId TEXT NOT NULL, " +
                "reviewText TEXT NOT NULL, " +
                "createdAt TEXT NOT NULL, " +
                "rating INTEGER NOT NULL, " +
                "numberOfReports TEXT NOT NULL, " +
                "reviewContentStatus TEXT NOT NULL, " +
                "userId TEXT NOT NULL, " +
                "firstName TEXT NOT NULL, " +
                "lastName TEXT NOT NULL, " +
                "name TEXT NOT NULL, " +
                "rel TEXT NOT NULL," +
                "href TEXT NOT NULL, " +
                "book TEXT NOT NULL, " +
                "isbn TEXT NOT NULL, " +
                "coverImg TEXT NOT NULL, " +
                "reactionList TEXT NOT NULL, " +
                "isCurrentUser INTEGER NOT NULL)",
        )
    }
}

/**
 * Creates book_details_cache with one filePath and updatedAt per bookId.
 */
private val MIGRATION_25_26 = object : Migration(25, 26) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE book_details_cache (" +
                "bookId INTEGER NOT NULL PRIMARY KEY, " +
                "filePath TEXT NOT NULL, " +
                "updatedAt INTEGER NOT NULL)",
        )
    }
}

/**
 * Drops httpcache with no replacement. SQLite accepts the trailing semicolon.
 */
private val MIGRATION_24_25 = object : Migration(24, 25) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE httpcache;")
    }
}

/**
 * Rebuilds offline_books with BOOK_ID as its integer primary key and only the four listed columns.
 * Any other column of the old table is left behind.
 */
private val MIGRATION_23_24 = object : Migration(23, 24) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // copy the table into a backup table
        db.execSQL(
            "CREATE TABLE offline_books_backup " +
                "(BOOK_ID INTEGER NOT NULL PRIMARY KEY, " +
                "START_POS INTEGER NOT NULL, " +
                "END_POS INTEGER NOT NULL, " +
                "DOWNLOAD_STATE INTEGER NOT NULL)",
        )

        // If two old rows share a BOOK_ID, this INSERT violates the new primary key and throws, so
        // the old table is never dropped.
        db.execSQL(
            "INSERT INTO offline_books_backup(BOOK_ID,START_POS,END_POS,DOWNLOAD_STATE) " +
                "SELECT BOOK_ID, START_POS, END_POS, DOWNLOAD_STATE " +
                "FROM offline_books",
        )

        // alter the final backup table
        db.execSQL("DROP TABLE offline_books")
        // The copy takes the original name, so anything reading offline_books sees the narrowed
        // table.
        db.execSQL("ALTER TABLE offline_books_backup RENAME TO offline_books")
    }
}

/**
 * Adds three nullable id columns across book, abook and ebook, and existing rows hold NULL.
 */
private val MIGRATION_22_23 = object : Migration(22, 23) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE book ADD COLUMN CONSUMABLE_ID TEXT")
        db.execSQL("ALTER TABLE abook ADD COLUMN A_CONSUMABLE_FORMAT_ID TEXT")
        db.execSQL("ALTER TABLE ebook ADD COLUMN E_CONSUMABLE_FORMAT_ID TEXT")
    }
}

/**
 * RESTRICTION is nullable with no default.
 */
private val MIGRATION_21_22 = object : Migration(21, 22) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE book ADD COLUMN RESTRICTION INTEGER;")
    }
}

// Delegates the table changes to BookShelfActionQueueMigration.
private val MIGRATION_20_21 = object : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val migration = BookShelfActionQueueMigration()
        migration.recreateTable(database)
        migration.dropTable(database)
    }
}

/**
 * SEASON is nullable, so existing books hold NULL.
 */
private val MIGRATION_19_20 = object : Migration(19, 20) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE book ADD COLUMN SEASON TEXT;")
    }
}

/**
 * NR_GRADE is a nullable INTEGER with no default.
 */
private val MIGRATION_18_19 = object : Migration(18, 19) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE book ADD COLUMN NR_GRADE INTEGER;")
    }
}

/**
 * MAPPINGSTATUS is nullable, so existing rows hold NULL.
 */
private val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE book ADD COLUMN MAPPINGSTATUS INTEGER;")
    }
}

/**
 * Adds three nullable text columns to book, and existing rows hold NULL in each.
 */
private val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE book ADD COLUMN DETAIL_PAGE_BANNER TEXT;")
        db.execSQL("ALTER TABLE book ADD COLUMN LIST_CELL_BANNER TEXT;")
        db.execSQL("ALTER TABLE book ADD COLUMN SHARE_URL TEXT;")
    }
}

/**
 * Each tags row links one TAG_ID and an optional TAG_NAME to TAGGED_BOOK_ID under an AUTOINCREMENT
 * _id. Nothing here is unique, so a book can have many tag rows and the same tag can repeat.
 */
private val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE tags (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "TAG_ID INTEGER NOT NULL, " +
                "TAG_NAME TEXT, " +
                "TAGGED_BOOK_ID INTEGER NOT NULL);",
        )
    }
}

/**
 * Adds three nullable text columns to book with no defaults.
 */
private val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE book ADD COLUMN LANGUAGENAME TEXT;")
        db.execSQL("ALTER TABLE book ADD COLUMN LANGUAGELOCNAME TEXT;")
        db.execSQL("ALTER TABLE book ADD COLUMN CATEGORYNAME TEXT;")
    }
}

/**
 * NARRATORIDS and AUTHORIDS are stored as nullable TEXT.
 */
private val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE abook ADD COLUMN NARRATORIDS TEXT")
        db.execSQL("ALTER TABLE book ADD COLUMN AUTHORIDS TEXT")
    }
}

/**
 * Both display columns are nullable INTEGERs, so existing rows hold NULL.
 */
private val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE abook ADD COLUMN ADISPLAY INTEGER;")
        db.execSQL("ALTER TABLE ebook ADD COLUMN EDISPLAY INTEGER;")
    }
}

/**
 * DOWNLOAD_PROGRESS rows get an AUTOINCREMENT _id. BOOK_ID is not unique, so several progress rows
 * can exist for one book.
 */
private val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE DOWNLOAD_PROGRESS (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "BOOK_ID INTEGER NOT NULL, " +
                "DOWNLOAD_PROGRESS_BYTES INTEGER);",
        )
    }
}

// region get all migrations
val migration48To49: Migration
    get() = MIGRATION_48_49
/**
 * Each getter returns the object held by its private val, which is created once when the file's
 * top-level properties are initialised, so repeated reads never build a second Migration.
 */
val migration49To50: Migration
    get() = MIGRATION_49_50
val migration50To51: Migration
    get() = MIGRATION_50_51
val migration52To53: Migration
    get() = MIGRATION_52_53
val migration53To54: Migration
    get() = MIGRATION_53_54
val migration54To55: Migration
    get() = MIGRATION_54_55
val migration55To56: Migration
    get() = MIGRATION_55_56
val migration56To57: Migration
    get() = MIGRATION_56_57
val migration57To58: Migration
    get() = MIGRATION_57_58
val migration58To59: Migration
    get() = MIGRATION_58_59
val migration59To60: Migration
    get() = MIGRATION_59_60
val migration60To61: Migration
    get() = MIGRATION_60_61
val migration61To62: Migration
    get() = MIGRATION_61_62
val migration62To63: Migration
    get() = MIGRATION_62_63
val migration63To64: Migration
    get() = MIGRATION_63_64
val migration64To65: Migration
    get() = MIGRATION_64_65
val migration65To66: Migration
    get() = MIGRATION_65_66
val migration66To67: Migration
    get() = MIGRATION_66_67
val migration67To68: Migration
    get() = MIGRATION_67_68
val migration68To69: Migration
    get() = MIGRATION_68_69
val migration69To70: Migration
    get() = MIGRATION_69_70

val migration70To71: Migration
    get() = MIGRATION_70_71

val migration71To72: Migration
    get() = MIGRATION_71_72

val migration72To73: Migration
    get() = MIGRATION_72_73

val migration73To74: Migration
    get() = MIGRATION_73_74

val migration74To75: Migration
    get() = MIGRATION_74_75

/**
 * The getters are not in version order, and nothing here depends on the order in which they are
 * declared.
 */
val migration11To12: Migration
    get() = MIGRATION_11_12
val migration75To76: Migration
    get() = MIGRATION_75_76
val migration12To13: Migration
    get() = MIGRATION_12_13
val migration76To77: Migration
    get() = MIGRATION_76_77
val migration13To14: Migration
    get() = MIGRATION_13_14
val migration77To78: Migration
    get() = MIGRATION_77_78
val migration14To15: Migration
    get() = MIGRATION_14_15
val migration78To79: Migration
    get() = MIGRATION_78_79
val migration15To16: Migration
    get() = MIGRATION_15_16
val migration79To80: Migration
    get() = MIGRATION_79_80
val migration16To17: Migration
    get() = MIGRATION_16_17
val migration80To81: Migration
    get() = MIGRATION_80_81
val migration17To18: Migration
    get() = MIGRATION_17_18
val migration81To82: Migration
    get() = MIGRATION_81_82
val migration18To19: Migration
    get() = MIGRATION_18_19
val migration82To83: Migration
    get() = MIGRATION_82_83
val migration19To20: Migration
    get() = MIGRATION_19_20
val migration83To84: Migration
    get() = MIGRATION_83_84
val migration20To21: Migration
    get() = MIGRATION_20_21
val migration84To85: Migration
    get() = MIGRATION_84_85
val migration21To22: Migration
    get() = MIGRATION_21_22
val migration85To86: Migration
    get() = MIGRATION_85_86
val migration22To23: Migration
    get() = MIGRATION_22_23
val migration86To87: Migration
    get() = MIGRATION_86_87
val migration23To24: Migration
    get() = MIGRATION_23_24
val migration87To88: Migration
    get() = MIGRATION_87_88
val migration24To25: Migration
    get() = MIGRATION_24_25
val migration88To89: Migration
    get() = MIGRATION_88_89
val migration25To26: Migration
    get() = MIGRATION_25_26
val migration89To90: Migration
    get() = MIGRATION_89_90
val migration26To27: Migration
    get() = MIGRATION_26_27
val migration90To91: Migration
    get() = MIGRATION_90_91
val migration27To28: Migration
    get() = MIGRATION_27_28
val migration91To92: Migration
    get() = MIGRATION_91_92
val migration28To29: Migration
    get() = MIGRATION_28_29
val migration92To93: Migration
    get() = MIGRATION_92_93
val migration29To30: Migration
    get() = MIGRATION_29_30
val migration93To94: Migration
    get() = MIGRATION_93_94
val migration30To31: Migration
    get() = MIGRATION_30_31
// endregion

val migration33To34: Migration
    get() = MIGRATION_33_34

val migration38To39: Migration
    get() = MIGRATION_38_39

val migration39To40: Migration
    get() = MIGRATION_39_40

val migration40To41: Migration
    get() = MIGRATION_40_41

val migration41To42: Migration
    get() = MIGRATION_41_42

val migration46To47: Migration
    get() = MIGRATION_46_47
