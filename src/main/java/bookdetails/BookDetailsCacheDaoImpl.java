/*
 * Reads and writes the bookId, filePath and updatedAt columns of book_details_cache. Each write
 * method runs its work in a Callable through CoroutinesRoom.execute with the transaction flag set,
 * and suspends until the work ends. getOlderThan runs without that flag and passes a cancellation
 * signal. The constructor builds the insert adapter, the delete adapter and the shared delete-all
 * statement once, and every call reuses them.
 */
package bookdetails;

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

import bookdetails.cache.BookDetailsCache;
import bookdetails.cache.BookDetailsCacheDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the book_details_cache table. insertAll removes the given entries by bookId and
 * returns how many rows went, which is what BookDetailsCacheRepository.clearOutdatedCache needs
 * before it deletes their files.
 */
public final class BookDetailsCacheDaoImpl implements BookDetailsCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookDetailsCache> __insertionAdapterOfBookDetailsCache;

  private final EntityDeletionOrUpdateAdapter<BookDetailsCache> __deletionAdapterOfBookDetailsCache;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookDetailsCacheDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookDetailsCache = new EntityInsertionAdapter<BookDetailsCache>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps out a row that conflicts on a unique key instead of failing the insert.
        return "INSERT OR REPLACE INTO `book_details_cache` (`bookId`,`filePath`,`updatedAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookDetailsCache value) {
        // Binding indices start at 1 and follow the column order of the query above.
        stmt.bindLong(1, value.getBookId());
        stmt.bindString(2, value.getFilePath());
        stmt.bindLong(3, value.getUpdatedAt());
      }
    };
    this.__deletionAdapterOfBookDetailsCache = new EntityDeletionOrUpdateAdapter<BookDetailsCache>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on bookId alone, so the filePath and updatedAt of the passed entity
        // play no part.
        return "DELETE FROM `book_details_cache` WHERE `bookId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookDetailsCache value) {
        stmt.bindLong(1, value.getBookId());
      }
    };
    // One compiled statement is shared across calls, so each acquire in deleteAll must be paired
    // with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM book_details_cache";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<BookDetailsCache> cache,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfBookDetailsCache.handleMultiple(cache);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final BookDetailsCache cache, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
        // rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookDetailsCache.insert(cache);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getOlderThan(final long timestamp,
      final Continuation<? super List<BookDetailsCache>> $completion) {
    // The comparison is strict. With timestamp 1000, a row at 999 is returned and a row at 1000 is
    // not.
    final String _sql = "SELECT * FROM book_details_cache WHERE updatedAt < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened. The signal lets cancelling the coroutine stop
    // the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookDetailsCache>>() {
      @Override
      public List<BookDetailsCache> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // An empty result gives an empty list, not null. The cursor count only sizes the list.
          final List<BookDetailsCache> _result = new ArrayList<BookDetailsCache>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new BookDetailsCache(_cursor.getInt(_cursorIndexOfBookId),
                _cursor.getString(_cursorIndexOfFilePath), _cursor.getLong(_cursorIndexOfUpdatedAt)));
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when reading fails;
          // _statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts, and released only after
        // endTransaction in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is dropped; deleteAll reports only completion.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }
}
