/*
 * Stores and reads per-consumable, per-format, per-user download progress in the
 * consumable_format_download_state table through Room, for Kotlin suspend functions and Flows.
 * Writes go through Room insertion, update and delete adapters or through reusable
 * SharedSQLiteStatement objects, and each runs in a database transaction via
 * CoroutinesRoom.execute, which resumes the caller's Continuation with the result. Reads join the
 * table with consumable_format_download_size and download_metadata, and one also joins consumable
 * for the title, then map each cursor row into an entity plus a wrapper carrying invokedBy,
 * display and sizeInBytes. Observed reads return Flows that re-run their bound query whenever a
 * watched table changes. One-shot reads run once and then release their query. All adapters,
 * statements and queries share the single RoomDatabase given to the constructor.
 */
package app.consumable2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.consumable.item.ConsumableFormatDownloadStateWithMetadata;
import app.consumable.item.ConsumableFormatDownloadStateWithMetadataAndTitle;

import com.galdemex.base.models.download.DownloadState;

import consumable.ConsumableFormatDownloadStateEntity;
import consumable.InvocationSource;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The constructor builds every adapter and shared statement once, and the methods below reuse
 * them. For a SharedSQLiteStatement, acquire() hands out a compiled statement, reusing the cached
 * one when it is free, and release() gives it back. That is why each writing method pairs the two,
 * with release() in a finally block.
 */
public final class ConsumableFormatDownloadStateDaoImpl extends ConsumableDatabaseDao {
  /**
   * The one RoomDatabase behind every transaction, query and Flow here. Each method that calls
   * beginTransaction on it also calls endTransaction in its own finally block, so no transaction
   * is left open across calls.
   */
  private final RoomDatabase database;

  /**
   * Column order in its SQL must match bind indices 1 to 10 in bind(). On a uniqueness conflict,
   * SQLite's OR REPLACE drops the existing row and writes the new one.
   */
  private final EntityInsertionAdapter<ConsumableFormatDownloadStateEntity> insertOrReplaceAdapter;

  /**
   * Uses the same ten-column binding as insertOrReplaceAdapter, but its INSERT OR IGNORE keeps an
   * existing conflicting row untouched and drops the new one without an error. Used by
   * insertOrIgnore.
   */
  private final EntityInsertionAdapter<ConsumableFormatDownloadStateEntity> insertOrIgnoreAdapter;

  /**
   * Deletes by matching consumableId, formatType and userId taken from the passed entity. The
   * other seven fields of the entity play no part in which row goes. Used by delete.
   */
  private final EntityDeletionOrUpdateAdapter<ConsumableFormatDownloadStateEntity> deleteAdapter;

  /**
   * Rewrites all ten columns of the row matched by consumableId, formatType and userId. Used by
   * update, which reports how many rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<ConsumableFormatDownloadStateEntity> updateAdapter;

  /**
   * Five placeholders set bytesDownloaded, percentageDownloaded and downloadState on rows matching
   * formatType and consumableId. The WHERE has no userId, so every user's row for that pair
   * changes. Run by updateDownloadProgress.
   */
  private final SharedSQLiteStatement updateProgressStatement;

  /**
   * Run by updateDownloadStateByConsumableAndFormat. Its WHERE has no userId, so one call sets the
   * state of that consumable and format for every user.
   */
  private final SharedSQLiteStatement updateStateStatement;

  /**
   * Moves one user's rows of one format from one state string to another. Bind order is new state,
   * userId, old state, formatType. Run by updateDownloadStates.
   */
  private final SharedSQLiteStatement updateStateForUserStatement;

  /**
   * Deletes rows matching downloadState, userId and consumableId, bound in that order. Run by
   * updateDownloadState, which first converts its DownloadState argument to the stored string.
   */
  private final SharedSQLiteStatement deleteByStateStatement;

  /**
   * Removes rows of one formatType that match either the consumableId or a positive bookFormatId.
   * Run by deleteByBookFormatIdConsumableIdAndFormat.
   */
  private final SharedSQLiteStatement deleteByFormatStatement;

  /**
   * Deletes every row of one consumable, whatever its format or user. Run by deleteByConsumableId.
   */
  private final SharedSQLiteStatement deleteByConsumableStatement;

  /**
   * Deletes one consumable's rows of one format for all users. Run by
   * deleteByConsumableIdAndFormatType.
   */
  private final SharedSQLiteStatement deleteByConsumableAndFormatStatement;

