/*
 * Stores and reads one resourceVersion string per (listId, userId) pair in the
 * consumable_list_resource_version table, implementing the abstract ListStatusDao it extends. The
 * constructor builds every write statement once and keeps it in a final field as an adapter or
 * shared statement. Each suspend method passes a Callable to CoroutinesRoom.execute and gets its
 * result back through the Continuation. Each write opens its own transaction, marks it successful
 * only after the statement returns, and ends it in finally, so an exception rolls the write back.
 * Reads return the resourceVersion of the first matching row, either once (getStatus) or as a Flow
 * that re-queries whenever the table changes (observeStatus).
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import consumable.ConsumableListResourceVersionEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ConsumableListResourceVersionDao extends ListStatusDao {
  /**
   * Every adapter, shared statement and Callable in this class runs its SQL and transactions
   * against this one database instance.
   */
  private final RoomDatabase database;

  /**
   * Used by insertOrReplace. If a row with the same key already exists, SQLite deletes it and
   * inserts the new one, so resourceVersion and insertedAt are overwritten. The key is (listId,
   * userId), as the delete and update adapters' WHERE clauses show.
   */
  private final EntityInsertionAdapter<ConsumableListResourceVersionEntity> __insertAdapterOfConsumableListResourceVersionEntity;

  /**
   * Used by insertOrIgnore. It binds the same columns as the replace adapter, but on a key
   * conflict the stored row is kept and the new values are dropped without an error.
   */
  private final EntityInsertionAdapter<ConsumableListResourceVersionEntity> __insertAdapterOfConsumableListResourceVersionEntity_1;

  /**
   * Rows are matched by listId and userId only, so the entity's resourceVersion and insertedAt
   * play no part in which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<ConsumableListResourceVersionEntity> __deleteAdapterOfConsumableListResourceVersionEntity;

  /**
   * Binds six parameters: the four new column values, then listId and userId again to find the
   * row. The key columns are also in the SET list, so they are rewritten with the same values.
   */
  private final EntityDeletionOrUpdateAdapter<ConsumableListResourceVersionEntity> __updateAdapterOfConsumableListResourceVersionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserIdQuery;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuery;

  public ConsumableListResourceVersionDao(final RoomDatabase __db) {
    this.database = __db;
    this.__insertAdapterOfConsumableListResourceVersionEntity = new EntityInsertionAdapter<ConsumableListResourceVersionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `consumable_list_resource_version` (`listId`,`userId`,`resourceVersion`,`insertedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ConsumableListResourceVersionEntity entity) {
        // Parameter indexes follow the column order in createQuery. A null String field is bound
        // as SQL NULL.
        if (entity.getListId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getListId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getResourceVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getResourceVersion());
        }
        // insertedAt is read as a primitive long, so it has no null branch and is always bound.
        statement.bindLong(4, entity.getInsertedAt());
      }
    };
    this.__insertAdapterOfConsumableListResourceVersionEntity_1 = new EntityInsertionAdapter<ConsumableListResourceVersionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `consumable_list_resource_version` (`listId`,`userId`,`resourceVersion`,`insertedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ConsumableListResourceVersionEntity entity) {
        if (entity.getListId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getListId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getResourceVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getResourceVersion());
        }
        statement.bindLong(4, entity.getInsertedAt());
      }
    };
    this.__deleteAdapterOfConsumableListResourceVersionEntity = new EntityDeletionOrUpdateAdapter<ConsumableListResourceVersionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `consumable_list_resource_version` WHERE `listId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ConsumableListResourceVersionEntity entity) {
        if (entity.getListId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getListId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
      }
    };
    this.__updateAdapterOfConsumableListResourceVersionEntity = new EntityDeletionOrUpdateAdapter<ConsumableListResourceVersionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception. The
        // surrounding transaction then ends without being marked successful and is rolled back.
        return "UPDATE OR ABORT `consumable_list_resource_version` SET `listId` = ?,`userId` = ?,`resourceVersion` = ?,`insertedAt` = ? WHERE `listId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ConsumableListResourceVersionEntity entity) {
        if (entity.getListId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getListId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getResourceVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getResourceVersion());
        }
        statement.bindLong(4, entity.getInsertedAt());
        // Parameters 5 and 6 feed the WHERE clause with the entity's own key. An entity whose key
        // matches no stored row updates nothing.
        if (entity.getListId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getListId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserId());
        }
      }
    };
    // This statement is compiled once and reused. acquire hands it out and release gives it back;
    // every caller below calls release in its finally block.
    this.__preparedStmtOfDeleteByUserIdQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM consumable_list_resource_version WHERE userId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM consumable_list_resource_version";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since every column is bound as a string or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertOrReplace(final ConsumableListResourceVersionEntity entity,
      Continuation<? super Unit> $completion) {
    // The true flag marks the Callable as transactional work. Its return value resumes
    // $completion.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful runs only after insert returns. A failed insert leaves the
        // transaction unmarked, and endTransaction then rolls it back.
        database.beginTransaction();
        try {
          __insertAdapterOfConsumableListResourceVersionEntity.insert(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction begins and released only after
        // endTransaction, so this call holds it for the whole run.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuery.acquire();
        database.beginTransaction();
        try {
          // Returns the number of deleted rows: for example 3 when three (listId, userId) pairs
          // were stored, and 0 on an empty table.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          __preparedStmtOfDeleteAllQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearForUser(final String userId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserIdQuery.acquire();
        int _argIndex = 1;
        // A null userId is bound as SQL NULL. Since userId = NULL is never true in SQL, such a
        // call deletes no rows.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        database.beginTransaction();
        try {
          // The deleted-row count is discarded; the caller only learns that the call completed.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          __preparedStmtOfDeleteByUserIdQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getStatus(final String listId, final String userId,
      Continuation<? super String> $completion) {
    final String _sql = "SELECT resourceVersion FROM consumable_list_resource_version WHERE listId = ? AND userId =?";
    // Pooled query object sized for two arguments. Both are bound here, before execute, so the
    // Callable only runs the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Cancelling the awaiting coroutine fires this signal, which aborts a query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final String _result;
          // Null is returned both when no row matches and when the matching row's resourceVersion
          // is NULL, so callers cannot tell these two cases apart.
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
          // Returns the query object to its pool. It is released in finally so that a failed read
          // still gives it back.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<String> observeStatus(final String listId) {
    // Filters on listId alone, so rows of every user qualify. The value comes from whichever row
    // the cursor yields first.
    final String _sql = "SELECT resourceVersion FROM consumable_list_resource_version WHERE listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // The Flow re-runs the Callable each time consumable_list_resource_version is written and
    // emits the current first resourceVersion, or null.
    return CoroutinesRoom.createFlow(database, false, new String[] {"consumable_list_resource_version"}, new Callable<String>() {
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
          // Only the cursor is closed on each run; the bound query object must survive for later
          // re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // BaseDao.update: updates the row with the item's primary key and returns the rows changed.
  @Override
  public Object update(final ConsumableListResourceVersionEntity item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // An OR ABORT failure throws here before setTransactionSuccessful, so the update is
          // rolled back.
          final int _result = __updateAdapterOfConsumableListResourceVersionEntity.handle(item);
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
  public Object delete(final ConsumableListResourceVersionEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The count returned by handle is dropped, so deleting an entity that has no stored row
          // completes without any signal.
          __deleteAdapterOfConsumableListResourceVersionEntity.handle(item);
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
  public Object insertOrIgnore(final ConsumableListResourceVersionEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Uses the ignore variant of the insert adapter, so an existing row with the same
          // (listId, userId) is kept.
          __insertAdapterOfConsumableListResourceVersionEntity_1.insert(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
