/*
 * Defines the SQLite schema behind AppDatabase and hands out its data access objects through Room.
 * createOpenHelper wraps an anonymous RoomOpenHelper.Delegate whose hooks create, drop, open and
 * validate 37 tables. createInvalidationTracker, createAllTables, dropAllTables, onValidateSchema
 * and clearAllTables each name those same tables, so adding, renaming or removing a table means
 * editing all five places together. Each DAO getter builds its implementation once, passing this
 * database to the constructor, and caches it in a volatile field. getRequiredTypeConverters pairs
 * each DAO interface with the converter list reported by the class its getter builds, for Room to
 * check against the converters supplied when the database is built.
 */
package com.galdemex.base.database.galdemex;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ixbelia.AudioChapterDao_Impl;
import app.ixbelia.IxbeLiaDao;
import app.consumable2.ActiveConsumableDao;
import app.consumable2.ActiveConsumableDaoImpl;
import app.consumable2.BookshelfQueryProvider;
import app.consumable2.CachedUrlDao;
import app.consumable2.ConsumableDao;
import app.consumable2.ConsumableDaoImpl;
import app.consumable2.ConsumableDatabaseDao;
import app.consumable2.VelleNexDao;
import app.consumable2.VelleNexDaoImpl;
import app.consumable2.ConsumableFlowDao;
import app.consumable2.ConsumableFormatDownloadSizeDaoImpl;
import app.consumable2.ConsumableFormatDownloadStateDaoImpl;
import app.consumable2.ConsumableFormatPositionDaoImpl;
import app.consumable2.ConsumableListDao;
import app.consumable2.ConsumableListResourceVersionDao;
import app.consumable2.ConsumableResourceDao;
import app.consumable2.ConsumableResourceDownloadDao;
import app.consumable2.ConsumableStatusDao;
import app.consumable2.ConsumableStatusDeltaDao;
import app.consumable2.ConsumableStatusDeltaSyncDao;
import app.consumable2.DeviceDao;
import app.consumable2.DownloadMetadataDao;
import app.consumable2.DownloadMetadataDaoImpl;
import app.consumable2.GenericAlphabeticIndexDao;
import app.consumable2.LanguageTagsDao;
import app.consumable2.ListConsumableDao;
import app.consumable2.ListConsumableStatusDao;
import app.consumable2.ListLoadStateDao;
import app.consumable2.ListStatusDao;
import app.consumable2.JalneZoDaoImpl;
import app.consumable2.PlaybackMetadataDao;
import app.consumable2.PlaybackMetadataDaoImpl;
import app.follower.FollowerDao;
import follower.FollowerDaoImpl;
import app.follower.FollowerPageKeyDao;
import follower.FollowerPageKeyDaoImpl;
import app.offline.OfflineBookQuery;
import offline.OfflineBookQueryImpl;
import app.paging.PagingKeysCounter;
import paging.PagingKeysCounterImpl;
import app.reviews.ReviewDao;
import app.reviews.ReviewDaoImpl;
import bookdetails.cache.BookDetailsCacheDao;
import bookdetails.BookDetailsCacheDaoImpl;
import bookshelf3.BookShelfActionQueueDao;
import bookshelf3.BookShelfActionStore;
import comments.CommentDaoImpl;
import comments.CommentPageKeysDao;
import comments.CommentPageKeysDaoImpl;
import comments.CommentRepository;
import data.emotions.EmotionDao;
import emotions.EmotionDaoImpl;
import zenmera.DrareTraDao;
import zenmera.DrareTraDaoImpl;
import user.following.UserFollowingDao;
import user.following.UserFollowingDaoImpl;
import user.following.UserFollowingPageKeyDaoImpl;
import user.following.UserFollowingPageKeysDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of AppDatabase that fills in its abstract factory, maintenance and DAO methods. Its own
 * state is only the lazily filled DAO fields below; the open connection, the registered callbacks
 * and the transaction methods come from RoomDatabase through mDatabase, mCallbacks and the super
 * calls.
 */
public final class AppDatabase_Impl extends AppDatabase{
  /**
   * Cache for bookShelfActionStore(), which fills it with a BookShelfActionQueueDao. It is
   * volatile so that a thread taking the unlocked fast path in a getter sees a fully built
   * instance.
   */
  private volatile BookShelfActionStore _bookShelfActionStore;

  /**
   * Filled by offlineBookQuery() with an OfflineBookQueryImpl on the first call. Nothing in this
   * class resets it afterwards.
   */
  private volatile OfflineBookQuery _offlineBookQuery;

  /**
   * Holds the BookDetailsCacheDaoImpl built by bookDetailsCacheDao(); null until that first call.
   */
  private volatile BookDetailsCacheDao _bookDetailsCacheDao;

  /**
   * Holds the ReviewDaoImpl that reviewDao() returns.
   */
  private volatile ReviewDao _reviewDao;

  /**
   * Holds the EmotionDaoImpl built by emotionDao(); null before the first call.
   */
  private volatile EmotionDao _emotionDao;

  /**
   * Holds the ConsumableDaoImpl built by consumableDao().
   */
  private volatile ConsumableDao _consumableDao;

  /**
   * Holds the ConsumableFormatPositionDaoImpl that deviceDao() returns. The field type is the
   * interface, so callers never see the implementation name.
   */
  private volatile DeviceDao _deviceDao;

  /**
   * Holds the ListConsumableDao instance that bookshelfQueryProvider() builds on its first call.
   */
  private volatile BookshelfQueryProvider _bookshelfQueryProvider;

  /**
   * Holds the ConsumableFormatDownloadStateDaoImpl that consumableDatabaseDao() builds.
   */
  private volatile ConsumableDatabaseDao _consumableDatabaseDao;

  /**
   * Holds the CommentDaoImpl that commentRepository() returns under the CommentRepository type.
   */
  private volatile CommentRepository _commentRepository;

  /**
   * Holds the CommentPageKeysDaoImpl built by commentPageKeysDao().
   */
  private volatile CommentPageKeysDao _commentPageKeysDao;

  /**
   * Holds the VelleNexDaoImpl built by velleNexDao().
   */
  private volatile VelleNexDao _velleNexDao;

  /**
   * Holds the DrareTraDaoImpl built by drareTraDao().
   */
  private volatile DrareTraDao _drareTraDao;

  /**
   * Holds the UserFollowingDaoImpl built by userFollowingDao().
   */
  private volatile UserFollowingDao _userFollowingDao;

  /**
   * Holds the UserFollowingPageKeyDaoImpl built by userFollowingPageKeysDao(). The class name has
   * singular Key while the interface has Keys.
   */
  private volatile UserFollowingPageKeysDao _userFollowingPageKeysDao;

  /**
   * Holds the PagingKeysCounterImpl built by pagingKeysCounter().
   */
  private volatile PagingKeysCounter _pagingKeysCounter;

  /**
   * Holds the FollowerDaoImpl built by followerDao().
   */
  private volatile FollowerDao _followerDao;

  /**
   * Holds the FollowerPageKeyDaoImpl built by followerPageKeyDao().
   */
  private volatile FollowerPageKeyDao _followerPageKeyDao;

  /**
   * Holds the AudioChapterDao_Impl that ixbeLiaDao() returns under the IxbeLiaDao type.
   */
  private volatile IxbeLiaDao _ixbeLiaDao;

  /**
   * Holds the ListConsumableStatusDao that consumableStatusDao() builds.
   */
  private volatile ConsumableStatusDao _consumableStatusDao;

  /**
   * Holds the ListLoadStateDao that consumableListDao() builds.
   */
  private volatile ConsumableListDao _consumableListDao;

  /**
   * Holds the PlaybackMetadataDaoImpl built by playbackMetadataDao().
   */
  private volatile PlaybackMetadataDao _playbackMetadataDao;

  /**
   * Holds the ActiveConsumableDaoImpl built by activeConsumableDao().
   */
  private volatile ActiveConsumableDao _activeConsumableDao;

  /**
   * Holds the ConsumableResourceDownloadDao that consumableResourceDao() builds.
   */
  private volatile ConsumableResourceDao _consumableResourceDao;

  /**
   * Holds the DownloadMetadataDaoImpl built by downloadMetadataDao().
   */
  private volatile DownloadMetadataDao _downloadMetadataDao;

  /**
   * Holds the ConsumableFormatDownloadSizeDaoImpl that cachedUrlDao() returns.
   */
  private volatile CachedUrlDao _cachedUrlDao;

  /**
   * Holds the ConsumableStatusDeltaDao that consumableStatusDeltaSyncDao() builds.
   */
  private volatile ConsumableStatusDeltaSyncDao _consumableStatusDeltaSyncDao;

  /**
   * Holds the ConsumableListResourceVersionDao that listStatusDao() returns.
   */
  private volatile ListStatusDao _listStatusDao;

  /**
   * Holds the JalneZoDaoImpl that consumableFlowDao() returns.
   */
  private volatile ConsumableFlowDao _consumableFlowDao;

  /**
   * Holds the GenericAlphabeticIndexDao that languageTagsDao() returns.
   */
  private volatile LanguageTagsDao _languageTagsDao;

