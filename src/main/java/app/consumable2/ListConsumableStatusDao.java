/*
 * Room implementation of ConsumableStatusDao over list_consumable_status, plus inserts into
 * list_consumable_status_sync. The constructor builds five adapters for the entity writes. Both
 * status queries pass their bound query to observeStatuses, which turns it into a Flow that runs
 * again whenever list_consumable_status changes. The two bulk deletes share a private delete
 * helper. Apart from saveStatus, every write runs through CoroutinesRoom.execute inside an
 * explicit transaction. saveStatus wraps the superclass logic in withTransaction, so all of its
 * database calls commit together.
 */
package app.consumable2;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.consumable.item.ListConsumableStatusEntityAndCreatedAt;
import consumable.ListConsumableStatus;
import consumable.ListConsumableStatusEntity;
import consumable.ListConsumableStatusSyncEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for ConsumableStatusDao. Status rows are keyed by (consumableId, userId); the BaseDao
 * operations follow the other DAOs: insertOrReplace replaces, update updates, delete deletes,
 * insertOrIgnore inserts unless the key exists.
 */
public final class ListConsumableStatusDao extends ConsumableStatusDao {
  /**
   * The database shared by all adapters, queries and transactions in this class.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE on the status table; backs insertOrReplace.
   */
  private final EntityInsertionAdapter<ListConsumableStatusEntity> __insertionAdapterOfStatus;

  /**
   * INSERT OR IGNORE variant with the same bindings; backs insertOrIgnore.
   */
  private final EntityInsertionAdapter<ListConsumableStatusEntity> __insertionAdapterOfStatus_1;

  /**
   * Writes rows of the sync table; backs insertRecord.
   */
  private final EntityInsertionAdapter<ListConsumableStatusSyncEntity> __insertionAdapterOfSync;

  /**
   * Deletes by the consumableId and userId pair; backs delete(entity).
   */
  private final EntityDeletionOrUpdateAdapter<ListConsumableStatusEntity> __deletionAdapterOfStatus;

  /**
   * Backs update. It binds the new values first and the key last.
   */
  private final EntityDeletionOrUpdateAdapter<ListConsumableStatusEntity> __updateAdapterOfStatus;

