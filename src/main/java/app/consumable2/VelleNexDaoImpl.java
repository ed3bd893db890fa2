/*
 * Maps VelleNexEntity objects to and from rows of the consumable_details table. Nested ratings,
 * cover, category, series and duration values are flattened into prefixed columns, and
 * contributors, formats, similar books and tags are stored as converter text. The constructor
 * builds one statement adapter for each write shape on that table, plus one for the
 * consumable_details_insertedAt table, and every suspend write runs it through
 * CoroutinesRoom.execute inside a begin, mark-successful, end transaction. Reads come in two
 * forms: one-shot suspend queries that release their pooled query after a single run, and Flow
 * queries that re-run on each change to consumable_details. deleteOlderThan uses the insertedAt
 * timestamps to drop details that no list, download state or active entry still references.
 */
package app.consumable2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import app.consumable.item.Category2;
import app.consumable.item.ConsumableBundle;
import app.consumable.item.Contributor;
import app.consumable.item.Duration;
import app.consumable.item.Format2;
import app.consumable.item.Image;
import app.consumable.item.Ratings;
import app.consumable.item.SearchResultItem;
import app.consumable.item.SeriesInfo;
import app.consumable.item.SimilarBooksContentBlock;
import com.galdemex.base.database.consumable.typeconverter.ContributorListConverter;
import com.galdemex.base.database.consumable.typeconverter.FormatListConverter;
import com.galdemex.base.database.consumable.typeconverter.MetadataBlockConverter;
import com.galdemex.base.database.consumable.typeconverter.TagListConverter;
import consumable.VelleNexEntity;
import consumable.VelleNexInsertedAtEntity;

import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link VelleNexDao}.
 */
public final class VelleNexDaoImpl extends VelleNexDao {
    /**
     * The single database handle passed to every adapter and shared statement built in the
     * constructor, and used by every query method for transactions and cursors, so all of them
     * work against the same connection pool and invalidation tracker.
     */
    private final RoomDatabase database;

    /**
     * Writes all 29 detail columns with INSERT OR REPLACE; in the shown code only insertOrReplace
     * calls it.
     */
    private final EntityInsertionAdapter<VelleNexEntity> detailsInsertAdapter;

    /**
     * Writes the consumableId and insertedAt pair that deleteOlderThan later compares against its
     * timestamp; insertDetailsSet is its only caller in the shown code.
     */
    private final EntityInsertionAdapter<VelleNexInsertedAtEntity> insertedAtInsertAdapter;

    /**
     * Same 29-column insert as detailsInsertAdapter but with OR IGNORE, used by insertOrIgnore so
     * that an existing row wins over the new entity.
     */
    private final EntityInsertionAdapter<VelleNexEntity> detailsInsertIgnoreAdapter;

    /**
     * Deletes by consumableId alone, so every other field of the entity passed to delete is
     * ignored.
     */
    private final EntityDeletionOrUpdateAdapter<VelleNexEntity> detailsDeleteAdapter;

    /**
     * Rewrites every column of the row whose consumableId matches the entity's, used by update;
     * its handle() result is the number of rows changed.
     */
    private final EntityDeletionOrUpdateAdapter<VelleNexEntity> detailsUpdateAdapter;

    /**
     * One compiled DELETE reused by deleteOlderThan; acquire() and release() around each use let
     * calls share the compiled statement instead of preparing it again.
     */
    private final SharedSQLiteStatement staleDetailsDeleteQuery;

    /**
     * Unconditional DELETE of every details row, used by deleteAll; unlike the stale delete, it
     * ignores lists, downloads and active entries.
     */
    private final SharedSQLiteStatement deleteAllDetailsQuery;

    /**
     * Each converter instance serves both the bind() methods and the two read paths. Text produced
     * by toJson() must be readable by fromJson() of the same converter.
     */
    private final ContributorListConverter contributorsConverter = new ContributorListConverter();

    /**
     * Turns the entity's List<Format2> into the text stored in the formats column and back again.
     */
    private final FormatListConverter formatsConverter = new FormatListConverter();

    /**
     * Handles the similarBooksContentBlock column: toJson() takes the entity's
     * SimilarBooksContentBlock and fromJson() rebuilds it from the stored text.
     */
    private final MetadataBlockConverter similarBooksConverter = new MetadataBlockConverter();

    /**
     * Handles the tags column, which round-trips a List<SearchResultItem> rather than plain
     * strings.
     */
    private final TagListConverter tagsConverter = new TagListConverter();

