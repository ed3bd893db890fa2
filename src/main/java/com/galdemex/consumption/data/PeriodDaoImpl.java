/*
 * Stores and queries rows of the SQLite `period` table through Room, implementing PeriodDao. A row
 * counts as open while its endDateTime text is '-1'. insertPeriod adds or replaces rows, the two
 * end-update methods close a matching open row, and the two find methods return one open row or
 * null. getUnsentPeriods hands out closed rows with isSending = 0, skipping rows whose failure
 * backoff has not expired; updateSendingState flips that flag for listed ids, deleteSentPeriods
 * counts one failure per id, and the delete methods remove rows. Each write runs in its own
 * transaction on the single RoomDatabase held by the class.
 */
package com.galdemex.consumption.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.galdemex.consumption.model.Period;

import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PeriodDaoImpl implements PeriodDao {
  /**
   * Database that owns every statement and transaction used here; each method checks
   * assertNotSuspendingTransaction on it before touching the table.
   */
  private final RoomDatabase __db;

  /**
   * Binds a Period's 16 fields to the INSERT OR REPLACE statement used by insertPeriod.
   */
  private final EntityInsertionAdapter<Period> __insertionAdapterOfPeriod;

  /**
   * Reused compiled statement that closes an open row matched by bookId, run by updateEndByBook.
   * Like the four shared statements below it, it is taken with acquire() and must be handed back
   * with release() once the write finishes, which each method does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEndByBook;

  /**
   * Closes an open row matched by consumableId; updatePeriodEnd runs it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEndByConsumable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnfinished;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnfinishedByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFailed;

  /**
   * Builds the insertion adapter and the five shared statements once. Their SQL text is only
   * returned from createQuery, so constructing them does not run anything against the database.
   */
  public PeriodDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeriod = new EntityInsertionAdapter<Period>(__db) {
      @Override
      public String createQuery() {
        // The id goes through nullif(?, 0), so a Period whose id is 0 is written with a NULL id,
        // letting SQLite assign a fresh key when id is the table's integer primary key. Any other
        // id replaces the row already holding that id because of OR REPLACE.
        return "INSERT OR REPLACE INTO `period` (`id`,`bookId`,`consumableId`,`bookType`,`startPosition`,`startDateTime`,`device`,`version`,`userId`,`listeningSpeed`,`endDateTime`,`endPosition`,`failedSyncCount`,`failedSyncAtTime`,`isSending`,`valraNix`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Period value) {
        // Placeholders 1 to 16 follow the column list in createQuery. Nullable strings bind NULL
        // instead of text, while numbers and flags always bind a value.
        statement.bindLong(1, value.getId());
        if (value.getBookId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBookId());
        }
        if (value.getConsumableId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getConsumableId());
        }
        statement.bindLong(4, value.getBookType());
        statement.bindLong(5, value.getStartPosition());
        if (value.getStartDateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getStartDateTime());
        }
        if (value.getDevice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDevice());
        }
        if (value.getVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getVersion());
        }
        if (value.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUserId());
        }
        statement.bindLong(10, value.getListeningSpeed());
        if (value.getEndDateTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getEndDateTime());
        }
        statement.bindLong(12, value.getEndPosition());
        statement.bindLong(13, value.getFailedSyncCount());
        statement.bindLong(14, value.getFailedSyncAtTime());
        // SQLite has no boolean type, so isSending and valraNix are stored as 1 or 0; the readers
        // below turn any non-zero value back into true.
        final int _tmp = value.isSending() ? 1 : 0;
        statement.bindLong(15, _tmp);
        final int _tmp_1 = value.getValraNix() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
      }
    };
    this.__preparedStmtOfUpdateEndByBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are: 1 new endDateTime, 2 new endPosition, 3 user pattern, 4 bookId, 5
        // bookType, 6 start cutoff, 7 position cutoff. A row is closed only if it is still open,
        // began before the cutoff string and started at a lower position. For example, a row with
        // startPosition 500 and an endPosition of 300 stays open, and the update returns 0.
        final String _query = "UPDATE period SET endDateTime = (?), endPosition = (?) WHERE userId LIKE (?) AND bookId = (?) AND bookType = (?) AND endDateTime LIKE '-1' AND startDateTime < (?) AND startPosition<(?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEndByConsumable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same conditions and parameter order as the book variant, but the row is picked by
        // consumableId instead of bookId.
        final String _query = "UPDATE period SET endDateTime = (?), endPosition = (?) WHERE userId LIKE (?) AND consumableId = (?) AND bookType = (?) AND endDateTime LIKE '-1' AND startDateTime < (?) AND startPosition<(?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnfinished = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every open period for all users and types. deleteUnfinished runs this statement.
        final String _query = "DELETE FROM period WHERE endDateTime LIKE '-1'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnfinishedByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes open periods of one bookType only. deleteUnfinishedByType runs this statement.
        final String _query = "DELETE FROM period WHERE endDateTime LIKE '-1' AND bookType = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFailed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows that failed to sync more than 10 times (11 or more), so they stop being
        // retried. deleteFailed runs this statement.
        final String _query = "DELETE FROM period WHERE failedSyncCount > 10";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to a string, int, long or boolean, so
   * no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes one Period through the insertion adapter; a clash on an existing key replaces that row
   * rather than failing.
   */
  @Override
  public void insertPeriod(final Period period) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPeriod.insert(period);
      // Only reached if insert did not throw; without this mark, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Closes the open period for the user, book and type by setting its end time and position.
   * Returns the number of rows changed, which is 0 when nothing matched.
   */
  @Override
  public int updateEndByBook(final String userId, final String bookId, final int bookType,
      final String endTimeStamp, final long endPosition) {
    // Room throws here if the calling thread is inside a suspending transaction, so this method
    // must be called from plain blocking code.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEndByBook.acquire();
    // A null endTimeStamp binds NULL twice: once as the new end and once as the start cutoff.
    // Because `startDateTime < NULL` is never true, no row is updated and 0 is returned.
    if (endTimeStamp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, endTimeStamp);
    }
    // endPosition is also bound twice: once as the new value and again, at 7, as the upper bound
    // on startPosition.
    _stmt.bindLong(2, endPosition);
    // userId is matched with LIKE, so '%' and '_' inside it act as wildcards and ASCII letters
    // compare case-insensitively. A null userId matches no row.
    if (userId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, userId);
    }
    // bookId uses plain equality, so binding NULL makes `bookId = NULL` unknown and no row
    // matches.
    if (bookId == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, bookId);
    }
    _stmt.bindLong(5, bookType);
    if (endTimeStamp == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, endTimeStamp);
    }
    _stmt.bindLong(7, endPosition);
    __db.beginTransaction();
    // The finally block runs and hands the shared statement back through release() even if
    // executeUpdateDelete() throws, so the next call can reuse it.
    try {
      // executeUpdateDelete returns the count of rows the UPDATE changed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEndByBook.release(_stmt);
    }
  }

  /**
   * Consumable-keyed counterpart of updateEndByBook, with identical binding order and null
   * handling. Parameter 4 is consumableId, matched against the consumableId column.
   */
  @Override
  public int updatePeriodEnd(final String userId, final String consumableId, final int bookType,
      final String endTimeStamp, final long endPosition) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEndByConsumable.acquire();
    if (endTimeStamp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, endTimeStamp);
    }
    _stmt.bindLong(2, endPosition);
    if (userId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, userId);
    }
    if (consumableId == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, consumableId);
    }
    _stmt.bindLong(5, bookType);
    if (endTimeStamp == null) {
      _stmt.bindNull(6);
    } else {
      _stmt.bindString(6, endTimeStamp);
    }
    _stmt.bindLong(7, endPosition);
    // The statement is released in finally even when the update throws, so the shared statement
    // can be acquired again.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEndByConsumable.release(_stmt);
    }
  }

  /**
   * Deletes all open periods.
   */
  @Override
  public int deleteUnfinished() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnfinished.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of open rows removed, 0 when none were open.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnfinished.release(_stmt);
    }
  }

  /**
   * Returns how many open rows of the given bookType were removed; rows of other types and all
   * closed rows are kept.
   */
  @Override
  public int deleteUnfinishedByType(final int bookType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnfinishedByType.acquire();
    // bookType is the statement's only parameter.
    _stmt.bindLong(1, bookType);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnfinishedByType.release(_stmt);
    }
  }

  /**
   * Returns the count of rows removed by the failure cutoff. A row inserted with failedSyncCount 0
   * reaches the cutoff after 11 calls to deleteSentPeriods that include its id.
   */
  @Override
  public int deleteFailed() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFailed.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFailed.release(_stmt);
    }
  }

  /**
   * Returns the first open period for the user, consumable and type, or null if none exists. With
   * several matches and no ORDER BY, SQLite decides which one comes back.
   */
  @Override
  public Period findPeriod(final String userId, final String consumableId, final int bookType) {
    final String _sql = "SELECT * FROM period WHERE userId LIKE (?) AND consumableId = (?) AND bookType = (?) AND endDateTime LIKE '-1' LIMIT 1";
    // acquire takes a pooled query object sized for 3 arguments; release() in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (consumableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumableId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, bookType);
    __db.assertNotSuspendingTransaction();
    // The SELECT runs outside any transaction. The cursor is closed in finally, including when
    // mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once. getColumnIndexOrThrow throws if the table
      // lacks any of the 16 columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "startPosition");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfListeningSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "listeningSpeed");
      final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
      final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "endPosition");
      final int _cursorIndexOfFailedSyncCount = CursorUtil.getColumnIndexOrThrow(_cursor, "failedSyncCount");
      final int _cursorIndexOfFailedSyncAtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "failedSyncAtTime");
      final int _cursorIndexOfSending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSending");
      final int _cursorIndexOfValraNix = CursorUtil.getColumnIndexOrThrow(_cursor, "valraNix");
      final Period _result;
      // moveToFirst is false on an empty result, which sends control to the null branch.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBookId;
        // String columns are checked with isNull so that a SQL NULL becomes a Java null; numeric
        // columns are read without that check.
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final String _tmpConsumableId;
        if (_cursor.isNull(_cursorIndexOfConsumableId)) {
          _tmpConsumableId = null;
        } else {
          _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
        }
        final int _tmpBookType;
        _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        final long _tmpStartPosition;
        _tmpStartPosition = _cursor.getLong(_cursorIndexOfStartPosition);
        final String _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
        }
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpListeningSpeed;
        _tmpListeningSpeed = _cursor.getInt(_cursorIndexOfListeningSpeed);
        final String _tmpEndDateTime;
        if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
          _tmpEndDateTime = null;
        } else {
          _tmpEndDateTime = _cursor.getString(_cursorIndexOfEndDateTime);
        }
        final long _tmpEndPosition;
        _tmpEndPosition = _cursor.getLong(_cursorIndexOfEndPosition);
        final int _tmpFailedSyncCount;
        _tmpFailedSyncCount = _cursor.getInt(_cursorIndexOfFailedSyncCount);
        final long _tmpFailedSyncAtTime;
        _tmpFailedSyncAtTime = _cursor.getLong(_cursorIndexOfFailedSyncAtTime);
        final boolean _tmpSending;
        final int _tmp;
        // Any non-zero stored value becomes true, matching the 1/0 written by the insert adapter.
        _tmp = _cursor.getInt(_cursorIndexOfSending);
        _tmpSending = _tmp != 0;
        final boolean _tmpValraNix;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfValraNix);
        _tmpValraNix = _tmp_1 != 0;
        // Constructor arguments follow the INSERT column order, with id first and valraNix last.
        _result = new Period(_tmpId,_tmpBookId,_tmpConsumableId,_tmpBookType,_tmpStartPosition,_tmpStartDateTime,_tmpDevice,_tmpVersion,_tmpUserId,_tmpListeningSpeed,_tmpEndDateTime,_tmpEndPosition,_tmpFailedSyncCount,_tmpFailedSyncAtTime,_tmpSending,_tmpValraNix);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as findPeriod, but the row is chosen by bookId rather than consumableId. A null
   * result means the user has no open period for that book and type.
   */
  @Override
  public Period findPeriodByBook(final String userId, final String bookId, final int bookType) {
    final String _sql = "SELECT * FROM period WHERE userId LIKE (?) AND bookId = (?) AND bookType = (?) AND endDateTime LIKE '-1' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, bookType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "startPosition");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfListeningSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "listeningSpeed");
      final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
      final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "endPosition");
      final int _cursorIndexOfFailedSyncCount = CursorUtil.getColumnIndexOrThrow(_cursor, "failedSyncCount");
      final int _cursorIndexOfFailedSyncAtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "failedSyncAtTime");
      final int _cursorIndexOfSending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSending");
      final int _cursorIndexOfValraNix = CursorUtil.getColumnIndexOrThrow(_cursor, "valraNix");
      final Period _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final String _tmpConsumableId;
        if (_cursor.isNull(_cursorIndexOfConsumableId)) {
          _tmpConsumableId = null;
        } else {
          _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
        }
        final int _tmpBookType;
        _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        final long _tmpStartPosition;
        _tmpStartPosition = _cursor.getLong(_cursorIndexOfStartPosition);
        final String _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
        }
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpListeningSpeed;
        _tmpListeningSpeed = _cursor.getInt(_cursorIndexOfListeningSpeed);
        final String _tmpEndDateTime;
        if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
          _tmpEndDateTime = null;
        } else {
          _tmpEndDateTime = _cursor.getString(_cursorIndexOfEndDateTime);
        }
        final long _tmpEndPosition;
        _tmpEndPosition = _cursor.getLong(_cursorIndexOfEndPosition);
        final int _tmpFailedSyncCount;
        _tmpFailedSyncCount = _cursor.getInt(_cursorIndexOfFailedSyncCount);
        final long _tmpFailedSyncAtTime;
        _tmpFailedSyncAtTime = _cursor.getLong(_cursorIndexOfFailedSyncAtTime);
        final boolean _tmpSending;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSending);
        _tmpSending = _tmp != 0;
        final boolean _tmpValraNix;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfValraNix);
        _tmpValraNix = _tmp_1 != 0;
        _result = new Period(_tmpId,_tmpBookId,_tmpConsumableId,_tmpBookType,_tmpStartPosition,_tmpStartDateTime,_tmpDevice,_tmpVersion,_tmpUserId,_tmpListeningSpeed,_tmpEndDateTime,_tmpEndPosition,_tmpFailedSyncCount,_tmpFailedSyncAtTime,_tmpSending,_tmpValraNix);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to limit closed periods for the user that are not marked as sending, oldest
   * startDateTime first, and skips rows still waiting out their failure backoff.
   */
  @Override
  public List<Period> getUnsentPeriods(final String userId, final int limit,
      final long currentTimestamp) {
    // A failed row becomes eligible again once currentTimestamp minus failedSyncAtTime reaches
    // failedSyncCount hours, at 3600000 ms each. For example, failedSyncCount 3 and
    // failedSyncAtTime 1,000,000 need a currentTimestamp of at least 11,800,000. A zero in either
    // column skips the wait. Rows with isSending = 1 are excluded until updateSendingState clears
    // the flag.
    final String _sql = "SELECT * FROM period WHERE endDateTime NOT LIKE '-1' AND userId LIKE (?) AND isSending = 0 AND (failedSyncAtTime = 0 OR failedSyncCount=0 OR (?)-failedSyncAtTime>=(failedSyncCount*3600000)) ORDER BY startDateTime LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // currentTimestamp is parameter 2 and is compared with the failedAt values stored by
    // deleteSentPeriods. The 3600000 factor treats both as milliseconds.
    _statement.bindLong(_argIndex, currentTimestamp);
    _argIndex = 3;
    // limit is bound last. SQLite treats a negative LIMIT as no limit, and 0 gives an empty
    // result.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "startPosition");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfListeningSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "listeningSpeed");
      final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
      final int _cursorIndexOfEndPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "endPosition");
      final int _cursorIndexOfFailedSyncCount = CursorUtil.getColumnIndexOrThrow(_cursor, "failedSyncCount");
      final int _cursorIndexOfFailedSyncAtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "failedSyncAtTime");
      final int _cursorIndexOfSending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSending");
      final int _cursorIndexOfValraNix = CursorUtil.getColumnIndexOrThrow(_cursor, "valraNix");
      // The list is sized from getCount and filled in cursor order, which keeps the startDateTime
      // ordering.
      final List<Period> _result = new ArrayList<Period>(_cursor.getCount());
      // moveToNext starts from before the first row, so an empty cursor yields an empty list,
      // never null.
      while (_cursor.moveToNext()) {
        final Period _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final String _tmpConsumableId;
        if (_cursor.isNull(_cursorIndexOfConsumableId)) {
          _tmpConsumableId = null;
        } else {
          _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
        }
        final int _tmpBookType;
        _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        final long _tmpStartPosition;
        _tmpStartPosition = _cursor.getLong(_cursorIndexOfStartPosition);
        final String _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
        }
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpListeningSpeed;
        _tmpListeningSpeed = _cursor.getInt(_cursorIndexOfListeningSpeed);
        final String _tmpEndDateTime;
        if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
          _tmpEndDateTime = null;
        } else {
          _tmpEndDateTime = _cursor.getString(_cursorIndexOfEndDateTime);
        }
        final long _tmpEndPosition;
        _tmpEndPosition = _cursor.getLong(_cursorIndexOfEndPosition);
        final int _tmpFailedSyncCount;
        _tmpFailedSyncCount = _cursor.getInt(_cursorIndexOfFailedSyncCount);
        final long _tmpFailedSyncAtTime;
        _tmpFailedSyncAtTime = _cursor.getLong(_cursorIndexOfFailedSyncAtTime);
        final boolean _tmpSending;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSending);
        _tmpSending = _tmp != 0;
        final boolean _tmpValraNix;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfValraNix);
        _tmpValraNix = _tmp_1 != 0;
        _item = new Period(_tmpId,_tmpBookId,_tmpConsumableId,_tmpBookType,_tmpStartPosition,_tmpStartDateTime,_tmpDevice,_tmpVersion,_tmpUserId,_tmpListeningSpeed,_tmpEndDateTime,_tmpEndPosition,_tmpFailedSyncCount,_tmpFailedSyncAtTime,_tmpSending,_tmpValraNix);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes the rows whose ids are listed and returns how many were removed. ids must not be null,
   * since its size is read first.
   */
  @Override
  public int deleteByIds(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM period WHERE id IN (");
    final int _inputSize = ids.size();
    // One '?' is appended per id; for example, ids [4, 9] give `DELETE FROM period WHERE id IN
    // (?,?)`. With an empty list the IN list is empty and SQLite matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the list length, so a new statement is compiled on every call
    // instead of using a shared one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Placeholders are numbered from 1 in list order, so the nth id binds to the nth '?'.
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id takes the bindNull branch. `id IN (NULL)` never matches, so that entry deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Compiling and binding happen before the transaction starts; only the execution runs inside
    // it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets isSending to the given flag for the listed ids and returns how many rows changed. Rows
   * set to true drop out of getUnsentPeriods until they are set back to false.
   */
  @Override
  public int updateSendingState(final List<Integer> ids, final boolean sending) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The flag occupies placeholder 1 and ids start at 2. For example, ids [4, 9] with sending
    // true bind 1, 4 and 9 to `UPDATE period SET isSending = (?) WHERE id IN (?,?)`.
    _stringBuilder.append("UPDATE period SET isSending = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The boolean is stored as 1 or 0, the same encoding the insert adapter writes and the readers
    // expect.
    final int _tmp = sending ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (Integer _item : ids) {
      // A null id binds NULL, which `id IN (...)` never matches, so that entry changes no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Despite the name, this deletes nothing. It records one failed send for each id by stamping
   * failedSyncAtTime with failedAt and adding 1 to failedSyncCount. These feed the hourly backoff
   * in getUnsentPeriods and the >10 cutoff in deleteFailed.
   */
  @Override
  public int deleteSentPeriods(final long failedAt, final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE period SET failedSyncAtTime = (");
    _stringBuilder.append("?");
    // failedSyncCount is raised in SQL rather than from a Java value, so each listed row gains
    // exactly 1 on top of whatever it already holds. For example, 10 becomes 11, which
    // deleteFailed then removes.
    _stringBuilder.append("), failedSyncCount = failedSyncCount + 1 WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // failedAt fills placeholder 1, and the ids follow from 2 onward in list order.
    _stmt.bindLong(_argIndex, failedAt);
    _argIndex = 2;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows that received a new failure stamp; listed ids with no matching
      // row are not counted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