  /**
   * A DELETE with no WHERE that empties the table for every user. Run by deleteAllRows.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only builds the adapters and statements, and no SQL runs here. Each createQuery() is called
   * once the adapter or statement is first used, and all of them are tied to the same __db.
   */
  public ConsumableFormatDownloadStateDaoImpl(RoomDatabase __db) {
    super();
    this.database = __db;
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<ConsumableFormatDownloadStateEntity>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders are filled by position, so this column list and the indices in
        // bind() below must change together.
        return "INSERT OR REPLACE INTO `consumable_format_download_state` (`bookFormatId`,`consumableFormatId`,`formatType`,`consumableId`,`percentageDownloaded`,`bytesDownloaded`,`downloadState`,`userId`,`url`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ConsumableFormatDownloadStateEntity entity) {
        // bookFormatId, percentageDownloaded, bytesDownloaded and createdAt are bound with
        // bindLong without a null check. The string columns take the bindNull branch when null and
        // bindString otherwise.
        statement.bindLong(1, entity.getBookFormatId());
        // bindString does not accept null on Android's SQLite statements, so each nullable string
        // field goes through bindNull instead and is stored as SQL NULL.
        if (entity.getConsumableFormatId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getConsumableFormatId());
        }
        if (entity.getFormatType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormatType());
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConsumableId());
        }
        // Both numbers go in as integers through bindLong. The readers below read
        // percentageDownloaded back with getInt and bytesDownloaded with getLong, so the column
        // types must hold those ranges.
        statement.bindLong(5, entity.getPercentageDownloaded());
        statement.bindLong(6, entity.getBytesDownloaded());
        if (entity.getDownloadState() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDownloadState());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUrl());
        }
        // createdAt is the tenth placeholder and the last column in the list. The readers read it
        // back with getLong.
        statement.bindLong(10, entity.getCreatedAt());
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<ConsumableFormatDownloadStateEntity>(__db) {
      @Override
      public String createQuery() {
        // Differs from the replace query only in OR IGNORE. On a conflict the existing row keeps
        // all its values, including its progress and state, and the call still returns normally.
        return "INSERT OR IGNORE INTO `consumable_format_download_state` (`bookFormatId`,`consumableFormatId`,`formatType`,`consumableId`,`percentageDownloaded`,`bytesDownloaded`,`downloadState`,`userId`,`url`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ConsumableFormatDownloadStateEntity entity) {
        // Fills the same indices 1 to 10 as insertOrReplaceAdapter and updateAdapter. A column
        // added to or moved in the table has to change all three binders in step.
        statement.bindLong(1, entity.getBookFormatId());
        if (entity.getConsumableFormatId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getConsumableFormatId());
        }
        if (entity.getFormatType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormatType());
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConsumableId());
        }
        statement.bindLong(5, entity.getPercentageDownloaded());
        statement.bindLong(6, entity.getBytesDownloaded());
        if (entity.getDownloadState() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDownloadState());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUrl());
        }
        statement.bindLong(10, entity.getCreatedAt());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ConsumableFormatDownloadStateEntity>(__db) {
      @Override
      public String createQuery() {
        // Three placeholders, bound in this order in bind(): consumableId, formatType, userId.
        return "DELETE FROM `consumable_format_download_state` WHERE `consumableId` = ? AND `formatType` = ? AND `userId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ConsumableFormatDownloadStateEntity entity) {
        // A null key field binds NULL, and `= NULL` is never true in SQLite. An entity with a null
        // consumableId, formatType or userId therefore deletes nothing.
        if (entity.getConsumableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableId());
        }
        if (entity.getFormatType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFormatType());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ConsumableFormatDownloadStateEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 10 set the columns in insert order, and 11 to 13 repeat consumableId,
        // formatType and userId for the WHERE. Both the SET and the WHERE take the key fields from
        // the same entity, so the matched row keeps its key. OR ABORT makes a constraint conflict
        // stop this statement, undo its changes and raise an error.
        return "UPDATE OR ABORT `consumable_format_download_state` SET `bookFormatId` = ?,`consumableFormatId` = ?,`formatType` = ?,`consumableId` = ?,`percentageDownloaded` = ?,`bytesDownloaded` = ?,`downloadState` = ?,`userId` = ?,`url` = ?,`createdAt` = ? WHERE `consumableId` = ? AND `formatType` = ? AND `userId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ConsumableFormatDownloadStateEntity entity) {
        // The SET part is bound exactly as the insert adapters bind their VALUES, index for index.
        statement.bindLong(1, entity.getBookFormatId());
        if (entity.getConsumableFormatId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getConsumableFormatId());
        }
        if (entity.getFormatType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormatType());
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConsumableId());
        }
        statement.bindLong(5, entity.getPercentageDownloaded());
        statement.bindLong(6, entity.getBytesDownloaded());
        if (entity.getDownloadState() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDownloadState());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUrl());
        }
        statement.bindLong(10, entity.getCreatedAt());
        // The key fields are bound a second time for the WHERE clause. They must stay at 11, 12
        // and 13 in the WHERE's own order: consumableId, formatType, userId.
        if (entity.getConsumableId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getConsumableId());
        }
        if (entity.getFormatType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFormatType());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUserId());
        }
      }
    };
    this.updateProgressStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In the WHERE, formatType comes before consumableId. updateDownloadProgress therefore
        // binds them at 4 and 5 in that order, the reverse of its parameter order.
        final String _query = "UPDATE consumable_format_download_state SET bytesDownloaded = ?, percentageDownloaded = ?, downloadState = ? WHERE formatType = ? AND consumableId = ?";
        return _query;
      }
    };
    this.updateStateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // downloadState is bound first, then formatType, then consumableId. The calling method
        // receives them as consumableId, formatType, downloadState, so the order differs on
        // purpose.
        final String _query = "UPDATE consumable_format_download_state SET downloadState = ? WHERE formatType = ? AND consumableId = ?";
        return _query;
      }
    };
    this.updateStateForUserStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because the old state is in the WHERE, only rows still in that state change. For
        // example, with old QUEUED and new ERROR, a DOWNLOADED row of the same user and format is
        // left alone.
        final String _query = "UPDATE consumable_format_download_state SET downloadState = ? WHERE userId = ? AND downloadState = ? AND formatType= ?";
        return _query;
      }
    };
    this.deleteByStateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three conditions must hold. A row of that user and consumable in any other state
        // stays in the table.
        final String _query = "DELETE FROM consumable_format_download_state WHERE downloadState = ? AND userId = ? AND consumableId = ?";
        return _query;
      }
    };
    this.deleteByFormatStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With formatType F, consumableId C and bookFormatId 0, the bookFormatId > 0 test fails,
        // so only rows of format F with consumableId C go. With bookFormatId 7, rows of format F
        // whose bookFormatId is 7 are removed as well, even when their consumableId differs.
        final String _query = "DELETE FROM consumable_format_download_state WHERE formatType = ? AND (consumableId = ? OR (bookFormatId > 0 AND bookFormatId = ?))";
        return _query;
      }
    };
    this.deleteByConsumableStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No format or user filter, so one call removes every format and every user's row for the
        // consumable.
        final String _query = "DELETE FROM consumable_format_download_state WHERE consumableId = ?";
        return _query;
      }
    };
    this.deleteByConsumableAndFormatStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM consumable_format_download_state WHERE consumableId = ? AND formatType = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE-less form. The returned count from executeUpdateDelete equals the table's row
        // count just before the call.
        final String _query = "DELETE FROM consumable_format_download_state";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so no auto-migration spec classes are tied to this DAO.
   */
  public static List<Class<?>> getRequiredAutoMigrationSpecs() {
    return Collections.emptyList();
  }

  /**
   * Maps the invokedBy text from download_metadata to InvocationSource by exact, case-sensitive
   * match. A NULL column, as when the LEFT JOIN finds no metadata row, comes back from getString
   * as null and maps to null. Any other text, say "automatically" in lower case, throws
   * IllegalArgumentException, which fails the whole query run or Flow emission.
   */
  private InvocationSource convertInvokedBy(String __enumName) {
    if (__enumName == null) {
      return null;
    }
    else if (__enumName.equals("AUTOMATICALLY")) {
      return InvocationSource.AUTOMATICALLY;
    }

    else if (__enumName.equals("USER_INVOKED")) {
      return InvocationSource.USER_INVOKED;
    }

    else {
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __enumName);
    }

  }

  /**
   * Writes each of the five handled DownloadState constants as its own name, the text compared
   * against the downloadState column. null maps to null, which callers bind as NULL, and any other
   * constant reaches the default branch and throws.
   */
  private String convertDownloadStateToString(DownloadState __value) {
    if (__value == null) {
      return null;
    }
    else {
      switch (__value) {
        case NOT_DOWNLOADED:
        return "NOT_DOWNLOADED";
        case QUEUED:
        return "QUEUED";
        case DOWNLOADING:
        return "DOWNLOADING";
        case DOWNLOADED:
        return "DOWNLOADED";
        case ERROR:
        return "ERROR";
        default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + __value);
      }
    }
  }

  @Override
  protected Object deleteByConsumableId(final String consumableId,
      final Continuation<? super Integer> arg1) {
    // Passing true makes CoroutinesRoom.execute run the callable in Room's transaction context.
    // The suspending caller resumes with the number of rows removed, which is 0 when none match.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement from acquire() is bound fresh on each call and always handed back through
        // release() in the finally block below.
        final SupportSQLiteStatement _stmt = deleteByConsumableStatement.acquire();
        // A null consumableId binds NULL, which `consumableId = ?` never matches. The call then
        // deletes nothing and returns 0.
        if (consumableId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, consumableId);
        }
        // setTransactionSuccessful() is reached only when executeUpdateDelete() returns without
        // throwing. endTransaction() and release() run on every path, including a failed
        // executeUpdateDelete().
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteByConsumableStatement.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object insertOrReplace(
      final ConsumableFormatDownloadStateEntity consumableFormatDownloadState,
      final Continuation<? super Unit> p1) {
    // Returns Unit once the row is written, with no row id reported back. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The adapter binds the entity into its cached INSERT OR REPLACE statement and runs it
          // inside the transaction begun just above.
          insertOrReplaceAdapter.insert(consumableFormatDownloadState);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object updateDownloadProgress(final String consumableId, final String formatType,
      final long bytesDownloaded, final int percentageDownloaded, final String downloadState,
      final Continuation<? super Integer> arg5) {
    // Sets bytes, percentage and state on every row of that consumable and format, across all
    // users, and returns the count changed. Example: two users holding the same consumable in the
    // same format both get 512000 bytes and 40 percent from one call, and the result is 2.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateProgressStatement.acquire();
        // Bound by position: 1 bytes, 2 percentage, 3 state, then formatType at 4 and consumableId
        // at 5, following the SQL rather than the parameter list.
        _stmt.bindLong(1, bytesDownloaded);
        _stmt.bindLong(2, percentageDownloaded);
        // The state arrives as a raw string, so any text is written as is, including text
        // convertDownloadStateToString never produces.
        if (downloadState == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, downloadState);
        }
        if (formatType == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, formatType);
        }
        if (consumableId == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindString(5, consumableId);
        }
        database.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows matched and changed. A count of 0 is
          // returned normally and is not treated as a failure.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateProgressStatement.release(_stmt);
        }
      }
    }, arg5);
  }

  @Override
  public Flow<List<ConsumableFormatDownloadStateWithMetadata>> observeDownloadStates(
      final String consumableId, final String userId) {
    // Both joins are LEFT JOINs matched on consumableId and formatType against bookFormat, plus
    // userId for metadata. A state row with no size or metadata row still appears, with NULL in
    // sizeInBytes, invokedBy and display. A second matching size or metadata row would repeat the
    // state row in the list.
    final String _sql = "SELECT consumable_format_download_state.*, download_metadata.invokedBy, download_metadata.display, consumable_format_download_size.sizeInBytes FROM consumable_format_download_state LEFT JOIN consumable_format_download_size ON consumable_format_download_state.consumableId = consumable_format_download_size.consumableId AND consumable_format_download_state.formatType = consumable_format_download_size.bookFormat LEFT JOIN download_metadata ON consumable_format_download_state.userId = download_metadata.userId AND consumable_format_download_state.consumableId = download_metadata.consumableId AND consumable_format_download_state.formatType = download_metadata.bookFormat WHERE consumable_format_download_state.consumableId=? AND consumable_format_download_state.userId=?";
    // The two slots take consumableId then userId. This one bound query is kept and re-read on
    // every run of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (consumableId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, consumableId);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    // false means each run reads without its own transaction. The array names the tables the Flow
    // watches, so a change in any of the three triggers a fresh query and emission.
    return CoroutinesRoom.createFlow(database, false, new String[] {"consumable_format_download_state",
        "consumable_format_download_size",
        "download_metadata"}, new Callable<List<ConsumableFormatDownloadStateWithMetadata>>() {
      @Override
      public List<ConsumableFormatDownloadStateWithMetadata> call() throws Exception {
        // Each emission opens a fresh cursor over the same bound query, and the finally block
        // closes it even when mapping throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are located by name, so the order of the select list does not matter.
          // getColumnIndexOrThrow fails the run if any of these thirteen names is missing from the
          // result.
          final int _cursorIndexOfBookFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormatId");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfPercentageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageDownloaded");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfInvokedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "invokedBy");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeInBytes");
          // The list is presized to the row count and filled in cursor order. That order is not
          // fixed, because the SQL has no ORDER BY. No matching rows gives an empty list.
          final List<ConsumableFormatDownloadStateWithMetadata> _result = new ArrayList<ConsumableFormatDownloadStateWithMetadata>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableFormatDownloadStateWithMetadata _item;
            final ConsumableFormatDownloadStateEntity _tmpDownloadState;
            final boolean _tmpIsNull;
            // true only when all ten entity columns are NULL, and then the wrapper carries a null
            // entity. A row with at least one set column becomes a full entity, with each NULL
            // string column mapped to null.
            _tmpIsNull = _cursor.isNull(_cursorIndexOfBookFormatId) && _cursor.isNull(_cursorIndexOfConsumableFormatId) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfConsumableId) && _cursor.isNull(_cursorIndexOfPercentageDownloaded) && _cursor.isNull(_cursorIndexOfBytesDownloaded) && _cursor.isNull(_cursorIndexOfDownloadState) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfCreatedAt);
            if (_tmpIsNull) {
              _tmpDownloadState = null;
            } else {
              final int _tmpBookFormatId;
              // bookFormatId and percentageDownloaded are read as int, and bytesDownloaded and
              // createdAt as long, matching the entity constructor's parameter types.
              _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
              final String _tmpConsumableFormatId;
              if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                _tmpConsumableFormatId = null;
              } else {
                _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
              }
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
              final int _tmpPercentageDownloaded;
              _tmpPercentageDownloaded = _cursor.getInt(_cursorIndexOfPercentageDownloaded);
              final long _tmpBytesDownloaded;
              _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
              final String _tmpDownloadState_1;
              if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                _tmpDownloadState_1 = null;
              } else {
                _tmpDownloadState_1 = _cursor.getString(_cursorIndexOfDownloadState);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              _tmpDownloadState = new ConsumableFormatDownloadStateEntity(_tmpBookFormatId,_tmpConsumableFormatId,_tmpFormatType,_tmpConsumableId,_tmpPercentageDownloaded,_tmpBytesDownloaded,_tmpDownloadState_1,_tmpUserId,_tmpUrl,_tmpCreatedAt);
            }
            final InvocationSource _tmpInvokedBy;
            // invokedBy goes through convertInvokedBy, so an unrecognised string there throws and
            // ends this run of the query.
            _tmpInvokedBy = convertInvokedBy(_cursor.getString(_cursorIndexOfInvokedBy));
            final Boolean _tmpDisplay;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            }
            // display is stored as an integer: NULL gives null, 0 gives false, and any other
            // value, such as 1, gives true.
            _tmpDisplay = _tmp == null ? null : _tmp != 0;
            final Long _tmpSizeInBytes;
            if (_cursor.isNull(_cursorIndexOfSizeInBytes)) {
              _tmpSizeInBytes = null;
            } else {
              // sizeInBytes stays a boxed Long, so a state row with no size row shows null rather
              // than 0.
              _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
            }
            // The wrapper takes the entity, or null, plus the three joined values in this order:
            // invokedBy, display, sizeInBytes.
            _item = new ConsumableFormatDownloadStateWithMetadata(_tmpDownloadState,_tmpInvokedBy,_tmpDisplay,_tmpSizeInBytes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this callable is finalized, because every re-run
        // of the Flow reads the same query again.
        _statement.release();
      }
    });
  }

  @Override
  public Object updateDownloadStateByConsumableAndFormat(final String consumableId, final String formatType,
      final String downloadState, final Continuation<? super Integer> arg4) {
    // Runs the field's UPDATE in a transaction and returns the number of rows whose state was set.
    // 0 means no row had that format and consumable.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateStateStatement.acquire();
        // Bind order follows the SQL: state at 1, formatType at 2, consumableId at 3.
        if (downloadState == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, downloadState);
        }
        if (formatType == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, formatType);
        }
        if (consumableId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, consumableId);
        }
        database.beginTransaction();
        try {
          // The count returned covers every user's row, since the statement's WHERE has no userId.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateStateStatement.release(_stmt);
        }
      }
    }, arg4);
  }

  @Override
  public Object updateDownloadStates(final String userId, final String oldDownloadState,
      final String newDownloadState, final String formatType, final Continuation<? super Unit> arg4) {
    // Moves the given user's rows of one format from oldDownloadState to newDownloadState in one
    // statement. For example, userId U, old DOWNLOADING and new QUEUED change only U's DOWNLOADING
    // rows of that format.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateStateForUserStatement.acquire();
        if (newDownloadState == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, newDownloadState);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, userId);
        }
        // A null oldDownloadState or userId binds NULL, which the `=` comparisons never match, so
        // the call changes nothing and still completes.
        if (oldDownloadState == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, oldDownloadState);
        }
        if (formatType == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, formatType);
        }
        database.beginTransaction();
        try {
          // The result of executeUpdateDelete() is dropped; callers only learn that the call
          // finished.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          updateStateForUserStatement.release(_stmt);
        }
      }
    }, arg4);
  }

  @Override
  public Flow<List<ConsumableFormatDownloadStateWithMetadata>> observeDownloadStatesByUser(
      final String userId) {
    // Same joins and columns as observeDownloadStates, but filtered by userId alone. The Flow
    // emits every consumable and format the user has a row for.
    final String _sql = "SELECT consumable_format_download_state.*, download_metadata.invokedBy, download_metadata.display, consumable_format_download_size.sizeInBytes FROM consumable_format_download_state LEFT JOIN consumable_format_download_size ON consumable_format_download_state.consumableId = consumable_format_download_size.consumableId AND consumable_format_download_state.formatType = consumable_format_download_size.bookFormat LEFT JOIN download_metadata ON consumable_format_download_state.userId = download_metadata.userId AND consumable_format_download_state.consumableId = download_metadata.consumableId AND consumable_format_download_state.formatType = download_metadata.bookFormat WHERE consumable_format_download_state.userId=?";
    // One bind slot, userId, held for the life of the Flow and released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    return CoroutinesRoom.createFlow(database, false, new String[] {"consumable_format_download_state",
        "consumable_format_download_size",
        "download_metadata"}, new Callable<List<ConsumableFormatDownloadStateWithMetadata>>() {
      @Override
      public List<ConsumableFormatDownloadStateWithMetadata> call() throws Exception {
        // Runs again on each change to the three watched tables and builds a complete new list
        // each time, never a diff.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfBookFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormatId");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfPercentageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageDownloaded");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfInvokedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "invokedBy");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeInBytes");
          // Rows from every consumable of the user land in one list, with no grouping by
          // consumable or format.
          final List<ConsumableFormatDownloadStateWithMetadata> _result = new ArrayList<ConsumableFormatDownloadStateWithMetadata>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableFormatDownloadStateWithMetadata _item;
            final ConsumableFormatDownloadStateEntity _tmpDownloadState;
            final boolean _tmpIsNull;
            // A wrapper with a null entity is produced only when all ten state columns are NULL,
            // and the joined fields are still read for it.
            _tmpIsNull = _cursor.isNull(_cursorIndexOfBookFormatId) && _cursor.isNull(_cursorIndexOfConsumableFormatId) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfConsumableId) && _cursor.isNull(_cursorIndexOfPercentageDownloaded) && _cursor.isNull(_cursorIndexOfBytesDownloaded) && _cursor.isNull(_cursorIndexOfDownloadState) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfCreatedAt);
            if (_tmpIsNull) {
              _tmpDownloadState = null;
            } else {
              final int _tmpBookFormatId;
              _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
              final String _tmpConsumableFormatId;
              if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                _tmpConsumableFormatId = null;
              } else {
                _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
              }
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
              final int _tmpPercentageDownloaded;
              _tmpPercentageDownloaded = _cursor.getInt(_cursorIndexOfPercentageDownloaded);
              final long _tmpBytesDownloaded;
              _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
              final String _tmpDownloadState_1;
              if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                _tmpDownloadState_1 = null;
              } else {
                _tmpDownloadState_1 = _cursor.getString(_cursorIndexOfDownloadState);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              _tmpDownloadState = new ConsumableFormatDownloadStateEntity(_tmpBookFormatId,_tmpConsumableFormatId,_tmpFormatType,_tmpConsumableId,_tmpPercentageDownloaded,_tmpBytesDownloaded,_tmpDownloadState_1,_tmpUserId,_tmpUrl,_tmpCreatedAt);
            }
            final InvocationSource _tmpInvokedBy;
            // Rows with no metadata row get a null InvocationSource and a null display value.
            _tmpInvokedBy = convertInvokedBy(_cursor.getString(_cursorIndexOfInvokedBy));
            final Boolean _tmpDisplay;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            }
            // An int-to-Boolean mapping: NULL to null, 0 to false, anything else to true.
            _tmpDisplay = _tmp == null ? null : _tmp != 0;
            final Long _tmpSizeInBytes;
            if (_cursor.isNull(_cursorIndexOfSizeInBytes)) {
              _tmpSizeInBytes = null;
            } else {
              _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
            }
            // Added in cursor order, so consumers that need a stable order must sort the list
            // themselves.
            _item = new ConsumableFormatDownloadStateWithMetadata(_tmpDownloadState,_tmpInvokedBy,_tmpDisplay,_tmpSizeInBytes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released once the callable is finalized. Until then the Flow keeps re-running this bound
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<ConsumableFormatDownloadStateWithMetadata> observeDownloadState(
      final String consumableId, final String formatType, final String userId) {
    // Three filters, bound in this order: consumableId, userId, formatType. Together they narrow
    // the result to one download at most per joined pair.
    final String _sql = "SELECT consumable_format_download_state.*, download_metadata.invokedBy, download_metadata.display, consumable_format_download_size.sizeInBytes FROM consumable_format_download_state LEFT JOIN consumable_format_download_size ON consumable_format_download_state.consumableId = consumable_format_download_size.consumableId AND consumable_format_download_state.formatType = consumable_format_download_size.bookFormat LEFT JOIN download_metadata ON consumable_format_download_state.userId = download_metadata.userId AND consumable_format_download_state.consumableId = download_metadata.consumableId AND consumable_format_download_state.formatType = download_metadata.bookFormat WHERE consumable_format_download_state.consumableId=? AND consumable_format_download_state.userId=? AND formatType=?";
    // Three bind slots. The values are set once here and reused on every re-run of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (consumableId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, consumableId);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    if (formatType == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, formatType);
    }
    // Watches the same three tables as the list readers, so a change to size or metadata re-emits
    // this single item too.
    return CoroutinesRoom.createFlow(database, false, new String[] {"consumable_format_download_state",
        "consumable_format_download_size",
        "download_metadata"}, new Callable<ConsumableFormatDownloadStateWithMetadata>() {
      @Override
      public ConsumableFormatDownloadStateWithMetadata call() throws Exception {
        // A fresh cursor for each emission, closed in the finally block even if a converter
        // throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfBookFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormatId");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfPercentageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageDownloaded");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfInvokedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "invokedBy");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeInBytes");
          final ConsumableFormatDownloadStateWithMetadata _result;
          // moveToFirst reads only the first row. If the joins produce several rows for the same
          // key, the others are ignored.
          if (_cursor.moveToFirst()) {
            final ConsumableFormatDownloadStateEntity _tmpDownloadState;
            final boolean _tmpIsNull;
            // Same all-columns-NULL test as the list readers. When it is true, the emitted wrapper
            // has no entity but keeps its joined values.
            _tmpIsNull = _cursor.isNull(_cursorIndexOfBookFormatId) && _cursor.isNull(_cursorIndexOfConsumableFormatId) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfConsumableId) && _cursor.isNull(_cursorIndexOfPercentageDownloaded) && _cursor.isNull(_cursorIndexOfBytesDownloaded) && _cursor.isNull(_cursorIndexOfDownloadState) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfCreatedAt);
            if (_tmpIsNull) {
              _tmpDownloadState = null;
            } else {
              final int _tmpBookFormatId;
              _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
              final String _tmpConsumableFormatId;
              if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                _tmpConsumableFormatId = null;
              } else {
                _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
              }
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
              final int _tmpPercentageDownloaded;
              _tmpPercentageDownloaded = _cursor.getInt(_cursorIndexOfPercentageDownloaded);
              final long _tmpBytesDownloaded;
              _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
              final String _tmpDownloadState_1;
              if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                _tmpDownloadState_1 = null;
              } else {
                _tmpDownloadState_1 = _cursor.getString(_cursorIndexOfDownloadState);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              _tmpDownloadState = new ConsumableFormatDownloadStateEntity(_tmpBookFormatId,_tmpConsumableFormatId,_tmpFormatType,_tmpConsumableId,_tmpPercentageDownloaded,_tmpBytesDownloaded,_tmpDownloadState_1,_tmpUserId,_tmpUrl,_tmpCreatedAt);
            }
            final InvocationSource _tmpInvokedBy;
            // An unknown invokedBy string throws here, so that emission fails instead of producing
            // a partial wrapper.
            _tmpInvokedBy = convertInvokedBy(_cursor.getString(_cursorIndexOfInvokedBy));
            final Boolean _tmpDisplay;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            }
            _tmpDisplay = _tmp == null ? null : _tmp != 0;
            final Long _tmpSizeInBytes;
            if (_cursor.isNull(_cursorIndexOfSizeInBytes)) {
              _tmpSizeInBytes = null;
            } else {
              _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
            }
            _result = new ConsumableFormatDownloadStateWithMetadata(_tmpDownloadState,_tmpInvokedBy,_tmpDisplay,_tmpSizeInBytes);
          } else {
            // With no matching row the Flow emits null, so collectors must handle a missing
            // download state.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query stays acquired while the Flow can still re-run, and it is released only at
        // finalization.
        _statement.release();
      }
    });
  }

  @Override
  public Object getDownloadedFormats(final String userId, final String formatType,
      final DownloadState downloadState,
      final Continuation<? super List<ConsumableFormatDownloadStateEntity>> arg3) {
    // A plain SELECT * with no joins, so results are bare entities with no metadata, size or
    // title.
    final String _sql = "SELECT * FROM consumable_format_download_state WHERE userId=? AND formatType=? AND downloadState=?";
    // Three bind slots: userId, formatType, then the converted state string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    if (formatType == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, formatType);
    }
    final String _tmp;
    // Converted before execute is called, so a DownloadState outside the five handled constants
    // throws at the call, before any database work. A null downloadState converts to null and
    // binds NULL, which matches no row, giving an empty list.
    _tmp = convertDownloadStateToString(downloadState);
    if (_tmp == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, _tmp);
    }
    // The signal goes into execute, so cancelling the calling coroutine can cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read runs without a transaction. The callable runs once per call of this method.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ConsumableFormatDownloadStateEntity>>() {
      @Override
      public List<ConsumableFormatDownloadStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfBookFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormatId");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfPercentageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageDownloaded");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // The whole result is copied into memory before the cursor closes, so callers hold no
          // open cursor.
          final List<ConsumableFormatDownloadStateEntity> _result = new ArrayList<ConsumableFormatDownloadStateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableFormatDownloadStateEntity _item;
            final int _tmpBookFormatId;
            // No all-NULL check is needed here, because each row maps straight to an entity with
            // no outer join.
            _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
            final String _tmpConsumableFormatId;
            if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
              _tmpConsumableFormatId = null;
            } else {
              _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
            }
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
            final int _tmpPercentageDownloaded;
            _tmpPercentageDownloaded = _cursor.getInt(_cursorIndexOfPercentageDownloaded);
            final long _tmpBytesDownloaded;
            _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
            final String _tmpDownloadState;
            if (_cursor.isNull(_cursorIndexOfDownloadState)) {
              _tmpDownloadState = null;
            } else {
              _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item = new ConsumableFormatDownloadStateEntity(_tmpBookFormatId,_tmpConsumableFormatId,_tmpFormatType,_tmpConsumableId,_tmpPercentageDownloaded,_tmpBytesDownloaded,_tmpDownloadState,_tmpUserId,_tmpUrl,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // One-shot read: the query is released right after its only run, unlike the Flow
          // readers, which keep theirs.
          _statement.release();
        }
      }
    }, arg3);
  }

  @Override
  public Object getDownloadStates(final String userId,
      final Continuation<? super List<ConsumableFormatDownloadStateWithMetadata>> arg2) {
    // Same SQL as observeDownloadStatesByUser, run once and returned as a snapshot of the user's
    // rows with metadata and size.
    final String _sql = "SELECT consumable_format_download_state.*, download_metadata.invokedBy, download_metadata.display, consumable_format_download_size.sizeInBytes FROM consumable_format_download_state LEFT JOIN consumable_format_download_size ON consumable_format_download_state.consumableId = consumable_format_download_size.consumableId AND consumable_format_download_state.formatType = consumable_format_download_size.bookFormat LEFT JOIN download_metadata ON consumable_format_download_state.userId = download_metadata.userId AND consumable_format_download_state.consumableId = download_metadata.consumableId AND consumable_format_download_state.formatType = download_metadata.bookFormat WHERE consumable_format_download_state.userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    // Lets the suspending caller's cancellation reach the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ConsumableFormatDownloadStateWithMetadata>>() {
      @Override
      public List<ConsumableFormatDownloadStateWithMetadata> call() throws Exception {
        // A single run over the bound query. The cursor and query are both freed in the finally
        // block below.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfBookFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormatId");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfPercentageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageDownloaded");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfInvokedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "invokedBy");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeInBytes");
          final List<ConsumableFormatDownloadStateWithMetadata> _result = new ArrayList<ConsumableFormatDownloadStateWithMetadata>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableFormatDownloadStateWithMetadata _item;
            final ConsumableFormatDownloadStateEntity _tmpDownloadState;
            final boolean _tmpIsNull;
            // The entity is null only when all ten state columns are NULL. Otherwise each NULL
            // string field becomes null inside a full entity.
            _tmpIsNull = _cursor.isNull(_cursorIndexOfBookFormatId) && _cursor.isNull(_cursorIndexOfConsumableFormatId) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfConsumableId) && _cursor.isNull(_cursorIndexOfPercentageDownloaded) && _cursor.isNull(_cursorIndexOfBytesDownloaded) && _cursor.isNull(_cursorIndexOfDownloadState) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfCreatedAt);
            if (_tmpIsNull) {
              _tmpDownloadState = null;
            } else {
              final int _tmpBookFormatId;
              _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
              final String _tmpConsumableFormatId;
              if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                _tmpConsumableFormatId = null;
              } else {
                _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
              }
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
              final int _tmpPercentageDownloaded;
              _tmpPercentageDownloaded = _cursor.getInt(_cursorIndexOfPercentageDownloaded);
              final long _tmpBytesDownloaded;
              _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
              final String _tmpDownloadState_1;
              if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                _tmpDownloadState_1 = null;
              } else {
                _tmpDownloadState_1 = _cursor.getString(_cursorIndexOfDownloadState);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              _tmpDownloadState = new ConsumableFormatDownloadStateEntity(_tmpBookFormatId,_tmpConsumableFormatId,_tmpFormatType,_tmpConsumableId,_tmpPercentageDownloaded,_tmpBytesDownloaded,_tmpDownloadState_1,_tmpUserId,_tmpUrl,_tmpCreatedAt);
            }
            final InvocationSource _tmpInvokedBy;
            // An unknown invokedBy string throws and fails the whole call, not just this row.
            _tmpInvokedBy = convertInvokedBy(_cursor.getString(_cursorIndexOfInvokedBy));
            final Boolean _tmpDisplay;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            }
            // display keeps three outcomes: null, false for 0, and true for any non-zero value.
            _tmpDisplay = _tmp == null ? null : _tmp != 0;
            final Long _tmpSizeInBytes;
            if (_cursor.isNull(_cursorIndexOfSizeInBytes)) {
              _tmpSizeInBytes = null;
            } else {
              _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
            }
            _item = new ConsumableFormatDownloadStateWithMetadata(_tmpDownloadState,_tmpInvokedBy,_tmpDisplay,_tmpSizeInBytes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, because nothing reads this query again.
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Flow<List<ConsumableFormatDownloadStateWithMetadataAndTitle>> observeDownloadedItems(
      final String userId) {
    // Adds consumable.title to the user's rows. The INNER JOIN with consumable drops any state row
    // whose consumableId has no consumable row, so this list can be shorter than getDownloadStates
    // for the same user.
    final String _sql = "SELECT consumable_format_download_state.*, consumable.title, download_metadata.invokedBy, download_metadata.display, consumable_format_download_size.sizeInBytes FROM consumable_format_download_state INNER JOIN consumable ON consumable.id = consumable_format_download_state.consumableId LEFT JOIN consumable_format_download_size ON consumable_format_download_state.consumableId = consumable_format_download_size.consumableId AND consumable_format_download_state.formatType = consumable_format_download_size.bookFormat LEFT JOIN download_metadata ON consumable_format_download_state.userId = download_metadata.userId AND consumable_format_download_state.consumableId = download_metadata.consumableId AND consumable_format_download_state.formatType = download_metadata.bookFormat WHERE consumable_format_download_state.userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    // consumable is among the watched tables, so a title change also triggers a new emission.
    return CoroutinesRoom.createFlow(database, false, new String[] {"consumable_format_download_state", "consumable",
        "consumable_format_download_size",
        "download_metadata"}, new Callable<List<ConsumableFormatDownloadStateWithMetadataAndTitle>>() {
      @Override
      public List<ConsumableFormatDownloadStateWithMetadataAndTitle> call() throws Exception {
        // Re-run on each change to any of the four watched tables, with a new cursor each time.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfBookFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormatId");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfPercentageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageDownloaded");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // title comes from the consumable table, so its column index is looked up by name just
          // like the state columns.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfInvokedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "invokedBy");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeInBytes");
          final List<ConsumableFormatDownloadStateWithMetadataAndTitle> _result = new ArrayList<ConsumableFormatDownloadStateWithMetadataAndTitle>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableFormatDownloadStateWithMetadataAndTitle _item;
            final ConsumableFormatDownloadStateEntity _tmpDownloadState;
            final boolean _tmpIsNull;
            // The same all-columns-NULL test. Under the INNER JOIN, each row has a matching
            // consumable, but the state row's own columns can still be NULL.
            _tmpIsNull = _cursor.isNull(_cursorIndexOfBookFormatId) && _cursor.isNull(_cursorIndexOfConsumableFormatId) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfConsumableId) && _cursor.isNull(_cursorIndexOfPercentageDownloaded) && _cursor.isNull(_cursorIndexOfBytesDownloaded) && _cursor.isNull(_cursorIndexOfDownloadState) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfCreatedAt);
            if (_tmpIsNull) {
              _tmpDownloadState = null;
            } else {
              final int _tmpBookFormatId;
              _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
              final String _tmpConsumableFormatId;
              if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                _tmpConsumableFormatId = null;
              } else {
                _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
              }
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
              final int _tmpPercentageDownloaded;
              _tmpPercentageDownloaded = _cursor.getInt(_cursorIndexOfPercentageDownloaded);
              final long _tmpBytesDownloaded;
              _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
              final String _tmpDownloadState_1;
              if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                _tmpDownloadState_1 = null;
              } else {
                _tmpDownloadState_1 = _cursor.getString(_cursorIndexOfDownloadState);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              _tmpDownloadState = new ConsumableFormatDownloadStateEntity(_tmpBookFormatId,_tmpConsumableFormatId,_tmpFormatType,_tmpConsumableId,_tmpPercentageDownloaded,_tmpBytesDownloaded,_tmpDownloadState_1,_tmpUserId,_tmpUrl,_tmpCreatedAt);
            }
            final String _tmpTitle;
            // A NULL title becomes null, so the wrapper can carry no title even though the
            // consumable row exists.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final InvocationSource _tmpInvokedBy;
            // invokedBy, display and size come from the LEFT JOINs and may be null, unlike title's
            // row, which must exist.
            _tmpInvokedBy = convertInvokedBy(_cursor.getString(_cursorIndexOfInvokedBy));
            final Boolean _tmpDisplay;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            }
            _tmpDisplay = _tmp == null ? null : _tmp != 0;
            final Long _tmpSizeInBytes;
            if (_cursor.isNull(_cursorIndexOfSizeInBytes)) {
              _tmpSizeInBytes = null;
            } else {
              _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
            }
            // The title is passed last to the wrapper's constructor, after sizeInBytes.
            _item = new ConsumableFormatDownloadStateWithMetadataAndTitle(_tmpDownloadState,_tmpInvokedBy,_tmpDisplay,_tmpSizeInBytes,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with the other Flows, the bound query is released only when this callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object getDownloadsForConsumable(final String consumableId, final String userId,
      final Continuation<? super List<ConsumableFormatDownloadStateWithMetadata>> arg3) {
    // Same SQL as observeDownloadStates: one consumable and user, every format, with metadata and
    // size, read once.
    final String _sql = "SELECT consumable_format_download_state.*, download_metadata.invokedBy, download_metadata.display, consumable_format_download_size.sizeInBytes FROM consumable_format_download_state LEFT JOIN consumable_format_download_size ON consumable_format_download_state.consumableId = consumable_format_download_size.consumableId AND consumable_format_download_state.formatType = consumable_format_download_size.bookFormat LEFT JOIN download_metadata ON consumable_format_download_state.userId = download_metadata.userId AND consumable_format_download_state.consumableId = download_metadata.consumableId AND consumable_format_download_state.formatType = download_metadata.bookFormat WHERE consumable_format_download_state.consumableId=? AND consumable_format_download_state.userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (consumableId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, consumableId);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    // Connects the caller's coroutine cancellation to the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ConsumableFormatDownloadStateWithMetadata>>() {
      @Override
      public List<ConsumableFormatDownloadStateWithMetadata> call() throws Exception {
        // One run. The list it returns is a snapshot that does not update later.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfBookFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormatId");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfPercentageDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageDownloaded");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfInvokedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "invokedBy");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeInBytes");
          final List<ConsumableFormatDownloadStateWithMetadata> _result = new ArrayList<ConsumableFormatDownloadStateWithMetadata>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableFormatDownloadStateWithMetadata _item;
            final ConsumableFormatDownloadStateEntity _tmpDownloadState;
            final boolean _tmpIsNull;
            // Yields a wrapper with a null entity only when all ten state columns are NULL.
            _tmpIsNull = _cursor.isNull(_cursorIndexOfBookFormatId) && _cursor.isNull(_cursorIndexOfConsumableFormatId) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfConsumableId) && _cursor.isNull(_cursorIndexOfPercentageDownloaded) && _cursor.isNull(_cursorIndexOfBytesDownloaded) && _cursor.isNull(_cursorIndexOfDownloadState) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfCreatedAt);
            if (_tmpIsNull) {
              _tmpDownloadState = null;
            } else {
              final int _tmpBookFormatId;
              _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
              final String _tmpConsumableFormatId;
              if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                _tmpConsumableFormatId = null;
              } else {
                _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
              }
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
              final int _tmpPercentageDownloaded;
              _tmpPercentageDownloaded = _cursor.getInt(_cursorIndexOfPercentageDownloaded);
              final long _tmpBytesDownloaded;
              _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
              final String _tmpDownloadState_1;
              if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                _tmpDownloadState_1 = null;
              } else {
                _tmpDownloadState_1 = _cursor.getString(_cursorIndexOfDownloadState);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              _tmpDownloadState = new ConsumableFormatDownloadStateEntity(_tmpBookFormatId,_tmpConsumableFormatId,_tmpFormatType,_tmpConsumableId,_tmpPercentageDownloaded,_tmpBytesDownloaded,_tmpDownloadState_1,_tmpUserId,_tmpUrl,_tmpCreatedAt);
            }
            final InvocationSource _tmpInvokedBy;
            // Unknown invokedBy text throws here and fails the whole suspending call.
            _tmpInvokedBy = convertInvokedBy(_cursor.getString(_cursorIndexOfInvokedBy));
            final Boolean _tmpDisplay;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            }
            _tmpDisplay = _tmp == null ? null : _tmp != 0;
            final Long _tmpSizeInBytes;
            if (_cursor.isNull(_cursorIndexOfSizeInBytes)) {
              _tmpSizeInBytes = null;
            } else {
              _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
            }
            _item = new ConsumableFormatDownloadStateWithMetadata(_tmpDownloadState,_tmpInvokedBy,_tmpDisplay,_tmpSizeInBytes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Freed in the finally block after the single run, whether the mapping succeeded or
          // threw.
          _statement.release();
        }
      }
    }, arg3);
  }

  @Override
  public Object updateDownloadState(final String consumableId, final String userId,
      final DownloadState downloadState, final Continuation<? super Unit> arg3) {
    // Runs deleteByStateStatement, which deletes the rows of that consumable and user whose state
    // equals the converted downloadState. It returns Unit, so callers do not learn how many rows
    // were removed.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByStateStatement.acquire();
        final String _tmp;
        // Conversion runs inside call() here, so an unknown DownloadState throws when the callable
        // runs, after acquire() has handed out the statement.
        _tmp = convertDownloadStateToString(downloadState);
        // A null downloadState converts to null and binds NULL, which matches no row, so nothing
        // is deleted.
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmp);
        }
        // userId goes to slot 2 and consumableId to slot 3, following the DELETE's WHERE order
        // rather than the parameter order.
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, userId);
        }
        if (consumableId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, consumableId);
        }
        database.beginTransaction();
        try {
          // The row count is dropped. The call completes the same way whether zero or several rows
          // went.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByStateStatement.release(_stmt);
        }
      }
    }, arg3);
  }

  @Override
  protected Object deleteAllRows(final Continuation<? super Integer> arg1) {
    // Returns how many rows were removed, which is the table's full row count just before the
    // call.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          // Runs inside the transaction begun just above. If it throws, endTransaction rolls back
          // and no rows are lost.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  protected Object deleteByBookFormatIdConsumableIdAndFormat(final int bookFormatId,
      final String consumableId, final String formatType, final Continuation<? super Integer> arg4) {
    // Returns the count of rows removed by the OR condition in deleteByFormatStatement.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByFormatStatement.acquire();
        // Bind order is formatType, consumableId, then bookFormatId as a long at index 3.
        if (formatType == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, formatType);
        }
        if (consumableId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, consumableId);
        }
        // With a bookFormatId of 0 or below, the bookFormatId branch never matches, so only the
        // consumableId match removes rows.
        _stmt.bindLong(3, bookFormatId);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteByFormatStatement.release(_stmt);
        }
      }
    }, arg4);
  }

  @Override
  protected Object deleteByConsumableIdAndFormatType(final String consumableId,
      final String formatType, final Continuation<? super Integer> arg2) {
    // Removes one consumable's rows of one format for every user and returns the count.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByConsumableAndFormatStatement.acquire();
        // A null consumableId or formatType binds NULL, which never equals anything, so the count
        // is 0.
        if (consumableId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, consumableId);
        }
        if (formatType == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, formatType);
        }
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteByConsumableAndFormatStatement.release(_stmt);
        }
      }
    }, arg2);
  }

  // BaseDao.update: updates the row with the item's primary key and returns the rows changed.
  @Override
  public Object update(final ConsumableFormatDownloadStateEntity item, final Continuation<? super Integer> $completion) {
    // updateAdapter.handle returns the number of rows its UPDATE changed, 0 when no row has that
    // consumableId, formatType and userId.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // A constraint conflict makes the UPDATE OR ABORT throw, so setTransactionSuccessful is
          // skipped and the change is rolled back.
          final int _result = updateAdapter.handle(item);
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
  public Object delete(final ConsumableFormatDownloadStateEntity item, final Continuation<? super Unit> $completion) {
    // Returns Unit, so the count handle reports is dropped. Deleting a row that is not there
    // completes without error.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The row is matched by the entity's consumableId, formatType and userId through
          // deleteAdapter.
          deleteAdapter.handle(item);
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
  public Object insertOrIgnore(final ConsumableFormatDownloadStateEntity item, final Continuation<? super Unit> $completion) {
    // An ignored conflict is not reported. The call completes the same way whether or not a row
    // was added.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Binds all ten fields like insertOrReplace does. The only difference is how a
          // conflicting existing row is treated.
          insertOrIgnoreAdapter.insert(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
