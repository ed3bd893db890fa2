/*
 * Keeps one row of paging keys per repoId in the CommentPageKeys table, holding the previous and
 * next key strings used to resume loading. insertAll writes or overwrites rows in one transaction,
 * getByCommentId reads the row for one repoId outside any transaction, and deleteAll empties the
 * table. All three are suspend functions run through CoroutinesRoom.execute.
 */
package comments;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CommentPageKeysDaoImpl implements CommentPageKeysDao {

    /**
     * All three methods run against this database.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<CommentPageKeys> insertionAdapter;
    private final SharedSQLiteStatement deleteAllAdapter;

    public CommentPageKeysDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CommentPageKeys>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE lets a new row for an existing key overwrite the stored
                // prevKey and nextKey instead of failing.
                return "INSERT OR REPLACE INTO `CommentPageKeys` (`repoId`,`prevKey`,`nextKey`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CommentPageKeys entity) {
                // Null strings are stored as SQL NULL, so a null prevKey or nextKey reads back as
                // null.
                if (entity.getRepoId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRepoId());
                }
                if (entity.getPrevKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPrevKey());
                }
                if (entity.getNextKey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getNextKey());
                }
            }
        };
        this.deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CommentPageKeys";
                return _query;
            }
        };
    }

    @Override
    public Object insertAll(final List<CommentPageKeys> pageKeys,
            final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Every row goes in under one transaction, so a failure on any row rolls all
                    // of them back.
                    insertionAdapter.insert(pageKeys);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }

    /**
     * The commentId argument is matched against the repoId column.
     */
    @Override
    public Object getByCommentId(final String commentId,
            final Continuation<? super CommentPageKeys> p1) {
        final String _sql = "SELECT * FROM CommentPageKeys WHERE repoId = ?";
        // The query is taken from Room's pool outside the callable and returned to the pool in the
        // callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (commentId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, commentId);
        }
        // Passed to CoroutinesRoom.execute so that a cancelled coroutine can cancel this read.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag means the read runs without a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<CommentPageKeys>() {
            @Override
            public CommentPageKeys call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRepoId = CursorUtil.getColumnIndexOrThrow(_cursor, "repoId");
                    final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
                    final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
                    final CommentPageKeys _result;
                    // Only the first matching row is read. If none match, the result is null, and
                    // the caller receives that null through the continuation.
                    if (_cursor.moveToFirst()) {
                        final String _tmpRepoId;
                        if (_cursor.isNull(_cursorIndexOfRepoId)) {
                            _tmpRepoId = null;
                        } else {
                            _tmpRepoId = _cursor.getString(_cursorIndexOfRepoId);
                        }
                        final String _tmpPrevKey;
                        if (_cursor.isNull(_cursorIndexOfPrevKey)) {
                            _tmpPrevKey = null;
                        } else {
                            _tmpPrevKey = _cursor.getString(_cursorIndexOfPrevKey);
                        }
                        final String _tmpNextKey;
                        if (_cursor.isNull(_cursorIndexOfNextKey)) {
                            _tmpNextKey = null;
                        } else {
                            _tmpNextKey = _cursor.getString(_cursorIndexOfNextKey);
                        }
                        _result = new CommentPageKeys(_tmpRepoId,_tmpPrevKey,_tmpNextKey);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closes the cursor and releases the query even when reading throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> p0) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released after it, so the
                // shared statement is not reused mid-run.
                final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllAdapter.release(_stmt);
                }
            }
        }, p0);
    }

    /**
     * Returns an empty list, so this DAO declares no dependency classes.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
