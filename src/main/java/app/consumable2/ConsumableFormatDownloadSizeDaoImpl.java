/*
 * Stores and reads rows of the consumable_format_download_size table, where each row holds a
 * bookFormat, consumableId, url, sizeInBytes and createdAt. The constructor builds reusable
 * statement adapters over one RoomDatabase. Each suspend write method then runs one of them inside
 * a write transaction through CoroutinesRoom.execute, and its caller resumes when the work is
 * done. Update and delete match rows by consumableId and bookFormat. getCachedUrl returns at most
 * one row for a url that is no older than a cutoff. observeCachedUrls returns a Flow that runs its
 * query again whenever the table changes, and deleteOlderThan removes rows by a createdAt cutoff.
 */
package app.consumable2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import consumable.ConsumableFormatDownloadSizeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

@SuppressWarnings({"all", "deprecation"})
public final class ConsumableFormatDownloadSizeDaoImpl extends CachedUrlDao {
  // Every adapter and shared statement below is created against this same database, and every
  // query and transaction in this class runs on it.
  private final RoomDatabase database;

  // INSERT OR REPLACE: if the new row conflicts with an existing row, SQLite removes the old row
  // and inserts the new one, so all five columns take the entity's values.
  private final EntityInsertionAdapter<ConsumableFormatDownloadSizeEntity> insertOrReplaceAdapter;

  // INSERT OR IGNORE: if the new row conflicts with an existing row, the insert is dropped without
  // an error and the stored row stays unchanged.
  private final EntityInsertionAdapter<ConsumableFormatDownloadSizeEntity> insertOrIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<ConsumableFormatDownloadSizeEntity> deleteAdapter;

  // Binds seven parameters: the five new column values, then consumableId and bookFormat again for
  // the WHERE clause. Both sets come from one entity, so an update rewrites a row in place and
  // cannot move it to a different key.
  private final EntityDeletionOrUpdateAdapter<ConsumableFormatDownloadSizeEntity> updateAdapter;

  // A shared statement is compiled once and reused. Each use must pair acquire() with release(),
  // as deleteAll and deleteOlderThan do.
  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteOlderThanStatement;

  public ConsumableFormatDownloadSizeDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<ConsumableFormatDownloadSizeEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `consumable_format_download_size` (`bookFormat`,`consumableId`,`url`,`sizeInBytes`,`createdAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumableFormatDownloadSizeEntity entity) {
        // Positions 1 to 5 follow the column order in createQuery, so reordering either one
        // without the other would store values in the wrong columns. Null strings are stored as
        // SQL NULL.
        if (entity.getBookFormat() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBookFormat());
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getConsumableId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        // The size and timestamp are bound as plain longs with no null branch, so they are always
        // written.
        statement.bindLong(4, entity.getSizeInBytes());
        statement.bindLong(5, entity.getCreatedAt());
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<ConsumableFormatDownloadSizeEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `consumable_format_download_size` (`bookFormat`,`consumableId`,`url`,`sizeInBytes`,`createdAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumableFormatDownloadSizeEntity entity) {
        if (entity.getBookFormat() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBookFormat());
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getConsumableId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        statement.bindLong(4, entity.getSizeInBytes());
        statement.bindLong(5, entity.getCreatedAt());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ConsumableFormatDownloadSizeEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // With a null key, the column is compared with NULL. In SQL, `= NULL` is never true, so no
        // row is deleted.
        return "DELETE FROM `consumable_format_download_size` WHERE `consumableId` = ? AND `bookFormat` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumableFormatDownloadSizeEntity entity) {
        if (entity.getConsumableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableId());
        }
        if (entity.getBookFormat() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBookFormat());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ConsumableFormatDownloadSizeEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT: a constraint violation stops this statement, undoes its changes and throws,
        // and the surrounding transaction in update() is then not marked successful.
        return "UPDATE OR ABORT `consumable_format_download_size` SET `bookFormat` = ?,`consumableId` = ?,`url` = ?,`sizeInBytes` = ?,`createdAt` = ? WHERE `consumableId` = ? AND `bookFormat` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumableFormatDownloadSizeEntity entity) {
        if (entity.getBookFormat() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBookFormat());
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getConsumableId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        statement.bindLong(4, entity.getSizeInBytes());
        statement.bindLong(5, entity.getCreatedAt());
        // Positions 6 and 7 feed the WHERE clause. If either key is null, no row matches, and
        // handle() reports 0 rows changed.
        if (entity.getConsumableId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getConsumableId());
        }
        if (entity.getBookFormat() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBookFormat());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "DELETE FROM consumable_format_download_size";
        return query;
      }
    };
    this.deleteOlderThanStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // The cutoff is inclusive. With a cutoff of 1000, rows with createdAt 999 and 1000 are
        // deleted and a row with 1001 is kept.
        final String query = "DELETE FROM consumable_format_download_size WHERE createdAt <= ?";
        return query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to a String or a long.
    return Collections.emptyList();
  }

  @Override
  public Object insertOrReplace(final ConsumableFormatDownloadSizeEntity entity,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a write. The caller suspends on $completion until it
    // returns.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert() throws, setTransactionSuccessful() is skipped, so endTransaction() in
        // finally rolls the transaction back rather than committing it.
        database.beginTransaction();
        try {
          insertOrReplaceAdapter.insert(entity);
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
      @NonNull
      public Integer call() throws Exception {
        // The shared statement is released in finally after database.endTransaction(). It goes back even when
        // the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          // executeUpdateDelete() returns the number of rows removed, which becomes the method's
          // result. On an empty table that is 0.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOlderThan(final long createdAt, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteOlderThanStatement.acquire();
        // The cutoff is bound before the transaction opens and stays on the acquired statement
        // until release() in finally.
        _stmt.bindLong(1, createdAt);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteOlderThanStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCachedUrl(final String url, final long createdAt,
      final Continuation<? super ConsumableFormatDownloadSizeEntity> $completion) {
    // Freshness is inclusive: a row with createdAt 500 is returned for a cutoff of 500 but not for
    // a cutoff of 501.
    final String _sql = "SELECT * FROM consumable_format_download_size WHERE url =? AND createdAt >= ?";
    // The query object is acquired with room for 2 arguments and is released after its single run,
    // in the finally block of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null url binds NULL, which `url = NULL` never matches, so the result is null.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, createdAt);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: this is a read and is not wrapped in a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ConsumableFormatDownloadSizeEntity>() {
      @Override
      @Nullable
      public ConsumableFormatDownloadSizeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name, so the order of SELECT * does not matter. A
          // missing column throws here.
          final int _cursorIndexOfBookFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormat");
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeInBytes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final ConsumableFormatDownloadSizeEntity _result;
          // Only the first row is mapped. The query has no ORDER BY, so if several rows match,
          // which one comes first is up to SQLite.
          if (_cursor.moveToFirst()) {
            final String _tmpBookFormat;
            if (_cursor.isNull(_cursorIndexOfBookFormat)) {
              _tmpBookFormat = null;
            } else {
              _tmpBookFormat = _cursor.getString(_cursorIndexOfBookFormat);
            }
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpSizeInBytes;
            _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result = new ConsumableFormatDownloadSizeEntity(_tmpBookFormat,_tmpConsumableId,_tmpUrl,_tmpSizeInBytes,_tmpCreatedAt);
          } else {
            // No matching row gives null rather than an exception.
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
  @NonNull
  public Flow<List<ConsumableFormatDownloadSizeEntity>> observeCachedUrls(
      final List<String> urls) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per url: three urls give "IN (?,?,?)", bound at positions 1
    // to 3.
    _stringBuilder.append("SELECT * FROM consumable_format_download_size WHERE url IN (");
    final int _inputSize = urls.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of urls, because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each url is bound in list order. A url listed twice still matches each row only once,
    // because IN is a membership test.
    for (String _item : urls) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // createFlow watches the named table and calls call() again after each change, reusing the
    // same bound statement. For this reason, call() closes only the cursor and does not release
    // the statement.
    return CoroutinesRoom.createFlow(database, false, new String[] {"consumable_format_download_size"}, new Callable<List<ConsumableFormatDownloadSizeEntity>>() {
      @Override
      @NonNull
      public List<ConsumableFormatDownloadSizeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfBookFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormat");
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeInBytes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // The list is sized from the cursor count, and rows are added in the order the cursor
          // returns them, which is not guaranteed to match the order of the urls.
          final List<ConsumableFormatDownloadSizeEntity> _result = new ArrayList<ConsumableFormatDownloadSizeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableFormatDownloadSizeEntity _item_1;
            final String _tmpBookFormat;
            if (_cursor.isNull(_cursorIndexOfBookFormat)) {
              _tmpBookFormat = null;
            } else {
              _tmpBookFormat = _cursor.getString(_cursorIndexOfBookFormat);
            }
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpSizeInBytes;
            _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item_1 = new ConsumableFormatDownloadSizeEntity(_tmpBookFormat,_tmpConsumableId,_tmpUrl,_tmpSizeInBytes,_tmpCreatedAt);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is garbage-collected, because the Flow
        // needs it for every re-query until then.
        _statement.release();
      }
    });
  }

  // BaseDao.update: updates the row with the item's primary key and returns the rows changed.
  @Override
  public Object update(final ConsumableFormatDownloadSizeEntity item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle() returns the number of rows the UPDATE changed: 0 when no row has the entity's
          // key, otherwise 1 or more.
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
  public Object delete(final ConsumableFormatDownloadSizeEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The count from handle() is dropped, so a delete that matched no row still completes
          // normally.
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
  public Object insertOrIgnore(final ConsumableFormatDownloadSizeEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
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
