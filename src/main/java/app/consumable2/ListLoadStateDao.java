/*
 * Stores and reads load-state records for lists in the list_load_state table through Room, keyed
 * for updates and deletes by the listId and filter pair. Each record holds a load direction, a
 * status, an emptiness flag, a response code, a connection state, two messages and a createdAt
 * value. The constructor prepares insert, update and delete adapters plus three reusable delete
 * statements, and the write methods run them inside transactions on Room's coroutine executor.
 * Enum fields go to and from the database as their constant names through the private converter
 * methods, which every bind and read path uses. Reads return either a one-shot list of rows for a
 * status and time, or a Flow that re-queries whenever the table changes.
 */
package app.consumable2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import consumable.ConnectionState;
import consumable.ListLoadStateEntity;
import consumable.LoadDirection;
import consumable.LoadStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ListLoadStateDao extends ConsumableListDao {
  /**
   * The adapters, shared statements and queries below all run against this database, and the Flow
   * query also registers its table observer on it.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ListLoadStateEntity> insertOrReplaceAdapter;

  private final EntityInsertionAdapter<ListLoadStateEntity> insertOrIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<ListLoadStateEntity> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<ListLoadStateEntity> updateAdapter;

  /**
   * This statement deletes every row for one listId whatever its filter. Like the other shared
   * statements, it is compiled once and reused between acquire and release.
   */
  private final SharedSQLiteStatement deleteByListIdQuery;

  /**
   * This statement deletes the rows for one listId and filter pair, matching them the same way
   * deleteAdapter does.
   */
  private final SharedSQLiteStatement deleteByListIdAndFilterQuery;

  /**
   * This statement empties the whole table and is the one deleteAll runs.
   */
  private final SharedSQLiteStatement deleteAllQuery;

  public ListLoadStateDao(final RoomDatabase database) {
    this.database = database;
    // A row that clashes on a constraint is deleted and this one inserted, so a new load state for
    // the same list and filter overwrites the older one, createdAt included.
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<ListLoadStateEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `list_load_state` (`listId`,`filter`,`listLoadType`,`listState`,`isListEmpty`,`responseCode`,`connectionState`,`message1`,`message2`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ListLoadStateEntity entity) {
        if (entity.getListId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getListId());
        }
        if (entity.getFilter() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFilter());
        }
        if (entity.getListLoadType() == null) {
          statement.bindNull(3);
        } else {
          // Enums are stored as their constant names, so LoadDirection.APPEND becomes the text
          // APPEND, and renaming a constant would break reading older rows.
          statement.bindString(3, __LoadDirection_enumToString(entity.getListLoadType()));
        }
        if (entity.getListState() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, __LoadStatus_enumToString(entity.getListState()));
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp = entity.isListEmpty() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // responseCode and createdAt are primitives, so they bind with no null check.
        statement.bindLong(6, entity.getResponseCode());
        if (entity.getConnectionState() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, __ConnectionState_enumToString(entity.getConnectionState()));
        }
        if (entity.getMessage1() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMessage1());
        }
        if (entity.getMessage2() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMessage2());
        }
        statement.bindLong(10, entity.getCreatedAt());
      }
    };
    // The ten bindings are the same as in the replace adapter, but a clash keeps the stored row
    // and this insert is skipped without an error.
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<ListLoadStateEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `list_load_state` (`listId`,`filter`,`listLoadType`,`listState`,`isListEmpty`,`responseCode`,`connectionState`,`message1`,`message2`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ListLoadStateEntity entity) {
        if (entity.getListId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getListId());
        }
        if (entity.getFilter() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFilter());
        }
        if (entity.getListLoadType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __LoadDirection_enumToString(entity.getListLoadType()));
        }
        if (entity.getListState() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, __LoadStatus_enumToString(entity.getListState()));
        }
        final int _tmp = entity.isListEmpty() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getResponseCode());
        if (entity.getConnectionState() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, __ConnectionState_enumToString(entity.getConnectionState()));
        }
        if (entity.getMessage1() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMessage1());
        }
        if (entity.getMessage2() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMessage2());
        }
        statement.bindLong(10, entity.getCreatedAt());
      }
    };
    // The delete matches on listId and filter only. A null in either one binds NULL, and `= NULL`
    // never matches, so nothing is deleted.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ListLoadStateEntity>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `list_load_state` WHERE `listId` = ? AND `filter` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ListLoadStateEntity entity) {
        if (entity.getListId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getListId());
        }
        if (entity.getFilter() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFilter());
        }
      }
    };
    // UPDATE OR ABORT raises on a constraint clash, which skips setTransactionSuccessful in
    // update() and rolls the change back.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ListLoadStateEntity>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `list_load_state` SET `listId` = ?,`filter` = ?,`listLoadType` = ?,`listState` = ?,`isListEmpty` = ?,`responseCode` = ?,`connectionState` = ?,`message1` = ?,`message2` = ?,`createdAt` = ? WHERE `listId` = ? AND `filter` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ListLoadStateEntity entity) {
        if (entity.getListId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getListId());
        }
        if (entity.getFilter() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFilter());
        }
        if (entity.getListLoadType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __LoadDirection_enumToString(entity.getListLoadType()));
        }
        if (entity.getListState() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, __LoadStatus_enumToString(entity.getListState()));
        }
        final int _tmp = entity.isListEmpty() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getResponseCode());
        if (entity.getConnectionState() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, __ConnectionState_enumToString(entity.getConnectionState()));
        }
        if (entity.getMessage1() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMessage1());
        }
        if (entity.getMessage2() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMessage2());
        }
        statement.bindLong(10, entity.getCreatedAt());
        // Positions 11 and 12 repeat listId and filter for the WHERE clause, so the SET writes the
        // same key back and an update cannot move a row to another list or filter.
        if (entity.getListId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getListId());
        }
        if (entity.getFilter() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFilter());
        }
      }
    };
    this.deleteByListIdQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM list_load_state WHERE listId =?";
        return _query;
      }
    };
    this.deleteByListIdAndFilterQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM list_load_state WHERE listId =? AND filter =?";
        return _query;
      }
    };
    this.deleteAllQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM list_load_state";
        return _query;
      }
    };
  }

  /**
   * The list is empty because the enum columns go through the private converters below rather than
   * through Room type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertOrReplace(final ListLoadStateEntity entity,
      final Continuation<? super Unit> arg1) {
    // The insert commits only once setTransactionSuccessful runs, so an exception from the adapter
    // skips it and endTransaction rolls the insert back.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertOrReplaceAdapter.insert(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released in the finally block after
        // endTransaction, so the compiled statement goes back for reuse even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, for example 4 when four list
          // states were stored, or 0 on an empty table.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteAllQuery.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getExpiredLists(final LoadStatus loadState, final long createdAt,
      final Continuation<? super List<ListLoadStateEntity>> arg2) {
    // Both conditions must hold: the status must be equal and createdAt must be strictly greater
    // than the argument. With an argument of 1000, a row at 1000 is left out and a row at 1001 is
    // returned.
    final String _sql = "SELECT * FROM list_load_state WHERE listState =? AND createdAt > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null status binds NULL, and `listState = NULL` is never true, so the query then returns an
    // empty list.
    if (loadState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __LoadStatus_enumToString(loadState));
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, createdAt);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read opens no transaction, and its result comes back through the continuation.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ListLoadStateEntity>>() {
      @Override
      public List<ListLoadStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Because the query uses SELECT *, columns are found by name, so their order in the
          // table does not matter. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
          final int _cursorIndexOfListLoadType = CursorUtil.getColumnIndexOrThrow(_cursor, "listLoadType");
          final int _cursorIndexOfListState = CursorUtil.getColumnIndexOrThrow(_cursor, "listState");
          final int _cursorIndexOfIsListEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isListEmpty");
          final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "responseCode");
          final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
          final int _cursorIndexOfMessage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message1");
          final int _cursorIndexOfMessage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message2");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // Each row becomes one entity, and no matching rows give an empty list rather than null.
          final List<ListLoadStateEntity> _result = new ArrayList<ListLoadStateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ListLoadStateEntity _item;
            final String _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getString(_cursorIndexOfListId);
            }
            final String _tmpFilter;
            if (_cursor.isNull(_cursorIndexOfFilter)) {
              _tmpFilter = null;
            } else {
              _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
            }
            final LoadDirection _tmpListLoadType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListLoadType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListLoadType);
            }
            // A null text value stays null, but any text other than the three known names throws
            // from the converter and fails the whole query.
            _tmpListLoadType = __LoadDirection_stringToEnum(_tmp);
            final LoadStatus _tmpListState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfListState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfListState);
            }
            _tmpListState = __LoadStatus_stringToEnum(_tmp_1);
            final boolean _tmpIsListEmpty;
            final int _tmp_2;
            // The value is read back with != 0, so any non-zero stored value, such as 2, counts as
            // true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsListEmpty);
            _tmpIsListEmpty = _tmp_2 != 0;
            final int _tmpResponseCode;
            _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
            final ConnectionState _tmpConnectionState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfConnectionState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfConnectionState);
            }
            _tmpConnectionState = __ConnectionState_stringToEnum(_tmp_3);
            final String _tmpMessage1;
            if (_cursor.isNull(_cursorIndexOfMessage1)) {
              _tmpMessage1 = null;
            } else {
              _tmpMessage1 = _cursor.getString(_cursorIndexOfMessage1);
            }
            final String _tmpMessage2;
            if (_cursor.isNull(_cursorIndexOfMessage2)) {
              _tmpMessage2 = null;
            } else {
              _tmpMessage2 = _cursor.getString(_cursorIndexOfMessage2);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            // The argument order must match the parameter order of the ListLoadStateEntity
            // constructor, since every value is passed by position.
            _item = new ListLoadStateEntity(_tmpListId,_tmpFilter,_tmpListLoadType,_tmpListState,_tmpIsListEmpty,_tmpResponseCode,_tmpConnectionState,_tmpMessage1,_tmpMessage2,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released here because this one-shot query is not run again, unlike
          // the Flow query below.
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Flow<ListLoadStateEntity> observeLists(final String listId, final String filter,
      final long createdAt) {
    // Here createdAt is inclusive, so with an argument of 1000 a row at 1000 matches. LIMIT 1
    // reads at most one row even when several match.
    final String _sql = "SELECT * FROM list_load_state WHERE createdAt>=? AND listId = ? AND filter =? LIMIT 1";
    // The arguments are bound once up front, and every re-query reuses this same statement with
    // the same values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createdAt);
    _argIndex = 2;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex = 3;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    // Room re-runs the callable and emits again each time a write invalidates list_load_state.
    // Passing false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[] {"list_load_state"}, new Callable<ListLoadStateEntity>() {
      @Override
      public ListLoadStateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
          final int _cursorIndexOfListLoadType = CursorUtil.getColumnIndexOrThrow(_cursor, "listLoadType");
          final int _cursorIndexOfListState = CursorUtil.getColumnIndexOrThrow(_cursor, "listState");
          final int _cursorIndexOfIsListEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "isListEmpty");
          final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "responseCode");
          final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
          final int _cursorIndexOfMessage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message1");
          final int _cursorIndexOfMessage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message2");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final ListLoadStateEntity _result;
          // moveToFirst returns false on an empty result, so the Flow emits null when no row
          // matches.
          if (_cursor.moveToFirst()) {
            final String _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getString(_cursorIndexOfListId);
            }
            final String _tmpFilter;
            if (_cursor.isNull(_cursorIndexOfFilter)) {
              _tmpFilter = null;
            } else {
              _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
            }
            final LoadDirection _tmpListLoadType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListLoadType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListLoadType);
            }
            _tmpListLoadType = __LoadDirection_stringToEnum(_tmp);
            final LoadStatus _tmpListState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfListState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfListState);
            }
            _tmpListState = __LoadStatus_stringToEnum(_tmp_1);
            final boolean _tmpIsListEmpty;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsListEmpty);
            _tmpIsListEmpty = _tmp_2 != 0;
            final int _tmpResponseCode;
            _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
            final ConnectionState _tmpConnectionState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfConnectionState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfConnectionState);
            }
            _tmpConnectionState = __ConnectionState_stringToEnum(_tmp_3);
            final String _tmpMessage1;
            if (_cursor.isNull(_cursorIndexOfMessage1)) {
              _tmpMessage1 = null;
            } else {
              _tmpMessage1 = _cursor.getString(_cursorIndexOfMessage1);
            }
            final String _tmpMessage2;
            if (_cursor.isNull(_cursorIndexOfMessage2)) {
              _tmpMessage2 = null;
            } else {
              _tmpMessage2 = _cursor.getString(_cursorIndexOfMessage2);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result = new ListLoadStateEntity(_tmpListId,_tmpFilter,_tmpListLoadType,_tmpListState,_tmpIsListEmpty,_tmpResponseCode,_tmpConnectionState,_tmpMessage1,_tmpMessage2,_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, and the statement stays open for the next re-query.
          _cursor.close();
        }
      }

      // The query is re-run on every table change, so it is only released with the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This is the inverse of __LoadDirection_enumToString. Matching is exact and case-sensitive, so
   * a stored "append" would throw.
   */
  private LoadDirection __LoadDirection_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch(_value) {
        case "REFRESH": {
          return LoadDirection.REFRESH;
        }
        case "PREPEND": {
          return LoadDirection.PREPEND;
        }
        case "APPEND": {
          return LoadDirection.APPEND;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, " + "unknown value: " + _value);
        }
      }
    }
  }

  /**
   * The default branch runs only for a LoadDirection constant that is not listed here, so adding a
   * constant needs a new case in both converters.
   */
  private String __LoadDirection_enumToString(final LoadDirection _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case REFRESH: {
          return "REFRESH";
        }
        case PREPEND: {
          return "PREPEND";
        }
        case APPEND: {
          return "APPEND";
        }
        default: {
          throw new IllegalArgumentException("Can't convert enum to string, "
              + "unknown enum value: " + _value);
        }
      }
    }
  }

  /**
   * This maps stored status names back to LoadStatus, and a row holding an unlisted name throws
   * and aborts the read that reached it.
   */
  private LoadStatus __LoadStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch(_value) {
        case "LOADING": {
          return LoadStatus.LOADING;
        }
        case "ERROR": {
          return LoadStatus.ERROR;
        }
        case "SUCCESS": {
          return LoadStatus.SUCCESS;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, " + "unknown value: " + _value);
        }
      }
    }
  }

  /**
   * This converter serves both the entity binds and the getExpiredLists argument, so the stored
   * text and the compared text come from the same mapping.
   */
  private String __LoadStatus_enumToString(final LoadStatus _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case LOADING: {
          return "LOADING";
        }
        case ERROR: {
          return "ERROR";
        }
        case SUCCESS: {
          return "SUCCESS";
        }
        default: {
          throw new IllegalArgumentException("Can't convert enum to string, "
              + "unknown enum value: " + _value);
        }
      }
    }
  }

  /**
   * This is the same exact-name mapping for ConnectionState, and null passes through as null.
   */
  private ConnectionState __ConnectionState_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch(_value) {
        case "CONNECTED": {
          return ConnectionState.CONNECTED;
        }
        case "NOT_CONNECTED": {
          return ConnectionState.NOT_CONNECTED;
        }
        case "AIRPLANE_MODE": {
          return ConnectionState.AIRPLANE_MODE;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, " + "unknown value: " + _value);
        }
      }
    }
  }

  /**
   * The case strings must stay identical to those in __ConnectionState_stringToEnum, or rows
   * written now would fail to read back.
   */
  private String __ConnectionState_enumToString(final ConnectionState _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case CONNECTED: {
          return "CONNECTED";
        }
        case NOT_CONNECTED: {
          return "NOT_CONNECTED";
        }
        case AIRPLANE_MODE: {
          return "AIRPLANE_MODE";
        }
        default: {
          throw new IllegalArgumentException("Can't convert enum to string, "
              + "unknown enum value: " + _value);
        }
      }
    }
  }

  // BaseDao.update: updates the row with the item's primary key and returns the rows changed.
  @Override
  public Object update(final ListLoadStateEntity item, final Continuation<? super Integer> $completion) {
    // The result is the number of rows changed, which is 0 when no row has this listId and filter.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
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
  public Object delete(final ListLoadStateEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The row count from handle is discarded, so callers cannot tell whether a row was
          // removed.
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
  public Object insertOrIgnore(final ListLoadStateEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // A clashing row keeps its earlier state here, whereas insertOrReplace would overwrite
          // it.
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