    /**
     * Builds every adapter and shared statement up front against roomDb. Each one only returns its
     * SQL from createQuery(); Room compiles that SQL lazily when the adapter first runs, so a
     * malformed query string would surface on the first write rather than here.
     */
    public VelleNexDaoImpl(final RoomDatabase roomDb) {
        this.database = roomDb;
        this.detailsInsertAdapter = new EntityInsertionAdapter<VelleNexEntity>(roomDb) {
            @Override
            public String createQuery() {
                // The column list and the placeholders both count 29, and placeholder n takes
                // column n. bind() below binds indices 1 to 29 in this order. Reordering one list
                // without the other writes values into the wrong columns. With OR REPLACE, a row
                // that conflicts on a unique key is replaced as a whole, not merged. A null field
                // in the new entity therefore clears the stored value.
                return "INSERT OR REPLACE INTO `consumable_details` (`consumableId`,`bookId`,`title`,`originalTitle`,`language`,`description`,`shareUrl`,`isAbridged`,`audiobookSampleUrl`,`contributors`,`formats`,`similarBooksContentBlock`,`tags`,`type`,`kidsBook`,`similarItemsPageDeepLink`,`ratings_averageRating`,`ratings_numberOfRatings`,`cover_url`,`cover_width`,`cover_height`,`category_name`,`category_deepLink`,`series_info_id`,`series_info_name`,`series_info_orderInSeries`,`series_info_deepLink`,`duration_hours`,`duration_minutes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final VelleNexEntity value) {
                // A null id is bound as SQL NULL rather than skipped, which keeps every later
                // index in place; whether the table accepts a NULL key depends on its schema.
                if (value.getConsumableId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getConsumableId());
                }
                // bookId is a primitive with no null branch, so it is always written and the read
                // paths always get a number back for it.
                statement.bindLong(2, value.getBookId());
                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }
                if (value.getOriginalTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getOriginalTitle());
                }
                if (value.getLanguage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLanguage());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDescription());
                }
                if (value.getShareUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getShareUrl());
                }
                // Booleans are stored as 1 or 0, and the read paths map any nonzero value back to
                // true; for example, true is bound as 1, and reading 1 gives 1 != 0, which is
                // true.
                final int _tmp = value.isAbridged() ? 1 : 0;
                statement.bindLong(8, _tmp);
                if (value.getAudiobookSampleUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getAudiobookSampleUrl());
                }
                // Each converter's toJson() output is the text bound here, and a null result takes
                // the same null branch as a null field. The read paths hand the stored text to the
                // same converter's fromJson(), and pass null for a null column.
                final String _tmp_1 = contributorsConverter.toJson(value.getContributors());
                if (_tmp_1 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_1);
                }
                final String _tmp_2 = formatsConverter.toJson(value.getFormats());
                if (_tmp_2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_2);
                }
                // The similar-books block goes through MetadataBlockConverter. Its text lands in
                // column 12, the twelfth name in the column list above.
                final String _tmp_3 = similarBooksConverter.toJson(value.getSimilarBooksContentBlock());
                if (_tmp_3 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_3);
                }
                final String _tmp_4 = tagsConverter.toJson(value.getTags());
                if (_tmp_4 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_4);
                }
                // type is plain text. It is written as given with no conversion, so reads return
                // exactly the stored string or null.
                if (value.getType() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getType());
                }
                final int _tmp_5 = value.getKidsBook() ? 1 : 0;
                statement.bindLong(15, _tmp_5);
                if (value.getSimilarItemsPageDeepLink() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getSimilarItemsPageDeepLink());
                }
                // A null Ratings and a present one always differ on disk: a present Ratings binds
                // two primitive values, never NULL, so the read paths' both-null test turns only
                // the null case back into null. The average is bound as a double and read back
                // with getFloat.
                final Ratings _tmpRatings = value.getRatings();
                if (_tmpRatings != null) {
                    statement.bindDouble(17, _tmpRatings.getAverageRating());
                    statement.bindLong(18, _tmpRatings.getNumberOfRatings());
                } else {
                    statement.bindNull(17);
                    statement.bindNull(18);
                }
                // Cover, category and series have nullable parts, so a present object whose parts
                // are all null writes the same NULLs as an absent one. For example, an Image with
                // null url, width and height is stored as three NULLs and read back as a null
                // cover, not as an empty Image.
                final Image _tmpImage = value.getCover();
                if (_tmpImage != null) {
                    if (_tmpImage.getUrl() == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, _tmpImage.getUrl());
                    }
                    // Width and height are boxed Integers. Each is checked separately, so a cover
                    // with a url but no size keeps its url and stores NULL for the missing
                    // dimension.
                    if (_tmpImage.getWidth() == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindLong(20, _tmpImage.getWidth());
                    }
                    if (_tmpImage.getHeight() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindLong(21, _tmpImage.getHeight());
                    }
                } else {
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                }
                // category_name and category_deepLink are bound as a pair; reads return a null
                // Category2 only when both are NULL.
                final Category2 _tmpCategory = value.getCategory();
                if (_tmpCategory != null) {
                    if (_tmpCategory.getName() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmpCategory.getName());
                    }
                    if (_tmpCategory.getDeepLink() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmpCategory.getDeepLink());
                    }
                } else {
                    statement.bindNull(22);
                    statement.bindNull(23);
                }
                // Series info spans four columns, 24 to 27. The read paths build a SeriesInfo
                // whenever any one of the four is non-null, so a series with only a name survives
                // the round trip.
                final SeriesInfo _tmpSeriesInfo = value.getSeriesInfo();
                if (_tmpSeriesInfo != null) {
                    if (_tmpSeriesInfo.getId() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmpSeriesInfo.getId());
                    }
                    if (_tmpSeriesInfo.getName() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmpSeriesInfo.getName());
                    }
                    // orderInSeries is a boxed Integer, so a missing position is stored as NULL
                    // rather than 0 and read back as null.
                    if (_tmpSeriesInfo.getOrderInSeries() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindLong(26, _tmpSeriesInfo.getOrderInSeries());
                    }
                    if (_tmpSeriesInfo.getDeepLink() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmpSeriesInfo.getDeepLink());
                    }
                } else {
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                }
                // Hours and minutes are primitives on a present Duration, so they are always bound
                // together, which is what the read paths' both-null test relies on.
                final Duration _tmpDuration = value.getDuration();
                if (_tmpDuration != null) {
                    statement.bindLong(28, _tmpDuration.getHours());
                    statement.bindLong(29, _tmpDuration.getMinutes());
                } else {
                    statement.bindNull(28);
                    statement.bindNull(29);
                }
            }
        };
        // A row that conflicts on a unique key of consumable_details_insertedAt is replaced, so
        // writing again for the same key stores the newer insertedAt value, which moves that id's
        // cutoff in deleteOlderThan.
        this.insertedAtInsertAdapter = new EntityInsertionAdapter<VelleNexInsertedAtEntity>(roomDb) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `consumable_details_insertedAt` (`consumableId`,`insertedAt`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final VelleNexInsertedAtEntity value) {
                // The id here has to equal the details row's consumableId, because the stale-row
                // delete joins the two tables on that column and a row with no match there is
                // never aged out.
                if (value.getConsumableId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getConsumableId());
                }
                // insertedAt is compared with <= against the timestamp given to deleteOlderThan,
                // so the two must use the same unit and clock.
                statement.bindLong(2, value.getInsertedAt());
            }
        };
        this.detailsInsertIgnoreAdapter = new EntityInsertionAdapter<VelleNexEntity>(roomDb) {
            @Override
            public String createQuery() {
                // This has the same column list and the same 1-to-29 binding as
                // detailsInsertAdapter, so the two bind() bodies must stay identical. OR IGNORE
                // keeps an existing conflicting row unchanged and drops the new values.
                return "INSERT OR IGNORE INTO `consumable_details` (`consumableId`,`bookId`,`title`,`originalTitle`,`language`,`description`,`shareUrl`,`isAbridged`,`audiobookSampleUrl`,`contributors`,`formats`,`similarBooksContentBlock`,`tags`,`type`,`kidsBook`,`similarItemsPageDeepLink`,`ratings_averageRating`,`ratings_numberOfRatings`,`cover_url`,`cover_width`,`cover_height`,`category_name`,`category_deepLink`,`series_info_id`,`series_info_name`,`series_info_orderInSeries`,`series_info_deepLink`,`duration_hours`,`duration_minutes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Apart from the OR IGNORE statement it feeds, this binding matches
            // detailsInsertAdapter index for index, including the converter calls and the
            // flattened nested objects.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final VelleNexEntity value) {
                if (value.getConsumableId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getConsumableId());
                }
                statement.bindLong(2, value.getBookId());
                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }
                if (value.getOriginalTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getOriginalTitle());
                }
                if (value.getLanguage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLanguage());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDescription());
                }
                if (value.getShareUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getShareUrl());
                }
                final int _tmp = value.isAbridged() ? 1 : 0;
                statement.bindLong(8, _tmp);
                if (value.getAudiobookSampleUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getAudiobookSampleUrl());
                }
                final String _tmp_1 = contributorsConverter.toJson(value.getContributors());
                if (_tmp_1 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_1);
                }
                final String _tmp_2 = formatsConverter.toJson(value.getFormats());
                if (_tmp_2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_2);
                }
                final String _tmp_3 = similarBooksConverter.toJson(value.getSimilarBooksContentBlock());
                if (_tmp_3 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_3);
                }
                final String _tmp_4 = tagsConverter.toJson(value.getTags());
                if (_tmp_4 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_4);
                }
                if (value.getType() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getType());
                }
                final int _tmp_5 = value.getKidsBook() ? 1 : 0;
                statement.bindLong(15, _tmp_5);
                if (value.getSimilarItemsPageDeepLink() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getSimilarItemsPageDeepLink());
                }
                final Ratings _tmpRatings = value.getRatings();
                if (_tmpRatings != null) {
                    statement.bindDouble(17, _tmpRatings.getAverageRating());
                    statement.bindLong(18, _tmpRatings.getNumberOfRatings());
                } else {
                    statement.bindNull(17);
                    statement.bindNull(18);
                }
                final Image _tmpImage = value.getCover();
                if (_tmpImage != null) {
                    if (_tmpImage.getUrl() == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, _tmpImage.getUrl());
                    }
                    if (_tmpImage.getWidth() == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindLong(20, _tmpImage.getWidth());
                    }
                    if (_tmpImage.getHeight() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindLong(21, _tmpImage.getHeight());
                    }
                } else {
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                }
                final Category2 _tmpCategory = value.getCategory();
                if (_tmpCategory != null) {
                    if (_tmpCategory.getName() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmpCategory.getName());
                    }
                    if (_tmpCategory.getDeepLink() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmpCategory.getDeepLink());
                    }
                } else {
                    statement.bindNull(22);
                    statement.bindNull(23);
                }
                final SeriesInfo _tmpSeriesInfo = value.getSeriesInfo();
                if (_tmpSeriesInfo != null) {
                    if (_tmpSeriesInfo.getId() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmpSeriesInfo.getId());
                    }
                    if (_tmpSeriesInfo.getName() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmpSeriesInfo.getName());
                    }
                    if (_tmpSeriesInfo.getOrderInSeries() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindLong(26, _tmpSeriesInfo.getOrderInSeries());
                    }
                    if (_tmpSeriesInfo.getDeepLink() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmpSeriesInfo.getDeepLink());
                    }
                } else {
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                }
                // As in the replace adapter, a null Duration leaves both columns 28 and 29 NULL,
                // and a present one fills both, never just one.
                final Duration _tmpDuration = value.getDuration();
                if (_tmpDuration != null) {
                    statement.bindLong(28, _tmpDuration.getHours());
                    statement.bindLong(29, _tmpDuration.getMinutes());
                } else {
                    statement.bindNull(28);
                    statement.bindNull(29);
                }
            }
        };
        // Only the key is bound, so a stale entity whose other fields differ from the stored row
        // still deletes that row.
        this.detailsDeleteAdapter = new EntityDeletionOrUpdateAdapter<VelleNexEntity>(roomDb) {
            @Override
            public String createQuery() {
                return "DELETE FROM `consumable_details` WHERE `consumableId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final VelleNexEntity value) {
                // With a null id the WHERE test becomes consumableId = NULL, which is never true
                // in SQL, so no row is deleted.
                if (value.getConsumableId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getConsumableId());
                }
            }
        };
        // The SET list has the same 29 columns in the same order as the inserts, plus a 30th
        // placeholder for the WHERE key, so this bind() carries one extra binding at the end.
        this.detailsUpdateAdapter = new EntityDeletionOrUpdateAdapter<VelleNexEntity>(roomDb) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw out of handle(). update() then never
                // reaches setTransactionSuccessful(), and endTransaction() rolls the write back.
                return "UPDATE OR ABORT `consumable_details` SET `consumableId` = ?,`bookId` = ?,`title` = ?,`originalTitle` = ?,`language` = ?,`description` = ?,`shareUrl` = ?,`isAbridged` = ?,`audiobookSampleUrl` = ?,`contributors` = ?,`formats` = ?,`similarBooksContentBlock` = ?,`tags` = ?,`type` = ?,`kidsBook` = ?,`similarItemsPageDeepLink` = ?,`ratings_averageRating` = ?,`ratings_numberOfRatings` = ?,`cover_url` = ?,`cover_width` = ?,`cover_height` = ?,`category_name` = ?,`category_deepLink` = ?,`series_info_id` = ?,`series_info_name` = ?,`series_info_orderInSeries` = ?,`series_info_deepLink` = ?,`duration_hours` = ?,`duration_minutes` = ? WHERE `consumableId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final VelleNexEntity value) {
                // The SET part writes consumableId with the same value that the WHERE part matches
                // on, so an update never moves a row to a different id.
                if (value.getConsumableId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getConsumableId());
                }
                statement.bindLong(2, value.getBookId());
                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }
                if (value.getOriginalTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getOriginalTitle());
                }
                if (value.getLanguage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLanguage());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDescription());
                }
                if (value.getShareUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getShareUrl());
                }
                final int _tmp = value.isAbridged() ? 1 : 0;
                statement.bindLong(8, _tmp);
                if (value.getAudiobookSampleUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getAudiobookSampleUrl());
                }
                final String _tmp_1 = contributorsConverter.toJson(value.getContributors());
                if (_tmp_1 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_1);
                }
                final String _tmp_2 = formatsConverter.toJson(value.getFormats());
                if (_tmp_2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_2);
                }
                final String _tmp_3 = similarBooksConverter.toJson(value.getSimilarBooksContentBlock());
                if (_tmp_3 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_3);
                }
                final String _tmp_4 = tagsConverter.toJson(value.getTags());
                if (_tmp_4 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_4);
                }
                if (value.getType() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getType());
                }
                final int _tmp_5 = value.getKidsBook() ? 1 : 0;
                statement.bindLong(15, _tmp_5);
                if (value.getSimilarItemsPageDeepLink() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getSimilarItemsPageDeepLink());
                }
                final Ratings _tmpRatings = value.getRatings();
                if (_tmpRatings != null) {
                    statement.bindDouble(17, _tmpRatings.getAverageRating());
                    statement.bindLong(18, _tmpRatings.getNumberOfRatings());
                } else {
                    statement.bindNull(17);
                    statement.bindNull(18);
                }
                final Image _tmpImage = value.getCover();
                if (_tmpImage != null) {
                    if (_tmpImage.getUrl() == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, _tmpImage.getUrl());
                    }
                    if (_tmpImage.getWidth() == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindLong(20, _tmpImage.getWidth());
                    }
                    if (_tmpImage.getHeight() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindLong(21, _tmpImage.getHeight());
                    }
                } else {
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                }
                final Category2 _tmpCategory = value.getCategory();
                if (_tmpCategory != null) {
                    if (_tmpCategory.getName() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, _tmpCategory.getName());
                    }
                    if (_tmpCategory.getDeepLink() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmpCategory.getDeepLink());
                    }
                } else {
                    statement.bindNull(22);
                    statement.bindNull(23);
                }
                final SeriesInfo _tmpSeriesInfo = value.getSeriesInfo();
                if (_tmpSeriesInfo != null) {
                    if (_tmpSeriesInfo.getId() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmpSeriesInfo.getId());
                    }
                    if (_tmpSeriesInfo.getName() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmpSeriesInfo.getName());
                    }
                    if (_tmpSeriesInfo.getOrderInSeries() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindLong(26, _tmpSeriesInfo.getOrderInSeries());
                    }
                    if (_tmpSeriesInfo.getDeepLink() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, _tmpSeriesInfo.getDeepLink());
                    }
                } else {
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                }
                final Duration _tmpDuration = value.getDuration();
                if (_tmpDuration != null) {
                    statement.bindLong(28, _tmpDuration.getHours());
                    statement.bindLong(29, _tmpDuration.getMinutes());
                } else {
                    statement.bindNull(28);
                    statement.bindNull(29);
                }
                // Index 30 fills the WHERE clause. A null id matches no row, and an id with no
                // stored row also changes nothing, so update returns 0 in both cases rather than
                // inserting.
                if (value.getConsumableId() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, value.getConsumableId());
                }
            }
        };
        // A details row is removed only when all four conditions hold: a matching insertedAt row
        // exists with insertedAt at or before the bound time, and the id is absent from
        // list_consumable, consumable_format_download_state and active_consumable. A details row
        // with no insertedAt row never passes the inner join, so it is never removed here.
        this.staleDetailsDeleteQuery = new SharedSQLiteStatement(roomDb) {
            @Override
            public String createQuery() {
                // With a bound time of 1000: an unreferenced row stamped 900 is deleted, one
                // stamped exactly 1000 is deleted because of <=, one stamped 1001 stays, and one
                // stamped 500 that appears in active_consumable stays. The statement deletes from
                // consumable_details only and leaves the insertedAt rows in place.
                final String _query = "DELETE FROM consumable_details WHERE ROWID IN(SELECT a.ROWID FROM consumable_details a INNER JOIN consumable_details_insertedAt b ON (a.consumableId=b.consumableId AND insertedAt <= ? )) AND NOT EXISTS (SELECT * FROM list_consumable WHERE list_consumable.consumableId=consumable_details.consumableId LIMIT 1) AND NOT EXISTS (SELECT * FROM consumable_format_download_state WHERE consumable_format_download_state.consumableId=consumable_details.consumableId LIMIT 1) AND NOT EXISTS (SELECT * FROM active_consumable WHERE active_consumable.consumableId=consumable_details.consumableId LIMIT 1)";
                return _query;
            }
        };
        // The DELETE has no WHERE clause, so it removes every details row regardless of references
        // in other tables.
        this.deleteAllDetailsQuery = new SharedSQLiteStatement(roomDb) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM consumable_details";
                return _query;
            }
        };
    }

    /**
     * The list is empty because this class creates its four converters itself as fields, so the
     * database needs no converter instances supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * This calls the base class body of insertDetails directly. The override below wraps its work
     * in a transaction, and calling insertDetails from inside that wrapper would just re-enter the
     * override.
     */
    private Object insertDetailsFromBase(final ConsumableBundle consumableBundle,
            Continuation<? super Unit> $completion) {
        return super.insertDetails(consumableBundle, $completion);
    }

    /**
     * Stores one insertedAt row in its own transaction. When it runs inside the transaction that
     * insertDetails opens, its write commits or rolls back with that outer transaction.
     */
    @Override
    protected Object insertDetailsSet(final VelleNexInsertedAtEntity insertedAt,
            Continuation<? super Unit> $completion) {
        // The true argument asks Room to run the callable as a transactional write, so the same
        // beginTransaction pattern recurs in every write method of this class.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The same ordering as insertDetails applies. setTransactionSuccessful() only after
                // a write that did not throw, and endTransaction() on every exit.
                database.beginTransaction();
                try {
                    // The insert runs before setTransactionSuccessful(), so if it throws, the
                    // transaction ends unmarked and nothing is committed.
                    insertedAtInsertAdapter.insert(insertedAt);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns how many details rows carry the given id, wrapped as a suspend call that reads on
     * Room's query path rather than in a transaction.
     */
    @Override
    public Object countByConsumableId(final String consumableId,
            Continuation<? super Integer> $completion) {
        // COUNT always yields exactly one row, so LIMIT 1 leaves the result unchanged.
        // COUNT(consumableId) skips NULLs, so for a missing id, or a null id bound at index 1, the
        // count is 0.
        final String _sql = "SELECT COUNT(consumableId) FROM consumable_details WHERE consumableId=? LIMIT 1";
        // The query object comes from Room's shared pool. The finally block below hands it back
        // with release(), so it must not be used after the callable returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL. Since consumableId = NULL is never true, this path always
        // counts 0.
        if (consumableId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, consumableId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The query runs with no cancellation signal passed to DBUtil.query, and the
                // cursor is closed in finally whether or not reading succeeds.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // An aggregate query always returns one row, so in practice the cursor has a
                    // first row and the null result below comes only from a null column value.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Here the statement is released after a single run because this query
                    // executes only once, unlike the Flow queries, which keep theirs.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Emits the current number of details rows and emits again each time Room reports a change to
     * consumable_details.
     */
    @Override
    public Flow<Integer> observeCount() {
        final String _sql = "SELECT COUNT(*) FROM consumable_details";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array tells Room which invalidations re-run the callable. A write to any other
        // table, including consumable_details_insertedAt, does not trigger a new count.
        return CoroutinesRoom.createFlow(database, false, new String[] {"consumable_details"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement has to survive every re-run of
                    // the Flow, so it is not released in this block.
                    _cursor.close();
                }
            }

            // The query is released when the callable object is garbage collected, because the
            // Flow may call call() any number of times and each run binds the same statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Writes the entity through detailsInsertAdapter, so all 29 columns, including every NULL from
     * absent fields, land in one statement.
     */
    @Override
    public Object insertOrReplace(final VelleNexEntity details,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful() follows the write and is reached only when
                // insert(details) did not throw. endTransaction() in finally runs either way.
                database.beginTransaction();
                try {
                    // A single insert inside its own transaction. Room's insert() runs the bound
                    // statement and releases it back to the adapter.
                    detailsInsertAdapter.insert(details);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns the number of rows removed, taken from executeUpdateDelete(); an empty table gives
     * 0.
     */
    @Override
    public Object deleteAll(Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // This statement has no placeholders, so nothing is bound before it runs.
                // release(_stmt) in finally pairs with this acquire() call on every exit path.
                final SupportSQLiteStatement _stmt = deleteAllDetailsQuery.acquire();
                database.beginTransaction();
                try {
                    // executeUpdateDelete() returns the count of affected rows, which is passed
                    // back unchanged as the suspend result.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    deleteAllDetailsQuery.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Removes details whose insertedAt is at or before timestamp and that nothing else references,
     * and returns how many rows went.
     */
    @Override
    public Object deleteOlderThan(final long timestamp,
            Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = staleDetailsDeleteQuery.acquire();
                int _argIndex = 1;
                // The stale-delete SQL has a single placeholder, the insertedAt cutoff, so index 1
                // is the only binding.
                _stmt.bindLong(_argIndex, timestamp);
                // setTransactionSuccessful() is reached only when executeUpdateDelete() returned
                // without throwing, and endTransaction() in finally runs on every exit.
                // release(_stmt) pairs with the acquire() call above and also sits in finally, so
                // it runs even when the delete throws.
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    staleDetailsDeleteQuery.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Emits the details row for id, or null when no row matches, and queries again after any write
     * to consumable_details, not only writes to this row, so an unchanged row can be emitted
     * again.
     */
    @Override
    protected Flow<VelleNexEntity> observeDetails(
            final String id) {
        final String _sql = "SELECT * FROM consumable_details WHERE consumableId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // The read runs outside a transaction, and each re-run builds a fresh VelleNexEntity from
        // the cursor.
        return CoroutinesRoom.createFlow(database, false, new String[] {"consumable_details"}, new Callable<VelleNexEntity>() {
            @Override
            public VelleNexEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name on every run, so SELECT * column order does
                    // not matter, but a column missing from the table makes getColumnIndexOrThrow
                    // throw before any row is read.
                    final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
                    final int _cursorIndexOfIsAbridged = CursorUtil.getColumnIndexOrThrow(_cursor, "isAbridged");
                    final int _cursorIndexOfAudiobookSampleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookSampleUrl");
                    final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
                    final int _cursorIndexOfFormats = CursorUtil.getColumnIndexOrThrow(_cursor, "formats");
                    final int _cursorIndexOfSimilarBooksContentBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "similarBooksContentBlock");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfIsKidsBook = CursorUtil.getColumnIndexOrThrow(_cursor, "kidsBook");
                    final int _cursorIndexOfSimilarItemsPageDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "similarItemsPageDeepLink");
                    final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ratings_averageRating");
                    final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "ratings_numberOfRatings");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_height");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "category_deepLink");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_info_id");
                    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_info_name");
                    final int _cursorIndexOfOrderInSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series_info_orderInSeries");
                    final int _cursorIndexOfDeepLink_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_info_deepLink");
                    final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_hours");
                    final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_minutes");
                    final VelleNexEntity _result;
                    // Only the first row is read. No row gives null, and any further rows with the
                    // same id would be ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpConsumableId;
                        if (_cursor.isNull(_cursorIndexOfConsumableId)) {
                            _tmpConsumableId = null;
                        } else {
                            _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
                        }
                        final int _tmpBookId;
                        // bookId is read without a null check into a primitive int, matching the
                        // unconditional bindLong in the writers.
                        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpOriginalTitle;
                        if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
                            _tmpOriginalTitle = null;
                        } else {
                            _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
                        }
                        final String _tmpLanguage;
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null;
                        } else {
                            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpShareUrl;
                        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                            _tmpShareUrl = null;
                        } else {
                            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                        }
                        final boolean _tmpIsAbridged;
                        final int _tmp;
                        // Any nonzero stored value reads as true, so the 1 or 0 written by the
                        // adapters round-trips exactly.
                        _tmp = _cursor.getInt(_cursorIndexOfIsAbridged);
                        _tmpIsAbridged = _tmp != 0;
                        final String _tmpAudiobookSampleUrl;
                        if (_cursor.isNull(_cursorIndexOfAudiobookSampleUrl)) {
                            _tmpAudiobookSampleUrl = null;
                        } else {
                            _tmpAudiobookSampleUrl = _cursor.getString(_cursorIndexOfAudiobookSampleUrl);
                        }
                        final List<Contributor> _tmpContributors;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfContributors)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfContributors);
                        }
                        // fromJson() receives null whenever the contributors column is null, as do
                        // the other three converters for their columns. Each fromJson() has to
                        // accept null.
                        _tmpContributors = contributorsConverter.fromJson(_tmp_1);
                        final List<Format2> _tmpFormats;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFormats)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfFormats);
                        }
                        _tmpFormats = formatsConverter.fromJson(_tmp_2);
                        final SimilarBooksContentBlock _tmpSimilarBooksContentBlock;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSimilarBooksContentBlock)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSimilarBooksContentBlock);
                        }
                        _tmpSimilarBooksContentBlock = similarBooksConverter.fromJson(_tmp_3);
                        final List<SearchResultItem> _tmpTags;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfTags);
                        }
                        _tmpTags = tagsConverter.fromJson(_tmp_4);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final boolean _tmpIsKidsBook;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsKidsBook);
                        _tmpIsKidsBook = _tmp_5 != 0;
                        final String _tmpSimilarItemsPageDeepLink;
                        if (_cursor.isNull(_cursorIndexOfSimilarItemsPageDeepLink)) {
                            _tmpSimilarItemsPageDeepLink = null;
                        } else {
                            _tmpSimilarItemsPageDeepLink = _cursor.getString(_cursorIndexOfSimilarItemsPageDeepLink);
                        }
                        final Ratings _tmpRatings;
                        // A Ratings is built whenever at least one of the two columns holds a
                        // value, mirroring the writers, which fill both columns or neither.
                        if (_cursor.isNull(_cursorIndexOfAverageRating) && _cursor.isNull(_cursorIndexOfNumberOfRatings)) {
                            _tmpRatings = null;
                        } else {
                            final float _tmpAverageRating;
                            _tmpAverageRating = _cursor.getFloat(_cursorIndexOfAverageRating);
                            final int _tmpNumberOfRatings;
                            _tmpNumberOfRatings = _cursor.getInt(_cursorIndexOfNumberOfRatings);
                            _tmpRatings = new Ratings(_tmpAverageRating, _tmpNumberOfRatings);
                        }
                        final Image _tmpCover;
                        // The cover is null only when url, width and height are all NULL;
                        // otherwise each part keeps its own null. For example, url NULL, width 300
                        // and height NULL give Image(null, 300, null).
                        if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpCover = null;
                        } else {
                            final String _tmpUrl;
                            if (_cursor.isNull(_cursorIndexOfUrl)) {
                                _tmpUrl = null;
                            } else {
                                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                            }
                            final Integer _tmpWidth;
                            if (_cursor.isNull(_cursorIndexOfWidth)) {
                                _tmpWidth = null;
                            } else {
                                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                            }
                            final Integer _tmpHeight;
                            if (_cursor.isNull(_cursorIndexOfHeight)) {
                                _tmpHeight = null;
                            } else {
                                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                            }
                            _tmpCover = new Image(_tmpUrl, _tmpWidth, _tmpHeight);
                        }
                        final Category2 _tmpCategory;
                        // A Category2 is built when either column has a value, so a category with
                        // a deep link but no name reads back as Category2(null, link).
                        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDeepLink)) {
                            _tmpCategory = null;
                        } else {
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpDeepLink;
                            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
                                _tmpDeepLink = null;
                            } else {
                                _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
                            }
                            _tmpCategory = new Category2(_tmpName, _tmpDeepLink);
                        }
                        final SeriesInfo _tmpSeriesInfo;
                        // All four series columns must be NULL for a null SeriesInfo, so any
                        // single stored part brings the object back with the other parts null.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfOrderInSeries) && _cursor.isNull(_cursorIndexOfDeepLink_1)) {
                            _tmpSeriesInfo = null;
                        } else {
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            final String _tmpName_1;
                            if (_cursor.isNull(_cursorIndexOfName_1)) {
                                _tmpName_1 = null;
                            } else {
                                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                            }
                            final Integer _tmpOrderInSeries;
                            if (_cursor.isNull(_cursorIndexOfOrderInSeries)) {
                                _tmpOrderInSeries = null;
                            } else {
                                _tmpOrderInSeries = _cursor.getInt(_cursorIndexOfOrderInSeries);
                            }
                            final String _tmpDeepLink_1;
                            if (_cursor.isNull(_cursorIndexOfDeepLink_1)) {
                                _tmpDeepLink_1 = null;
                            } else {
                                _tmpDeepLink_1 = _cursor.getString(_cursorIndexOfDeepLink_1);
                            }
                            _tmpSeriesInfo = new SeriesInfo(_tmpId, _tmpName_1, _tmpOrderInSeries, _tmpDeepLink_1);
                        }
                        final Duration _tmpDuration;
                        // Hours and minutes are read as primitive ints. The bind() methods above
                        // either fill both duration columns from a Duration or take the null
                        // branch for both. A row they write never has just one of the two null.
                        if (_cursor.isNull(_cursorIndexOfHours) && _cursor.isNull(_cursorIndexOfMinutes)) {
                            _tmpDuration = null;
                        } else {
                            final int _tmpHours;
                            _tmpHours = _cursor.getInt(_cursorIndexOfHours);
                            final int _tmpMinutes;
                            _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
                            _tmpDuration = new Duration(_tmpHours, _tmpMinutes);
                        }
                        // The constructor argument order is not the column order. Ratings, cover,
                        // category, contributors, seriesInfo and duration come before formats,
                        // similarBooksContentBlock and tags. A new column has to be added to the
                        // SQL lists, the three bind() methods, both read paths and this call.
                        _result = new VelleNexEntity(_tmpConsumableId, _tmpBookId, _tmpTitle, _tmpOriginalTitle, _tmpLanguage, _tmpDescription, _tmpShareUrl, _tmpIsAbridged, _tmpAudiobookSampleUrl, _tmpRatings, _tmpCover, _tmpCategory, _tmpContributors, _tmpSeriesInfo, _tmpDuration, _tmpFormats, _tmpSimilarBooksContentBlock, _tmpTags, _tmpType, _tmpIsKidsBook, _tmpSimilarItemsPageDeepLink);
                    } else {
                        _result = null;
                    }
                    // The result is null both when no row matches and when the query finds nothing
                    // for a null id, since a NULL parameter matches no consumableId.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As in observeCount, the statement is tied to the callable's lifetime because the
            // Flow reruns the same bound query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * One-shot form of observeDetails. It uses the same SQL and the same column-to-entity mapping,
     * but returns a single result and frees its statement right after.
     */
    @Override
    public Object getDetails(final String id,
            Continuation<? super VelleNexEntity> $completion) {
        final String _sql = "SELECT * FROM consumable_details WHERE consumableId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false argument runs this as a plain read outside a transaction, the same as
        // countByConsumableId.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<VelleNexEntity>() {
            @Override
            public VelleNexEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
                    final int _cursorIndexOfIsAbridged = CursorUtil.getColumnIndexOrThrow(_cursor, "isAbridged");
                    final int _cursorIndexOfAudiobookSampleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookSampleUrl");
                    final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
                    final int _cursorIndexOfFormats = CursorUtil.getColumnIndexOrThrow(_cursor, "formats");
                    final int _cursorIndexOfSimilarBooksContentBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "similarBooksContentBlock");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfIsKidsBook = CursorUtil.getColumnIndexOrThrow(_cursor, "kidsBook");
                    final int _cursorIndexOfSimilarItemsPageDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "similarItemsPageDeepLink");
                    final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ratings_averageRating");
                    final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "ratings_numberOfRatings");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_height");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "category_deepLink");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_info_id");
                    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_info_name");
                    final int _cursorIndexOfOrderInSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series_info_orderInSeries");
                    final int _cursorIndexOfDeepLink_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_info_deepLink");
                    final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_hours");
                    final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_minutes");
                    final VelleNexEntity _result;
                    // Only the first matching row is mapped. With no row the result is null,
                    // exactly as in observeDetails.
                    if (_cursor.moveToFirst()) {
                        final String _tmpConsumableId;
                        if (_cursor.isNull(_cursorIndexOfConsumableId)) {
                            _tmpConsumableId = null;
                        } else {
                            _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
                        }
                        final int _tmpBookId;
                        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpOriginalTitle;
                        if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
                            _tmpOriginalTitle = null;
                        } else {
                            _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
                        }
                        final String _tmpLanguage;
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null;
                        } else {
                            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpShareUrl;
                        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                            _tmpShareUrl = null;
                        } else {
                            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                        }
                        final boolean _tmpIsAbridged;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAbridged);
                        _tmpIsAbridged = _tmp != 0;
                        final String _tmpAudiobookSampleUrl;
                        if (_cursor.isNull(_cursorIndexOfAudiobookSampleUrl)) {
                            _tmpAudiobookSampleUrl = null;
                        } else {
                            _tmpAudiobookSampleUrl = _cursor.getString(_cursorIndexOfAudiobookSampleUrl);
                        }
                        final List<Contributor> _tmpContributors;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfContributors)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfContributors);
                        }
                        _tmpContributors = contributorsConverter.fromJson(_tmp_1);
                        final List<Format2> _tmpFormats;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFormats)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfFormats);
                        }
                        _tmpFormats = formatsConverter.fromJson(_tmp_2);
                        final SimilarBooksContentBlock _tmpSimilarBooksContentBlock;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSimilarBooksContentBlock)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSimilarBooksContentBlock);
                        }
                        _tmpSimilarBooksContentBlock = similarBooksConverter.fromJson(_tmp_3);
                        final List<SearchResultItem> _tmpTags;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfTags);
                        }
                        _tmpTags = tagsConverter.fromJson(_tmp_4);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final boolean _tmpIsKidsBook;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsKidsBook);
                        _tmpIsKidsBook = _tmp_5 != 0;
                        final String _tmpSimilarItemsPageDeepLink;
                        if (_cursor.isNull(_cursorIndexOfSimilarItemsPageDeepLink)) {
                            _tmpSimilarItemsPageDeepLink = null;
                        } else {
                            _tmpSimilarItemsPageDeepLink = _cursor.getString(_cursorIndexOfSimilarItemsPageDeepLink);
                        }
                        final Ratings _tmpRatings;
                        if (_cursor.isNull(_cursorIndexOfAverageRating) && _cursor.isNull(_cursorIndexOfNumberOfRatings)) {
                            _tmpRatings = null;
                        } else {
                            final float _tmpAverageRating;
                            _tmpAverageRating = _cursor.getFloat(_cursorIndexOfAverageRating);
                            final int _tmpNumberOfRatings;
                            _tmpNumberOfRatings = _cursor.getInt(_cursorIndexOfNumberOfRatings);
                            _tmpRatings = new Ratings(_tmpAverageRating, _tmpNumberOfRatings);
                        }
                        final Image _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpCover = null;
                        } else {
                            final String _tmpUrl;
                            if (_cursor.isNull(_cursorIndexOfUrl)) {
                                _tmpUrl = null;
                            } else {
                                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                            }
                            final Integer _tmpWidth;
                            if (_cursor.isNull(_cursorIndexOfWidth)) {
                                _tmpWidth = null;
                            } else {
                                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                            }
                            final Integer _tmpHeight;
                            if (_cursor.isNull(_cursorIndexOfHeight)) {
                                _tmpHeight = null;
                            } else {
                                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                            }
                            _tmpCover = new Image(_tmpUrl, _tmpWidth, _tmpHeight);
                        }
                        final Category2 _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDeepLink)) {
                            _tmpCategory = null;
                        } else {
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpDeepLink;
                            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
                                _tmpDeepLink = null;
                            } else {
                                _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
                            }
                            _tmpCategory = new Category2(_tmpName, _tmpDeepLink);
                        }
                        final SeriesInfo _tmpSeriesInfo;
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfOrderInSeries) && _cursor.isNull(_cursorIndexOfDeepLink_1)) {
                            _tmpSeriesInfo = null;
                        } else {
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            final String _tmpName_1;
                            if (_cursor.isNull(_cursorIndexOfName_1)) {
                                _tmpName_1 = null;
                            } else {
                                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                            }
                            final Integer _tmpOrderInSeries;
                            if (_cursor.isNull(_cursorIndexOfOrderInSeries)) {
                                _tmpOrderInSeries = null;
                            } else {
                                _tmpOrderInSeries = _cursor.getInt(_cursorIndexOfOrderInSeries);
                            }
                            final String _tmpDeepLink_1;
                            if (_cursor.isNull(_cursorIndexOfDeepLink_1)) {
                                _tmpDeepLink_1 = null;
                            } else {
                                _tmpDeepLink_1 = _cursor.getString(_cursorIndexOfDeepLink_1);
                            }
                            _tmpSeriesInfo = new SeriesInfo(_tmpId, _tmpName_1, _tmpOrderInSeries, _tmpDeepLink_1);
                        }
                        final Duration _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfHours) && _cursor.isNull(_cursorIndexOfMinutes)) {
                            _tmpDuration = null;
                        } else {
                            final int _tmpHours;
                            _tmpHours = _cursor.getInt(_cursorIndexOfHours);
                            final int _tmpMinutes;
                            _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
                            _tmpDuration = new Duration(_tmpHours, _tmpMinutes);
                        }
                        // The same constructor call as in observeDetails, with the same argument
                        // order, so a field added to the entity must be wired in at both call
                        // sites.
                        _result = new VelleNexEntity(_tmpConsumableId, _tmpBookId, _tmpTitle, _tmpOriginalTitle, _tmpLanguage, _tmpDescription, _tmpShareUrl, _tmpIsAbridged, _tmpAudiobookSampleUrl, _tmpRatings, _tmpCover, _tmpCategory, _tmpContributors, _tmpSeriesInfo, _tmpDuration, _tmpFormats, _tmpSimilarBooksContentBlock, _tmpTags, _tmpType, _tmpIsKidsBook, _tmpSimilarItemsPageDeepLink);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The statement goes back to the pool after this single run, which is why this
                    // query cannot be re-executed the way the Flow ones are.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the ids from the given list that have a details row. The result follows the order
     * the database returns rows, not the input order, and an id listed twice comes back at most
     * once per stored row.
     */
    @Override
    public Object getConsumableIds(final List<String> ids,
            Continuation<? super List<String>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT consumableId FROM consumable_details WHERE consumableId IN(");
        final int _inputSize = ids.size();
        // One ? is appended for each id. For example, three ids give IN(?,?,?) and three bindings;
        // an empty list gives IN(), which SQLite accepts and which matches no row. The list must
        // stay within SQLite's limit on bound parameters.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The count is exactly the number of ids, since the SQL has no other placeholders. It must
        // match the number of ? marks or the bindings shift.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (final String _item : ids) {
            // A null entry still takes its placeholder slot so that later ids keep their indices,
            // but since NULL never compares equal under IN, it matches nothing.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // The list is sized from the cursor's row count, so it needs no regrowth while
                    // the loop fills it.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    // moveToNext() starts before the first row, so this loop visits every returned
                    // row once and ends with an empty list when none match.
                    while (_cursor.moveToNext()) {
                        final String _item_1;
                        if (_cursor.isNull(0)) {
                            _item_1 = null;
                        } else {
                            _item_1 = _cursor.getString(0);
                        }
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Runs the base bundle logic as one Room transaction, so all writes that the body makes
     * through this DAO's transactional methods commit or roll back together.
     */
    @Override
    public Object insertDetails(final ConsumableBundle consumableBundle,
            Continuation<? super Unit> $completion) {
        // The bundle overload keeps the base class logic. It only routes the call through RoomDatabaseKt.withTransaction,
        // with insertDetailsFromBase as the body.
        return RoomDatabaseKt.withTransaction(database, (__cont) -> insertDetailsFromBase(consumableBundle, __cont), $completion);
    }

  // BaseDao.update: updates the row with the item's primary key and returns the rows changed.
  @Override
  public Object update(final VelleNexEntity item, final Continuation<? super Integer> $completion) {
    // A transactional write. If handle() throws, for example on an OR ABORT constraint failure,
    // the missing setTransactionSuccessful() makes endTransaction() roll back.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle() binds all 30 parameters through detailsUpdateAdapter and returns the number
          // of rows changed: 0 when no row has the entity's consumableId, 1 when one does.
          final int _result = detailsUpdateAdapter.handle(item);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // BaseDao.delete: deletes the row with the item's primary key.
  @Override
  public Object delete(final VelleNexEntity item, final Continuation<? super Unit> $completion) {
    // The row count from the delete is not passed back; callers only learn that the call finished
    // without throwing.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The delete matches on consumableId only; an entity whose id is absent, or null,
          // deletes nothing and still completes normally.
          detailsDeleteAdapter.handle(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // BaseDao.insertOrIgnore: inserts the item unless a row with its primary key exists.
  @Override
  public Object insertOrIgnore(final VelleNexEntity item, final Continuation<? super Unit> $completion) {
    // Uses the OR IGNORE adapter, so on a key conflict the stored row keeps all of its columns and
    // no error is raised.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The insert is the only statement in this transaction, so an ignored conflict still
          // ends in a successful commit that changes nothing.
          detailsInsertIgnoreAdapter.insert(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
