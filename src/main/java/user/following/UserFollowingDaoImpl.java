/*
 * Implements the followings DAO on a Room database. The suspend-style methods run their SQL
 * through CoroutinesRoom.execute inside a transaction and return Unit, while pagingSource returns
 * a LimitOffsetPagingSource over all rows ordered by id. The constructor builds reusable
 * statements for insert, delete by id and type, delete all and the follow-flag update once, and
 * every call shares them, acquiring and releasing each around one execution. The writers and the
 * paging source use the same UserFollowings table, and the paging source watches that table for
 * changes.
 */
package user.following;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.paging.LimitOffsetPagingSource;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserFollowingDaoImpl implements UserFollowingDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means an entity whose key collides with an existing row replaces that row
   * rather than raising a conflict error.
   */
  private final EntityInsertionAdapter<UserFollowingEntity> __insertionAdapterOfUserFollowingEntity;

  /**
   * Shared by removeFollowing; it matches rows only when both id and type are equal.
   */
  private final SharedSQLiteStatement __deleteByIdAndTypeQuery;

  private final SharedSQLiteStatement __deleteAllQuery;

  /**
   * Shared by updateFollowing; placeholder 1 is the new flag, 2 is id and 3 is type.
   */
  private final SharedSQLiteStatement __updateFollowingQuery;

  public UserFollowingDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserFollowingEntity = new EntityInsertionAdapter<UserFollowingEntity>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders follow the column order listed here, and bind() must fill indexes 1
        // to 10 in that same order.
        return "INSERT OR REPLACE INTO `UserFollowings` (`id`,`title`,`author`,`type`,`description`,`language`,`image`,`deepLink`,`userId`,`isFollowing`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserFollowingEntity entity) {
        // Each nullable text field follows this pattern: a null getter result is stored as SQL
        // NULL instead of being passed to bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAuthor());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLanguage());
        }
        if (entity.getImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImage());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDeepLink());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUserId());
        }
        // The boolean is stored as 1 or 0, and pagingSource reads any non-zero value back as true.
        statement.bindLong(10, entity.isFollowing() ? 1L : 0L);
      }
    };
    this.__deleteByIdAndTypeQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserFollowings WHERE id=? AND type=?";
        return _query;
      }
    };
    this.__deleteAllQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserFollowings";
        return _query;
      }
    };
    this.__updateFollowingQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserFollowings SET isFollowing=? WHERE id=? AND type=?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column is either text or an integer flag.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object updateFollowing(final String id, final String type, final boolean isFollowing,
      final Continuation<? super Unit> continuation) {
    // The true argument tells Room to run the callable as a transaction; the result reaches the
    // Kotlin caller through the continuation, as a suspend call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateFollowingQuery.acquire();
        int _argIndex = 1;
        // Example: isFollowing true binds 1 at index 1, so the matching row later reads back as
        // following.
        final int _tmp = isFollowing ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null id binds SQL NULL, and because id=NULL is never true in SQL, no row is updated.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex = 3;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        __db.beginTransaction();
        try {
          // The affected row count is discarded, so updating a row that does not exist completes
          // without any signal.
          _stmt.executeUpdateDelete();
          // This is reached only if the update did not throw; otherwise endTransaction rolls the
          // change back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The shared statement is returned for reuse after the transaction ends, on success and
          // on failure alike.
          __updateFollowingQuery.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeFollowing(final String id, final String type,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteByIdAndTypeQuery.acquire();
        int _argIndex = 1;
        // As in updateFollowing, a null id or type matches no row, so the delete does nothing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex = 2;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        __db.beginTransaction();
        try {
          // Deleting a row that does not exist succeeds silently.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __deleteByIdAndTypeQuery.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, UserFollowingEntity> pagingSource() {
    // Sorting by id gives LIMIT/OFFSET pages a fixed order, so pages line up with each other as
    // long as the table is unchanged.
    final String _sql = "SELECT `UserFollowings`.`id` AS `id`, `UserFollowings`.`title` AS `title`, `UserFollowings`.`author` AS `author`, `UserFollowings`.`type` AS `type`, `UserFollowings`.`description` AS `description`, `UserFollowings`.`language` AS `language`, `UserFollowings`.`image` AS `image`, `UserFollowings`.`deepLink` AS `deepLink`, `UserFollowings`.`userId` AS `userId`, `UserFollowings`.`isFollowing` AS `isFollowing` FROM UserFollowings ORDER BY id ASC";
    // The query has no arguments, hence an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the table name lets the paging source invalidate itself when UserFollowings changes,
    // so writes made through the other methods lead to a reload.
    return new LimitOffsetPagingSource<UserFollowingEntity>(_statement, __db, new String[]{"UserFollowings"}) {
      @Override
      protected List<UserFollowingEntity> convertRows(final Cursor cursor) {
        // Columns are read by their position in the SELECT list.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfTitle = 1;
        final int _cursorIndexOfAuthor = 2;
        final int _cursorIndexOfType = 3;
        final int _cursorIndexOfDescription = 4;
        final int _cursorIndexOfLanguage = 5;
        final int _cursorIndexOfImage = 6;
        final int _cursorIndexOfDeepLink = 7;
        final int _cursorIndexOfUserId = 8;
        // These positions hold only while the SELECT lists its columns in this order; changing the
        // query means changing them too.
        final int _cursorIndexOfIsFollowing = 9;
        // The list is sized to the cursor's row count, and one entity is added for each row in the
        // page.
        final List<UserFollowingEntity> _result = new ArrayList<UserFollowingEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final UserFollowingEntity _item;
          final String _tmpId;
          // Each text column becomes null when it is stored as SQL NULL, mirroring how bind()
          // writes nulls.
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpAuthor;
          if (cursor.isNull(_cursorIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
          }
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpLanguage;
          if (cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
          }
          final String _tmpImage;
          if (cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpDeepLink;
          if (cursor.isNull(_cursorIndexOfDeepLink)) {
            _tmpDeepLink = null;
          } else {
            _tmpDeepLink = cursor.getString(_cursorIndexOfDeepLink);
          }
          final String _tmpUserId;
          if (cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getString(_cursorIndexOfUserId);
          }
          final boolean _tmpIsFollowing;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsFollowing);
          // Example: a stored 1 becomes true and a stored 0 becomes false; a NULL flag reads as 0
          // through getInt and so becomes false.
          _tmpIsFollowing = _tmp != 0;
          // The arguments follow the same order as the insert columns, from id through
          // isFollowing.
          _item = new UserFollowingEntity(_tmpId,_tmpTitle,_tmpAuthor,_tmpType,_tmpDescription,_tmpLanguage,_tmpImage,_tmpDeepLink,_tmpUserId,_tmpIsFollowing);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object insertFollowings(final List<UserFollowingEntity> entities,
      final Continuation<? super Unit> continuation) {
    // The whole list goes in one transaction, so if any row fails none of the list is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows are inserted in list order with INSERT OR REPLACE, so when two entities in the
          // list share a key, the later one wins.
          __insertionAdapterOfUserFollowingEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearFollowings(final Continuation<? super Unit> continuation) {
    // Removes every row from UserFollowings only; the page-key table is cleared separately through
    // UserFollowingPageKeyDaoImpl.clearAll.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteAllQuery.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __deleteAllQuery.release(_stmt);
        }
      }
    }, continuation);
  }
}