  /**
   * Builds the tracker RoomDatabase uses to tell observers which tables changed. Only tables named
   * in this call can be observed, so a query watching any other table gets no change signals from
   * it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Left empty because none of the tables created below is an FTS table, so there is no shadow
    // table to map back onto a content table.
    final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    // Empty because no database views are declared, so no view has to be expanded into the tables
    // it reads.
    final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    // Names the same 37 tables as createAllTables. The tracker refuses, with an exception, an
    // observer registered for a table missing from this list, so a new table must be added here as
    // well as in the other schema lists.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "BookShelfActionQueue","offline_books","book_details_cache","Review","audio_chapter_entity","Emotion","reading_goal","Comment","CommentPageKeys","consumable","consumable_format","list_consumable","consumable_format_download_state","consumable_format_position_device","consumable_details","UserFollowings","UserFollowingPageKeys","ApiPagingKeys","list_consumable_status","Followers","FollowerPageKeys","list_load_state","playback_metadata","playback_metadata_inserted_at","playback_metadata_load_state","active_consumable","consumable_resource_download_state","consumable_book_ids","consumable_details_insertedAt","consumable_insertedAt","download_metadata","list_consumable_status_sync","consumable_format_download_size","consumable_status_delta_sync","consumable_list_resource_version","my_library_log","generic_alphabetic_index_entity");
  }

  /**
   * Creates the low-level open helper. The RoomOpenHelper built here decides on each open whether
   * to create, migrate or only check the schema, and it calls back into the anonymous Delegate for
   * each of those steps.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 94 is the version handed to the Delegate. RoomOpenHelper compares it with the version stored
    // in the file to choose between a fresh create, the migrations listed in config, or a
    // destructive recreate through dropAllTables followed by createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(94) {
        // Runs when the database is new or has just been dropped. It issues every CREATE TABLE and
        // CREATE INDEX statement and then writes the identity hash. Because of IF NOT EXISTS, a
        // statement whose table or index is already present does nothing instead of failing.
        @Override
        public void createAllTables(SupportSQLiteDatabase _db) {
          // One row per bookId. action is the only nullable column here, so a queued book may
          // carry no action value.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `BookShelfActionQueue` (`bookId` INTEGER NOT NULL, `action` INTEGER, PRIMARY KEY(`bookId`))");
          // Column names are upper case; onValidateSchema expects exactly these names, so a rename
          // must be made in both places.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_books` (`BOOK_ID` INTEGER NOT NULL, `START_POS` INTEGER NOT NULL, `END_POS` INTEGER NOT NULL, `DOWNLOAD_STATE` INTEGER NOT NULL, PRIMARY KEY(`BOOK_ID`))");
          _db.execSQL("CREATE TABLE IF NOT EXISTS `book_details_cache` (`bookId` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
          // The key pairs id with reviewSourceType, so one review id can be stored once per source
          // type. For example, id 'r1' with reviewSourceType 0 and again with 1 gives two rows,
          // while a second ('r1', 0) collides with the first. Every other column is NOT NULL,
          // including the link and profile fields.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `Review` (`id` TEXT NOT NULL, `consumableId` TEXT NOT NULL, `reviewText` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `rating` INTEGER NOT NULL, `numberOfReports` TEXT NOT NULL, `numberOfComments` INTEGER NOT NULL, `didUserComment` INTEGER NOT NULL, `reviewContentStatus` TEXT NOT NULL, `reactionList` TEXT NOT NULL, `emotionList` TEXT NOT NULL, `reportedList` TEXT NOT NULL, `isCurrentUser` INTEGER NOT NULL, `reviewSourceType` INTEGER NOT NULL, `isExpanded` INTEGER NOT NULL, `clientReported` INTEGER NOT NULL, `pictureUrl` TEXT NOT NULL, `rel` TEXT NOT NULL, `href` TEXT NOT NULL, `emotion_rel` TEXT NOT NULL, `emotion_href` TEXT NOT NULL, `userId` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `name` TEXT NOT NULL, `profileId` TEXT NOT NULL, `book` TEXT NOT NULL, `isbn` TEXT NOT NULL, `coverImg` TEXT NOT NULL, `reported_rel` TEXT NOT NULL, `reported_href` TEXT NOT NULL, `profile_rel` TEXT NOT NULL, `profile_href` TEXT NOT NULL, PRIMARY KEY(`id`, `reviewSourceType`))");
          _db.execSQL("CREATE TABLE IF NOT EXISTS `audio_chapter_entity` (`consumableFormatId` TEXT NOT NULL, `number` INTEGER NOT NULL, `durationInSeconds` INTEGER NOT NULL, `title` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`consumableFormatId`, `number`))");
          // autoId is the only key, so id is not unique here. The same emotion id can appear for
          // many entityId and userId pairs, and each row gets the next autoId.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `Emotion` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `count` INTEGER NOT NULL, `userReacted` INTEGER NOT NULL, `percentage` REAL NOT NULL, `userId` TEXT NOT NULL, `entityId` TEXT NOT NULL)");
          // reading_goal keeps one row per integer id, and all five columns are required.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `reading_goal` (`id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `number_of_days` INTEGER NOT NULL, `to_consume` INTEGER NOT NULL, `consumed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
          // id alone keys a comment. The profile and reaction link pairs are plain TEXT columns,
          // not references to other tables.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `Comment` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `entityId` TEXT NOT NULL, `reactionList` TEXT NOT NULL, `profilePicture` TEXT NOT NULL, `isCurrentUser` INTEGER NOT NULL, `profile_rel` TEXT NOT NULL, `profile_href` TEXT NOT NULL, `reaction_rel` TEXT NOT NULL, `reaction_href` TEXT NOT NULL, `userId` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `name` TEXT NOT NULL, `profileId` TEXT NOT NULL, PRIMARY KEY(`id`))");
          // Holds one row per repoId; prevKey and nextKey may be NULL.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `CommentPageKeys` (`repoId` TEXT NOT NULL, `prevKey` TEXT, `nextKey` TEXT, PRIMARY KEY(`repoId`))");
          // Parent of consumable_format, consumable_insertedAt and
          // generic_alphabetic_index_entity, whose foreign keys point at its id with ON DELETE
          // CASCADE. Deleting a consumable row therefore removes their matching rows, as long as
          // onOpen has switched foreign keys on.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `consumable` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `contributors` TEXT NOT NULL, `deepLink` TEXT, `shareUrl` TEXT NOT NULL, `isKidsBook` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `authorName` TEXT, `sortableTitle` TEXT NOT NULL, `series_id` TEXT, `series_name` TEXT, `series_orderInSeries` INTEGER, `series_deepLink` TEXT, PRIMARY KEY(`id`))");
          // Keyed by (consumableId, consumableFormatId), and each row must reference an existing
          // consumable id. While foreign keys are enforced, inserting a format before its
          // consumable fails.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `consumable_format` (`bookFormatId` INTEGER NOT NULL, `formatType` TEXT NOT NULL, `consumableId` TEXT NOT NULL, `releaseDateFormat` TEXT NOT NULL, `isReleased` INTEGER NOT NULL, `consumableFormatId` TEXT NOT NULL, `isLockedContent` INTEGER NOT NULL, `cover_url` TEXT, `cover_width` INTEGER, `cover_height` INTEGER, PRIMARY KEY(`consumableId`, `consumableFormatId`), FOREIGN KEY(`consumableId`) REFERENCES `consumable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
          // SQLite does not index the child side of a foreign key on its own. This index lets the
          // cascade from consumable, and any search by consumableId, find format rows without
          // scanning the table.
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_consumable_format_consumableId` ON `consumable_format` (`consumableId`)");
          // A consumable is stored once per list, user, filter and sort, so the same consumableId
          // may sit under two sortIds of one list. insertOrder is outside the key and does not
          // affect uniqueness.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `list_consumable` (`listId` TEXT NOT NULL, `filter` TEXT NOT NULL, `sortId` TEXT NOT NULL, `consumableId` TEXT NOT NULL, `userId` TEXT NOT NULL, `insertOrder` INTEGER NOT NULL, PRIMARY KEY(`listId`, `userId`, `filter`, `sortId`, `consumableId`))");
          // Keyed by (consumableId, formatType, userId), so each user has one download-state row
          // per format type of a consumable; url is the only nullable column.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `consumable_format_download_state` (`bookFormatId` INTEGER NOT NULL, `consumableFormatId` TEXT NOT NULL, `formatType` TEXT NOT NULL, `consumableId` TEXT NOT NULL, `percentageDownloaded` INTEGER NOT NULL, `bytesDownloaded` INTEGER NOT NULL, `downloadState` TEXT NOT NULL, `userId` TEXT NOT NULL, `url` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`consumableId`, `formatType`, `userId`))");
          // The key's column order serves lookups by consumableId alone or by consumableId with
          // formatType. This second index covers lookups that give consumableId and userId without
          // formatType.
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_consumable_format_download_state_consumableId_userId` ON `consumable_format_download_state` (`consumableId`, `userId`)");
          // One position row per consumable, user and format type. positionCreatedAt is TEXT while
          // createdAt is INTEGER, so the two timestamps are stored in different forms.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `consumable_format_position_device` (`consumableFormatId` TEXT NOT NULL, `bookFormatId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `consumableId` TEXT NOT NULL, `bookId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `positionCreatedAt` TEXT NOT NULL, `formatType` TEXT NOT NULL, `percentage` REAL NOT NULL, `valraNix` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`consumableId`, `userId`, `formatType`))");
          // Index on consumableId alone, in addition to the key, which also starts with
          // consumableId.
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_consumable_format_position_device_consumableId` ON `consumable_format_position_device` (`consumableId`)");
          // consumableId is the only key, and there is no foreign key to consumable, so details
          // can exist for a consumable absent from that table. consumable_details_insertedAt
          // depends on this table instead.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `consumable_details` (`consumableId` TEXT NOT NULL, `bookId` INTEGER NOT NULL, `title` TEXT NOT NULL, `originalTitle` TEXT NOT NULL, `language` TEXT NOT NULL, `description` TEXT NOT NULL, `shareUrl` TEXT NOT NULL, `isAbridged` INTEGER NOT NULL, `audiobookSampleUrl` TEXT, `contributors` TEXT NOT NULL, `formats` TEXT NOT NULL, `similarBooksContentBlock` TEXT, `tags` TEXT, `type` TEXT, `kidsBook` INTEGER NOT NULL, `similarItemsPageDeepLink` TEXT, `ratings_averageRating` REAL NOT NULL, `ratings_numberOfRatings` INTEGER NOT NULL, `cover_url` TEXT NOT NULL, `cover_width` INTEGER, `cover_height` INTEGER, `category_name` TEXT NOT NULL, `category_deepLink` TEXT NOT NULL, `series_info_id` TEXT, `series_info_name` TEXT, `series_info_orderInSeries` INTEGER, `series_info_deepLink` TEXT, `duration_hours` INTEGER NOT NULL, `duration_minutes` INTEGER NOT NULL, PRIMARY KEY(`consumableId`))");
          // Keyed by (id, type). userId is not in the key, so the same followed item and type can
          // be stored only once whatever the userId.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `UserFollowings` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `type` TEXT NOT NULL, `description` TEXT NOT NULL, `language` TEXT NOT NULL, `image` TEXT NOT NULL, `deepLink` TEXT NOT NULL, `userId` TEXT NOT NULL, `isFollowing` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
          _db.execSQL("CREATE TABLE IF NOT EXISTS `UserFollowingPageKeys` (`pageKeyId` TEXT NOT NULL, `prevKey` TEXT, `nextKey` TEXT, PRIMARY KEY(`pageKeyId`))");
          // id is an AUTOINCREMENT surrogate, so uniqueness of the natural key comes from the
          // unique index on the next line.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `ApiPagingKeys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT NOT NULL, `listId` TEXT NOT NULL, `filter` TEXT NOT NULL, `sortId` TEXT NOT NULL, `itemCount` INTEGER NOT NULL, `prevKey` TEXT NOT NULL, `nextKey` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
          // A second row with the same itemId, listId, filter and sortId violates this index.
          // Whether it then fails or replaces the old row depends on the conflict clause of the
          // inserting statement.
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ApiPagingKeys_itemId_listId_filter_sortId` ON `ApiPagingKeys` (`itemId`, `listId`, `filter`, `sortId`)");
          // When an insert leaves updatedAt out, it falls back to '1970-01-01T00:00:00Z'.
          // onValidateSchema expects this exact default text, so changing one without the other
          // fails validation.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `list_consumable_status` (`consumableId` TEXT NOT NULL, `userId` TEXT NOT NULL, `status` TEXT NOT NULL, `updatedAt` TEXT NOT NULL DEFAULT '1970-01-01T00:00:00Z', PRIMARY KEY(`consumableId`, `userId`))");
          // Same columns and key as UserFollowings, but isFollowing is declared before userId;
          // only the names matter to validation, not the order.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `Followers` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `type` TEXT NOT NULL, `description` TEXT NOT NULL, `language` TEXT NOT NULL, `image` TEXT NOT NULL, `deepLink` TEXT NOT NULL, `isFollowing` INTEGER NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`id`, `type`))");
          _db.execSQL("CREATE TABLE IF NOT EXISTS `FollowerPageKeys` (`pageKeyId` TEXT NOT NULL, `prevKey` TEXT, `nextKey` TEXT, PRIMARY KEY(`pageKeyId`))");
          // Keyed by (listId, filter); message1 and message2 are the only optional columns.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `list_load_state` (`listId` TEXT NOT NULL, `filter` TEXT NOT NULL, `listLoadType` TEXT NOT NULL, `listState` TEXT NOT NULL, `isListEmpty` INTEGER NOT NULL, `responseCode` INTEGER NOT NULL, `connectionState` TEXT NOT NULL, `message1` TEXT, `message2` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`listId`, `filter`))");
          // Parent of playback_metadata_inserted_at, keyed by consumableId alone.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `playback_metadata` (`consumableId` TEXT NOT NULL, `autoPlay` INTEGER NOT NULL, `formats` TEXT NOT NULL, PRIMARY KEY(`consumableId`))");
          // Deleting a playback_metadata row removes its inserted-at row too. The reverse does not
          // happen, so a metadata row can outlive its timestamp row.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `playback_metadata_inserted_at` (`consumableId` TEXT NOT NULL, `insertedAt` INTEGER NOT NULL, PRIMARY KEY(`consumableId`), FOREIGN KEY(`consumableId`) REFERENCES `playback_metadata`(`consumableId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
          // Unlike the inserted-at table it has no foreign key, so a load state can be stored for
          // a consumableId with no playback_metadata row.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `playback_metadata_load_state` (`consumableId` TEXT NOT NULL, `loadState` TEXT NOT NULL, PRIMARY KEY(`consumableId`))");
          // Keyed by (listId, userId), so each user has at most one active consumable per list,
          // and a second row for the same pair collides. draroZo is a required TEXT column.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `active_consumable` (`listId` TEXT NOT NULL, `userId` TEXT NOT NULL, `consumableFormatId` TEXT NOT NULL, `consumableId` TEXT NOT NULL, `draroZo` TEXT NOT NULL, `insertedAt` INTEGER NOT NULL, `playWhenReady` INTEGER NOT NULL, PRIMARY KEY(`listId`, `userId`))");
          // Four-column key, so the same url is tracked separately per consumable, user and
          // destinationPath. consumableFormatId is nullable and outside the key.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `consumable_resource_download_state` (`consumableId` TEXT NOT NULL, `url` TEXT NOT NULL, `consumableFormatId` TEXT, `bytesDownloaded` INTEGER NOT NULL, `contentLength` INTEGER NOT NULL, `downloadState` TEXT NOT NULL, `destinationPath` TEXT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`consumableId`, `url`, `userId`, `destinationPath`))");
          // bookId is required, while aBookId and eBookId may be NULL. There is one row per
          // consumableId.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `consumable_book_ids` (`consumableId` TEXT NOT NULL, `bookId` INTEGER NOT NULL, `aBookId` INTEGER, `eBookId` INTEGER, PRIMARY KEY(`consumableId`))");
          // Cascades from consumable_details, not from consumable, so removing a consumable row
          // leaves this table untouched.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `consumable_details_insertedAt` (`consumableId` TEXT NOT NULL, `insertedAt` INTEGER NOT NULL, PRIMARY KEY(`consumableId`), FOREIGN KEY(`consumableId`) REFERENCES `consumable_details`(`consumableId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
          // Cascades from consumable. The local column consumableId maps to the parent's id
          // column, so the names differ across the reference.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `consumable_insertedAt` (`consumableId` TEXT NOT NULL, `insertedAt` INTEGER NOT NULL, PRIMARY KEY(`consumableId`), FOREIGN KEY(`consumableId`) REFERENCES `consumable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
          // One row per consumable, user and type. bookFormat may be NULL and invokedBy is
          // required but outside the key.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `download_metadata` (`invokedBy` TEXT NOT NULL, `userId` TEXT NOT NULL, `consumableId` TEXT NOT NULL, `bookFormat` TEXT, `type` TEXT NOT NULL, `display` INTEGER NOT NULL, `downloadInvokedAt` INTEGER NOT NULL, PRIMARY KEY(`consumableId`, `userId`, `type`))");
          // Keyed by (consumableId, listId, userId). unmarkAsConsumedAction is stored as a
          // required INTEGER.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `list_consumable_status_sync` (`consumableId` TEXT NOT NULL, `listId` TEXT NOT NULL, `userId` TEXT NOT NULL, `status` TEXT NOT NULL, `unmarkAsConsumedAction` INTEGER NOT NULL, PRIMARY KEY(`consumableId`, `listId`, `userId`))");
          // Keyed by (consumableId, bookFormat), although bookFormat is declared first.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `consumable_format_download_size` (`bookFormat` TEXT NOT NULL, `consumableId` TEXT NOT NULL, `url` TEXT NOT NULL, `sizeInBytes` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`consumableId`, `bookFormat`))");
          // syncStatus is part of the key, so one consumable can hold one row per sync status for
          // the same user and list at the same time.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `consumable_status_delta_sync` (`consumableId` TEXT NOT NULL, `userId` TEXT NOT NULL, `listId` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `status` TEXT NOT NULL, `insertedAt` INTEGER NOT NULL, PRIMARY KEY(`consumableId`, `syncStatus`, `userId`, `listId`))");
          // One resource version per list and user.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `consumable_list_resource_version` (`listId` TEXT NOT NULL, `userId` TEXT NOT NULL, `resourceVersion` TEXT NOT NULL, `insertedAt` INTEGER NOT NULL, PRIMARY KEY(`listId`, `userId`))");
          // Rows are keyed only by the AUTOINCREMENT id, so identical messages are kept as
          // separate rows. createdAt here is TEXT.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `my_library_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `userId` TEXT NOT NULL)");
          // Keyed by (label, locale), not by consumable, and it cascades on delete from
          // consumable(id). Unlike consumable_format, no index is created on its consumableId.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `generic_alphabetic_index_entity` (`label` TEXT NOT NULL, `locale` TEXT NOT NULL, `bucketLabel` TEXT NOT NULL, `bucketIndex` INTEGER NOT NULL, `consumableId` TEXT NOT NULL, PRIMARY KEY(`label`, `locale`), FOREIGN KEY(`consumableId`) REFERENCES `consumable`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
          // room_master_table is not one of the 37 schema tables. It is absent from the tracker,
          // drop and clear lists.
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
          // INSERT OR REPLACE overwrites row 42 on every run. The stored text is the same string
          // passed as the first hash to RoomOpenHelper, which compares the two on open to detect a
          // file whose schema does not match this code.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c269538f75b192f418c6164cc0a3828')");
        }

        // Used when RoomOpenHelper falls back to a destructive migration. Each schema table is
        // dropped, its indices going with it, and then every registered callback hears
        // onDestructiveMigration. room_master_table is not dropped here.
        @Override
        public void dropAllTables(SupportSQLiteDatabase _db) {
          _db.execSQL("DROP TABLE IF EXISTS `BookShelfActionQueue`");
          _db.execSQL("DROP TABLE IF EXISTS `offline_books`");
          _db.execSQL("DROP TABLE IF EXISTS `book_details_cache`");
          _db.execSQL("DROP TABLE IF EXISTS `Review`");
          _db.execSQL("DROP TABLE IF EXISTS `audio_chapter_entity`");
          _db.execSQL("DROP TABLE IF EXISTS `Emotion`");
          _db.execSQL("DROP TABLE IF EXISTS `reading_goal`");
          _db.execSQL("DROP TABLE IF EXISTS `Comment`");
          _db.execSQL("DROP TABLE IF EXISTS `CommentPageKeys`");
          _db.execSQL("DROP TABLE IF EXISTS `consumable`");
          _db.execSQL("DROP TABLE IF EXISTS `consumable_format`");
          _db.execSQL("DROP TABLE IF EXISTS `list_consumable`");
          _db.execSQL("DROP TABLE IF EXISTS `consumable_format_download_state`");
          _db.execSQL("DROP TABLE IF EXISTS `consumable_format_position_device`");
          _db.execSQL("DROP TABLE IF EXISTS `consumable_details`");
          _db.execSQL("DROP TABLE IF EXISTS `UserFollowings`");
          _db.execSQL("DROP TABLE IF EXISTS `UserFollowingPageKeys`");
          _db.execSQL("DROP TABLE IF EXISTS `ApiPagingKeys`");
          _db.execSQL("DROP TABLE IF EXISTS `list_consumable_status`");
          _db.execSQL("DROP TABLE IF EXISTS `Followers`");
          _db.execSQL("DROP TABLE IF EXISTS `FollowerPageKeys`");
          _db.execSQL("DROP TABLE IF EXISTS `list_load_state`");
          _db.execSQL("DROP TABLE IF EXISTS `playback_metadata`");
          _db.execSQL("DROP TABLE IF EXISTS `playback_metadata_inserted_at`");
          _db.execSQL("DROP TABLE IF EXISTS `playback_metadata_load_state`");
          _db.execSQL("DROP TABLE IF EXISTS `active_consumable`");
          _db.execSQL("DROP TABLE IF EXISTS `consumable_resource_download_state`");
          _db.execSQL("DROP TABLE IF EXISTS `consumable_book_ids`");
          _db.execSQL("DROP TABLE IF EXISTS `consumable_details_insertedAt`");
          _db.execSQL("DROP TABLE IF EXISTS `consumable_insertedAt`");
          _db.execSQL("DROP TABLE IF EXISTS `download_metadata`");
          _db.execSQL("DROP TABLE IF EXISTS `list_consumable_status_sync`");
          _db.execSQL("DROP TABLE IF EXISTS `consumable_format_download_size`");
          _db.execSQL("DROP TABLE IF EXISTS `consumable_status_delta_sync`");
          _db.execSQL("DROP TABLE IF EXISTS `consumable_list_resource_version`");
          _db.execSQL("DROP TABLE IF EXISTS `my_library_log`");
          _db.execSQL("DROP TABLE IF EXISTS `generic_alphabetic_index_entity`");
          // mCallbacks is read once into a local, so the null check and the loop see the same
          // list. When it is null, no callback runs.
          final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
          if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
              _callback.onDestructiveMigration(_db);
            }
          }
        }

        // Called after createAllTables on a new database. It only forwards to the registered
        // callbacks, which therefore find every table already present.
        @Override
        public void onCreate(SupportSQLiteDatabase _db) {
          final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
          if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
              _callback.onCreate(_db);
            }
          }
        }

        // Runs on every open, after any create or migration. It sets up the per-connection state
        // the rest of the class relies on before handing over to the callbacks.
        @Override
        public void onOpen(SupportSQLiteDatabase _db) {
          // Stored on the base class first, so that the tracker setup, the callbacks below and any
          // RoomDatabase methods they call all use this connection.
          mDatabase = _db;
          _db.execSQL("PRAGMA foreign_keys = ON");
          // Prepares the invalidation tracker on this connection, after foreign keys are on, so
          // change tracking for the tables named in createInvalidationTracker is ready before the
          // first query.
          internalInitInvalidationTracker(_db);
          // User onOpen callbacks come last, so they find foreign keys enforced and tracking in
          // place.
          final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
          if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
              _callback.onOpen(_db);
            }
          }
        }

        // Nothing is done before migrations run.
        @Override
        public void onPreMigrate(SupportSQLiteDatabase _db) {
        }

        // RoomOpenHelper calls this after migrations have run. It clears any FTS content-sync
        // triggers left in the file.
        @Override
        public void onPostMigrate(SupportSQLiteDatabase _db) {
          DBUtil.dropFtsSyncTriggers(_db);
        }

        // Runs after migrations. For each table it builds the expected TableInfo from columns,
        // foreign keys and indices, reads the actual one with TableInfo.read, and returns a
        // failure at the first mismatch, so later tables go unchecked. RoomOpenHelper turns a
        // failed result into an exception whose text names the table, the entity class and both
        // descriptions.
        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
          final HashMap<String, TableInfo.Column> _columnsBookShelfActionQueue = new HashMap<String, TableInfo.Column>(2);
          // Column arguments give the name, type affinity, NOT NULL flag and position in the
          // primary key (0 when outside it), followed by the default value as SQL text. Here
          // bookId is the first and only key column.
          _columnsBookShelfActionQueue.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, 1));
          _columnsBookShelfActionQueue.put("action", new TableInfo.Column("action", "INTEGER", false, 0, null, 1));
          // An empty set still counts: a foreign key or index added to the table in the file but
          // not here makes the two descriptions differ.
          final HashSet<TableInfo.ForeignKey> _foreignKeysBookShelfActionQueue = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesBookShelfActionQueue = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoBookShelfActionQueue = new TableInfo("BookShelfActionQueue", _columnsBookShelfActionQueue, _foreignKeysBookShelfActionQueue, _indicesBookShelfActionQueue);
          final TableInfo _existingBookShelfActionQueue = TableInfo.read(_db, "BookShelfActionQueue");
          if (! _infoBookShelfActionQueue.equals(_existingBookShelfActionQueue)) {
            // The message joins the table name, the entity class in parentheses, and both
            // descriptions. A maintainer can diff the Expected and Found parts to see which
            // column, key or index drifted.
            return new RoomOpenHelper.ValidationResult(false, "BookShelfActionQueue(com.galdemex.base.database.bookshelf.BookShelfActionQueue).\n"
                    + " Expected:\n" + _infoBookShelfActionQueue + "\n"
                    + " Found:\n" + _existingBookShelfActionQueue);
          }
          // The upper-case names here must match the CREATE statement exactly, because columns are
          // looked up by name.
          final HashMap<String, TableInfo.Column> _columnsOfflineBooks = new HashMap<String, TableInfo.Column>(4);
          _columnsOfflineBooks.put("BOOK_ID", new TableInfo.Column("BOOK_ID", "INTEGER", true, 1, null, 1));
          _columnsOfflineBooks.put("START_POS", new TableInfo.Column("START_POS", "INTEGER", true, 0, null, 1));
          _columnsOfflineBooks.put("END_POS", new TableInfo.Column("END_POS", "INTEGER", true, 0, null, 1));
          _columnsOfflineBooks.put("DOWNLOAD_STATE", new TableInfo.Column("DOWNLOAD_STATE", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineBooks = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesOfflineBooks = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoOfflineBooks = new TableInfo("offline_books", _columnsOfflineBooks, _foreignKeysOfflineBooks, _indicesOfflineBooks);
          final TableInfo _existingOfflineBooks = TableInfo.read(_db, "offline_books");
          if (! _infoOfflineBooks.equals(_existingOfflineBooks)) {
            return new RoomOpenHelper.ValidationResult(false, "offline_books(com.galdemex.base.database.offlinebooks.OfflineBook).\n"
                    + " Expected:\n" + _infoOfflineBooks + "\n"
                    + " Found:\n" + _existingOfflineBooks);
          }
          // Three required columns with no foreign keys or indices. An index created on
          // book_details_cache without being listed here fails this check.
          final HashMap<String, TableInfo.Column> _columnsBookDetailsCache = new HashMap<String, TableInfo.Column>(3);
          _columnsBookDetailsCache.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, 1));
          _columnsBookDetailsCache.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
          _columnsBookDetailsCache.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysBookDetailsCache = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesBookDetailsCache = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoBookDetailsCache = new TableInfo("book_details_cache", _columnsBookDetailsCache, _foreignKeysBookDetailsCache, _indicesBookDetailsCache);
          final TableInfo _existingBookDetailsCache = TableInfo.read(_db, "book_details_cache");
          if (! _infoBookDetailsCache.equals(_existingBookDetailsCache)) {
            return new RoomOpenHelper.ValidationResult(false, "book_details_cache(com.galdemex.base.database.bookdetails.BookDetailsCache).\n"
                    + " Expected:\n" + _infoBookDetailsCache + "\n"
                    + " Found:\n" + _existingBookDetailsCache);
          }
          // reviewSourceType has key position 2 even though it is declared fourteenth, which
          // matches PRIMARY KEY(`id`, `reviewSourceType`). All 33 columns are expected NOT NULL.
          final HashMap<String, TableInfo.Column> _columnsReview = new HashMap<String, TableInfo.Column>(33);
          _columnsReview.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
          _columnsReview.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 0, null, 1));
          _columnsReview.put("reviewText", new TableInfo.Column("reviewText", "TEXT", true, 0, null, 1));
          _columnsReview.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
          _columnsReview.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, 1));
          _columnsReview.put("numberOfReports", new TableInfo.Column("numberOfReports", "TEXT", true, 0, null, 1));
          _columnsReview.put("numberOfComments", new TableInfo.Column("numberOfComments", "INTEGER", true, 0, null, 1));
          _columnsReview.put("didUserComment", new TableInfo.Column("didUserComment", "INTEGER", true, 0, null, 1));
          _columnsReview.put("reviewContentStatus", new TableInfo.Column("reviewContentStatus", "TEXT", true, 0, null, 1));
          _columnsReview.put("reactionList", new TableInfo.Column("reactionList", "TEXT", true, 0, null, 1));
          _columnsReview.put("emotionList", new TableInfo.Column("emotionList", "TEXT", true, 0, null, 1));
          _columnsReview.put("reportedList", new TableInfo.Column("reportedList", "TEXT", true, 0, null, 1));
          _columnsReview.put("isCurrentUser", new TableInfo.Column("isCurrentUser", "INTEGER", true, 0, null, 1));
          _columnsReview.put("reviewSourceType", new TableInfo.Column("reviewSourceType", "INTEGER", true, 2, null, 1));
          _columnsReview.put("isExpanded", new TableInfo.Column("isExpanded", "INTEGER", true, 0, null, 1));
          _columnsReview.put("clientReported", new TableInfo.Column("clientReported", "INTEGER", true, 0, null, 1));
          _columnsReview.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", true, 0, null, 1));
          _columnsReview.put("rel", new TableInfo.Column("rel", "TEXT", true, 0, null, 1));
          _columnsReview.put("href", new TableInfo.Column("href", "TEXT", true, 0, null, 1));
          _columnsReview.put("emotion_rel", new TableInfo.Column("emotion_rel", "TEXT", true, 0, null, 1));
          _columnsReview.put("emotion_href", new TableInfo.Column("emotion_href", "TEXT", true, 0, null, 1));
          _columnsReview.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
          _columnsReview.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
          _columnsReview.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
          _columnsReview.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
          _columnsReview.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 0, null, 1));
          _columnsReview.put("book", new TableInfo.Column("book", "TEXT", true, 0, null, 1));
          _columnsReview.put("isbn", new TableInfo.Column("isbn", "TEXT", true, 0, null, 1));
          _columnsReview.put("coverImg", new TableInfo.Column("coverImg", "TEXT", true, 0, null, 1));
          _columnsReview.put("reported_rel", new TableInfo.Column("reported_rel", "TEXT", true, 0, null, 1));
          _columnsReview.put("reported_href", new TableInfo.Column("reported_href", "TEXT", true, 0, null, 1));
          _columnsReview.put("profile_rel", new TableInfo.Column("profile_rel", "TEXT", true, 0, null, 1));
          _columnsReview.put("profile_href", new TableInfo.Column("profile_href", "TEXT", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysReview = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesReview = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoReview = new TableInfo("Review", _columnsReview, _foreignKeysReview, _indicesReview);
          final TableInfo _existingReview = TableInfo.read(_db, "Review");
          if (! _infoReview.equals(_existingReview)) {
            return new RoomOpenHelper.ValidationResult(false, "Review(com.galdemex.base.database.reviews.Review).\n"
                    + " Expected:\n" + _infoReview + "\n"
                    + " Found:\n" + _existingReview);
          }
          // Key positions 1 and 2 for consumableFormatId and number follow the composite key of
          // audio_chapter_entity.
          final HashMap<String, TableInfo.Column> _columnsAudioChapterEntity = new HashMap<String, TableInfo.Column>(5);
          _columnsAudioChapterEntity.put("consumableFormatId", new TableInfo.Column("consumableFormatId", "TEXT", true, 1, null, 1));
          _columnsAudioChapterEntity.put("number", new TableInfo.Column("number", "INTEGER", true, 2, null, 1));
          _columnsAudioChapterEntity.put("durationInSeconds", new TableInfo.Column("durationInSeconds", "INTEGER", true, 0, null, 1));
          _columnsAudioChapterEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
          _columnsAudioChapterEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysAudioChapterEntity = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesAudioChapterEntity = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoAudioChapterEntity = new TableInfo("audio_chapter_entity", _columnsAudioChapterEntity, _foreignKeysAudioChapterEntity, _indicesAudioChapterEntity);
          final TableInfo _existingAudioChapterEntity = TableInfo.read(_db, "audio_chapter_entity");
          if (! _infoAudioChapterEntity.equals(_existingAudioChapterEntity)) {
            return new RoomOpenHelper.ValidationResult(false, "audio_chapter_entity(com.galdemex.base.database.chapters.AudioChapterEntity).\n"
                    + " Expected:\n" + _infoAudioChapterEntity + "\n"
                    + " Found:\n" + _existingAudioChapterEntity);
          }
          // autoId is key position 1. The AUTOINCREMENT keyword is not part of a column
          // description, so only its name, type, nullability and key position are compared.
          final HashMap<String, TableInfo.Column> _columnsEmotion = new HashMap<String, TableInfo.Column>(9);
          _columnsEmotion.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, 1));
          _columnsEmotion.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
          _columnsEmotion.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
          _columnsEmotion.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
          _columnsEmotion.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
          _columnsEmotion.put("userReacted", new TableInfo.Column("userReacted", "INTEGER", true, 0, null, 1));
          _columnsEmotion.put("percentage", new TableInfo.Column("percentage", "REAL", true, 0, null, 1));
          _columnsEmotion.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
          _columnsEmotion.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysEmotion = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesEmotion = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoEmotion = new TableInfo("Emotion", _columnsEmotion, _foreignKeysEmotion, _indicesEmotion);
          final TableInfo _existingEmotion = TableInfo.read(_db, "Emotion");
          if (! _infoEmotion.equals(_existingEmotion)) {
            return new RoomOpenHelper.ValidationResult(false, "Emotion(com.galdemex.base.database.emotions.Emotion).\n"
                    + " Expected:\n" + _infoEmotion + "\n"
                    + " Found:\n" + _existingEmotion);
          }
          // The locals are named DrareTra, but the table checked is reading_goal, and a failure
          // message names the DrareTra entity class.
          final HashMap<String, TableInfo.Column> _columnsDrareTra = new HashMap<String, TableInfo.Column>(5);
          _columnsDrareTra.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
          _columnsDrareTra.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
          _columnsDrareTra.put("number_of_days", new TableInfo.Column("number_of_days", "INTEGER", true, 0, null, 1));
          _columnsDrareTra.put("to_consume", new TableInfo.Column("to_consume", "INTEGER", true, 0, null, 1));
          _columnsDrareTra.put("consumed", new TableInfo.Column("consumed", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysDrareTra = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesDrareTra = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoDrareTra = new TableInfo("reading_goal", _columnsDrareTra, _foreignKeysDrareTra, _indicesDrareTra);
          final TableInfo _existingDrareTra = TableInfo.read(_db, "reading_goal");
          if (! _infoDrareTra.equals(_existingDrareTra)) {
            return new RoomOpenHelper.ValidationResult(false, "reading_goal(com.galdemex.base.database.draretra.DrareTra).\n"
                    + " Expected:\n" + _infoDrareTra + "\n"
                    + " Found:\n" + _existingDrareTra);
          }
          // Sixteen required columns with id as the sole key, and no foreign keys even though
          // entityId refers to another record by value.
          final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(16);
          _columnsComment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
          _columnsComment.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
          _columnsComment.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
          _columnsComment.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 0, null, 1));
          _columnsComment.put("reactionList", new TableInfo.Column("reactionList", "TEXT", true, 0, null, 1));
          _columnsComment.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", true, 0, null, 1));
          _columnsComment.put("isCurrentUser", new TableInfo.Column("isCurrentUser", "INTEGER", true, 0, null, 1));
          _columnsComment.put("profile_rel", new TableInfo.Column("profile_rel", "TEXT", true, 0, null, 1));
          _columnsComment.put("profile_href", new TableInfo.Column("profile_href", "TEXT", true, 0, null, 1));
          _columnsComment.put("reaction_rel", new TableInfo.Column("reaction_rel", "TEXT", true, 0, null, 1));
          _columnsComment.put("reaction_href", new TableInfo.Column("reaction_href", "TEXT", true, 0, null, 1));
          _columnsComment.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
          _columnsComment.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
          _columnsComment.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
          _columnsComment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
          _columnsComment.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoComment = new TableInfo("Comment", _columnsComment, _foreignKeysComment, _indicesComment);
          final TableInfo _existingComment = TableInfo.read(_db, "Comment");
          if (! _infoComment.equals(_existingComment)) {
            return new RoomOpenHelper.ValidationResult(false, "Comment(com.galdemex.base.database.commentlist.CommentEntity).\n"
                    + " Expected:\n" + _infoComment + "\n"
                    + " Found:\n" + _existingComment);
          }
          // prevKey and nextKey are the only columns with the NOT NULL flag false, matching their
          // plain TEXT declarations. Making them NOT NULL in only one place fails validation.
          final HashMap<String, TableInfo.Column> _columnsCommentPageKeys = new HashMap<String, TableInfo.Column>(3);
          _columnsCommentPageKeys.put("repoId", new TableInfo.Column("repoId", "TEXT", true, 1, null, 1));
          _columnsCommentPageKeys.put("prevKey", new TableInfo.Column("prevKey", "TEXT", false, 0, null, 1));
          _columnsCommentPageKeys.put("nextKey", new TableInfo.Column("nextKey", "TEXT", false, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysCommentPageKeys = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesCommentPageKeys = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoCommentPageKeys = new TableInfo("CommentPageKeys", _columnsCommentPageKeys, _foreignKeysCommentPageKeys, _indicesCommentPageKeys);
          final TableInfo _existingCommentPageKeys = TableInfo.read(_db, "CommentPageKeys");
          if (! _infoCommentPageKeys.equals(_existingCommentPageKeys)) {
            return new RoomOpenHelper.ValidationResult(false, "CommentPageKeys(com.galdemex.base.database.commentlist.CommentPageKeys).\n"
                    + " Expected:\n" + _infoCommentPageKeys + "\n"
                    + " Found:\n" + _existingCommentPageKeys);
          }
          // The nullable columns here (deepLink, authorName and the four series_ fields) must stay
          // nullable in the CREATE statement as well, or the comparison fails.
          final HashMap<String, TableInfo.Column> _columnsConsumable = new HashMap<String, TableInfo.Column>(13);
          _columnsConsumable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
          _columnsConsumable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
          _columnsConsumable.put("contributors", new TableInfo.Column("contributors", "TEXT", true, 0, null, 1));
          _columnsConsumable.put("deepLink", new TableInfo.Column("deepLink", "TEXT", false, 0, null, 1));
          _columnsConsumable.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", true, 0, null, 1));
          _columnsConsumable.put("isKidsBook", new TableInfo.Column("isKidsBook", "INTEGER", true, 0, null, 1));
          _columnsConsumable.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
          _columnsConsumable.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, 1));
          _columnsConsumable.put("sortableTitle", new TableInfo.Column("sortableTitle", "TEXT", true, 0, null, 1));
          _columnsConsumable.put("series_id", new TableInfo.Column("series_id", "TEXT", false, 0, null, 1));
          _columnsConsumable.put("series_name", new TableInfo.Column("series_name", "TEXT", false, 0, null, 1));
          _columnsConsumable.put("series_orderInSeries", new TableInfo.Column("series_orderInSeries", "INTEGER", false, 0, null, 1));
          _columnsConsumable.put("series_deepLink", new TableInfo.Column("series_deepLink", "TEXT", false, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysConsumable = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesConsumable = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoConsumable = new TableInfo("consumable", _columnsConsumable, _foreignKeysConsumable, _indicesConsumable);
          final TableInfo _existingConsumable = TableInfo.read(_db, "consumable");
          if (! _infoConsumable.equals(_existingConsumable)) {
            return new RoomOpenHelper.ValidationResult(false, "consumable(com.galdemex.base.database.consumable.tables.ConsumableEntity).\n"
                    + " Expected:\n" + _infoConsumable + "\n"
                    + " Found:\n" + _existingConsumable);
          }
          // consumableId is key position 1 and consumableFormatId position 2, although
          // bookFormatId and formatType are declared first.
          final HashMap<String, TableInfo.Column> _columnsConsumableFormat = new HashMap<String, TableInfo.Column>(10);
          _columnsConsumableFormat.put("bookFormatId", new TableInfo.Column("bookFormatId", "INTEGER", true, 0, null, 1));
          _columnsConsumableFormat.put("formatType", new TableInfo.Column("formatType", "TEXT", true, 0, null, 1));
          _columnsConsumableFormat.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 1, null, 1));
          _columnsConsumableFormat.put("releaseDateFormat", new TableInfo.Column("releaseDateFormat", "TEXT", true, 0, null, 1));
          _columnsConsumableFormat.put("isReleased", new TableInfo.Column("isReleased", "INTEGER", true, 0, null, 1));
          _columnsConsumableFormat.put("consumableFormatId", new TableInfo.Column("consumableFormatId", "TEXT", true, 2, null, 1));
          _columnsConsumableFormat.put("isLockedContent", new TableInfo.Column("isLockedContent", "INTEGER", true, 0, null, 1));
          _columnsConsumableFormat.put("cover_url", new TableInfo.Column("cover_url", "TEXT", false, 0, null, 1));
          _columnsConsumableFormat.put("cover_width", new TableInfo.Column("cover_width", "INTEGER", false, 0, null, 1));
          _columnsConsumableFormat.put("cover_height", new TableInfo.Column("cover_height", "INTEGER", false, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysConsumableFormat = new HashSet<TableInfo.ForeignKey>(1);
          // ForeignKey arguments are the referenced table, the on-delete action, the on-update
          // action, the local columns and the referenced columns. Here consumableId maps to
          // consumable.id, with CASCADE on delete.
          _foreignKeysConsumableFormat.add(new TableInfo.ForeignKey("consumable", "CASCADE", "NO ACTION", Arrays.asList("consumableId"), Arrays.asList("id")));
          final HashSet<TableInfo.Index> _indicesConsumableFormat = new HashSet<TableInfo.Index>(1);
          // Indices are compared by name, uniqueness, columns and sort order, so the name must
          // match the CREATE INDEX statement exactly. Here the index is non-unique on consumableId
          // ascending.
          _indicesConsumableFormat.add(new TableInfo.Index("index_consumable_format_consumableId", false, Arrays.asList("consumableId"), Arrays.asList("ASC")));
          final TableInfo _infoConsumableFormat = new TableInfo("consumable_format", _columnsConsumableFormat, _foreignKeysConsumableFormat, _indicesConsumableFormat);
          final TableInfo _existingConsumableFormat = TableInfo.read(_db, "consumable_format");
          if (! _infoConsumableFormat.equals(_existingConsumableFormat)) {
            return new RoomOpenHelper.ValidationResult(false, "consumable_format(com.galdemex.base.database.consumable.tables.ConsumableFormatEntity).\n"
                    + " Expected:\n" + _infoConsumableFormat + "\n"
                    + " Found:\n" + _existingConsumableFormat);
          }
          // Key positions follow the PRIMARY KEY order, not the declaration order: listId 1,
          // userId 2, filter 3, sortId 4, consumableId 5, even though userId is declared fifth.
          final HashMap<String, TableInfo.Column> _columnsListConsumable = new HashMap<String, TableInfo.Column>(6);
          _columnsListConsumable.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, 1));
          _columnsListConsumable.put("filter", new TableInfo.Column("filter", "TEXT", true, 3, null, 1));
          _columnsListConsumable.put("sortId", new TableInfo.Column("sortId", "TEXT", true, 4, null, 1));
          _columnsListConsumable.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 5, null, 1));
          _columnsListConsumable.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
          _columnsListConsumable.put("insertOrder", new TableInfo.Column("insertOrder", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysListConsumable = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesListConsumable = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoListConsumable = new TableInfo("list_consumable", _columnsListConsumable, _foreignKeysListConsumable, _indicesListConsumable);
          final TableInfo _existingListConsumable = TableInfo.read(_db, "list_consumable");
          if (! _infoListConsumable.equals(_existingListConsumable)) {
            return new RoomOpenHelper.ValidationResult(false, "list_consumable(com.galdemex.base.database.consumable.tables.ListConsumableEntity).\n"
                    + " Expected:\n" + _infoListConsumable + "\n"
                    + " Found:\n" + _existingListConsumable);
          }
          // Key positions give consumableId 1, formatType 2, userId 3, following PRIMARY
          // KEY(`consumableId`, `formatType`, `userId`), although formatType is declared before
          // consumableId.
          final HashMap<String, TableInfo.Column> _columnsConsumableFormatDownloadState = new HashMap<String, TableInfo.Column>(10);
          _columnsConsumableFormatDownloadState.put("bookFormatId", new TableInfo.Column("bookFormatId", "INTEGER", true, 0, null, 1));
          _columnsConsumableFormatDownloadState.put("consumableFormatId", new TableInfo.Column("consumableFormatId", "TEXT", true, 0, null, 1));
          _columnsConsumableFormatDownloadState.put("formatType", new TableInfo.Column("formatType", "TEXT", true, 2, null, 1));
          _columnsConsumableFormatDownloadState.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 1, null, 1));
          _columnsConsumableFormatDownloadState.put("percentageDownloaded", new TableInfo.Column("percentageDownloaded", "INTEGER", true, 0, null, 1));
          _columnsConsumableFormatDownloadState.put("bytesDownloaded", new TableInfo.Column("bytesDownloaded", "INTEGER", true, 0, null, 1));
          _columnsConsumableFormatDownloadState.put("downloadState", new TableInfo.Column("downloadState", "TEXT", true, 0, null, 1));
          _columnsConsumableFormatDownloadState.put("userId", new TableInfo.Column("userId", "TEXT", true, 3, null, 1));
          _columnsConsumableFormatDownloadState.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
          _columnsConsumableFormatDownloadState.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysConsumableFormatDownloadState = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesConsumableFormatDownloadState = new HashSet<TableInfo.Index>(1);
          // Expected non-unique, with consumableId before userId. Swapping the column order in
          // either place fails the check.
          _indicesConsumableFormatDownloadState.add(new TableInfo.Index("index_consumable_format_download_state_consumableId_userId", false, Arrays.asList("consumableId", "userId"), Arrays.asList("ASC", "ASC")));
          final TableInfo _infoConsumableFormatDownloadState = new TableInfo("consumable_format_download_state", _columnsConsumableFormatDownloadState, _foreignKeysConsumableFormatDownloadState, _indicesConsumableFormatDownloadState);
          final TableInfo _existingConsumableFormatDownloadState = TableInfo.read(_db, "consumable_format_download_state");
          if (! _infoConsumableFormatDownloadState.equals(_existingConsumableFormatDownloadState)) {
            return new RoomOpenHelper.ValidationResult(false, "consumable_format_download_state(com.galdemex.base.database.consumable.tables.ConsumableFormatDownloadStateEntity).\n"
                    + " Expected:\n" + _infoConsumableFormatDownloadState + "\n"
                    + " Found:\n" + _existingConsumableFormatDownloadState);
          }
          // userId is key position 2 and formatType 3, giving the key order (consumableId, userId,
          // formatType) of the CREATE statement. valraNix is an ordinary required column.
          final HashMap<String, TableInfo.Column> _columnsConsumableFormatPositionDevice = new HashMap<String, TableInfo.Column>(11);
          _columnsConsumableFormatPositionDevice.put("consumableFormatId", new TableInfo.Column("consumableFormatId", "TEXT", true, 0, null, 1));
          _columnsConsumableFormatPositionDevice.put("bookFormatId", new TableInfo.Column("bookFormatId", "INTEGER", true, 0, null, 1));
          _columnsConsumableFormatPositionDevice.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
          _columnsConsumableFormatPositionDevice.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 1, null, 1));
          _columnsConsumableFormatPositionDevice.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
          _columnsConsumableFormatPositionDevice.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
          _columnsConsumableFormatPositionDevice.put("positionCreatedAt", new TableInfo.Column("positionCreatedAt", "TEXT", true, 0, null, 1));
          _columnsConsumableFormatPositionDevice.put("formatType", new TableInfo.Column("formatType", "TEXT", true, 3, null, 1));
          _columnsConsumableFormatPositionDevice.put("percentage", new TableInfo.Column("percentage", "REAL", true, 0, null, 1));
          _columnsConsumableFormatPositionDevice.put("valraNix", new TableInfo.Column("valraNix", "INTEGER", true, 0, null, 1));
          _columnsConsumableFormatPositionDevice.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysConsumableFormatPositionDevice = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesConsumableFormatPositionDevice = new HashSet<TableInfo.Index>(1);
          _indicesConsumableFormatPositionDevice.add(new TableInfo.Index("index_consumable_format_position_device_consumableId", false, Arrays.asList("consumableId"), Arrays.asList("ASC")));
          final TableInfo _infoConsumableFormatPositionDevice = new TableInfo("consumable_format_position_device", _columnsConsumableFormatPositionDevice, _foreignKeysConsumableFormatPositionDevice, _indicesConsumableFormatPositionDevice);
          final TableInfo _existingConsumableFormatPositionDevice = TableInfo.read(_db, "consumable_format_position_device");
          if (! _infoConsumableFormatPositionDevice.equals(_existingConsumableFormatPositionDevice)) {
            return new RoomOpenHelper.ValidationResult(false, "consumable_format_position_device(com.galdemex.base.database.consumable.tables.ConsumableFormatPositionDeviceEntity).\n"
                    + " Expected:\n" + _infoConsumableFormatPositionDevice + "\n"
                    + " Found:\n" + _existingConsumableFormatPositionDevice);
          }
          // The locals are named VelleNex for the consumable_details table. Its 29 columns include
          // the flattened ratings_, cover_, category_, series_info_ and duration_ groups, and only
          // consumableId is in the key.
          final HashMap<String, TableInfo.Column> _columnsVelleNex = new HashMap<String, TableInfo.Column>(29);
          _columnsVelleNex.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 1, null, 1));
          _columnsVelleNex.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
          _columnsVelleNex.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
          _columnsVelleNex.put("originalTitle", new TableInfo.Column("originalTitle", "TEXT", true, 0, null, 1));
          _columnsVelleNex.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
          _columnsVelleNex.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
          _columnsVelleNex.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", true, 0, null, 1));
          _columnsVelleNex.put("isAbridged", new TableInfo.Column("isAbridged", "INTEGER", true, 0, null, 1));
          _columnsVelleNex.put("audiobookSampleUrl", new TableInfo.Column("audiobookSampleUrl", "TEXT", false, 0, null, 1));
          _columnsVelleNex.put("contributors", new TableInfo.Column("contributors", "TEXT", true, 0, null, 1));
          _columnsVelleNex.put("formats", new TableInfo.Column("formats", "TEXT", true, 0, null, 1));
          _columnsVelleNex.put("similarBooksContentBlock", new TableInfo.Column("similarBooksContentBlock", "TEXT", false, 0, null, 1));
          _columnsVelleNex.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
          _columnsVelleNex.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
          _columnsVelleNex.put("kidsBook", new TableInfo.Column("kidsBook", "INTEGER", true, 0, null, 1));
          _columnsVelleNex.put("similarItemsPageDeepLink", new TableInfo.Column("similarItemsPageDeepLink", "TEXT", false, 0, null, 1));
          _columnsVelleNex.put("ratings_averageRating", new TableInfo.Column("ratings_averageRating", "REAL", true, 0, null, 1));
          _columnsVelleNex.put("ratings_numberOfRatings", new TableInfo.Column("ratings_numberOfRatings", "INTEGER", true, 0, null, 1));
          _columnsVelleNex.put("cover_url", new TableInfo.Column("cover_url", "TEXT", true, 0, null, 1));
          _columnsVelleNex.put("cover_width", new TableInfo.Column("cover_width", "INTEGER", false, 0, null, 1));
          _columnsVelleNex.put("cover_height", new TableInfo.Column("cover_height", "INTEGER", false, 0, null, 1));
          _columnsVelleNex.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
          _columnsVelleNex.put("category_deepLink", new TableInfo.Column("category_deepLink", "TEXT", true, 0, null, 1));
          _columnsVelleNex.put("series_info_id", new TableInfo.Column("series_info_id", "TEXT", false, 0, null, 1));
          _columnsVelleNex.put("series_info_name", new TableInfo.Column("series_info_name", "TEXT", false, 0, null, 1));
          _columnsVelleNex.put("series_info_orderInSeries", new TableInfo.Column("series_info_orderInSeries", "INTEGER", false, 0, null, 1));
          _columnsVelleNex.put("series_info_deepLink", new TableInfo.Column("series_info_deepLink", "TEXT", false, 0, null, 1));
          _columnsVelleNex.put("duration_hours", new TableInfo.Column("duration_hours", "INTEGER", true, 0, null, 1));
          _columnsVelleNex.put("duration_minutes", new TableInfo.Column("duration_minutes", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysVelleNex = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesVelleNex = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoVelleNex = new TableInfo("consumable_details", _columnsVelleNex, _foreignKeysVelleNex, _indicesVelleNex);
          final TableInfo _existingVelleNex = TableInfo.read(_db, "consumable_details");
          if (! _infoVelleNex.equals(_existingVelleNex)) {
            return new RoomOpenHelper.ValidationResult(false, "consumable_details(com.galdemex.base.database.consumable.tables.VelleNexEntity).\n"
                    + " Expected:\n" + _infoVelleNex + "\n"
                    + " Found:\n" + _existingVelleNex);
          }
          // Key positions 1 for id and 2 for type. userId is a required plain column.
          final HashMap<String, TableInfo.Column> _columnsUserFollowings = new HashMap<String, TableInfo.Column>(10);
          _columnsUserFollowings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
          _columnsUserFollowings.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
          _columnsUserFollowings.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
          _columnsUserFollowings.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, 1));
          _columnsUserFollowings.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
          _columnsUserFollowings.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
          _columnsUserFollowings.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
          _columnsUserFollowings.put("deepLink", new TableInfo.Column("deepLink", "TEXT", true, 0, null, 1));
          _columnsUserFollowings.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
          _columnsUserFollowings.put("isFollowing", new TableInfo.Column("isFollowing", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysUserFollowings = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesUserFollowings = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoUserFollowings = new TableInfo("UserFollowings", _columnsUserFollowings, _foreignKeysUserFollowings, _indicesUserFollowings);
          final TableInfo _existingUserFollowings = TableInfo.read(_db, "UserFollowings");
          if (! _infoUserFollowings.equals(_existingUserFollowings)) {
            return new RoomOpenHelper.ValidationResult(false, "UserFollowings(com.galdemex.base.database.followingList.UserFollowingEntity).\n"
                    + " Expected:\n" + _infoUserFollowings + "\n"
                    + " Found:\n" + _existingUserFollowings);
          }
          // pageKeyId alone keys the row, and both page keys may be NULL, as in the comment and
          // follower page-key tables.
          final HashMap<String, TableInfo.Column> _columnsUserFollowingPageKeys = new HashMap<String, TableInfo.Column>(3);
          _columnsUserFollowingPageKeys.put("pageKeyId", new TableInfo.Column("pageKeyId", "TEXT", true, 1, null, 1));
          _columnsUserFollowingPageKeys.put("prevKey", new TableInfo.Column("prevKey", "TEXT", false, 0, null, 1));
          _columnsUserFollowingPageKeys.put("nextKey", new TableInfo.Column("nextKey", "TEXT", false, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysUserFollowingPageKeys = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesUserFollowingPageKeys = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoUserFollowingPageKeys = new TableInfo("UserFollowingPageKeys", _columnsUserFollowingPageKeys, _foreignKeysUserFollowingPageKeys, _indicesUserFollowingPageKeys);
          final TableInfo _existingUserFollowingPageKeys = TableInfo.read(_db, "UserFollowingPageKeys");
          if (! _infoUserFollowingPageKeys.equals(_existingUserFollowingPageKeys)) {
            return new RoomOpenHelper.ValidationResult(false, "UserFollowingPageKeys(com.galdemex.base.database.followingList.UserFollowingPageKeys).\n"
                    + " Expected:\n" + _infoUserFollowingPageKeys + "\n"
                    + " Found:\n" + _existingUserFollowingPageKeys);
          }
          // Every column here is NOT NULL, including prevKey and nextKey, unlike the other
          // page-key tables.
          final HashMap<String, TableInfo.Column> _columnsApiPagingKeys = new HashMap<String, TableInfo.Column>(9);
          _columnsApiPagingKeys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
          _columnsApiPagingKeys.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 0, null, 1));
          _columnsApiPagingKeys.put("listId", new TableInfo.Column("listId", "TEXT", true, 0, null, 1));
          _columnsApiPagingKeys.put("filter", new TableInfo.Column("filter", "TEXT", true, 0, null, 1));
          _columnsApiPagingKeys.put("sortId", new TableInfo.Column("sortId", "TEXT", true, 0, null, 1));
          _columnsApiPagingKeys.put("itemCount", new TableInfo.Column("itemCount", "INTEGER", true, 0, null, 1));
          _columnsApiPagingKeys.put("prevKey", new TableInfo.Column("prevKey", "TEXT", true, 0, null, 1));
          _columnsApiPagingKeys.put("nextKey", new TableInfo.Column("nextKey", "TEXT", true, 0, null, 1));
          _columnsApiPagingKeys.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysApiPagingKeys = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesApiPagingKeys = new HashSet<TableInfo.Index>(1);
          // The true flag marks the index unique. Without it the expected index would differ from
          // the UNIQUE INDEX in the file and the table would fail.
          _indicesApiPagingKeys.add(new TableInfo.Index("index_ApiPagingKeys_itemId_listId_filter_sortId", true, Arrays.asList("itemId", "listId", "filter", "sortId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
          final TableInfo _infoApiPagingKeys = new TableInfo("ApiPagingKeys", _columnsApiPagingKeys, _foreignKeysApiPagingKeys, _indicesApiPagingKeys);
          final TableInfo _existingApiPagingKeys = TableInfo.read(_db, "ApiPagingKeys");
          if (! _infoApiPagingKeys.equals(_existingApiPagingKeys)) {
            return new RoomOpenHelper.ValidationResult(false, "ApiPagingKeys(com.galdemex.base.database.paging.ApiPagingKeys).\n"
                    + " Expected:\n" + _infoApiPagingKeys + "\n"
                    + " Found:\n" + _existingApiPagingKeys);
          }
          // Keyed by (consumableId, userId), with no foreign key to consumable.
          final HashMap<String, TableInfo.Column> _columnsListConsumableStatus = new HashMap<String, TableInfo.Column>(4);
          _columnsListConsumableStatus.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 1, null, 1));
          _columnsListConsumableStatus.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
          _columnsListConsumableStatus.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
          // The default is compared as SQL text with its quotes, so it must match the DEFAULT
          // clause in createAllTables character for character.
          _columnsListConsumableStatus.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, "'1970-01-01T00:00:00Z'", 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysListConsumableStatus = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesListConsumableStatus = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoListConsumableStatus = new TableInfo("list_consumable_status", _columnsListConsumableStatus, _foreignKeysListConsumableStatus, _indicesListConsumableStatus);
          final TableInfo _existingListConsumableStatus = TableInfo.read(_db, "list_consumable_status");
          if (! _infoListConsumableStatus.equals(_existingListConsumableStatus)) {
            return new RoomOpenHelper.ValidationResult(false, "list_consumable_status(com.galdemex.base.database.consumable.tables.ListConsumableStatusEntity).\n"
                    + " Expected:\n" + _infoListConsumableStatus + "\n"
                    + " Found:\n" + _existingListConsumableStatus);
          }
          // Columns are held in a map by name, so listing isFollowing before userId, as the CREATE
          // statement does, has no effect on the comparison.
          final HashMap<String, TableInfo.Column> _columnsFollowers = new HashMap<String, TableInfo.Column>(10);
          _columnsFollowers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
          _columnsFollowers.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
          _columnsFollowers.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
          _columnsFollowers.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, 1));
          _columnsFollowers.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
          _columnsFollowers.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
          _columnsFollowers.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
          _columnsFollowers.put("deepLink", new TableInfo.Column("deepLink", "TEXT", true, 0, null, 1));
          _columnsFollowers.put("isFollowing", new TableInfo.Column("isFollowing", "INTEGER", true, 0, null, 1));
          _columnsFollowers.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysFollowers = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesFollowers = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoFollowers = new TableInfo("Followers", _columnsFollowers, _foreignKeysFollowers, _indicesFollowers);
          final TableInfo _existingFollowers = TableInfo.read(_db, "Followers");
          if (! _infoFollowers.equals(_existingFollowers)) {
            return new RoomOpenHelper.ValidationResult(false, "Followers(com.galdemex.base.database.followerList.FollowerEntity).\n"
                    + " Expected:\n" + _infoFollowers + "\n"
                    + " Found:\n" + _existingFollowers);
          }
          // Same three-column shape as the other page-key tables, keyed by pageKeyId.
          final HashMap<String, TableInfo.Column> _columnsFollowerPageKeys = new HashMap<String, TableInfo.Column>(3);
          _columnsFollowerPageKeys.put("pageKeyId", new TableInfo.Column("pageKeyId", "TEXT", true, 1, null, 1));
          _columnsFollowerPageKeys.put("prevKey", new TableInfo.Column("prevKey", "TEXT", false, 0, null, 1));
          _columnsFollowerPageKeys.put("nextKey", new TableInfo.Column("nextKey", "TEXT", false, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysFollowerPageKeys = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesFollowerPageKeys = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoFollowerPageKeys = new TableInfo("FollowerPageKeys", _columnsFollowerPageKeys, _foreignKeysFollowerPageKeys, _indicesFollowerPageKeys);
          final TableInfo _existingFollowerPageKeys = TableInfo.read(_db, "FollowerPageKeys");
          if (! _infoFollowerPageKeys.equals(_existingFollowerPageKeys)) {
            return new RoomOpenHelper.ValidationResult(false, "FollowerPageKeys(com.galdemex.base.database.followerList.FollowerPageKeys).\n"
                    + " Expected:\n" + _infoFollowerPageKeys + "\n"
                    + " Found:\n" + _existingFollowerPageKeys);
          }
          // listId is key position 1 and filter position 2; message1 and message2 are expected
          // nullable.
          final HashMap<String, TableInfo.Column> _columnsListLoadState = new HashMap<String, TableInfo.Column>(10);
          _columnsListLoadState.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, 1));
          _columnsListLoadState.put("filter", new TableInfo.Column("filter", "TEXT", true, 2, null, 1));
          _columnsListLoadState.put("listLoadType", new TableInfo.Column("listLoadType", "TEXT", true, 0, null, 1));
          _columnsListLoadState.put("listState", new TableInfo.Column("listState", "TEXT", true, 0, null, 1));
          _columnsListLoadState.put("isListEmpty", new TableInfo.Column("isListEmpty", "INTEGER", true, 0, null, 1));
          _columnsListLoadState.put("responseCode", new TableInfo.Column("responseCode", "INTEGER", true, 0, null, 1));
          _columnsListLoadState.put("connectionState", new TableInfo.Column("connectionState", "TEXT", true, 0, null, 1));
          _columnsListLoadState.put("message1", new TableInfo.Column("message1", "TEXT", false, 0, null, 1));
          _columnsListLoadState.put("message2", new TableInfo.Column("message2", "TEXT", false, 0, null, 1));
          _columnsListLoadState.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysListLoadState = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesListLoadState = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoListLoadState = new TableInfo("list_load_state", _columnsListLoadState, _foreignKeysListLoadState, _indicesListLoadState);
          final TableInfo _existingListLoadState = TableInfo.read(_db, "list_load_state");
          if (! _infoListLoadState.equals(_existingListLoadState)) {
            return new RoomOpenHelper.ValidationResult(false, "list_load_state(com.galdemex.base.database.consumable.tables.ListLoadStateEntity).\n"
                    + " Expected:\n" + _infoListLoadState + "\n"
                    + " Found:\n" + _existingListLoadState);
          }
          // Parent of playback_metadata_inserted_at, with no foreign keys or indices of its own.
          final HashMap<String, TableInfo.Column> _columnsPlaybackMetadata = new HashMap<String, TableInfo.Column>(3);
          _columnsPlaybackMetadata.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 1, null, 1));
          _columnsPlaybackMetadata.put("autoPlay", new TableInfo.Column("autoPlay", "INTEGER", true, 0, null, 1));
          _columnsPlaybackMetadata.put("formats", new TableInfo.Column("formats", "TEXT", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysPlaybackMetadata = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesPlaybackMetadata = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoPlaybackMetadata = new TableInfo("playback_metadata", _columnsPlaybackMetadata, _foreignKeysPlaybackMetadata, _indicesPlaybackMetadata);
          final TableInfo _existingPlaybackMetadata = TableInfo.read(_db, "playback_metadata");
          if (! _infoPlaybackMetadata.equals(_existingPlaybackMetadata)) {
            return new RoomOpenHelper.ValidationResult(false, "playback_metadata(com.galdemex.base.database.consumable.tables.PlaybackMetadataEntity).\n"
                    + " Expected:\n" + _infoPlaybackMetadata + "\n"
                    + " Found:\n" + _existingPlaybackMetadata);
          }
          final HashMap<String, TableInfo.Column> _columnsPlaybackMetadataInsertedAt = new HashMap<String, TableInfo.Column>(2);
          _columnsPlaybackMetadataInsertedAt.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 1, null, 1));
          _columnsPlaybackMetadataInsertedAt.put("insertedAt", new TableInfo.Column("insertedAt", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysPlaybackMetadataInsertedAt = new HashSet<TableInfo.ForeignKey>(1);
          // The foreign key refers to playback_metadata.consumableId with CASCADE on delete; here
          // the local and referenced columns share one name.
          _foreignKeysPlaybackMetadataInsertedAt.add(new TableInfo.ForeignKey("playback_metadata", "CASCADE", "NO ACTION", Arrays.asList("consumableId"), Arrays.asList("consumableId")));
          final HashSet<TableInfo.Index> _indicesPlaybackMetadataInsertedAt = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoPlaybackMetadataInsertedAt = new TableInfo("playback_metadata_inserted_at", _columnsPlaybackMetadataInsertedAt, _foreignKeysPlaybackMetadataInsertedAt, _indicesPlaybackMetadataInsertedAt);
          final TableInfo _existingPlaybackMetadataInsertedAt = TableInfo.read(_db, "playback_metadata_inserted_at");
          if (! _infoPlaybackMetadataInsertedAt.equals(_existingPlaybackMetadataInsertedAt)) {
            return new RoomOpenHelper.ValidationResult(false, "playback_metadata_inserted_at(com.galdemex.base.database.consumable.tables.PlaybackMetadataEntityInsertedAt).\n"
                    + " Expected:\n" + _infoPlaybackMetadataInsertedAt + "\n"
                    + " Found:\n" + _existingPlaybackMetadataInsertedAt);
          }
          // Two required columns keyed by consumableId, with no foreign key to playback_metadata.
          final HashMap<String, TableInfo.Column> _columnsPlaybackMetadataLoadState = new HashMap<String, TableInfo.Column>(2);
          _columnsPlaybackMetadataLoadState.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 1, null, 1));
          _columnsPlaybackMetadataLoadState.put("loadState", new TableInfo.Column("loadState", "TEXT", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysPlaybackMetadataLoadState = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesPlaybackMetadataLoadState = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoPlaybackMetadataLoadState = new TableInfo("playback_metadata_load_state", _columnsPlaybackMetadataLoadState, _foreignKeysPlaybackMetadataLoadState, _indicesPlaybackMetadataLoadState);
          final TableInfo _existingPlaybackMetadataLoadState = TableInfo.read(_db, "playback_metadata_load_state");
          if (! _infoPlaybackMetadataLoadState.equals(_existingPlaybackMetadataLoadState)) {
            return new RoomOpenHelper.ValidationResult(false, "playback_metadata_load_state(com.galdemex.base.database.consumable.tables.PlaybackMetadataLoadStateEntity).\n"
                    + " Expected:\n" + _infoPlaybackMetadataLoadState + "\n"
                    + " Found:\n" + _existingPlaybackMetadataLoadState);
          }
          // draroZo is a required TEXT column outside the key (listId, userId).
          final HashMap<String, TableInfo.Column> _columnsActiveConsumable = new HashMap<String, TableInfo.Column>(7);
          _columnsActiveConsumable.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, 1));
          _columnsActiveConsumable.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
          _columnsActiveConsumable.put("consumableFormatId", new TableInfo.Column("consumableFormatId", "TEXT", true, 0, null, 1));
          _columnsActiveConsumable.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 0, null, 1));
          _columnsActiveConsumable.put("draroZo", new TableInfo.Column("draroZo", "TEXT", true, 0, null, 1));
          _columnsActiveConsumable.put("insertedAt", new TableInfo.Column("insertedAt", "INTEGER", true, 0, null, 1));
          _columnsActiveConsumable.put("playWhenReady", new TableInfo.Column("playWhenReady", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysActiveConsumable = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesActiveConsumable = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoActiveConsumable = new TableInfo("active_consumable", _columnsActiveConsumable, _foreignKeysActiveConsumable, _indicesActiveConsumable);
          final TableInfo _existingActiveConsumable = TableInfo.read(_db, "active_consumable");
          if (! _infoActiveConsumable.equals(_existingActiveConsumable)) {
            return new RoomOpenHelper.ValidationResult(false, "active_consumable(com.galdemex.base.database.consumable.tables.ActiveConsumableEntity).\n"
                    + " Expected:\n" + _infoActiveConsumable + "\n"
                    + " Found:\n" + _existingActiveConsumable);
          }
          // Key positions consumableId 1, url 2, userId 3, destinationPath 4 follow the PRIMARY
          // KEY order. consumableFormatId is the only nullable column.
          final HashMap<String, TableInfo.Column> _columnsConsumableResourceDownloadState = new HashMap<String, TableInfo.Column>(10);
          _columnsConsumableResourceDownloadState.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 1, null, 1));
          _columnsConsumableResourceDownloadState.put("url", new TableInfo.Column("url", "TEXT", true, 2, null, 1));
          _columnsConsumableResourceDownloadState.put("consumableFormatId", new TableInfo.Column("consumableFormatId", "TEXT", false, 0, null, 1));
          _columnsConsumableResourceDownloadState.put("bytesDownloaded", new TableInfo.Column("bytesDownloaded", "INTEGER", true, 0, null, 1));
          _columnsConsumableResourceDownloadState.put("contentLength", new TableInfo.Column("contentLength", "INTEGER", true, 0, null, 1));
          _columnsConsumableResourceDownloadState.put("downloadState", new TableInfo.Column("downloadState", "TEXT", true, 0, null, 1));
          _columnsConsumableResourceDownloadState.put("destinationPath", new TableInfo.Column("destinationPath", "TEXT", true, 4, null, 1));
          _columnsConsumableResourceDownloadState.put("userId", new TableInfo.Column("userId", "TEXT", true, 3, null, 1));
          _columnsConsumableResourceDownloadState.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
          _columnsConsumableResourceDownloadState.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysConsumableResourceDownloadState = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesConsumableResourceDownloadState = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoConsumableResourceDownloadState = new TableInfo("consumable_resource_download_state", _columnsConsumableResourceDownloadState, _foreignKeysConsumableResourceDownloadState, _indicesConsumableResourceDownloadState);
          final TableInfo _existingConsumableResourceDownloadState = TableInfo.read(_db, "consumable_resource_download_state");
          if (! _infoConsumableResourceDownloadState.equals(_existingConsumableResourceDownloadState)) {
            return new RoomOpenHelper.ValidationResult(false, "consumable_resource_download_state(com.galdemex.base.database.consumable.tables.ConsumableResourceDownloadStateEntity).\n"
                    + " Expected:\n" + _infoConsumableResourceDownloadState + "\n"
                    + " Found:\n" + _existingConsumableResourceDownloadState);
          }
          // bookId is required, while aBookId and eBookId are expected nullable.
          final HashMap<String, TableInfo.Column> _columnsConsumableBookIds = new HashMap<String, TableInfo.Column>(4);
          _columnsConsumableBookIds.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 1, null, 1));
          _columnsConsumableBookIds.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, 1));
          _columnsConsumableBookIds.put("aBookId", new TableInfo.Column("aBookId", "INTEGER", false, 0, null, 1));
          _columnsConsumableBookIds.put("eBookId", new TableInfo.Column("eBookId", "INTEGER", false, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysConsumableBookIds = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesConsumableBookIds = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoConsumableBookIds = new TableInfo("consumable_book_ids", _columnsConsumableBookIds, _foreignKeysConsumableBookIds, _indicesConsumableBookIds);
          final TableInfo _existingConsumableBookIds = TableInfo.read(_db, "consumable_book_ids");
          if (! _infoConsumableBookIds.equals(_existingConsumableBookIds)) {
            return new RoomOpenHelper.ValidationResult(false, "consumable_book_ids(com.galdemex.base.database.consumable.tables.ConsumableBookIdEntity).\n"
                    + " Expected:\n" + _infoConsumableBookIds + "\n"
                    + " Found:\n" + _existingConsumableBookIds);
          }
          final HashMap<String, TableInfo.Column> _columnsVelleNexInsertedAt = new HashMap<String, TableInfo.Column>(2);
          _columnsVelleNexInsertedAt.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 1, null, 1));
          _columnsVelleNexInsertedAt.put("insertedAt", new TableInfo.Column("insertedAt", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysVelleNexInsertedAt = new HashSet<TableInfo.ForeignKey>(1);
          // The VelleNex locals stand for consumable_details here as well. The expected foreign
          // key points at consumable_details.consumableId, not at consumable.
          _foreignKeysVelleNexInsertedAt.add(new TableInfo.ForeignKey("consumable_details", "CASCADE", "NO ACTION", Arrays.asList("consumableId"), Arrays.asList("consumableId")));
          final HashSet<TableInfo.Index> _indicesVelleNexInsertedAt = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoVelleNexInsertedAt = new TableInfo("consumable_details_insertedAt", _columnsVelleNexInsertedAt, _foreignKeysVelleNexInsertedAt, _indicesVelleNexInsertedAt);
          final TableInfo _existingVelleNexInsertedAt = TableInfo.read(_db, "consumable_details_insertedAt");
          if (! _infoVelleNexInsertedAt.equals(_existingVelleNexInsertedAt)) {
            return new RoomOpenHelper.ValidationResult(false, "consumable_details_insertedAt(com.galdemex.base.database.consumable.tables.VelleNexInsertedAtEntity).\n"
                    + " Expected:\n" + _infoVelleNexInsertedAt + "\n"
                    + " Found:\n" + _existingVelleNexInsertedAt);
          }
          final HashMap<String, TableInfo.Column> _columnsConsumableInsertedAt = new HashMap<String, TableInfo.Column>(2);
          _columnsConsumableInsertedAt.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 1, null, 1));
          _columnsConsumableInsertedAt.put("insertedAt", new TableInfo.Column("insertedAt", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysConsumableInsertedAt = new HashSet<TableInfo.ForeignKey>(1);
          // Maps the local consumableId to consumable.id with CASCADE on delete, the same
          // reference consumable_format declares.
          _foreignKeysConsumableInsertedAt.add(new TableInfo.ForeignKey("consumable", "CASCADE", "NO ACTION", Arrays.asList("consumableId"), Arrays.asList("id")));
          final HashSet<TableInfo.Index> _indicesConsumableInsertedAt = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoConsumableInsertedAt = new TableInfo("consumable_insertedAt", _columnsConsumableInsertedAt, _foreignKeysConsumableInsertedAt, _indicesConsumableInsertedAt);
          final TableInfo _existingConsumableInsertedAt = TableInfo.read(_db, "consumable_insertedAt");
          if (! _infoConsumableInsertedAt.equals(_existingConsumableInsertedAt)) {
            return new RoomOpenHelper.ValidationResult(false, "consumable_insertedAt(com.galdemex.base.database.consumable.tables.ConsumableEntityInsertedAtEntity).\n"
                    + " Expected:\n" + _infoConsumableInsertedAt + "\n"
                    + " Found:\n" + _existingConsumableInsertedAt);
          }
          // Key positions consumableId 1, userId 2, type 3. bookFormat is the only nullable
          // column.
          final HashMap<String, TableInfo.Column> _columnsDownloadMetadata = new HashMap<String, TableInfo.Column>(7);
          _columnsDownloadMetadata.put("invokedBy", new TableInfo.Column("invokedBy", "TEXT", true, 0, null, 1));
          _columnsDownloadMetadata.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
          _columnsDownloadMetadata.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 1, null, 1));
          _columnsDownloadMetadata.put("bookFormat", new TableInfo.Column("bookFormat", "TEXT", false, 0, null, 1));
          _columnsDownloadMetadata.put("type", new TableInfo.Column("type", "TEXT", true, 3, null, 1));
          _columnsDownloadMetadata.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, 1));
          _columnsDownloadMetadata.put("downloadInvokedAt", new TableInfo.Column("downloadInvokedAt", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadMetadata = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesDownloadMetadata = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoDownloadMetadata = new TableInfo("download_metadata", _columnsDownloadMetadata, _foreignKeysDownloadMetadata, _indicesDownloadMetadata);
          final TableInfo _existingDownloadMetadata = TableInfo.read(_db, "download_metadata");
          if (! _infoDownloadMetadata.equals(_existingDownloadMetadata)) {
            return new RoomOpenHelper.ValidationResult(false, "download_metadata(com.galdemex.base.database.consumable.tables.DownloadMetadataEntity).\n"
                    + " Expected:\n" + _infoDownloadMetadata + "\n"
                    + " Found:\n" + _existingDownloadMetadata);
          }
          // Key order is consumableId, listId, userId.
          final HashMap<String, TableInfo.Column> _columnsListConsumableStatusSync = new HashMap<String, TableInfo.Column>(5);
          _columnsListConsumableStatusSync.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 1, null, 1));
          _columnsListConsumableStatusSync.put("listId", new TableInfo.Column("listId", "TEXT", true, 2, null, 1));
          _columnsListConsumableStatusSync.put("userId", new TableInfo.Column("userId", "TEXT", true, 3, null, 1));
          _columnsListConsumableStatusSync.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
          _columnsListConsumableStatusSync.put("unmarkAsConsumedAction", new TableInfo.Column("unmarkAsConsumedAction", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysListConsumableStatusSync = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesListConsumableStatusSync = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoListConsumableStatusSync = new TableInfo("list_consumable_status_sync", _columnsListConsumableStatusSync, _foreignKeysListConsumableStatusSync, _indicesListConsumableStatusSync);
          final TableInfo _existingListConsumableStatusSync = TableInfo.read(_db, "list_consumable_status_sync");
          if (! _infoListConsumableStatusSync.equals(_existingListConsumableStatusSync)) {
            return new RoomOpenHelper.ValidationResult(false, "list_consumable_status_sync(com.galdemex.base.database.consumable.tables.ListConsumableStatusSyncEntity).\n"
                    + " Expected:\n" + _infoListConsumableStatusSync + "\n"
                    + " Found:\n" + _existingListConsumableStatusSync);
          }
          // bookFormat takes key position 2 although it is declared first, so the key reads
          // (consumableId, bookFormat).
          final HashMap<String, TableInfo.Column> _columnsConsumableFormatDownloadSize = new HashMap<String, TableInfo.Column>(5);
          _columnsConsumableFormatDownloadSize.put("bookFormat", new TableInfo.Column("bookFormat", "TEXT", true, 2, null, 1));
          _columnsConsumableFormatDownloadSize.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 1, null, 1));
          _columnsConsumableFormatDownloadSize.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
          _columnsConsumableFormatDownloadSize.put("sizeInBytes", new TableInfo.Column("sizeInBytes", "INTEGER", true, 0, null, 1));
          _columnsConsumableFormatDownloadSize.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysConsumableFormatDownloadSize = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesConsumableFormatDownloadSize = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoConsumableFormatDownloadSize = new TableInfo("consumable_format_download_size", _columnsConsumableFormatDownloadSize, _foreignKeysConsumableFormatDownloadSize, _indicesConsumableFormatDownloadSize);
          final TableInfo _existingConsumableFormatDownloadSize = TableInfo.read(_db, "consumable_format_download_size");
          if (! _infoConsumableFormatDownloadSize.equals(_existingConsumableFormatDownloadSize)) {
            return new RoomOpenHelper.ValidationResult(false, "consumable_format_download_size(com.galdemex.base.database.consumable.tables.ConsumableFormatDownloadSizeEntity).\n"
                    + " Expected:\n" + _infoConsumableFormatDownloadSize + "\n"
                    + " Found:\n" + _existingConsumableFormatDownloadSize);
          }
          // Traced against PRIMARY KEY(`consumableId`, `syncStatus`, `userId`, `listId`):
          // consumableId 1, syncStatus 2, userId 3, listId 4, even though userId and listId are
          // declared before syncStatus.
          final HashMap<String, TableInfo.Column> _columnsConsumableStatusDeltaSync = new HashMap<String, TableInfo.Column>(6);
          _columnsConsumableStatusDeltaSync.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 1, null, 1));
          _columnsConsumableStatusDeltaSync.put("userId", new TableInfo.Column("userId", "TEXT", true, 3, null, 1));
          _columnsConsumableStatusDeltaSync.put("listId", new TableInfo.Column("listId", "TEXT", true, 4, null, 1));
          _columnsConsumableStatusDeltaSync.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 2, null, 1));
          _columnsConsumableStatusDeltaSync.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
          _columnsConsumableStatusDeltaSync.put("insertedAt", new TableInfo.Column("insertedAt", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysConsumableStatusDeltaSync = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesConsumableStatusDeltaSync = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoConsumableStatusDeltaSync = new TableInfo("consumable_status_delta_sync", _columnsConsumableStatusDeltaSync, _foreignKeysConsumableStatusDeltaSync, _indicesConsumableStatusDeltaSync);
          final TableInfo _existingConsumableStatusDeltaSync = TableInfo.read(_db, "consumable_status_delta_sync");
          if (! _infoConsumableStatusDeltaSync.equals(_existingConsumableStatusDeltaSync)) {
            return new RoomOpenHelper.ValidationResult(false, "consumable_status_delta_sync(com.galdemex.base.database.consumable.tables.ConsumableStatusDeltaSyncEntity).\n"
                    + " Expected:\n" + _infoConsumableStatusDeltaSync + "\n"
                    + " Found:\n" + _existingConsumableStatusDeltaSync);
          }
          // Keyed by (listId, userId), and resourceVersion is stored as TEXT.
          final HashMap<String, TableInfo.Column> _columnsConsumableListResourceVersion = new HashMap<String, TableInfo.Column>(4);
          _columnsConsumableListResourceVersion.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, 1));
          _columnsConsumableListResourceVersion.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
          _columnsConsumableListResourceVersion.put("resourceVersion", new TableInfo.Column("resourceVersion", "TEXT", true, 0, null, 1));
          _columnsConsumableListResourceVersion.put("insertedAt", new TableInfo.Column("insertedAt", "INTEGER", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysConsumableListResourceVersion = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesConsumableListResourceVersion = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoConsumableListResourceVersion = new TableInfo("consumable_list_resource_version", _columnsConsumableListResourceVersion, _foreignKeysConsumableListResourceVersion, _indicesConsumableListResourceVersion);
          final TableInfo _existingConsumableListResourceVersion = TableInfo.read(_db, "consumable_list_resource_version");
          if (! _infoConsumableListResourceVersion.equals(_existingConsumableListResourceVersion)) {
            return new RoomOpenHelper.ValidationResult(false, "consumable_list_resource_version(com.galdemex.base.database.consumable.tables.ConsumableListResourceVersionEntity).\n"
                    + " Expected:\n" + _infoConsumableListResourceVersion + "\n"
                    + " Found:\n" + _existingConsumableListResourceVersion);
          }
          // The locals are named JalneZo but check my_library_log. id is key position 1, and its
          // AUTOINCREMENT keyword plays no part in the comparison.
          final HashMap<String, TableInfo.Column> _columnsJalneZo = new HashMap<String, TableInfo.Column>(4);
          _columnsJalneZo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
          _columnsJalneZo.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
          _columnsJalneZo.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
          _columnsJalneZo.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysJalneZo = new HashSet<TableInfo.ForeignKey>(0);
          final HashSet<TableInfo.Index> _indicesJalneZo = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoJalneZo = new TableInfo("my_library_log", _columnsJalneZo, _foreignKeysJalneZo, _indicesJalneZo);
          final TableInfo _existingJalneZo = TableInfo.read(_db, "my_library_log");
          if (! _infoJalneZo.equals(_existingJalneZo)) {
            return new RoomOpenHelper.ValidationResult(false, "my_library_log(com.galdemex.base.database.consumable.tables.JalneZoEntity).\n"
                    + " Expected:\n" + _infoJalneZo + "\n"
                    + " Found:\n" + _existingJalneZo);
          }
          final HashMap<String, TableInfo.Column> _columnsGenericAlphabeticIndexEntity = new HashMap<String, TableInfo.Column>(5);
          _columnsGenericAlphabeticIndexEntity.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, 1));
          _columnsGenericAlphabeticIndexEntity.put("locale", new TableInfo.Column("locale", "TEXT", true, 2, null, 1));
          _columnsGenericAlphabeticIndexEntity.put("bucketLabel", new TableInfo.Column("bucketLabel", "TEXT", true, 0, null, 1));
          _columnsGenericAlphabeticIndexEntity.put("bucketIndex", new TableInfo.Column("bucketIndex", "INTEGER", true, 0, null, 1));
          _columnsGenericAlphabeticIndexEntity.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 0, null, 1));
          final HashSet<TableInfo.ForeignKey> _foreignKeysGenericAlphabeticIndexEntity = new HashSet<TableInfo.ForeignKey>(1);
          // Maps consumableId to consumable.id with CASCADE on delete. No index entry is expected,
          // matching the absence of a CREATE INDEX for this table.
          _foreignKeysGenericAlphabeticIndexEntity.add(new TableInfo.ForeignKey("consumable", "CASCADE", "NO ACTION", Arrays.asList("consumableId"), Arrays.asList("id")));
          final HashSet<TableInfo.Index> _indicesGenericAlphabeticIndexEntity = new HashSet<TableInfo.Index>(0);
          final TableInfo _infoGenericAlphabeticIndexEntity = new TableInfo("generic_alphabetic_index_entity", _columnsGenericAlphabeticIndexEntity, _foreignKeysGenericAlphabeticIndexEntity, _indicesGenericAlphabeticIndexEntity);
          final TableInfo _existingGenericAlphabeticIndexEntity = TableInfo.read(_db, "generic_alphabetic_index_entity");
          if (! _infoGenericAlphabeticIndexEntity.equals(_existingGenericAlphabeticIndexEntity)) {
            return new RoomOpenHelper.ValidationResult(false, "generic_alphabetic_index_entity(com.galdemex.base.database.consumable.tables.GenericAlphabeticIndexEntity).\n"
                    + " Expected:\n" + _infoGenericAlphabeticIndexEntity + "\n"
                    + " Found:\n" + _existingGenericAlphabeticIndexEntity);
          }
          // Reached only when all 37 tables compared equal; a success result carries no message.
          return new RoomOpenHelper.ValidationResult(true, null);
        }
      }, "3c269538f75b192f418c6164cc0a3828", "3afe606f619a1a7fd39e27f7e2a4c421");
    // Wraps the RoomOpenHelper as the callback of a plain open helper configured with the context
    // and database name taken from config.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in config decides which concrete SQLite helper is used. RoomDatabase keeps the
    // returned helper and reaches the database through it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes every row of the tables createAllTables makes, in one transaction with foreign key
   * checks deferred to its end; room_master_table keeps its row.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    // Opens or reuses the writable connection. The delete loop and the cleanup in finally both run
    // on this one handle.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase's transaction methods rather than the raw handle, so the
      // invalidation tracker is involved and observers can hear of the cleared tables once
      // endTransaction completes.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The same 37 tables as createInvalidationTracker. A table left off this list keeps its rows
      // after a clear.
      for (String _table : new String[]{"BookShelfActionQueue","offline_books","book_details_cache","Review","audio_chapter_entity","Emotion","reading_goal","Comment","CommentPageKeys","consumable","consumable_format","list_consumable","consumable_format_download_state","consumable_format_position_device","consumable_details","UserFollowings","UserFollowingPageKeys","ApiPagingKeys","list_consumable_status","Followers","FollowerPageKeys","list_load_state","playback_metadata","playback_metadata_inserted_at","playback_metadata_load_state","active_consumable","consumable_resource_download_state","consumable_book_ids","consumable_details_insertedAt","consumable_insertedAt","download_metadata","list_consumable_status_sync","consumable_format_download_size","consumable_status_delta_sync","consumable_list_resource_version","my_library_log","generic_alphabetic_index_entity"}) {
        // A DELETE with no WHERE clause empties the table but keeps its definition and indices.
        // AUTOINCREMENT counters held by SQLite for Emotion, ApiPagingKeys and my_library_log are
        // not reset, so new ids continue from the old maximum.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Marks the work for commit. If any DELETE throws first, this line is skipped and
      // endTransaction rolls every table back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing or rolling back.
      super.endTransaction();
      // Forces a full WAL checkpoint so the emptied pages reach the main file. The returned cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was called
      // inside an outer transaction still open on this connection. Otherwise it rebuilds the file
      // and gives the freed space back.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns an empty list because no automatic migrations are declared. Upgrades therefore rely on
   * the migrations in the configuration or on the destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Returns an empty set, since with no automatic migrations there are no spec classes to require.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to a list obtained from the class its getter builds. Room checks these
   * against the type converters passed to the builder and fails when a required one is missing.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the interfaces the getters below return, and each value comes from the class that
    // getter instantiates; for example, BookShelfActionStore is paired with
    // BookShelfActionQueueDao.
    _typeConvertersMap.put(BookShelfActionStore.class, BookShelfActionQueueDao.getRequiredConverters());
    _typeConvertersMap.put(OfflineBookQuery.class, OfflineBookQueryImpl.getRequiredConverters());
    _typeConvertersMap.put(BookDetailsCacheDao.class, BookDetailsCacheDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReviewDao.class, ReviewDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EmotionDao.class, EmotionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ConsumableDao.class, ConsumableDaoImpl.getRequiredConverters());
    // DeviceDao is paired with ConsumableFormatPositionDaoImpl, the class deviceDao() builds, so
    // interface and implementation names need not match here.
    _typeConvertersMap.put(DeviceDao.class, ConsumableFormatPositionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BookshelfQueryProvider.class, ListConsumableDao.getRequiredConverters());
    _typeConvertersMap.put(ConsumableDatabaseDao.class, ConsumableFormatDownloadStateDaoImpl.getRequiredAutoMigrationSpecs());
    _typeConvertersMap.put(CommentRepository.class, CommentDaoImpl.getDependencies());
    _typeConvertersMap.put(CommentPageKeysDao.class, CommentPageKeysDaoImpl.getDependencies());
    _typeConvertersMap.put(VelleNexDao.class, VelleNexDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DrareTraDao.class, DrareTraDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserFollowingDao.class, UserFollowingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserFollowingPageKeysDao.class, UserFollowingPageKeyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PagingKeysCounter.class, PagingKeysCounterImpl.getRequiredConverters());
    _typeConvertersMap.put(FollowerDao.class, FollowerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FollowerPageKeyDao.class, FollowerPageKeyDaoImpl.getRequiredConverters());
    // IxbeLiaDao is paired with AudioChapterDao_Impl, the same class ixbeLiaDao() builds.
    _typeConvertersMap.put(IxbeLiaDao.class, AudioChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConsumableStatusDao.class, ListConsumableStatusDao.getRequiredConverters());
    _typeConvertersMap.put(ConsumableListDao.class, ListLoadStateDao.getRequiredConverters());
    _typeConvertersMap.put(PlaybackMetadataDao.class, PlaybackMetadataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ActiveConsumableDao.class, ActiveConsumableDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ConsumableResourceDao.class, ConsumableResourceDownloadDao.converterClasses());
    _typeConvertersMap.put(DownloadMetadataDao.class, DownloadMetadataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CachedUrlDao.class, ConsumableFormatDownloadSizeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ConsumableStatusDeltaSyncDao.class, ConsumableStatusDeltaDao.getRequiredConverters());
    _typeConvertersMap.put(ListStatusDao.class, ConsumableListResourceVersionDao.getRequiredConverters());
    _typeConvertersMap.put(ConsumableFlowDao.class, JalneZoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LanguageTagsDao.class, GenericAlphabeticIndexDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * The lock is this database object, shared by every getter, so first calls to different getters
   * wait on each other briefly. After that, the unlocked volatile read returns at once. The second
   * null check inside the lock stops two threads that both saw null from building two instances.
   */
  @Override
  public BookShelfActionStore bookShelfActionStore() {
    if (_bookShelfActionStore != null) {
      return _bookShelfActionStore;
    } else {
      synchronized(this) {
        if(_bookShelfActionStore == null) {
          _bookShelfActionStore = new BookShelfActionQueueDao(this);
        }
        return _bookShelfActionStore;
      }
    }
  }