  public ListConsumableStatusDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatus = new EntityInsertionAdapter<ListConsumableStatusEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `list_consumable_status` (`consumableId`,`userId`,`status`,`updatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListConsumableStatusEntity value) {
        // The shared binder keeps both inserts on the column order of their column lists.
        bindStatus(stmt, value);
      }
    };
    this.__insertionAdapterOfStatus_1 = new EntityInsertionAdapter<ListConsumableStatusEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `list_consumable_status` (`consumableId`,`userId`,`status`,`updatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListConsumableStatusEntity value) {
        bindStatus(stmt, value);
      }
    };
    this.__insertionAdapterOfSync = new EntityInsertionAdapter<ListConsumableStatusSyncEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `list_consumable_status_sync` (`consumableId`,`listId`,`userId`,`status`,`unmarkAsConsumedAction`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListConsumableStatusSyncEntity value) {
        // No NULL branch exists here, and Android's bindString rejects null, so every string field
        // of a sync row has to be set.
        stmt.bindString(1, value.getConsumableId());
        stmt.bindString(2, value.getListId());
        stmt.bindString(3, value.getUserId());
        stmt.bindString(4, value.getStatus());
        // The boolean is stored as 1 or 0.
        stmt.bindLong(5, value.getUnmarkAsConsumedAction() ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfStatus = new EntityDeletionOrUpdateAdapter<ListConsumableStatusEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `list_consumable_status` WHERE `consumableId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListConsumableStatusEntity value) {
        // Only the key columns are bound, so the entity's status and updatedAt play no part in the
        // delete.
        stmt.bindString(1, value.getConsumableId());
        stmt.bindString(2, value.getUserId());
      }
    };
    this.__updateAdapterOfStatus = new EntityDeletionOrUpdateAdapter<ListConsumableStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, which skips setTransactionSuccessful in
        // update and rolls back.
        return "UPDATE OR ABORT `list_consumable_status` SET `consumableId` = ?,`userId` = ?,`status` = ?,`updatedAt` = ? WHERE `consumableId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListConsumableStatusEntity value) {
        // Indexes 1 to 4 carry the new values from bindStatus. Indexes 5 and 6 repeat the key for
        // the WHERE clause, so an entity updates the row with its own key.
        bindStatus(stmt, value);
        stmt.bindString(5, value.getConsumableId());
        stmt.bindString(6, value.getUserId());
      }
    };
  }

  /**
   * Binds columns 1 to 4 as consumableId, userId, status, updatedAt. Both inserts and the update
   * rely on this order.
   */
  private static void bindStatus(SupportSQLiteStatement stmt, ListConsumableStatusEntity value) {
    stmt.bindString(1, value.getConsumableId());
    stmt.bindString(2, value.getUserId());
    stmt.bindString(3, value.getStatus());
    stmt.bindString(4, value.getUpdatedAt());
  }

  /**
   * Returns an empty list because this DAO needs no external type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected Flow<List<ListConsumableStatus>> queryByUser(final String userId) {
    // Selects only the two columns that ListConsumableStatus is built from.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT list_consumable_status.consumableId, list_consumable_status.status FROM list_consumable_status WHERE userId =?", 1);
    _statement.bindString(1, userId);
    return observeStatuses(_statement);
  }

  @Override
  protected Flow<List<ListConsumableStatus>> queryByConsumableIds(final String[] consumableIds,
      final String userId) {
    final StringBuilder _sql = new StringBuilder("SELECT list_consumable_status.consumableId, list_consumable_status.status FROM list_consumable_status WHERE consumableId IN (");
    // The loop emits one placeholder per id. For example, three ids give IN (?,?,?) and four bind
    // arguments, with userId last.
    for (int i = 0; i < consumableIds.length; i++) {
      _sql.append(i == 0 ? "?" : ",?");
    }
    _sql.append(") AND userId =?");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql.toString(), consumableIds.length + 1);
    int _argIndex = 1;
    for (String _item : consumableIds) {
      _statement.bindString(_argIndex++, _item);
    }
    // _argIndex is already one past the last id at this point, so userId takes the final
    // placeholder.
    _statement.bindString(_argIndex, userId);
    return observeStatuses(_statement);
  }

  private Flow<List<ListConsumableStatus>> observeStatuses(final RoomSQLiteQuery _statement) {
    // Observes the list_consumable_status table. The Flow runs the query when collected and again
    // after each write to that table, outside any transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"list_consumable_status"}, new Callable<List<ListConsumableStatus>>() {
      @Override
      public List<ListConsumableStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The capacity comes from the row count. No rows give an empty list, not null.
          final List<ListConsumableStatus> _result = new ArrayList<ListConsumableStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The query has no ORDER BY, so rows come in whatever order SQLite returns them.
            _result.add(new ListConsumableStatus(_cursor.getString(_cursorIndexOfConsumableId), _cursor.getString(_cursorIndexOfStatus)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when this Callable is finalized, because the Flow may run it
      // again any number of times until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    // Both keys are null, so the helper binds nothing and the statement clears the table for every
    // user.
    return delete("DELETE FROM list_consumable_status", null, null, $completion);
  }

  @Override
  public Object deleteByUserAndConsumableId(final String userId, final String consumableId,
      final Continuation<? super Integer> $completion) {
    // userId binds to index 1 and consumableId to index 2, matching the order of this WHERE
    // clause.
    return delete("delete from list_consumable_status where userId = ? and consumableId = ?", userId, consumableId, $completion);
  }

  // Runs one delete in its own transaction and returns the rows removed.
  private Object delete(final String sql, final String userId, final String consumableId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is compiled fresh on each call and closed in the finally block, unlike the
        // adapters, which are reused.
        final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
        // userId decides whether placeholders are bound. The key delete passes both ids, and the
        // full delete passes neither.
        if (userId != null) {
          _stmt.bindString(1, userId);
          _stmt.bindString(2, consumableId);
        }
        __db.beginTransaction();
        try {
          // The result is the number of rows removed, and 0 when nothing matched.
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          _stmt.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByUserAndConsumableId(final String userId, final String consumableId,
      final Continuation<? super ListConsumableStatusEntity> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from list_consumable_status where userId = ? and consumableId = ?", 2);
    _statement.bindString(1, userId);
    _statement.bindString(2, consumableId);
    // A read with no transaction. The cancellation signal lets coroutine cancellation stop the
    // query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<ListConsumableStatusEntity>() {
      @Override
      public ListConsumableStatusEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No matching row gives null.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Column indexes are looked up by name each time a row is read.
          return new ListConsumableStatusEntity(
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "status")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt")));
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveStatus(final ListConsumableStatusEntityAndCreatedAt entityAndCreatedAt,
      final Continuation<? super Unit> $completion) {
    // withTransaction keeps every database call made by the superclass saveStatus in one
    // transaction, so either all of them commit or none do.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ListConsumableStatusDao.super.saveStatus(entityAndCreatedAt, __cont), $completion);
  }

  @Override
  public Object insertRecord(final ListConsumableStatusSyncEntity entity,
      final Continuation<? super Unit> $completion) {
    // A sync row that conflicts on the sync table's key is replaced.
    return insert(__insertionAdapterOfSync, entity, $completion);
  }

  @Override
  public Object insertOrReplace(final ListConsumableStatusEntity item,
      final Continuation<? super Unit> $completion) {
    return insert(__insertionAdapterOfStatus, item, $completion);
  }

  @Override
  public Object insertOrIgnore(final ListConsumableStatusEntity item,
      final Continuation<? super Unit> $completion) {
    return insert(__insertionAdapterOfStatus_1, item, $completion);
  }

  /**
   * Shared by the three insert methods; the adapter passed in decides between REPLACE and IGNORE.
   */
  private <T> Object insert(final EntityInsertionAdapter<T> adapter, final T item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
          // write back.
          adapter.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ListConsumableStatusEntity item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is 0 when no row has the entity's
          // key.
          final int _result = __updateAdapterOfStatus.handle(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ListConsumableStatusEntity item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Unlike update, this returns Unit, so callers cannot tell whether a row existed.
          __deletionAdapterOfStatus.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

}
