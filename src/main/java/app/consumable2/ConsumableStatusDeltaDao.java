/*
 * Keeps a per-user, per-list queue of consumable status changes in the
 * consumable_status_delta_sync table of a Room database, and lets callers add, re-label, delete
 * and read those rows. Each write passes true for the inTransaction argument of
 * CoroutinesRoom.execute and also wraps its statement in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a throw before setTransactionSuccessful leaves
 * the table unchanged. The private converters store enum columns as their constant names and throw
 * IllegalArgumentException on a name they don't know. Reads either return a one-shot list ordered
 * by insertedAt or a Flow, joined with the consumable table, that re-queries whenever either table
 * changes.
 */
package app.consumable2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdemex.base.models.mylibrary.MyLibraryListStatus;

import consumable.ConsumableStatusDeltaSyncEntity;
import consumable.ConsumableStatusDeltaSyncEntityWithTitle;
import consumable.QueueState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ConsumableStatusDeltaDao extends ConsumableStatusDeltaSyncDao {
  /**
   * Every statement in this class is compiled against this database, and every transaction begins
   * and ends on it.
   */
  private final RoomDatabase db;

  /**
   * Only insertSyncStatus uses this adapter. INSERT OR REPLACE means a row that clashes with an
   * existing key or unique constraint replaces the old row instead of failing.
   */
  private final EntityInsertionAdapter<ConsumableStatusDeltaSyncEntity> insertionAdapter;

  /**
   * A single compiled UPDATE that is reused across calls through acquire and release.
   * updateSyncStatusFrom releases it in a finally block so the next caller can take it.
   */
  private final SharedSQLiteStatement updateStatement;

  public ConsumableStatusDeltaDao(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ConsumableStatusDeltaSyncEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 6 used in bind below.
        return "INSERT OR REPLACE INTO `consumable_status_delta_sync` (`consumableId`,`userId`,`listId`,`syncStatus`,`status`,`insertedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ConsumableStatusDeltaSyncEntity entity) {
        if (entity.getConsumableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getListId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getListId());
        }
        if (entity.getSyncStatus() == null) {
          statement.bindNull(4);
        } else {
          // syncStatus is stored as the enum's name, for example QueueState.PENDING becomes
          // "PENDING". The WHERE syncStatus=? filters in this class compare against that string.
          statement.bindString(4, __QueueState_syncStatusToString(entity.getSyncStatus()));
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, __MyLibraryListStatus_listStatusToString(entity.getStatus()));
        }
        // insertedAt is a primitive long, so it has no null branch. getConsumablesBySyncStatus
        // sorts on this column.
        statement.bindLong(6, entity.getInsertedAt());
      }
    };
    this.updateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new status is the first parameter, ahead of the old status, the user and the list.
        // updateSyncStatusFrom binds `to` at 1 and `from` at 2 to match this order.
        final String _query = "UPDATE consumable_status_delta_sync SET syncStatus=? WHERE syncStatus=? AND userId=? AND listId=?";
        return _query;
      }
    };
  }

  /**
   * Maps each list status to its constant name for storage. A null input gives null, and any
   * constant outside the four cases throws.
   */
  private String __MyLibraryListStatus_listStatusToString(
      final MyLibraryListStatus _value) {
    if (_value == null) return null;
    switch (_value) {
      case WILL_CONSUME: {
        return "WILL_CONSUME";
      }
      case CONSUMING: {
        return "CONSUMING";
      }
      case CONSUMED: {
        return "CONSUMED";
      }
      case NOT_IN_LIST: {
        return "NOT_IN_LIST";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Inverse of listStatusToString. A stored string outside the four names throws, and that aborts
   * the whole read that hit it.
   */
  private MyLibraryListStatus __MyLibraryListStatus_stringToListStatus(final String _value) {
    if (_value == null) return null;
    switch (_value) {
      case "WILL_CONSUME": {
        return MyLibraryListStatus.WILL_CONSUME;
      }
      case "CONSUMING": {
        return MyLibraryListStatus.CONSUMING;
      }
      case "NOT_IN_LIST": {
        return MyLibraryListStatus.NOT_IN_LIST;
      }
      case "CONSUMED": {
        return MyLibraryListStatus.CONSUMED;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Gives the stored name of a queue state. Only PENDING and ACTIVE are accepted; null gives null
   * and any other constant throws.
   */
  private String __QueueState_syncStatusToString(final QueueState _value) {
    if (_value == null) return null;
    switch (_value) {
      case PENDING: {
        return "PENDING";
      }
      case ACTIVE: {
        return "ACTIVE";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Turns a stored string back into a queue state. Null gives null and an unknown string throws
   * during the read.
   */
  private QueueState __QueueState_stringToSyncStatus(final String _value) {
    if (_value == null) return null;
    switch (_value) {
      case "PENDING": {
        return QueueState.PENDING;
      }
      case "ACTIVE": {
        return QueueState.ACTIVE;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * The list is empty because the private methods above do all the enum mapping.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes the rows of the given ids that have the given sync status, user and list.
  @Override
  public Object updateSyncStatusByIds(final List<String> ids, final String userId,
      final QueueState syncStatus, final String listId, final Continuation<? super Integer> continuation) {
    // The SQL is built on every call because the IN list needs one placeholder per id, so a shared
    // precompiled statement can't hold it.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM consumable_status_delta_sync WHERE consumableId IN (");
        final int _inputSize = ids.size();
        // appendPlaceholders writes n comma-separated "?". With ids [a,b,c] the text becomes "...
        // IN (?,?,?) AND syncStatus=? AND userId=? AND listId=?".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND syncStatus=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND userId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND listId=");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh each call because its text depends on how many ids there
        // are.
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        // The ids fill indexes 1 to n, in list order.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The trailing parameters come after the n id placeholders. With 3 ids, syncStatus binds
        // at 4, userId at 5 and listId at 6.
        _argIndex = 1 + _inputSize;
        // Binding null here yields syncStatus=NULL. SQL never treats that as true, so no row
        // matches and the call returns 0.
        if (syncStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, __QueueState_syncStatusToString(syncStatus));
        }
        _argIndex = 2 + _inputSize;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3 + _inputSize;
        if (listId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, listId);
        }
        db.beginTransaction();
        try {
          // The number of affected rows becomes the value the suspended caller receives.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getConsumablesBySyncStatus(final String userId, final QueueState syncStatus,
      final String listId, final Continuation<? super List<ConsumableStatusDeltaSyncEntity>> continuation) {
    // Ascending insertedAt returns the oldest queued change first.
    final String _sql = "SELECT * FROM consumable_status_delta_sync WHERE userId=? AND syncStatus=? AND listId=? ORDER BY insertedAt ASC";
    // The query is taken from a pool with three bind slots and is returned to it by release in the
    // finally block of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (syncStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __QueueState_syncStatusToString(syncStatus));
    }
    _argIndex = 3;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // The cancellation signal lets cancelling the calling coroutine abort a query that is already
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ConsumableStatusDeltaSyncEntity>>() {
      @Override
      public List<ConsumableStatusDeltaSyncEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, and a missing column throws before any row is read.
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedAt");
          // If nothing matches, the result is an empty list, never null.
          final List<ConsumableStatusDeltaSyncEntity> _result = new ArrayList<ConsumableStatusDeltaSyncEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConsumableStatusDeltaSyncEntity _item;
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getString(_cursorIndexOfListId);
            }
            final QueueState _tmpSyncStatus;
            // Both enum columns go straight to the converters. A stored name the converters don't
            // know throws and fails the whole call.
            _tmpSyncStatus = __QueueState_stringToSyncStatus(_cursor.getString(_cursorIndexOfSyncStatus));
            final MyLibraryListStatus _tmpStatus;
            _tmpStatus = __MyLibraryListStatus_stringToListStatus(_cursor.getString(_cursorIndexOfStatus));
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            _item = new ConsumableStatusDeltaSyncEntity(_tmpConsumableId,_tmpUserId,_tmpListId,_tmpSyncStatus,_tmpStatus,_tmpInsertedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when a conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ConsumableStatusDeltaSyncEntityWithTitle>> observeSyncStatuses() {
    // The inner join drops any queued row whose consumableId has no consumable row. The columns
    // are listed explicitly so that indexes 0 to 6 below are fixed.
    final String _sql = "SELECT `sync`.`consumableId`, `sync`.`userId`, `sync`.`listId`, `sync`.`syncStatus`, `sync`.`status`, `sync`.`insertedAt`, consumable.title FROM consumable_status_delta_sync as sync INNER JOIN consumable ON sync.consumableId = consumable.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The two table names tell Room which tables to watch. A change to either one re-runs call and
    // emits a fresh list.
    return CoroutinesRoom.createFlow(db, false, new String[] {"consumable_status_delta_sync",
        "consumable"}, new Callable<List<ConsumableStatusDeltaSyncEntityWithTitle>>() {
      @Override
      public List<ConsumableStatusDeltaSyncEntityWithTitle> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<ConsumableStatusDeltaSyncEntityWithTitle> _result = new ArrayList<ConsumableStatusDeltaSyncEntityWithTitle>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConsumableStatusDeltaSyncEntityWithTitle _item;
            final String _tmpConsumableId;
            if (_cursor.isNull(0)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(0);
            }
            final String _tmpUserId;
            if (_cursor.isNull(1)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(1);
            }
            final String _tmpListId;
            if (_cursor.isNull(2)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getString(2);
            }
            final QueueState _tmpSyncStatus;
            _tmpSyncStatus = __QueueState_stringToSyncStatus(_cursor.getString(3));
            final MyLibraryListStatus _tmpStatus;
            _tmpStatus = __MyLibraryListStatus_stringToListStatus(_cursor.getString(4));
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(5);
            final String _tmpTitle;
            // Column 6 is consumable.title, the only column not taken from the sync table.
            if (_cursor.isNull(6)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(6);
            }
            _item = new ConsumableStatusDeltaSyncEntityWithTitle(_tmpConsumableId,_tmpUserId,_tmpListId,_tmpSyncStatus,_tmpStatus,_tmpInsertedAt,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused for every emission of the Flow, so it is released only when the
      // callable is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected Object insertSyncStatus(final ConsumableStatusDeltaSyncEntity syncStatus,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert happens inside a transaction, so a failed bind or insert leaves no partial
        // row.
        db.beginTransaction();
        try {
          insertionAdapter.insert(syncStatus);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSyncStatusFrom(final String userId, final QueueState from,
      final QueueState to, final String listId, final Continuation<? super Integer> continuation) {
    // Moves every row of one user and list from the state `from` to the state `to`, for example
    // PENDING to ACTIVE, and returns how many rows changed.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateStatement.acquire();
        int _argIndex = 1;
        // `to` goes at index 1 because the SET parameter comes before the WHERE parameters in
        // updateStatement's SQL.
        if (to == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, __QueueState_syncStatusToString(to));
        }
        _argIndex = 2;
        if (from == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, __QueueState_syncStatusToString(from));
        }
        _argIndex = 3;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 4;
        if (listId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, listId);
        }
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          // Releasing the statement after endTransaction, inside finally, frees it for reuse even
          // when the update throws.
          updateStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setSyncStatusForIds(final List<String> ids, final String userId,
      final QueueState syncStatus, final String listId, final Continuation<? super Integer> continuation) {
    // Sets the status of the listed ids for one user and list, whatever status they had before,
    // and returns how many rows changed.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE consumable_status_delta_sync SET syncStatus=");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE consumableId IN (");
        final int _inputSize = ids.size();
        // With 2 ids the text becomes "UPDATE ... SET syncStatus=? WHERE consumableId IN (?,?) AND
        // userId=? AND listId=?".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND userId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND listId=");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        if (syncStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, __QueueState_syncStatusToString(syncStatus));
        }
        // The ids start at index 2 because index 1 holds the new status.
        _argIndex = 2;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // With 2 ids, userId binds at 4 and listId at 5.
        _argIndex = 2 + _inputSize;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3 + _inputSize;
        if (listId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, listId);
        }
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }
}
