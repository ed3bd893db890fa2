/*
 * Stores and reads rows of the FollowerPageKeys table through Room, each row holding a page key id
 * with an optional previous and next key. Inserts replace the rows they conflict with, a lookup by
 * id returns the first matching row or null, and a clear deletes every row. Writes run on Room's
 * transaction executor inside a transaction. The lookup runs outside a transaction and can be
 * cancelled together with its coroutine.
 */
package follower;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.follower.FollowerPageKeyDao;
import app.follower.FollowerPageKeys;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the FollowerPageKeys table, one row of paging keys per page key id.
 */
public final class FollowerPageKeyDaoImpl implements FollowerPageKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FollowerPageKeys> __insertionAdapterOfFollowerPageKeys;

  private final SharedSQLiteStatement __preparedStmtOfClearPageKeys;

  public FollowerPageKeyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowerPageKeys = new EntityInsertionAdapter<FollowerPageKeys>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique key overwrite the stored one instead
        // of failing.
        return "INSERT OR REPLACE INTO `FollowerPageKeys` (`pageKeyId`,`prevKey`,`nextKey`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowerPageKeys value) {
        stmt.bindString(1, value.getPageKeyId());
        // A null key is bound as SQL NULL rather than as a string, so it comes back as null
        // through getPageKeysById.
        if (value.getPrevKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrevKey());
        }
        if (value.getNextKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNextKey());
        }
      }
    };
    this.__preparedStmtOfClearPageKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM FollowerPageKeys";
      }
    };
  }

  /**
   * No converters are needed, because all three columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getPageKeysById(final String id,
      final Continuation<? super FollowerPageKeys> $completion) {
    final String _sql = "SELECT * FROM FollowerPageKeys WHERE pageKeyId = ?";
    // The query has one placeholder, bound with the id before the query is handed to Room.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    // Cancelling the calling coroutine fires this signal, which aborts the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a single read needs no transaction, so it runs on Room's query executor rather
    // than the transaction one.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FollowerPageKeys>() {
      @Override
      public FollowerPageKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once, before the cursor moves, and the call throws if the
          // table lacks one of the columns.
          final int _cursorIndexOfPageKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageKeyId");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          // With no stored row for the id the result is null, and if several rows match only the
          // first is read.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // SQL NULL in either key column comes back as null rather than as a string.
          return new FollowerPageKeys(
              _cursor.getString(_cursorIndexOfPageKeyId),
              _cursor.isNull(_cursorIndexOfPrevKey) ? null : _cursor.getString(_cursorIndexOfPrevKey),
              _cursor.isNull(_cursorIndexOfNextKey) ? null : _cursor.getString(_cursorIndexOfNextKey));
        } finally {
          // The cursor is closed and the pooled query released in finally, so both are returned
          // even if reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertPageKeys(final List<FollowerPageKeys> remoteKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, the transaction is not marked successful and endTransaction
          // rolls the whole list back.
          __insertionAdapterOfFollowerPageKeys.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearPageKeys(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released after it ends, also on
        // failure, so the shared compiled statement can be reused.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPageKeys.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearPageKeys.release(_stmt);
        }
      }
    }, $completion);
  }
}
