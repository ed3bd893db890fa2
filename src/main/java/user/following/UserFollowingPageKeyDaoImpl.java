/*
 * Implements the page-key DAO over Room, storing a pageKeyId with optional previous and next keys
 * as text. insertKeys and clearAll write inside transactions through CoroutinesRoom, while
 * getRemoteKeysById reads one row outside a transaction with a cancellation signal and yields null
 * when nothing matches. The insert adapter and the delete-all statement are built once in the
 * constructor and shared by all calls.
 */
package user.following;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserFollowingPageKeyDaoImpl implements UserFollowingPageKeysDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means keys that collide with an existing row replace it instead of raising a
   * conflict error.
   */
  private final EntityInsertionAdapter<UserFollowingPageKeys> __insertionAdapterOfUserFollowingPageKeys;

  private final SharedSQLiteStatement __deleteAllQuery;

  public UserFollowingPageKeyDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserFollowingPageKeys = new EntityInsertionAdapter<UserFollowingPageKeys>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserFollowingPageKeys` (`pageKeyId`,`prevKey`,`nextKey`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserFollowingPageKeys entity) {
        // Null fields are stored as SQL NULL, so a missing prevKey or nextKey reads back as null
        // in getRemoteKeysById.
        if (entity.getPageKeyId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPageKeyId());
        }
        if (entity.getPrevKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPrevKey());
        }
        if (entity.getNextKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNextKey());
        }
      }
    };
    this.__deleteAllQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserFollowingPageKeys";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because all three columns are text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    // Deletes every stored page key in one transaction; the finally block releases the statement
    // so it stays reusable after an error.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteAllQuery.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __deleteAllQuery.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertKeys(final List<UserFollowingPageKeys> keys,
      final Continuation<? super Unit> continuation) {
    // All keys are written in one transaction, so a failure partway through rolls back the whole
    // batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserFollowingPageKeys.insert(keys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRemoteKeysById(final String pageKeyId, final Continuation<? super UserFollowingPageKeys> continuation) {
    // SELECT * is read by column name below, so the result does not depend on the table's column
    // order.
    final String _sql = "SELECT * FROM UserFollowingPageKeys WHERE pageKeyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which matches no row, so the call yields null.
    if (pageKeyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageKeyId);
    }
    // The signal lets Room cancel the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction is opened, since this is a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserFollowingPageKeys>() {
      @Override
      public UserFollowingPageKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow raises an exception if a column is missing, rather than reading
          // from a wrong index.
          final int _cursorIndexOfPageKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageKeyId");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final UserFollowingPageKeys _result;
          // Only the first row is used; with no row, the result is null, and the Kotlin caller
          // receives null.
          if (_cursor.moveToFirst()) {
            final String _tmpPageKeyId;
            if (_cursor.isNull(_cursorIndexOfPageKeyId)) {
              _tmpPageKeyId = null;
            } else {
              _tmpPageKeyId = _cursor.getString(_cursorIndexOfPageKeyId);
            }
            final String _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getString(_cursorIndexOfPrevKey);
            }
            final String _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getString(_cursorIndexOfNextKey);
            }
            _result = new UserFollowingPageKeys(_tmpPageKeyId,_tmpPrevKey,_tmpNextKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the bound query released even if reading throws, so the query
          // object is not reused while it is still in use.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
