/*
 * Reads and writes the Followers table through Room. List inserts replace conflicting rows, and
 * three fixed statements clear the table, delete one row by id and type, or set that row's
 * following flag. A paging source reads all rows. Each write is a suspend call that Room runs on
 * its transaction executor. The three single-statement writes share the helper update, which binds
 * only the arguments it is given, and every statement is compiled once in the constructor and
 * reused for the life of this DAO.
 */
package follower;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.follower.FollowerDao;
import app.follower.FollowerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the Followers table, keyed by id together with type.
 */
public final class FollowerDaoImpl implements FollowerDao {
  /**
   * Database that every statement, transaction and paging query of this DAO runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FollowerEntity> __insertionAdapterOfFollowerEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearFollowings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFollower;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFollowingState;

  public FollowerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowerEntity = new EntityInsertionAdapter<FollowerEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with a stored one on a unique or primary key
        // overwrite it instead of failing, so re-inserting a follower updates it.
        return "INSERT OR REPLACE INTO `Followers` (`id`,`title`,`author`,`type`,`description`,`language`,`image`,`deepLink`,`isFollowing`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowerEntity value) {
        // Placeholders are bound in the column order of the query, from 1 for id to 10 for userId,
        // and every field but isFollowing is bound as a string.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getAuthor());
        stmt.bindString(4, value.getType());
        stmt.bindString(5, value.getDescription());
        stmt.bindString(6, value.getLanguage());
        stmt.bindString(7, value.getImage());
        stmt.bindString(8, value.getDeepLink());
        // SQLite has no boolean, so the flag is stored as 1 or 0 and read back with != 0 in
        // getFollowersPagingSource.
        stmt.bindLong(9, value.isFollowing() ? 1L : 0L);
        stmt.bindString(10, value.getUserId());
      }
    };
    // A SharedSQLiteStatement compiles its query once and hands the same statement out while it is
    // not in use, so callers must acquire and release it, as update does.
    this.__preparedStmtOfClearFollowings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Followers";
      }
    };
    this.__preparedStmtOfDeleteFollower = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // update binds these two placeholders as id at 1 and type at 2.
        return "DELETE FROM Followers WHERE id = ? AND type = ?";
      }
    };
    this.__preparedStmtOfUpdateFollowingState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // update binds these placeholders in this order: flag at 1, id at 2 and type at 3.
        return "UPDATE Followers SET isFollowing = ? WHERE id = ? AND type = ?";
      }
    };
  }

  /**
   * No type converters are needed, because every column maps to a string or to the integer flag.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertFollowings(final List<FollowerEntity> followings,
      final Continuation<? super Unit> $completion) {
    // Passing true runs the callable on Room's transaction executor and suspends the caller until
    // it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If insert throws partway, setTransactionSuccessful is skipped and endTransaction rolls
          // back, so a list of 3 whose second row fails stores none of them.
          __insertionAdapterOfFollowerEntity.insert(followings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearFollowings(final Continuation<? super Unit> $completion) {
    // All three arguments are null, so update binds nothing and the statement deletes every row.
    return update(__preparedStmtOfClearFollowings, null, null, null, $completion);
  }

  @Override
  public Object deleteFollower(final String followerId, final String entityType,
      final Continuation<? super Unit> $completion) {
    // With flag null, index 1 goes to the id, so the delete binds the id at 1 and the type at 2.
    return update(__preparedStmtOfDeleteFollower, null, followerId, entityType, $completion);
  }

  @Override
  public Object updateFollowingState(final String entityId, final String entityType,
      final boolean isFollowing, final Continuation<? super Unit> $completion) {
    // isFollowing is boxed to a non-null Boolean, so update binds it first, at index 1.
    return update(__preparedStmtOfUpdateFollowingState, isFollowing, entityId, entityType, $completion);
  }

  // Runs one shared statement in its own transaction; the non-null arguments are bound in order.
  private Object update(final SharedSQLiteStatement statement, final Boolean flag, final String id,
      final String type, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        // For example, updateFollowingState(x, y, true) binds 1 at index 1, x at 2 and y at 3,
        // with _argIndex left at 3; deleteFollower(x, y) binds x at 1 and y at 2.
        int _argIndex = 1;
        if (flag != null) {
          _stmt.bindLong(_argIndex++, flag ? 1L : 0L);
        }
        if (id != null) {
          _stmt.bindString(_argIndex++, id);
          // type is bound only together with a non-null id, at the index right after it, and both
          // statements that take a type also take an id.
          _stmt.bindString(_argIndex, type);
        }
        // Binding happens before the transaction starts, and the write runs inside it so that a
        // failure rolls back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after the transaction ends, also on failure, so the next
          // caller can reuse the compiled statement.
          statement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public PagingSource<Integer, FollowerEntity> getFollowersPagingSource() {
    // The query has no placeholders, hence 0 arguments, and it has no ORDER BY, so SQL guarantees
    // no row order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Followers", 0);
    // Giving the table name lets the paging source invalidate itself when Followers changes, so
    // any of the writes above makes the pager reload.
    return new LimitOffsetPagingSource<FollowerEntity>(_statement, __db, "Followers") {
      @Override
      protected List<FollowerEntity> convertRows(final Cursor cursor) {
        // LimitOffsetPagingSource applies LIMIT and OFFSET, so each cursor holds one page, and the
        // list is sized to that page's row count.
        final List<FollowerEntity> _result = new ArrayList<FollowerEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          // Columns are looked up by name for each row and passed in the entity constructor's
          // order; a missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
          _result.add(new FollowerEntity(
              cursor.getString(cursor.getColumnIndexOrThrow("id")),
              cursor.getString(cursor.getColumnIndexOrThrow("title")),
              cursor.getString(cursor.getColumnIndexOrThrow("author")),
              cursor.getString(cursor.getColumnIndexOrThrow("type")),
              cursor.getString(cursor.getColumnIndexOrThrow("description")),
              cursor.getString(cursor.getColumnIndexOrThrow("language")),
              cursor.getString(cursor.getColumnIndexOrThrow("image")),
              cursor.getString(cursor.getColumnIndexOrThrow("deepLink")),
              cursor.getInt(cursor.getColumnIndexOrThrow("isFollowing")) != 0,
              cursor.getString(cursor.getColumnIndexOrThrow("userId"))));
        }
        return _result;
      }
    };
  }
}
