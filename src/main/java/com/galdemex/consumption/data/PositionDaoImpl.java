/*
 * Stores and reads playback position rows in the SQLite table `position` through Room, matching
 * rows for update and delete on userId, consumableId and bookType together. The constructor builds
 * four reusable statements: an insert that replaces on conflict, a keyed delete, a keyed update,
 * and a bulk delete of rows whose failedSyncCount is above 5. Each write method runs its statement
 * in its own transaction, which commits only if the statement returns without throwing. The two
 * read methods map cursor rows back into PositionEntity objects. getPendingPositions picks rows
 * that are due for another sync attempt, using a wait of failedSyncCount*10000 measured against
 * the caller's clock.
 */
package com.galdemex.consumption.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.playback.PositionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PositionDaoImpl implements PositionDao {
  /**
   * Database that every adapter and query here runs against; each write method opens and ends its
   * own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * With OR REPLACE, inserting a row that clashes with an existing key replaces the old row
   * instead of failing.
   */
  private final EntityInsertionAdapter<PositionEntity> __insertionAdapterOfPositionEntity;

  private final EntityDeletionOrUpdateAdapter<PositionEntity> __deletionAdapterOfPositionEntity;

  private final EntityDeletionOrUpdateAdapter<PositionEntity> __updateAdapterOfPositionEntity;

  /**
   * Compiled once and reused across calls; each use must acquire it and then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFailedStatement;

  public PositionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPositionEntity = new EntityInsertionAdapter<PositionEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders in column order; bind indices 1 to 10 below must follow the same order.
        return "INSERT OR REPLACE INTO `position` (`position`,`device`,`version`,`consumableId`,`userId`,`bookType`,`createdAt`,`failedSyncCount`,`failedSyncAtTime`,`valraNix`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PositionEntity entity) {
        statement.bindLong(1, entity.getPosition());
        // Nullable text fields are bound as SQL NULL when absent, because bindString cannot take
        // null.
        if (entity.getDevice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDevice());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVersion());
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConsumableId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserId());
        }
        statement.bindLong(6, entity.getBookType());
        statement.bindLong(7, entity.getCreatedAt());
        statement.bindLong(8, entity.getFailedSyncCount());
        statement.bindLong(9, entity.getFailedSyncAtTime());
        // SQLite has no boolean type, so valraNix is stored as 1 or 0.
        final int _tmp;
        _tmp = entity.getValraNix() ? 1 : 0;
        statement.bindLong(10, _tmp);
      }
    };
    this.__deletionAdapterOfPositionEntity = new EntityDeletionOrUpdateAdapter<PositionEntity>(__db) {
      @Override
      public String createQuery() {
        // A null userId or consumableId is bound as NULL, and `= NULL` never matches in SQL, so
        // such an entity deletes no rows.
        return "DELETE FROM `position` WHERE `userId` = ? AND `consumableId` = ? AND `bookType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PositionEntity entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getConsumableId());
        }
        statement.bindLong(3, entity.getBookType());
      }
    };
    this.__updateAdapterOfPositionEntity = new EntityDeletionOrUpdateAdapter<PositionEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 10 carry the new values and 11 to 13 the key, all from the same
        // entity, so the key columns are rewritten with their existing values. For example, an
        // entity with userId "u", consumableId "c" and bookType 2 changes only the row holding
        // those three values. OR ABORT stops the statement on a constraint violation.
        return "UPDATE OR ABORT `position` SET `position` = ?,`device` = ?,`version` = ?,`consumableId` = ?,`userId` = ?,`bookType` = ?,`createdAt` = ?,`failedSyncCount` = ?,`failedSyncAtTime` = ?,`valraNix` = ? WHERE `userId` = ? AND `consumableId` = ? AND `bookType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PositionEntity entity) {
        statement.bindLong(1, entity.getPosition());
        if (entity.getDevice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDevice());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVersion());
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConsumableId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserId());
        }
        statement.bindLong(6, entity.getBookType());
        statement.bindLong(7, entity.getCreatedAt());
        statement.bindLong(8, entity.getFailedSyncCount());
        statement.bindLong(9, entity.getFailedSyncAtTime());
        final int _tmp;
        _tmp = entity.getValraNix() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // Key values for the WHERE clause, bound a second time from the same entity; a null key
        // part matches no row.
        if (entity.getUserId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUserId());
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getConsumableId());
        }
        statement.bindLong(13, entity.getBookType());
      }
    };
    this.__preparedStmtOfDeleteFailedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The count must be strictly above 5: a row with failedSyncCount 6 is removed and one with
        // 5 is kept.
        final String _query = "DELETE FROM position WHERE failedSyncCount > 5";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to a long, int, boolean or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertPosition(final PositionEntity entity) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only if the insert returns; if it throws, endTransaction in
    // finally rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPositionEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePosition(final PositionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so an entity with no
      // matching row changes nothing and reports no error.
      __updateAdapterOfPositionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PositionEntity> getPendingPositions(final String userId, final long timeNow) {
    // userId is matched with LIKE, so % and _ in the argument act as wildcards. A row is due if it
    // has never failed, or if enough time has passed since its last failure. For example, with
    // failedSyncCount 3 and failedSyncAtTime 100000, the row is skipped at timeNow 125000 (25000 <
    // 30000) and returned at 130000. timeNow must use the same units as failedSyncAtTime.
    final String _sql = "SELECT * FROM position WHERE userId LIKE (?) AND (failedSyncAtTime = 0 OR failedSyncCount=0 OR (?)-failedSyncAtTime>=(failedSyncCount*10000))";
    // Takes a pooled query object sized for two arguments; the finally block gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeNow);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With SELECT *, columns are looked up by name; a missing column throws here before any row
      // is read.
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfFailedSyncCount = CursorUtil.getColumnIndexOrThrow(_cursor, "failedSyncCount");
      final int _cursorIndexOfFailedSyncAtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "failedSyncAtTime");
      final int _cursorIndexOfValraNix = CursorUtil.getColumnIndexOrThrow(_cursor, "valraNix");
      // The list is sized up front from the row count, so it does not need to grow.
      final List<PositionEntity> _result = new ArrayList<PositionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PositionEntity _item;
        final long _tmpPosition;
        _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        final String _tmpDevice;
        // isNull is checked first so that a NULL column becomes a null field.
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
        final int _tmpBookType;
        _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final int _tmpFailedSyncCount;
        _tmpFailedSyncCount = _cursor.getInt(_cursorIndexOfFailedSyncCount);
        final long _tmpFailedSyncAtTime;
        _tmpFailedSyncAtTime = _cursor.getLong(_cursorIndexOfFailedSyncAtTime);
        final boolean _tmpValraNix;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfValraNix);
        // Any nonzero stored value reads back as true.
        _tmpValraNix = _tmp != 0;
        // Arguments must follow the order of PositionEntity's constructor, which is also the
        // table's column order.
        _item = new PositionEntity(_tmpPosition,_tmpDevice,_tmpVersion,_tmpConsumableId,_tmpUserId,_tmpBookType,_tmpCreatedAt,_tmpFailedSyncCount,_tmpFailedSyncAtTime,_tmpValraNix);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping throws; the
      // statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deletePosition(final PositionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert; an entity that matches no row is removed silently.
      __deletionAdapterOfPositionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes positions that failed to sync too often and returns how many rows were deleted.
  @Override
  public int deleteFailed() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, so it can be
    // reused by the next call even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFailedStatement.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFailedStatement.release(_stmt);
    }
  }

  @Override
  public List<PositionEntity> getAllPositions() {
    // Explicit column aliases fix the result order, so the loop below reads columns by index 0 to
    // 9 instead of by name.
    final String _sql = "SELECT `position`.`position` AS `position`, `position`.`device` AS `device`, `position`.`version` AS `version`, `position`.`consumableId` AS `consumableId`, `position`.`userId` AS `userId`, `position`.`bookType` AS `bookType`, `position`.`createdAt` AS `createdAt`, `position`.`failedSyncCount` AS `failedSyncCount`, `position`.`failedSyncAtTime` AS `failedSyncAtTime`, `position`.`valraNix` AS `valraNix` FROM position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PositionEntity> _result = new ArrayList<PositionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PositionEntity _item;
        final long _tmpPosition;
        // The indices follow the SELECT list; reordering that list means changing every index
        // below.
        _tmpPosition = _cursor.getLong(0);
        final String _tmpDevice;
        if (_cursor.isNull(1)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(1);
        }
        final String _tmpVersion;
        if (_cursor.isNull(2)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(2);
        }
        final String _tmpConsumableId;
        if (_cursor.isNull(3)) {
          _tmpConsumableId = null;
        } else {
          _tmpConsumableId = _cursor.getString(3);
        }
        final String _tmpUserId;
        if (_cursor.isNull(4)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(4);
        }
        final int _tmpBookType;
        _tmpBookType = _cursor.getInt(5);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(6);
        final int _tmpFailedSyncCount;
        _tmpFailedSyncCount = _cursor.getInt(7);
        final long _tmpFailedSyncAtTime;
        _tmpFailedSyncAtTime = _cursor.getLong(8);
        final boolean _tmpValraNix;
        final int _tmp;
        _tmp = _cursor.getInt(9);
        _tmpValraNix = _tmp != 0;
        _item = new PositionEntity(_tmpPosition,_tmpDevice,_tmpVersion,_tmpConsumableId,_tmpUserId,_tmpBookType,_tmpCreatedAt,_tmpFailedSyncCount,_tmpFailedSyncAtTime,_tmpValraNix);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
