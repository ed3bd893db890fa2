/*
 * Room data access for the reading_goal table. One insert adapter and two reusable delete
 * statements are built once in the constructor against the same database. Each suspending method
 * runs its work through CoroutinesRoom.execute and completes through the passed Continuation.
 * Reads map the five columns by position into DrareTra objects, and writes run inside a
 * transaction that commits only when setTransactionSuccessful is reached. updateDrareTra delegates
 * to the interface's default replace logic inside withTransaction.
 */
package zenmera;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdemex.base.database.draretra.DrareTra;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DrareTraDaoImpl implements DrareTraDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DrareTra> __insertionAdapterOfDrareTra;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDrareTraById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllReadingGoals;

  public DrareTraDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrareTra = new EntityInsertionAdapter<DrareTra>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that has an existing id instead of failing on the
        // conflict.
        return "INSERT OR REPLACE INTO `reading_goal` (`id`,`start_time`,`number_of_days`,`to_consume`,`consumed`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrareTra value) {
        // Bind positions are 1-based and must follow the column order listed in the INSERT.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStartTime());
        stmt.bindLong(3, value.getNumberOfDays());
        stmt.bindLong(4, value.getToConsume());
        stmt.bindLong(5, value.getConsumed());
      }
    };
    // A SharedSQLiteStatement reuses one compiled statement, so every acquire must be paired with
    // a release.
    this.__preparedStmtOfDeleteDrareTraById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reading_goal WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllReadingGoals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reading_goal";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the interface's default update logic.
  private Object upsertGoalInternal(final DrareTra goal, final Continuation $completion) {
    return DrareTraDao.DefaultImpls.replaceDrareTra(DrareTraDaoImpl.this, goal, $completion);
  }

  @Override
  public Object getReadingGoals(final Continuation<? super List<DrareTra>> $completion) {
    final String _sql = "SELECT `reading_goal`.`id` AS `id`, `reading_goal`.`start_time` AS `start_time`, `reading_goal`.`number_of_days` AS `number_of_days`, `reading_goal`.`to_consume` AS `to_consume`, `reading_goal`.`consumed` AS `consumed` FROM reading_goal";
    // The query takes zero bind arguments. The statement is released in the finally block, after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction. The cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DrareTra>>() {
      @Override
      public List<DrareTra> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity is preset to the row count; an empty table yields an empty list rather than
          // null.
          final List<DrareTra> _result = new ArrayList<DrareTra>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DrareTra _item;
            final int _tmpId;
            // Column positions 0 to 4 depend on the order of the SELECT list above; reordering
            // that list without changing these indices would mix up the fields.
            _tmpId = _cursor.getInt(0);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(1);
            final int _tmpNumberOfDays;
            _tmpNumberOfDays = _cursor.getInt(2);
            final int _tmpToConsume;
            _tmpToConsume = _cursor.getInt(3);
            final int _tmpConsumed;
            _tmpConsumed = _cursor.getInt(4);
            _item = new DrareTra(_tmpId,_tmpStartTime,_tmpNumberOfDays,_tmpToConsume,_tmpConsumed);
            _result.add(_item);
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
  public Object deleteAllReadingGoals(final Continuation<? super Integer> $completion) {
    // true marks this as a write, so it runs the way Room runs transactional work.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllReadingGoals.acquire();
        __db.beginTransaction();
        try {
          // Returns the number of rows deleted, which is 0 when the table is already empty.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // If executeUpdateDelete throws, setTransactionSuccessful is never reached, so
          // endTransaction rolls the delete back. The statement is then returned for reuse.
          __db.endTransaction();
          __preparedStmtOfDeleteAllReadingGoals.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDrareTra(final DrareTra goal, final Continuation<? super Unit> $completion) {
    // Every database call made by the default replace logic shares one Room transaction, so those
    // calls commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DrareTraDaoImpl.this.upsertGoalInternal(goal, __cont), $completion);
  }

  @Override
  public Object insertDrareTra(final DrareTra goal, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert goes through the REPLACE adapter, so inserting an existing id replaces that
          // row.
          __insertionAdapterOfDrareTra.insert(goal);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
