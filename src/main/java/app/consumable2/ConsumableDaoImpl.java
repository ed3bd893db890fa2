/*
 * Stores consumable records in SQLite through the Room library, together with their format rows,
 * their book-id row and an insertion timestamp, and serves one-shot and observable reads over
 * them. Writes go through insert, update and delete adapters and shared statements that the
 * constructor builds once; each write runs in its own transaction on Room's coroutine executor.
 * Reads that return a consumable with its formats and book ids walk one cursor twice: the first
 * pass collects consumable ids, the related rows are then batch-loaded by those ids, and the
 * second pass builds the result objects. The cleanup statements remove consumables and book-id
 * rows that no list, download-state or active-consumable row refers to.
 */
package app.consumable2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.collection.ArrayMap;

import com.galdemex.base.database.consumable.typeconverter.ContributorListConverter;

import consumable.ConsumableBookIdEntity;
import consumable.ConsumableEntity;
import consumable.ConsumableEntityInsertedAtEntity;
import consumable.ConsumableFormatEntity;
import consumable.InvocationSource;

import app.consumable.item.Contributor;
import app.consumable.item.ConsumableWithDownloadState;
import app.consumable.item.ConsumableWithFormats;
import app.consumable.item.Image;
import app.consumable.item.SeriesInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Implements ConsumableDao on top of the single RoomDatabase passed to the constructor. Every
 * adapter, shared statement and query below uses that database, so they all share its transactions
 * and its table-invalidation tracking, which drives the Flow-returning methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsumableDaoImpl extends ConsumableDao {
  // Converts the contributor list to and from the JSON text in the contributors column. Every
  // ConsumableEntity writer uses it for bind position 3, and every reader uses it when it rebuilds
  // an entity, so a change to its format affects rows already stored.
  private final ContributorListConverter __contributorsConverter = new ContributorListConverter();

  private final RoomDatabase database;

  // Writes a consumable with INSERT OR REPLACE, so a row that clashes on a key is replaced by the
  // new values. insertOrReplace uses it.
  private final EntityInsertionAdapter<ConsumableEntity> consumableInsertAdapter;

  // Writes the book-id row for a consumable with OR REPLACE semantics. insertBookId uses it.
  private final EntityInsertionAdapter<ConsumableBookIdEntity> bookIdsInsertAdapter;

  // Writes the row holding a consumable's insertion time. deleteOlderThan later compares this
  // value against its threshold.
  private final EntityInsertionAdapter<ConsumableEntityInsertedAtEntity> insertedAtInsertAdapter;

  // Same column mapping as consumableInsertAdapter, but with INSERT OR IGNORE: if a clashing row
  // exists, it stays unchanged and the new entity is dropped without an error. insertOrIgnore uses
  // it.
  private final EntityInsertionAdapter<ConsumableEntity> consumableInsertIgnoreAdapter;

  // Writes format rows with OR REPLACE semantics. insertFormats uses it.
  private final EntityInsertionAdapter<ConsumableFormatEntity> formatInsertAdapter;

  // Writes format rows with OR IGNORE semantics. replaceFormats uses it, so a format row that
  // clashes with a stored one keeps its stored values.
  private final EntityInsertionAdapter<ConsumableFormatEntity> formatInsertIgnoreAdapter;

  // Deletes a consumable by matching its id only. The other fields of the entity passed in play no
  // part.
  private final EntityDeletionOrUpdateAdapter<ConsumableEntity> consumableDeleteAdapter;

  // Rewrites every column of a consumable row, selected by id. The update method uses it and
  // returns its changed-row count.
  private final EntityDeletionOrUpdateAdapter<ConsumableEntity> consumableUpdateAdapter;

  // Parameterised age-based cleanup of consumables that nothing refers to. deleteOlderThan runs
  // it.
  private final SharedSQLiteStatement deleteOrphanedConsumablesQuery;

  // Deletes book-id rows that nothing refers to, with no age limit. deleteAllConsumables runs it.
  private final SharedSQLiteStatement deleteOrphanedBookIdsQuery;

  private final SharedSQLiteStatement deleteFormatsQuery;

  private final SharedSQLiteStatement deleteConsumableQuery;

  // Empties the consumable table. deleteAll runs it.
  private final SharedSQLiteStatement deleteAllConsumablesQuery;

  // Builds every adapter and shared statement once, from SQL text plus a bind routine. In each
  // adapter, the positional indexes in bind must match the column order in its createQuery string,
  // so any column change has to be made in both places.
  public ConsumableDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.consumableInsertAdapter = new EntityInsertionAdapter<ConsumableEntity>(database) {
      @Override
      public String createQuery() {
        // Columns 10 to 13 hold the embedded SeriesInfo, flattened under the series_ prefix. The
        // ignore and update adapters repeat this same list and must be kept in step with it.
        return "INSERT OR REPLACE INTO `consumable` (`id`,`title`,`contributors`,`deepLink`,`shareUrl`,`isKidsBook`,`createdAt`,`authorName`,`sortableTitle`,`series_id`,`series_name`,`series_orderInSeries`,`series_deepLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ConsumableEntity entity) {
        // Positions follow the column list: 1 id, 2 title, 3 contributors JSON, 4 deepLink, 5
        // shareUrl, 6 isKidsBook, 7 createdAt, 8 authorName, 9 sortableTitle, 10 to 13 the series
        // fields. A null reference is bound as SQL NULL, not as the text "null".
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // Contributors are stored as JSON text. If the converter returns null for the list, the
        // column gets NULL.
        final String _tmp = __contributorsConverter.toJson(entity.getContributors());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeepLink());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShareUrl());
        }
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0. The readers turn any non-zero value back into true.
        final int _tmp_1 = entity.isKidsBook() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // createdAt is a primitive long, so it is always bound and never NULL.
        statement.bindLong(7, entity.getCreatedAt());
        if (entity.getAuthorName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAuthorName());
        }
        if (entity.getSortableTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSortableTitle());
        }
        // When the whole SeriesInfo is null, all four series columns become NULL. On read, four
        // NULL series columns produce a null SeriesInfo, so a SeriesInfo whose four fields are all
        // null also reads back as null rather than as an empty object.
        final SeriesInfo _tmpSeriesInfo = entity.getSeriesInfo();
        if (_tmpSeriesInfo != null) {
          if (_tmpSeriesInfo.getId() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpSeriesInfo.getId());
          }
          if (_tmpSeriesInfo.getName() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpSeriesInfo.getName());
          }
          if (_tmpSeriesInfo.getOrderInSeries() == null) {
            statement.bindNull(12);
          } else {
            // orderInSeries is a nullable Integer; a present value is stored as a long.
            statement.bindLong(12, _tmpSeriesInfo.getOrderInSeries());
          }
          if (_tmpSeriesInfo.getDeepLink() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpSeriesInfo.getDeepLink());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }
    };
    this.bookIdsInsertAdapter = new EntityInsertionAdapter<ConsumableBookIdEntity>(database) {
      @Override
      public String createQuery() {
        // bookId is bound unconditionally as a primitive, while aBookId and eBookId are nullable
        // and may be stored as NULL.
        return "INSERT OR REPLACE INTO `consumable_book_ids` (`consumableId`,`bookId`,`aBookId`,`eBookId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ConsumableBookIdEntity entity) {
        if (entity.getConsumableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableId());
        }
        statement.bindLong(2, entity.getBookId());
        if (entity.getABookId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getABookId());
        }
        if (entity.getEBookId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getEBookId());
        }
      }
    };
    this.insertedAtInsertAdapter = new EntityInsertionAdapter<ConsumableEntityInsertedAtEntity>(database) {
      @Override
      public String createQuery() {
        // Each row pairs a consumable id with its insertedAt value. With OR REPLACE, a write that
        // clashes with a stored row on a key replaces that row.
        return "INSERT OR REPLACE INTO `consumable_insertedAt` (`consumableId`,`insertedAt`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ConsumableEntityInsertedAtEntity entity) {
        if (entity.getConsumableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableId());
        }
        statement.bindLong(2, entity.getInsertedAt());
      }
    };
    this.consumableInsertIgnoreAdapter = new EntityInsertionAdapter<ConsumableEntity>(database) {
      @Override
      public String createQuery() {
        // Same columns and bind order as the replace variant; only the conflict clause differs.
        // Changing one adapter's columns without the other would make the two inserts write
        // different shapes.
        return "INSERT OR IGNORE INTO `consumable` (`id`,`title`,`contributors`,`deepLink`,`shareUrl`,`isKidsBook`,`createdAt`,`authorName`,`sortableTitle`,`series_id`,`series_name`,`series_orderInSeries`,`series_deepLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ConsumableEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final String _tmp = __contributorsConverter.toJson(entity.getContributors());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeepLink());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShareUrl());
        }
        final int _tmp_1 = entity.isKidsBook() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindLong(7, entity.getCreatedAt());
        if (entity.getAuthorName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAuthorName());
        }
        if (entity.getSortableTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSortableTitle());
        }
        final SeriesInfo _tmpSeriesInfo = entity.getSeriesInfo();
        if (_tmpSeriesInfo != null) {
          if (_tmpSeriesInfo.getId() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpSeriesInfo.getId());
          }
          if (_tmpSeriesInfo.getName() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpSeriesInfo.getName());
          }
          if (_tmpSeriesInfo.getOrderInSeries() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpSeriesInfo.getOrderInSeries());
          }
          if (_tmpSeriesInfo.getDeepLink() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpSeriesInfo.getDeepLink());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }
    };
    this.formatInsertAdapter = new EntityInsertionAdapter<ConsumableFormatEntity>(database) {
      @Override
      public String createQuery() {
        // Columns 8 to 10 hold the embedded cover Image, flattened under the cover_ prefix.
        // bookFormatId is bound first, as a primitive int.
        return "INSERT OR REPLACE INTO `consumable_format` (`bookFormatId`,`formatType`,`consumableId`,`releaseDateFormat`,`isReleased`,`consumableFormatId`,`isLockedContent`,`cover_url`,`cover_width`,`cover_height`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ConsumableFormatEntity entity) {
        statement.bindLong(1, entity.getBookFormatId());
        if (entity.getFormatType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFormatType());
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConsumableId());
        }
        if (entity.getReleaseDateFormat() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getReleaseDateFormat());
        }
        // Both isReleased and isLockedContent are stored as 1 or 0.
        final int _tmp = entity.isReleased() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getConsumableFormatId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getConsumableFormatId());
        }
        final int _tmp_1 = entity.isLockedContent() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        // A null cover binds three NULLs. fetchFormatsRelationship rebuilds a null cover only when
        // all three columns are NULL, so a cover with a URL but no size still reads back as an
        // Image.
        final Image _tmpCover = entity.getCover();
        if (_tmpCover != null) {
          if (_tmpCover.getUrl() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpCover.getUrl());
          }
          if (_tmpCover.getWidth() == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmpCover.getWidth());
          }
          if (_tmpCover.getHeight() == null) {
            statement.bindNull(10);
          } else {
            statement.bindLong(10, _tmpCover.getHeight());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
      }
    };
    this.formatInsertIgnoreAdapter = new EntityInsertionAdapter<ConsumableFormatEntity>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE twin of the replace statement above, with an identical bind routine.
        return "INSERT OR IGNORE INTO `consumable_format` (`bookFormatId`,`formatType`,`consumableId`,`releaseDateFormat`,`isReleased`,`consumableFormatId`,`isLockedContent`,`cover_url`,`cover_width`,`cover_height`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ConsumableFormatEntity entity) {
        statement.bindLong(1, entity.getBookFormatId());
        if (entity.getFormatType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFormatType());
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConsumableId());
        }
        if (entity.getReleaseDateFormat() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getReleaseDateFormat());
        }
        final int _tmp = entity.isReleased() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getConsumableFormatId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getConsumableFormatId());
        }
        final int _tmp_1 = entity.isLockedContent() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final Image _tmpCover = entity.getCover();
        if (_tmpCover != null) {
          if (_tmpCover.getUrl() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpCover.getUrl());
          }
          if (_tmpCover.getWidth() == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmpCover.getWidth());
          }
          if (_tmpCover.getHeight() == null) {
            statement.bindNull(10);
          } else {
            statement.bindLong(10, _tmpCover.getHeight());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
      }
    };
    this.consumableDeleteAdapter = new EntityDeletionOrUpdateAdapter<ConsumableEntity>(database) {
      @Override
      public String createQuery() {
        // Binds only the id, so deleting a stale copy of an entity still removes the stored row
        // that has the same id.
        return "DELETE FROM `consumable` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ConsumableEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.consumableUpdateAdapter = new EntityDeletionOrUpdateAdapter<ConsumableEntity>(database) {
      @Override
      public String createQuery() {
        // Sets every column, including id, and selects the row through the fourteenth parameter.
        // Because the same id is bound at positions 1 and 14, this update cannot move a row to
        // another id. UPDATE OR ABORT stops the statement if a constraint is violated.
        return "UPDATE OR ABORT `consumable` SET `id` = ?,`title` = ?,`contributors` = ?,`deepLink` = ?,`shareUrl` = ?,`isKidsBook` = ?,`createdAt` = ?,`authorName` = ?,`sortableTitle` = ?,`series_id` = ?,`series_name` = ?,`series_orderInSeries` = ?,`series_deepLink` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ConsumableEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final String _tmp = __contributorsConverter.toJson(entity.getContributors());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeepLink());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShareUrl());
        }
        final int _tmp_1 = entity.isKidsBook() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindLong(7, entity.getCreatedAt());
        if (entity.getAuthorName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAuthorName());
        }
        if (entity.getSortableTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSortableTitle());
        }
        final SeriesInfo _tmpSeriesInfo = entity.getSeriesInfo();
        if (_tmpSeriesInfo != null) {
          if (_tmpSeriesInfo.getId() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpSeriesInfo.getId());
          }
          if (_tmpSeriesInfo.getName() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpSeriesInfo.getName());
          }
          if (_tmpSeriesInfo.getOrderInSeries() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpSeriesInfo.getOrderInSeries());
          }
          if (_tmpSeriesInfo.getDeepLink() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpSeriesInfo.getDeepLink());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // The WHERE parameter, bound from the same getId as position 1. With a null id, `id =
        // NULL` matches no row, so nothing changes.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getId());
        }
      }
    };
    this.deleteOrphanedConsumablesQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Deletes a consumable only if its consumable_insertedAt time is at or below the bound
        // threshold and no list_consumable, consumable_format_download_state or active_consumable
        // row names its id. With a threshold of 1000: A inserted at 900 with no references is
        // deleted; B inserted at 900 but present in active_consumable is kept; C inserted at 1100
        // is kept. The inner join means a consumable with no insertedAt row is never deleted here.
        return "DELETE FROM consumable WHERE ROWID IN(SELECT a.ROWID FROM consumable a INNER JOIN consumable_insertedAt b ON (a.id=b.consumableId AND insertedAt <= ? )) AND NOT EXISTS (SELECT * FROM list_consumable WHERE list_consumable.consumableId=consumable.id LIMIT 1) AND NOT EXISTS (SELECT * FROM consumable_format_download_state WHERE consumable_format_download_state.consumableId=consumable.id LIMIT 1) AND NOT EXISTS (SELECT * FROM active_consumable WHERE active_consumable.consumableId=consumable.id LIMIT 1)";
      }
    };
    this.deleteOrphanedBookIdsQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Uses the same three reference checks as the consumable cleanup, but with no time
        // condition and no join to consumable. Any book-id row whose consumableId appears in none
        // of the three tables is removed, whether or not the consumable itself still exists.
        return "DELETE FROM consumable_book_ids WHERE NOT EXISTS (SELECT * FROM list_consumable WHERE list_consumable.consumableId=consumable_book_ids.consumableId LIMIT 1) AND NOT EXISTS (SELECT * FROM consumable_format_download_state WHERE consumable_format_download_state.consumableId=consumable_book_ids.consumableId LIMIT 1) AND NOT EXISTS (SELECT * FROM active_consumable WHERE active_consumable.consumableId=consumable_book_ids.consumableId LIMIT 1)";
      }
    };
    this.deleteFormatsQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM consumable_format WHERE consumableId = ?";
      }
    };
    this.deleteConsumableQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM consumable WHERE id = ?";
      }
    };
    this.deleteAllConsumablesQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Deletes only from consumable. This statement does not touch the format, book-id or
        // insertedAt tables.
        return "DELETE FROM consumable";
      }
    };
  }

  // Turns the enum into the text stored in download_metadata.invokedBy, for binding in
  // observeDownloadFormats. A null input gives null. Any constant without a case throws
  // IllegalArgumentException, so a new InvocationSource constant needs a case added here before it
  // can be queried.
  private String invokedByName(final InvocationSource value) {
    if (value == null) {
      return null;
    }
    switch (value) {
      case USER_INVOKED: {
        return "USER_INVOKED";
      }
      case AUTOMATICALLY: {
        return "AUTOMATICALLY";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
      }
    }
  }

  // Runs the parent class's insertConsumable body. insertConsumable below calls it from inside
  // withTransaction, so everything that body writes commits or rolls back as one unit.
  private Object insertWithDetailsTransaction(final ConsumableEntity consumable,
      final List formats, final ConsumableBookIdEntity bookIds,
      final ConsumableEntityInsertedAtEntity insertedAtEntity,
      final Continuation $completion) {
    return super.insertConsumable(consumable, formats, bookIds, insertedAtEntity, $completion);
  }

  @Override
  public Object getConsumableById(final String consumableId,
      final Continuation<? super ConsumableWithFormats> $completion) {
    // LIMIT 1 makes the cursor hold at most one row, so the result is a single wrapper or null.
    final String _sql = "SELECT * FROM consumable WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (consumableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumableId);
    }
    // Lets coroutine cancellation interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag runs the callable on Room's transaction executor. Together with
    // beginTransaction below, the consumable row and the two batch loads that follow read the same
    // database state, and no write can slip in between them.
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<ConsumableWithFormats>() {
      @Override
      public ConsumableWithFormats call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            // Indexes are looked up by name because SELECT * returns columns in table order, which
            // this code does not fix. A missing column throws instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
            final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
            final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
            final int _cursorIndexOfIsKidsBook = CursorUtil.getColumnIndexOrThrow(_cursor, "isKidsBook");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
            final int _cursorIndexOfSortableTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sortableTitle");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "series_name");
            final int _cursorIndexOfOrderInSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series_orderInSeries");
            final int _cursorIndexOfDeepLink_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_deepLink");
            // Both maps are keyed by consumable id. The formats map gets an empty list per id, and
            // fetchFormatsRelationship appends to those lists in place. The book-ids map gets a
            // null placeholder per id, and fetchBookIdsRelationship replaces it with the loaded
            // row if one exists.
            final ArrayMap<String, ArrayList<ConsumableFormatEntity>> _collectionFormats = new ArrayMap<String, ArrayList<ConsumableFormatEntity>>();
            final ArrayMap<String, ConsumableBookIdEntity> _collectionBookIds = new ArrayMap<String, ConsumableBookIdEntity>();
            while (_cursor.moveToNext()) {
              final String _consumableId = _cursor.getString(_cursorIndexOfId);
              // If the cursor yields an id more than once, it keeps the list it already has, so
              // all such rows share one list.
              if (_collectionFormats.get(_consumableId) == null) {
                _collectionFormats.put(_consumableId, new ArrayList<ConsumableFormatEntity>());
              }
              _collectionBookIds.put(_cursor.getString(_cursorIndexOfId), null);
            }
            // Rewinds to before the first row so the build pass below can walk the cursor again
            // after the key-collection pass.
            _cursor.moveToPosition(-1);
            // Both batch loads must run after every id is collected and before any result is
            // built, because the build pass only reads from the maps they fill.
            fetchFormatsRelationship(_collectionFormats);
            fetchBookIdsRelationship(_collectionBookIds);
            final ConsumableWithFormats _result;
            if (_cursor.moveToFirst()) {
              final ConsumableEntity _tmpConsumable;
              // Only when all thirteen columns are NULL does the consumable become null. The
              // wrapper is still built around it, with whatever formats and book ids were found
              // under that key.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContributors) && _cursor.isNull(_cursorIndexOfDeepLink) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfIsKidsBook) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfSortableTitle) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOrderInSeries) && _cursor.isNull(_cursorIndexOfDeepLink_1)) {
                _tmpConsumable = null;
              } else {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfContributors)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfContributors);
                }
                // Receives null when the column is NULL; what it returns then is up to
                // ContributorListConverter.
                final List<Contributor> _tmpContributors = __contributorsConverter.fromJson(_tmp);
                final String _tmpDeepLink;
                if (_cursor.isNull(_cursorIndexOfDeepLink)) {
                  _tmpDeepLink = null;
                } else {
                  _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
                }
                final String _tmpShareUrl;
                if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                  _tmpShareUrl = null;
                } else {
                  _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                }
                final boolean _tmpIsKidsBook;
                final int _tmp_1;
                // Read as an int: 0 gives false, and any other value, such as 1 or 2, gives true.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsKidsBook);
                _tmpIsKidsBook = _tmp_1 != 0;
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final String _tmpAuthorName;
                if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                  _tmpAuthorName = null;
                } else {
                  _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                }
                final String _tmpSortableTitle;
                if (_cursor.isNull(_cursorIndexOfSortableTitle)) {
                  _tmpSortableTitle = null;
                } else {
                  _tmpSortableTitle = _cursor.getString(_cursorIndexOfSortableTitle);
                }
                final SeriesInfo _tmpSeriesInfo;
                // Applies the same all-four-NULL rule the writers rely on: no series values means
                // no SeriesInfo object.
                if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOrderInSeries) && _cursor.isNull(_cursorIndexOfDeepLink_1)) {
                  _tmpSeriesInfo = null;
                } else {
                  final String _tmpId_1;
                  if (_cursor.isNull(_cursorIndexOfId_1)) {
                    _tmpId_1 = null;
                  } else {
                    _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                  }
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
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
                  _tmpSeriesInfo = new SeriesInfo(_tmpId_1,_tmpName,_tmpOrderInSeries,_tmpDeepLink_1);
                }
                _tmpConsumable = new ConsumableEntity(_tmpId,_tmpTitle,_tmpContributors,_tmpSeriesInfo,_tmpDeepLink,_tmpShareUrl,_tmpIsKidsBook,_tmpCreatedAt,_tmpAuthorName,_tmpSortableTitle);
              }
              // Falls back to an empty list if the id has no entry, so the wrapper never holds a
              // null formats list.
              ArrayList<ConsumableFormatEntity> _tmpFormatsCollection = _collectionFormats.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpFormatsCollection == null) {
                _tmpFormatsCollection = new ArrayList<ConsumableFormatEntity>();
              }
              // Null when no consumable_book_ids row exists for this id, because the placeholder
              // set in the first pass is then never replaced.
              final ConsumableBookIdEntity _tmpBookIdsCollection = _collectionBookIds.get(_cursor.getString(_cursorIndexOfId));
              _result = new ConsumableWithFormats(_tmpConsumable,_tmpFormatsCollection,_tmpBookIdsCollection);
            } else {
              // With no matching row, the caller gets null rather than an empty wrapper.
              _result = null;
            }
            // Marked successful only after the result is fully built. Any exception above skips
            // this line, and endTransaction then rolls back. Nothing here writes, but the
            // transaction still has to be ended on every path.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // The one-shot query statement is released here, so it must not be used after this
            // call returns.
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getBookIdByConsumableId(final String consumableId,
      final Continuation<? super ConsumableBookIdEntity> $completion) {
    // There is no LIMIT, and only the first row is read. If several rows share this consumableId,
    // which one is returned depends on SQLite's row order.
    final String _sql = "SELECT * FROM consumable_book_ids WHERE consumableId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (consumableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumableId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this single-table read outside a transaction, on the normal query
    // executor.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ConsumableBookIdEntity>() {
      @Override
      public ConsumableBookIdEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfABookId = CursorUtil.getColumnIndexOrThrow(_cursor, "aBookId");
          final int _cursorIndexOfEBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "eBookId");
          final ConsumableBookIdEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final int _tmpBookId;
            // bookId is read as a primitive int, unlike the two nullable ids after it.
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            final Integer _tmpABookId;
            if (_cursor.isNull(_cursorIndexOfABookId)) {
              _tmpABookId = null;
            } else {
              _tmpABookId = _cursor.getInt(_cursorIndexOfABookId);
            }
            final Integer _tmpEBookId;
            if (_cursor.isNull(_cursorIndexOfEBookId)) {
              _tmpEBookId = null;
            } else {
              _tmpEBookId = _cursor.getInt(_cursorIndexOfEBookId);
            }
            _result = new ConsumableBookIdEntity(_tmpConsumableId,_tmpBookId,_tmpABookId,_tmpEBookId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBookId(final ConsumableBookIdEntity bookIdEntity,
      final Continuation<? super Unit> $completion) {
    // Runs the insert on the transaction executor, and the explicit begin and end around it make
    // the write commit as one unit.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          bookIdsInsertAdapter.insert(bookIdEntity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertConsumable(final ConsumableEntity consumable,
      final List<ConsumableFormatEntity> formats, final ConsumableBookIdEntity bookIds,
      final ConsumableEntityInsertedAtEntity insertedAtEntity,
      final Continuation<? super Unit> $completion) {
    // withTransaction suspends and runs the lambda inside one database transaction, handing over
    // the continuation (__cont) that the parent body needs. If any write in it throws, every write
    // in it is rolled back.
    return RoomDatabaseKt.withTransaction(database, (__cont) -> insertWithDetailsTransaction(consumable, formats, bookIds, insertedAtEntity, __cont), $completion);
  }

  @Override
  public Object insertInsertedAt(final ConsumableEntityInsertedAtEntity insertedAtEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Writes with OR REPLACE, so a row that clashes on a key is replaced.
          insertedAtInsertAdapter.insert(insertedAtEntity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertFormats(final List<ConsumableFormatEntity> formatEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Inserts every element in turn inside one transaction. If one element fails, the
          // earlier ones are rolled back. An empty list commits nothing.
          formatInsertAdapter.insert(formatEntities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceFormats(final List<ConsumableFormatEntity> formatEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Uses the OR IGNORE adapter: elements whose keys match stored format rows are skipped,
          // and only new ones are added.
          formatInsertIgnoreAdapter.insert(formatEntities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Integer> observeCount() {
    // COUNT(*) always produces exactly one row, even for an empty table, where it gives 0.
    final String _sql = "SELECT COUNT(*) FROM consumable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs the callable, and emits a fresh count, each time Room reports a change to
    // the consumable table. The statement is reused across those runs, so it is not released in
    // the callable's finally block.
    return CoroutinesRoom.createFlow(database, false, new String[] {"consumable"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // This NULL check only guards the read. A COUNT result is never NULL.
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
        }
      }

      // Releases the query statement once the callable object is garbage-collected, which is the
      // only point at which the Flow can no longer re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected Flow<ConsumableWithFormats> observeConsumableById(final String consumableId) {
    // There is no LIMIT, but the build pass reads only the first row. The Flow emits null whenever
    // no consumable has this id.
    final String _sql = "SELECT * FROM consumable WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (consumableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumableId);
    }
    // Watches all three tables the result reads from. A format or book-id change re-emits the
    // wrapper even when the consumable row itself is unchanged.
    return CoroutinesRoom.createFlow(database, true, new String[] {"consumable_format",
        "consumable_book_ids","consumable"}, new Callable<ConsumableWithFormats>() {
      @Override
      public ConsumableWithFormats call() throws Exception {
        // Same two-pass scheme as getConsumableById: collect ids, rewind, batch-load formats and
        // book ids, then build the result, all inside one transaction.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
            final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
            final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
            final int _cursorIndexOfIsKidsBook = CursorUtil.getColumnIndexOrThrow(_cursor, "isKidsBook");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
            final int _cursorIndexOfSortableTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sortableTitle");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "series_name");
            final int _cursorIndexOfOrderInSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series_orderInSeries");
            final int _cursorIndexOfDeepLink_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_deepLink");
            final ArrayMap<String, ArrayList<ConsumableFormatEntity>> _collectionFormats = new ArrayMap<String, ArrayList<ConsumableFormatEntity>>();
            final ArrayMap<String, ConsumableBookIdEntity> _collectionBookIds = new ArrayMap<String, ConsumableBookIdEntity>();
            while (_cursor.moveToNext()) {
              final String _consumableId = _cursor.getString(_cursorIndexOfId);
              if (_collectionFormats.get(_consumableId) == null) {
                _collectionFormats.put(_consumableId, new ArrayList<ConsumableFormatEntity>());
              }
              _collectionBookIds.put(_cursor.getString(_cursorIndexOfId), null);
            }
            _cursor.moveToPosition(-1);
            fetchFormatsRelationship(_collectionFormats);
            fetchBookIdsRelationship(_collectionBookIds);
            final ConsumableWithFormats _result;
            if (_cursor.moveToFirst()) {
              final ConsumableEntity _tmpConsumable;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContributors) && _cursor.isNull(_cursorIndexOfDeepLink) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfIsKidsBook) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfSortableTitle) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOrderInSeries) && _cursor.isNull(_cursorIndexOfDeepLink_1)) {
                _tmpConsumable = null;
              } else {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfContributors)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfContributors);
                }
                final List<Contributor> _tmpContributors = __contributorsConverter.fromJson(_tmp);
                final String _tmpDeepLink;
                if (_cursor.isNull(_cursorIndexOfDeepLink)) {
                  _tmpDeepLink = null;
                } else {
                  _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
                }
                final String _tmpShareUrl;
                if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                  _tmpShareUrl = null;
                } else {
                  _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                }
                final boolean _tmpIsKidsBook;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsKidsBook);
                _tmpIsKidsBook = _tmp_1 != 0;
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final String _tmpAuthorName;
                if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                  _tmpAuthorName = null;
                } else {
                  _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                }
                final String _tmpSortableTitle;
                if (_cursor.isNull(_cursorIndexOfSortableTitle)) {
                  _tmpSortableTitle = null;
                } else {
                  _tmpSortableTitle = _cursor.getString(_cursorIndexOfSortableTitle);
                }
                final SeriesInfo _tmpSeriesInfo;
                if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOrderInSeries) && _cursor.isNull(_cursorIndexOfDeepLink_1)) {
                  _tmpSeriesInfo = null;
                } else {
                  final String _tmpId_1;
                  if (_cursor.isNull(_cursorIndexOfId_1)) {
                    _tmpId_1 = null;
                  } else {
                    _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                  }
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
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
                  _tmpSeriesInfo = new SeriesInfo(_tmpId_1,_tmpName,_tmpOrderInSeries,_tmpDeepLink_1);
                }
                _tmpConsumable = new ConsumableEntity(_tmpId,_tmpTitle,_tmpContributors,_tmpSeriesInfo,_tmpDeepLink,_tmpShareUrl,_tmpIsKidsBook,_tmpCreatedAt,_tmpAuthorName,_tmpSortableTitle);
              }
              ArrayList<ConsumableFormatEntity> _tmpFormatsCollection = _collectionFormats.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpFormatsCollection == null) {
                _tmpFormatsCollection = new ArrayList<ConsumableFormatEntity>();
              }
              final ConsumableBookIdEntity _tmpBookIdsCollection = _collectionBookIds.get(_cursor.getString(_cursorIndexOfId));
              _result = new ConsumableWithFormats(_tmpConsumable,_tmpFormatsCollection,_tmpBookIdsCollection);
            } else {
              _result = null;
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ConsumableWithDownloadState>> observeDownloadFormats(final String userId,
      final InvocationSource invokedBy) {
    // Produces one row per consumable_format_download_state row for the user, with the consumable
    // columns appended. The LEFT JOIN keeps state rows that have no download_metadata. The filter
    // then keeps rows whose metadata invokedBy equals the argument, or whose invokedBy is NULL,
    // which includes every row with no metadata. The INNER JOIN drops state rows whose consumable
    // no longer exists.
    final String _sql = "SELECT consumable.*, d.formatType, d.percentageDownloaded, d.bytesDownloaded, d.downloadState FROM consumable_format_download_state as d LEFT JOIN download_metadata ON d.userId = download_metadata.userId AND d.consumableId = download_metadata.consumableId AND d.formatType = download_metadata.bookFormat INNER JOIN consumable on consumable.id = d.consumableId  WHERE d.userId=? AND (download_metadata.invokedBy =? OR download_metadata.invokedBy IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // A null invokedBy is bound as NULL. Since `invokedBy = NULL` is never true, only rows with no
    // metadata, or a NULL invokedBy, pass the filter.
    _argIndex = 2;
    if (invokedBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invokedByName(invokedBy));
    }
    // Watches all five tables that feed the result, so a change to download progress, metadata,
    // formats, book ids or consumables re-emits the whole list.
    return CoroutinesRoom.createFlow(database, true, new String[] {"consumable_format",
        "consumable_book_ids","consumable_format_download_state","download_metadata","consumable"}, new Callable<List<ConsumableWithDownloadState>>() {
      @Override
      public List<ConsumableWithDownloadState> call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
            final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
            final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
            final int _cursorIndexOfIsKidsBook = CursorUtil.getColumnIndexOrThrow(_cursor, "isKidsBook");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
            final int _cursorIndexOfSortableTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sortableTitle");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "series_name");
            final int _cursorIndexOfOrderInSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series_orderInSeries");
            final int _cursorIndexOfDeepLink_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_deepLink");
            // These four columns come from the download-state alias d, not from consumable. They
            // are looked up by their unqualified names.
            final int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
            final int _cursorIndexOfPercentageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageDownloaded");
            final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
            final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            final ArrayMap<String, ArrayList<ConsumableFormatEntity>> _collectionFormats = new ArrayMap<String, ArrayList<ConsumableFormatEntity>>();
            final ArrayMap<String, ConsumableBookIdEntity> _collectionBookIds = new ArrayMap<String, ConsumableBookIdEntity>();
            while (_cursor.moveToNext()) {
              final String _consumableId = _cursor.getString(_cursorIndexOfId);
              if (_collectionFormats.get(_consumableId) == null) {
                _collectionFormats.put(_consumableId, new ArrayList<ConsumableFormatEntity>());
              }
              _collectionBookIds.put(_cursor.getString(_cursorIndexOfId), null);
            }
            _cursor.moveToPosition(-1);
            fetchFormatsRelationship(_collectionFormats);
            fetchBookIdsRelationship(_collectionBookIds);
            // There is one element per cursor row, not per consumable: a consumable downloading
            // two format types appears twice, and both elements share the same formats list from
            // the map.
            final List<ConsumableWithDownloadState> _result = new ArrayList<ConsumableWithDownloadState>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ConsumableWithDownloadState _item;
              final ConsumableWithFormats _tmpConsumableWithFormats;
              final String _tmpFormatType;
              if (_cursor.isNull(_cursorIndexOfFormatType)) {
                _tmpFormatType = null;
              } else {
                _tmpFormatType = _cursor.getString(_cursorIndexOfFormatType);
              }
              final int _tmpPercentageDownloaded;
              // percentageDownloaded is read as an int and bytesDownloaded as a long. Neither is
              // checked for NULL, unlike formatType and downloadState.
              _tmpPercentageDownloaded = _cursor.getInt(_cursorIndexOfPercentageDownloaded);
              final long _tmpBytesDownloaded;
              _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
              final String _tmpDownloadState;
              if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                _tmpDownloadState = null;
              } else {
                _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
              }
              // If every consumable column is NULL, the whole ConsumableWithFormats is null,
              // though the element still carries its download fields. The inner check below
              // repeats the same test, so inside this branch it always builds a consumable.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContributors) && _cursor.isNull(_cursorIndexOfDeepLink) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfIsKidsBook) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfSortableTitle) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOrderInSeries) && _cursor.isNull(_cursorIndexOfDeepLink_1)) {
                _tmpConsumableWithFormats = null;
              } else {
                final ConsumableEntity _tmpConsumable;
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContributors) && _cursor.isNull(_cursorIndexOfDeepLink) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfIsKidsBook) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfSortableTitle) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOrderInSeries) && _cursor.isNull(_cursorIndexOfDeepLink_1)) {
                  _tmpConsumable = null;
                } else {
                  final String _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                  } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                  }
                  final String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                  } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfContributors)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfContributors);
                  }
                  final List<Contributor> _tmpContributors = __contributorsConverter.fromJson(_tmp);
                  final String _tmpDeepLink;
                  if (_cursor.isNull(_cursorIndexOfDeepLink)) {
                    _tmpDeepLink = null;
                  } else {
                    _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
                  }
                  final String _tmpShareUrl;
                  if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                    _tmpShareUrl = null;
                  } else {
                    _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                  }
                  final boolean _tmpIsKidsBook;
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsKidsBook);
                  _tmpIsKidsBook = _tmp_1 != 0;
                  final long _tmpCreatedAt;
                  _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                  final String _tmpAuthorName;
                  if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                    _tmpAuthorName = null;
                  } else {
                    _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                  }
                  final String _tmpSortableTitle;
                  if (_cursor.isNull(_cursorIndexOfSortableTitle)) {
                    _tmpSortableTitle = null;
                  } else {
                    _tmpSortableTitle = _cursor.getString(_cursorIndexOfSortableTitle);
                  }
                  final SeriesInfo _tmpSeriesInfo;
                  if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOrderInSeries) && _cursor.isNull(_cursorIndexOfDeepLink_1)) {
                    _tmpSeriesInfo = null;
                  } else {
                    final String _tmpId_1;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                      _tmpId_1 = null;
                    } else {
                      _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                      _tmpName = null;
                    } else {
                      _tmpName = _cursor.getString(_cursorIndexOfName);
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
                    _tmpSeriesInfo = new SeriesInfo(_tmpId_1,_tmpName,_tmpOrderInSeries,_tmpDeepLink_1);
                  }
                  _tmpConsumable = new ConsumableEntity(_tmpId,_tmpTitle,_tmpContributors,_tmpSeriesInfo,_tmpDeepLink,_tmpShareUrl,_tmpIsKidsBook,_tmpCreatedAt,_tmpAuthorName,_tmpSortableTitle);
                }
                ArrayList<ConsumableFormatEntity> _tmpFormatsCollection = _collectionFormats.get(_cursor.getString(_cursorIndexOfId));
                if (_tmpFormatsCollection == null) {
                  _tmpFormatsCollection = new ArrayList<ConsumableFormatEntity>();
                }
                final ConsumableBookIdEntity _tmpBookIdsCollection = _collectionBookIds.get(_cursor.getString(_cursorIndexOfId));
                _tmpConsumableWithFormats = new ConsumableWithFormats(_tmpConsumable,_tmpFormatsCollection,_tmpBookIdsCollection);
              }
              // Combines the consumable wrapper with this row's format type and download progress.
              // The list keeps cursor order.
              _item = new ConsumableWithDownloadState(_tmpConsumableWithFormats,_tmpFormatType,_tmpPercentageDownloaded,_tmpBytesDownloaded,_tmpDownloadState);
              _result.add(_item);
            }
            // Marked successful only after every row is built, so a failure mid-build rolls back
            // instead of committing a partial read.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertOrReplace(final ConsumableEntity consumable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Uses OR REPLACE, so a consumable whose id is already stored is overwritten with every
          // field of the new entity.
          consumableInsertAdapter.insert(consumable);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrIgnore(final ConsumableEntity consumable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Uses OR IGNORE: if the id is already stored, the stored row is kept and this call
          // completes without an error.
          consumableInsertIgnoreAdapter.insert(consumable);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Shared statements are acquired per call and released in finally, after endTransaction,
        // so the compiled statement returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllConsumablesQuery.acquire();
        database.beginTransaction();
        try {
          // Returns the number of deleted rows, for example 0 when the table is already empty.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteAllConsumablesQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllConsumables(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs the book-id cleanup statement, not a delete on the consumable table. The returned
        // count is the number of consumable_book_ids rows removed, and consumable rows are
        // untouched.
        final SupportSQLiteStatement _stmt = deleteOrphanedBookIdsQuery.acquire();
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteOrphanedBookIdsQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOlderThan(final long olderThan, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteOrphanedConsumablesQuery.acquire();
        int _argIndex = 1;
        // The threshold is bound after acquire on every call, because the statement object is
        // shared and keeps no per-call value. It is compared with `insertedAt <= ?`, so a row
        // exactly at the threshold is deleted.
        _stmt.bindLong(_argIndex, olderThan);
        database.beginTransaction();
        try {
          // Returns how many consumable rows were removed. In the cleanup example above, with A, B
          // and C, it returns 1.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteOrphanedConsumablesQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllConsumables(final Continuation<? super List<ConsumableEntity>> $completion) {
    // The explicit column order fixes the cursor indexes: 0 to 3 are the series columns and 4 to
    // 12 are the entity fields, in the order read below. Reordering this SELECT requires changing
    // every numeric index in the callable.
    final String _sql = "SELECT `series_id`, `series_name`, `series_orderInSeries`, `series_deepLink`, `consumable`.`id` AS `id`, `consumable`.`title` AS `title`, `consumable`.`contributors` AS `contributors`, `consumable`.`deepLink` AS `deepLink`, `consumable`.`shareUrl` AS `shareUrl`, `consumable`.`isKidsBook` AS `isKidsBook`, `consumable`.`createdAt` AS `createdAt`, `consumable`.`authorName` AS `authorName`, `consumable`.`sortableTitle` AS `sortableTitle` FROM consumable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ConsumableEntity>>() {
      @Override
      public List<ConsumableEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<ConsumableEntity> _result = new ArrayList<ConsumableEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableEntity _item;
            final String _tmpId;
            // Index 4 is id, 5 title, 6 contributors, 7 deepLink, 8 shareUrl, 9 isKidsBook, 10
            // createdAt, 11 authorName and 12 sortableTitle.
            if (_cursor.isNull(4)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(4);
            }
            final String _tmpTitle;
            if (_cursor.isNull(5)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(5);
            }
            final String _tmp;
            if (_cursor.isNull(6)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(6);
            }
            final List<Contributor> _tmpContributors = __contributorsConverter.fromJson(_tmp);
            final String _tmpDeepLink;
            if (_cursor.isNull(7)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _cursor.getString(7);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(8)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(8);
            }
            final boolean _tmpIsKidsBook;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(9);
            _tmpIsKidsBook = _tmp_1 != 0;
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(10);
            final String _tmpAuthorName;
            if (_cursor.isNull(11)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _cursor.getString(11);
            }
            final String _tmpSortableTitle;
            if (_cursor.isNull(12)) {
              _tmpSortableTitle = null;
            } else {
              _tmpSortableTitle = _cursor.getString(12);
            }
            final SeriesInfo _tmpSeriesInfo;
            // Indexes 0 to 3 are series_id, series_name, series_orderInSeries and series_deepLink.
            // All four NULL gives a null SeriesInfo.
            if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3)) {
              _tmpSeriesInfo = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(0)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(0);
              }
              final String _tmpName;
              if (_cursor.isNull(1)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(1);
              }
              final Integer _tmpOrderInSeries;
              if (_cursor.isNull(2)) {
                _tmpOrderInSeries = null;
              } else {
                _tmpOrderInSeries = _cursor.getInt(2);
              }
              final String _tmpDeepLink_1;
              if (_cursor.isNull(3)) {
                _tmpDeepLink_1 = null;
              } else {
                _tmpDeepLink_1 = _cursor.getString(3);
              }
              _tmpSeriesInfo = new SeriesInfo(_tmpId_1,_tmpName,_tmpOrderInSeries,_tmpDeepLink_1);
            }
            _item = new ConsumableEntity(_tmpId,_tmpTitle,_tmpContributors,_tmpSeriesInfo,_tmpDeepLink,_tmpShareUrl,_tmpIsKidsBook,_tmpCreatedAt,_tmpAuthorName,_tmpSortableTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getConsumablesByIds(final List<String> consumableIds, final Continuation<? super List<ConsumableEntity>> $completion) {
    final StringBuilder _sqlBuilder = StringUtil.newStringBuilder();
    _sqlBuilder.append("SELECT * FROM consumable WHERE id IN (");
    // Builds one placeholder per id: three ids give `IN (?,?,?)`. Ids with no stored row are
    // simply absent from the result, and the result follows SQLite's row order, not the order of
    // the input list.
    final int _inputSize = consumableIds.size();
    StringUtil.appendPlaceholders(_sqlBuilder, _inputSize);
    _sqlBuilder.append(")");
    final String _sql = _sqlBuilder.toString();
    // The argument count equals the list size, matching the placeholders, so each list element
    // gets exactly one bind position starting at 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : consumableIds) {
      // A null id is bound as NULL, which never matches in an IN list, so it contributes no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ConsumableEntity>>() {
      @Override
      public List<ConsumableEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfIsKidsBook = CursorUtil.getColumnIndexOrThrow(_cursor, "isKidsBook");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfSortableTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sortableTitle");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "series_name");
          final int _cursorIndexOfOrderInSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series_orderInSeries");
          final int _cursorIndexOfDeepLink_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_deepLink");
          final List<ConsumableEntity> _result = new ArrayList<ConsumableEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContributors)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContributors);
            }
            final List<Contributor> _tmpContributors = __contributorsConverter.fromJson(_tmp);
            final String _tmpDeepLink;
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final boolean _tmpIsKidsBook;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsKidsBook);
            _tmpIsKidsBook = _tmp_1 != 0;
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpAuthorName;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpSortableTitle;
            if (_cursor.isNull(_cursorIndexOfSortableTitle)) {
              _tmpSortableTitle = null;
            } else {
              _tmpSortableTitle = _cursor.getString(_cursorIndexOfSortableTitle);
            }
            final SeriesInfo _tmpSeriesInfo;
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOrderInSeries) && _cursor.isNull(_cursorIndexOfDeepLink_1)) {
              _tmpSeriesInfo = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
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
              _tmpSeriesInfo = new SeriesInfo(_tmpId_1,_tmpName,_tmpOrderInSeries,_tmpDeepLink_1);
            }
            _item = new ConsumableEntity(_tmpId,_tmpTitle,_tmpContributors,_tmpSeriesInfo,_tmpDeepLink,_tmpShareUrl,_tmpIsKidsBook,_tmpCreatedAt,_tmpAuthorName,_tmpSortableTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getConsumableEntityById(final String id, final Continuation<? super ConsumableEntity> $completion) {
    // Reads the same row as getConsumableById, but returns only the entity, with no formats or
    // book ids. That is why no transaction is needed.
    final String _sql = "SELECT * FROM consumable WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ConsumableEntity>() {
      @Override
      public ConsumableEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfIsKidsBook = CursorUtil.getColumnIndexOrThrow(_cursor, "isKidsBook");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfSortableTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sortableTitle");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "series_name");
          final int _cursorIndexOfOrderInSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series_orderInSeries");
          final int _cursorIndexOfDeepLink_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "series_deepLink");
          final ConsumableEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContributors)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContributors);
            }
            final List<Contributor> _tmpContributors = __contributorsConverter.fromJson(_tmp);
            final String _tmpDeepLink;
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final boolean _tmpIsKidsBook;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsKidsBook);
            _tmpIsKidsBook = _tmp_1 != 0;
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpAuthorName;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpSortableTitle;
            if (_cursor.isNull(_cursorIndexOfSortableTitle)) {
              _tmpSortableTitle = null;
            } else {
              _tmpSortableTitle = _cursor.getString(_cursorIndexOfSortableTitle);
            }
            final SeriesInfo _tmpSeriesInfo;
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOrderInSeries) && _cursor.isNull(_cursorIndexOfDeepLink_1)) {
              _tmpSeriesInfo = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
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
              _tmpSeriesInfo = new SeriesInfo(_tmpId_1,_tmpName,_tmpOrderInSeries,_tmpDeepLink_1);
            }
            _result = new ConsumableEntity(_tmpId,_tmpTitle,_tmpContributors,_tmpSeriesInfo,_tmpDeepLink,_tmpShareUrl,_tmpIsKidsBook,_tmpCreatedAt,_tmpAuthorName,_tmpSortableTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getConsumableIdByFormatId(final int bookFormatId, final Continuation<? super String> $completion) {
    // The join condition carries the format-id filter. LIMIT 1 returns the first consumable linked
    // to that format, and the result is null when no format row has this bookFormatId.
    final String _sql = "SELECT consumable.id FROM consumable INNER JOIN consumable_format ON consumable_format.consumableId = consumable.id AND consumable_format.bookFormatId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int format id is bound as a long; SQLite compares integer values regardless of width.
    _statement.bindLong(_argIndex, bookFormatId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Appends the format rows for every key in the map to the list already stored under that key. It
  // runs on the caller's thread, inside the caller's transaction, and reads through the same
  // database, so it must be called after the map is filled with keys.
  private void fetchFormatsRelationship(
      final ArrayMap<String, ArrayList<ConsumableFormatEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys, no query runs and the map stays as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits large key sets into chunks of at most 999, to stay within SQLite's bound-parameter
    // limit. For 2500 keys, the loop recurses with 999, then 999, then 502 keys.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<ConsumableFormatEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ConsumableFormatEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as the outer map, so rows that the recursive
        // call appends appear in the caller's lists. No copy-back step is needed here, unlike in
        // the book-id loader.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchFormatsRelationship(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ConsumableFormatEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchFormatsRelationship(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the cursor indexes used below: 0 bookFormatId through 9
    // cover_height.
    _stringBuilder.append("SELECT `bookFormatId`,`formatType`,`consumableId`,`releaseDateFormat`,`isReleased`,`consumableFormatId`,`isLockedContent`,`cover_url`,`cover_width`,`cover_height` FROM `consumable_format` WHERE `consumableId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No cancellation signal is passed, so this query cannot be interrupted separately from the
    // outer read that called it.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "consumableId");
      // If the cursor has no consumableId column, the method returns and the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBookFormatId = 0;
      final int _cursorIndexOfFormatType = 1;
      final int _cursorIndexOfConsumableId = 2;
      final int _cursorIndexOfReleaseDateFormat = 3;
      final int _cursorIndexOfIsReleased = 4;
      final int _cursorIndexOfConsumableFormatId = 5;
      final int _cursorIndexOfIsLockedContent = 6;
      final int _cursorIndexOfUrl = 7;
      final int _cursorIndexOfWidth = 8;
      final int _cursorIndexOfHeight = 9;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are attached only when their consumableId is a key in the map. Each matching row
        // adds one ConsumableFormatEntity to that key's list, in cursor order.
        final ArrayList<ConsumableFormatEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ConsumableFormatEntity _item_1;
          final int _tmpBookFormatId;
          _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
          final String _tmpFormatType;
          if (_cursor.isNull(_cursorIndexOfFormatType)) {
            _tmpFormatType = null;
          } else {
            _tmpFormatType = _cursor.getString(_cursorIndexOfFormatType);
          }
          final String _tmpConsumableId;
          if (_cursor.isNull(_cursorIndexOfConsumableId)) {
            _tmpConsumableId = null;
          } else {
            _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
          }
          final String _tmpReleaseDateFormat;
          if (_cursor.isNull(_cursorIndexOfReleaseDateFormat)) {
            _tmpReleaseDateFormat = null;
          } else {
            _tmpReleaseDateFormat = _cursor.getString(_cursorIndexOfReleaseDateFormat);
          }
          final boolean _tmpIsReleased;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsReleased);
          _tmpIsReleased = _tmp != 0;
          final String _tmpConsumableFormatId;
          if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
            _tmpConsumableFormatId = null;
          } else {
            _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
          }
          final boolean _tmpIsLockedContent;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLockedContent);
          _tmpIsLockedContent = _tmp_1 != 0;
          final Image _tmpCover;
          // Applies the same all-NULL rule as the writers: all three cover columns NULL gives a
          // null cover.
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
            _tmpCover = new Image(_tmpUrl,_tmpWidth,_tmpHeight);
          }
          _item_1 = new ConsumableFormatEntity(_tmpBookFormatId,_tmpFormatType,_tmpConsumableId,_tmpReleaseDateFormat,_tmpIsReleased,_tmpConsumableFormatId,_tmpIsLockedContent,_tmpCover);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each key's null placeholder with that consumable's book-id row. Keys with no row keep
  // null. If several rows share a consumableId, the one read last wins.
  private void fetchBookIdsRelationship(
      final ArrayMap<String, ConsumableBookIdEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking as the format loader. Here each chunk's results must be
    // copied back, because the values are new objects, not shared lists.
    if (_map.size() > 999) {
      ArrayMap<String, ConsumableBookIdEntity> _tmpInnerMap = new ArrayMap<String, ConsumableBookIdEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map starts with null values. The recursive call fills them in, and putAll then
        // writes them into the outer map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchBookIdsRelationship(_tmpInnerMap);
          _map.putAll((Map<? extends String, ? extends ConsumableBookIdEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ConsumableBookIdEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchBookIdsRelationship(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends ConsumableBookIdEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `consumableId`,`bookId`,`aBookId`,`eBookId` FROM `consumable_book_ids` WHERE `consumableId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "consumableId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfConsumableId = 0;
      final int _cursorIndexOfBookId = 1;
      final int _cursorIndexOfABookId = 2;
      final int _cursorIndexOfEBookId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Uses containsKey rather than a null check, because the expected values are null
        // placeholders until filled.
        if (_map.containsKey(_tmpKey)) {
          final ConsumableBookIdEntity _item_1;
          final String _tmpConsumableId;
          if (_cursor.isNull(_cursorIndexOfConsumableId)) {
            _tmpConsumableId = null;
          } else {
            _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
          }
          final int _tmpBookId;
          _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
          final Integer _tmpABookId;
          if (_cursor.isNull(_cursorIndexOfABookId)) {
            _tmpABookId = null;
          } else {
            _tmpABookId = _cursor.getInt(_cursorIndexOfABookId);
          }
          final Integer _tmpEBookId;
          if (_cursor.isNull(_cursorIndexOfEBookId)) {
            _tmpEBookId = null;
          } else {
            _tmpEBookId = _cursor.getInt(_cursorIndexOfEBookId);
          }
          _item_1 = new ConsumableBookIdEntity(_tmpConsumableId,_tmpBookId,_tmpABookId,_tmpEBookId);
          // put overwrites any earlier row for the same key, so the last matching cursor row is
          // kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reports no type converters for the database builder to supply. ContributorListConverter is
  // created directly in this class instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // BaseDao.update: updates the row with the item's primary key and returns the rows changed.
  @Override
  public Object update(final ConsumableEntity item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows the UPDATE changed: 1 when a row has the item's id,
          // and 0 when none does, which is not treated as an error.
          final int _result = consumableUpdateAdapter.handle(item);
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
  public Object delete(final ConsumableEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The changed-row count is discarded, so deleting an id that is not stored completes
          // normally and returns Unit.
          consumableDeleteAdapter.handle(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