  /**
   * Same lazy creation, building an OfflineBookQueryImpl around this database.
   */
  @Override
  public OfflineBookQuery offlineBookQuery() {
    if (_offlineBookQuery != null) {
      return _offlineBookQuery;
    } else {
      synchronized(this) {
        if(_offlineBookQuery == null) {
          _offlineBookQuery = new OfflineBookQueryImpl(this);
        }
        return _offlineBookQuery;
      }
    }
  }

  /**
   * Builds a BookDetailsCacheDaoImpl on the first call and returns it from then on.
   */
  @Override
  public BookDetailsCacheDao bookDetailsCacheDao() {
    if (_bookDetailsCacheDao != null) {
      return _bookDetailsCacheDao;
    } else {
      synchronized(this) {
        if(_bookDetailsCacheDao == null) {
          _bookDetailsCacheDao = new BookDetailsCacheDaoImpl(this);
        }
        return _bookDetailsCacheDao;
      }
    }
  }

  /**
   * Backed by ReviewDaoImpl. Built once, then the same instance is returned to every caller.
   */
  @Override
  public ReviewDao reviewDao() {
    // Fast path: once the field is set, the lock is never taken again for this getter.
    if (_reviewDao != null) {
      return _reviewDao;
    } else {
      synchronized(this) {
        if(_reviewDao == null) {
          _reviewDao = new ReviewDaoImpl(this);
        }
        return _reviewDao;
      }
    }
  }

