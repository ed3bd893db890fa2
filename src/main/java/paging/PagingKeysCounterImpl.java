/*
 * The DELETE is compiled once per DAO in a SharedSQLiteStatement and reused. deleteAll runs it
 * through CoroutinesRoom inside an explicit transaction and suspends the caller until it finishes.
 */
package paging;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.paging.PagingKeysCounter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the ApiPagingKeys table. deleteAll() clears the table, as TableMaintenance.deleteAll
 * expects, and returns the number of rows it removed.
 */
public final class PagingKeysCounterImpl implements PagingKeysCounter {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PagingKeysCounterImpl(RoomDatabase __db) {
    this.__db = __db;
    // acquire and release reuse this compiled statement while it is free, instead of rebuilding
    // the SQL on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ApiPagingKeys";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    // true marks the block as transactional, so Room runs it on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          // Without this, endTransaction rolls the delete back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The statement is released after the transaction ends, which frees it for the next
          // call.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }
}
