/*
 * Room-backed store for a queue of per-book actions, held as (bookId, action) rows in the
 * BookShelfActionQueue table. Enqueue is a suspending insert that replaces a conflicting row.
 * Reads, single-book deletes and clears are blocking calls that must not run inside a suspending
 * Room transaction. Insert and delete statements are built once per DAO and reused, and each write
 * runs in its own transaction, so a failure rolls it back.
 */
package bookshelf3;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import androidx.room.util.DBUtil;

public final class BookShelfActionQueueDao implements BookShelfActionStore {

    private final RoomDatabase database;
    /**
     * Holds the insert statement and binds each entity's fields to it; shared by every enqueue
     * call.
     */
    private final EntityInsertionAdapter<BookShelfActionQueue> insertionAdapter;
    /**
     * Shared statements reused across calls; each use acquires one and releases it afterwards.
     */
    private final SharedSQLiteStatement clearAllStatement;
    private final SharedSQLiteStatement deleteByBookIdStatement;

    public BookShelfActionQueueDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<BookShelfActionQueue>(database) {

            @Override
            public String createQuery() {
                // On a uniqueness conflict the old row is replaced by the new one instead of the
                // insert failing.
                return "INSERT OR REPLACE INTO `BookShelfActionQueue` (`bookId`,`action`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BookShelfActionQueue value) {
                statement.bindLong(1, value.getBookId());

                // A null action is stored as SQL NULL; getActions maps it back to a null Integer.
                if (value.getAction() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getAction());
                }
            }
        };

        this.clearAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM BookShelfActionQueue;";
                return _query;
            }
        };

        this.deleteByBookIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM BookShelfActionQueue WHERE bookId = (?)";
                return _query;
            }
        };
    }

    @Override
    public Object enqueue(final BookShelfActionQueue item,
                          Continuation<? super Unit> continuation) {
        // Runs as a suspending call whose result arrives through the continuation, with true
        // selecting Room's transaction context. The Callable also opens its own transaction, so
        // the insert commits only if it completes.
        return CoroutinesRoom.execute(database,
                true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            insertionAdapter.insert(item);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, continuation);
    }

    @Override
    public BookShelfActionQueue[] getActions() {
        final String _sql = "SELECT `BookShelfActionQueue`.`bookId` AS `bookId`, `BookShelfActionQueue`.`action` AS `action` FROM BookShelfActionQueue;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if called inside a suspending transaction, since this read blocks the calling
        // thread.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement,
                false,
                null);
        try {
            // Fixed indices match the SELECT, which lists bookId first and action second.
            final int _cursorIndexOfBookId = 0;
            final int _cursorIndexOfAction = 1;
            // Sized from the row count up front and filled in cursor order; an empty table yields
            // an empty array, not null.
            final BookShelfActionQueue[] _result = new BookShelfActionQueue[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final BookShelfActionQueue _item;
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                final Integer _tmpAction;
                if (_cursor.isNull(_cursorIndexOfAction)) {
                    _tmpAction = null;
                } else {
                    _tmpAction = _cursor.getInt(_cursorIndexOfAction);
                }
                _item = new BookShelfActionQueue(_tmpBookId, _tmpAction);
                _result[_index] = _item;
                _index++;
            }
            return _result;
        } finally {
            // Cursor and pooled query are released even if reading a row fails.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void removeAction(final int bookId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByBookIdStatement.acquire();
        // Binds the id to the single placeholder; an id with no rows deletes nothing and does not
        // fail.
        _stmt.bindLong(1, bookId);

        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released only after the transaction ends, so the next call can reuse the statement.
            deleteByBookIdStatement.release(_stmt);
        }
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = clearAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearAllStatement.release(_stmt);
        }
    }

    /**
     * No type converters are needed, since both columns map to plain integer types.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