  /**
   * Builds an EmotionDaoImpl on the first call and returns it from then on.
   */
  @Override
  public EmotionDao emotionDao() {
    if (_emotionDao != null) {
      return _emotionDao;
    } else {
      synchronized(this) {
        if(_emotionDao == null) {
          _emotionDao = new EmotionDaoImpl(this);
        }
        return _emotionDao;
      }
    }
  }

  /**
   * Builds a ConsumableDaoImpl on the first call and returns it from then on.
   */
  @Override
  public ConsumableDao consumableDao() {
    if (_consumableDao != null) {
      return _consumableDao;
    } else {
      synchronized(this) {
        if(_consumableDao == null) {
          _consumableDao = new ConsumableDaoImpl(this);
        }
        return _consumableDao;
      }
    }
  }

  /**
   * The caller sees only DeviceDao, but the instance is a ConsumableFormatPositionDaoImpl built
   * with this database.
   */
  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new ConsumableFormatPositionDaoImpl(this);
        }
        return _deviceDao;
      }
    }
  }

  /**
   * Returns a ListConsumableDao typed as BookshelfQueryProvider; the same class supplies this
   * interface's entry in getRequiredTypeConverters.
   */
  @Override
  public BookshelfQueryProvider bookshelfQueryProvider() {
    if (_bookshelfQueryProvider != null) {
      return _bookshelfQueryProvider;
    } else {
      synchronized(this) {
        if(_bookshelfQueryProvider == null) {
          _bookshelfQueryProvider = new ListConsumableDao(this);
        }
        return _bookshelfQueryProvider;
      }
    }
  }

  /**
   * Returns a ConsumableFormatDownloadStateDaoImpl typed as ConsumableDatabaseDao.
   */
  @Override
  public ConsumableDatabaseDao consumableDatabaseDao() {
    if (_consumableDatabaseDao != null) {
      return _consumableDatabaseDao;
    } else {
      synchronized(this) {
        if(_consumableDatabaseDao == null) {
          _consumableDatabaseDao = new ConsumableFormatDownloadStateDaoImpl(this);
        }
        return _consumableDatabaseDao;
      }
    }
  }

  /**
   * Returns a CommentDaoImpl typed as CommentRepository, built with this database on the first
   * call.
   */
  @Override
  public CommentRepository commentRepository() {
    if (_commentRepository != null) {
      return _commentRepository;
    } else {
      synchronized(this) {
        if(_commentRepository == null) {
          _commentRepository = new CommentDaoImpl(this);
        }
        return _commentRepository;
      }
    }
  }

  /**
   * Builds a CommentPageKeysDaoImpl on the first call and returns it from then on.
   */
  @Override
  public CommentPageKeysDao commentPageKeysDao() {
    if (_commentPageKeysDao != null) {
      return _commentPageKeysDao;
    } else {
      synchronized(this) {
        if(_commentPageKeysDao == null) {
          _commentPageKeysDao = new CommentPageKeysDaoImpl(this);
        }
        return _commentPageKeysDao;
      }
    }
  }

  /**
   * Backed by VelleNexDaoImpl. Built once on first call under the database lock.
   */
  @Override
  public VelleNexDao velleNexDao() {
    // The inner re-check matters when two threads both miss on the fast path: the second one to
    // enter the lock finds the field set and returns the same instance.
    if (_velleNexDao != null) {
      return _velleNexDao;
    } else {
      synchronized(this) {
        if(_velleNexDao == null) {
          _velleNexDao = new VelleNexDaoImpl(this);
        }
        return _velleNexDao;
      }
    }
  }

  /**
   * Backed by DrareTraDaoImpl. Built once on first call under the database lock.
   */
  @Override
  public DrareTraDao drareTraDao() {
    // Field and implementation share the DrareTra name, while the table the schema checks under
    // that name is reading_goal.
    if (_drareTraDao != null) {
      return _drareTraDao;
    } else {
      synchronized(this) {
        if(_drareTraDao == null) {
          _drareTraDao = new DrareTraDaoImpl(this);
        }
        return _drareTraDao;
      }
    }
  }

  /**
   * Builds a UserFollowingDaoImpl on the first call and returns it from then on.
   */
  @Override
  public UserFollowingDao userFollowingDao() {
    if (_userFollowingDao != null) {
      return _userFollowingDao;
    } else {
      synchronized(this) {
        if(_userFollowingDao == null) {
          _userFollowingDao = new UserFollowingDaoImpl(this);
        }
        return _userFollowingDao;
      }
    }
  }

  /**
   * Builds a UserFollowingPageKeyDaoImpl on the first call and returns it from then on.
   */
  @Override
  public UserFollowingPageKeysDao userFollowingPageKeysDao() {
    if (_userFollowingPageKeysDao != null) {
      return _userFollowingPageKeysDao;
    } else {
      synchronized(this) {
        if(_userFollowingPageKeysDao == null) {
          _userFollowingPageKeysDao = new UserFollowingPageKeyDaoImpl(this);
        }
        return _userFollowingPageKeysDao;
      }
    }
  }

  /**
   * Builds a PagingKeysCounterImpl on the first call and returns it from then on.
   */
  @Override
  public PagingKeysCounter pagingKeysCounter() {
    if (_pagingKeysCounter != null) {
      return _pagingKeysCounter;
    } else {
      synchronized(this) {
        if(_pagingKeysCounter == null) {
          _pagingKeysCounter = new PagingKeysCounterImpl(this);
        }
        return _pagingKeysCounter;
      }
    }
  }

  /**
   * Builds a FollowerDaoImpl on the first call and returns it from then on.
   */
  @Override
  public FollowerDao followerDao() {
    if (_followerDao != null) {
      return _followerDao;
    } else {
      synchronized(this) {
        if(_followerDao == null) {
          _followerDao = new FollowerDaoImpl(this);
        }
        return _followerDao;
      }
    }
  }

  /**
   * Builds a FollowerPageKeyDaoImpl on the first call and returns it from then on.
   */
  @Override
  public FollowerPageKeyDao followerPageKeyDao() {
    if (_followerPageKeyDao != null) {
      return _followerPageKeyDao;
    } else {
      synchronized(this) {
        if(_followerPageKeyDao == null) {
          _followerPageKeyDao = new FollowerPageKeyDaoImpl(this);
        }
        return _followerPageKeyDao;
      }
    }
  }

  /**
   * Returns an AudioChapterDao_Impl typed as IxbeLiaDao, created with this database.
   */
  @Override
  public IxbeLiaDao ixbeLiaDao() {
    if (_ixbeLiaDao != null) {
      return _ixbeLiaDao;
    } else {
      synchronized(this) {
        if(_ixbeLiaDao == null) {
          _ixbeLiaDao = new AudioChapterDao_Impl(this);
        }
        return _ixbeLiaDao;
      }
    }
  }

  /**
   * Returns a ListConsumableStatusDao typed as ConsumableStatusDao.
   */
  @Override
  public ConsumableStatusDao consumableStatusDao() {
    if (_consumableStatusDao != null) {
      return _consumableStatusDao;
    } else {
      synchronized(this) {
        if(_consumableStatusDao == null) {
          _consumableStatusDao = new ListConsumableStatusDao(this);
        }
        return _consumableStatusDao;
      }
    }
  }

  /**
   * Returns a ListLoadStateDao typed as ConsumableListDao.
   */
  @Override
  public ConsumableListDao consumableListDao() {
    if (_consumableListDao != null) {
      return _consumableListDao;
    } else {
      synchronized(this) {
        if(_consumableListDao == null) {
          _consumableListDao = new ListLoadStateDao(this);
        }
        return _consumableListDao;
      }
    }
  }

  /**
   * Backed by PlaybackMetadataDaoImpl. Built once on first call under the database lock.
   */
  @Override
  public PlaybackMetadataDao playbackMetadataDao() {
    // The returned instance keeps a reference to this database, passed at construction.
    if (_playbackMetadataDao != null) {
      return _playbackMetadataDao;
    } else {
      synchronized(this) {
        if(_playbackMetadataDao == null) {
          _playbackMetadataDao = new PlaybackMetadataDaoImpl(this);
        }
        return _playbackMetadataDao;
      }
    }
  }

  /**
   * Builds an ActiveConsumableDaoImpl on the first call and returns it from then on.
   */
  @Override
  public ActiveConsumableDao activeConsumableDao() {
    if (_activeConsumableDao != null) {
      return _activeConsumableDao;
    } else {
      synchronized(this) {
        if(_activeConsumableDao == null) {
          _activeConsumableDao = new ActiveConsumableDaoImpl(this);
        }
        return _activeConsumableDao;
      }
    }
  }

  /**
   * Returns a ConsumableResourceDownloadDao typed as ConsumableResourceDao.
   */
  @Override
  public ConsumableResourceDao consumableResourceDao() {
    if (_consumableResourceDao != null) {
      return _consumableResourceDao;
    } else {
      synchronized(this) {
        if(_consumableResourceDao == null) {
          _consumableResourceDao = new ConsumableResourceDownloadDao(this);
        }
        return _consumableResourceDao;
      }
    }
  }

  /**
   * Backed by DownloadMetadataDaoImpl. Built once on first call under the database lock.
   */
  @Override
  public DownloadMetadataDao downloadMetadataDao() {
    // Same lazy pattern as the other getters, keyed on the volatile field.
    if (_downloadMetadataDao != null) {
      return _downloadMetadataDao;
    } else {
      synchronized(this) {
        if(_downloadMetadataDao == null) {
          _downloadMetadataDao = new DownloadMetadataDaoImpl(this);
        }
        return _downloadMetadataDao;
      }
    }
  }

  /**
   * Returns a ConsumableFormatDownloadSizeDaoImpl typed as CachedUrlDao.
   */
  @Override
  public CachedUrlDao cachedUrlDao() {
    if (_cachedUrlDao != null) {
      return _cachedUrlDao;
    } else {
      synchronized(this) {
        if(_cachedUrlDao == null) {
          _cachedUrlDao = new ConsumableFormatDownloadSizeDaoImpl(this);
        }
        return _cachedUrlDao;
      }
    }
  }

  /**
   * Returns a ConsumableStatusDeltaDao typed as ConsumableStatusDeltaSyncDao.
   */
  @Override
  public ConsumableStatusDeltaSyncDao consumableStatusDeltaSyncDao() {
    if (_consumableStatusDeltaSyncDao != null) {
      return _consumableStatusDeltaSyncDao;
    } else {
      synchronized(this) {
        if(_consumableStatusDeltaSyncDao == null) {
          _consumableStatusDeltaSyncDao = new ConsumableStatusDeltaDao(this);
        }
        return _consumableStatusDeltaSyncDao;
      }
    }
  }

  /**
   * Returns a ConsumableListResourceVersionDao typed as ListStatusDao.
   */
  @Override
  public ListStatusDao listStatusDao() {
    if (_listStatusDao != null) {
      return _listStatusDao;
    } else {
      synchronized(this) {
        if(_listStatusDao == null) {
          _listStatusDao = new ConsumableListResourceVersionDao(this);
        }
        return _listStatusDao;
      }
    }
  }

  /**
   * Backed by JalneZoDaoImpl. Built once on first call under the database lock.
   */
  @Override
  public ConsumableFlowDao consumableFlowDao() {
    // The interface is ConsumableFlowDao while the instance is a JalneZoDaoImpl, which also
    // supplies this interface's converter entry.
    if (_consumableFlowDao != null) {
      return _consumableFlowDao;
    } else {
      synchronized(this) {
        if(_consumableFlowDao == null) {
          _consumableFlowDao = new JalneZoDaoImpl(this);
        }
        return _consumableFlowDao;
      }
    }
  }

  /**
   * Returns a GenericAlphabeticIndexDao typed as LanguageTagsDao; the same class supplies this
   * interface's converter entry.
   */
  @Override
  public LanguageTagsDao languageTagsDao() {
    if (_languageTagsDao != null) {
      return _languageTagsDao;
    } else {
      synchronized(this) {
        if(_languageTagsDao == null) {
          _languageTagsDao = new GenericAlphabeticIndexDao(this);
        }
        return _languageTagsDao;
      }
    }
  }
}
