/*
 * Writes and observes rows of the my_library_log table, each with an id, message, createdAt and
 * userId. The constructor prepares insert, update and delete adapters against one RoomDatabase.
 * Each suspend write runs its adapter inside a write transaction through CoroutinesRoom.execute.
 * observeAll exposes a Flow of the 100 rows with the highest ids, and that Flow runs its query
 * again whenever the table changes. Update and delete match rows by id.
 */
package app.consumable2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import consumable.JalneZoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

@SuppressWarnings({"all", "deprecation"})
public final class JalneZoDaoImpl extends ConsumableFlowDao {
  private final RoomDatabase database;

  // Uses INSERT OR REPLACE, so a new row that conflicts with an existing one replaces it entirely.
  private final EntityInsertionAdapter<JalneZoEntity> insertOrReplaceAdapter;

  // Uses INSERT OR IGNORE, so a conflicting insert is silently dropped and the existing row is
  // kept.
  private final EntityInsertionAdapter<JalneZoEntity> insertOrIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<JalneZoEntity> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<JalneZoEntity> updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public JalneZoDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<JalneZoEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the table, while any other id
        // is stored as given.
        return "INSERT OR REPLACE INTO `my_library_log` (`id`,`message`,`createdAt`,`userId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final JalneZoEntity entity) {
        // The id is always bound as a number, and the three string columns bind NULL when absent.
        statement.bindLong(1, entity.getId());
        if (entity.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessage());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserId());
        }
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<JalneZoEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `my_library_log` (`id`,`message`,`createdAt`,`userId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final JalneZoEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessage());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserId());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<JalneZoEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by id only. An id with no row deletes nothing and raises no error.
        return "DELETE FROM `my_library_log` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final JalneZoEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<JalneZoEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is bound twice, at position 1 as the new value and at position 5 for the WHERE
        // clause, so an update cannot change a row's id.
        return "UPDATE OR ABORT `my_library_log` SET `id` = ?,`message` = ?,`createdAt` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final JalneZoEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessage());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserId());
        }
        // Position 5 must hold the same id as position 1. Otherwise the statement would rewrite a
        // different row's id.
        statement.bindLong(5, entity.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String query = "DELETE FROM my_library_log";
        return query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  @NonNull
  public Flow<List<JalneZoEntity>> observeAll() {
    // Newest first by id with a cap of 100. With ids 1 to 150 stored, the list runs from 150 down
    // to 51.
    final String _sql = "SELECT `my_library_log`.`id` AS `id`, `my_library_log`.`message` AS `message`, `my_library_log`.`createdAt` AS `createdAt`, `my_library_log`.`userId` AS `userId` FROM my_library_log ORDER BY id DESC LIMIT 100";
    // The query is acquired with 0 arguments, because it has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches my_library_log and emits a fresh list after each change to that table.
    return CoroutinesRoom.createFlow(database, false, new String[] {"my_library_log"}, new Callable<List<JalneZoEntity>>() {
      @Override
      @NonNull
      public List<JalneZoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<JalneZoEntity> _result = new ArrayList<JalneZoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final JalneZoEntity _item;
            final int _tmpId;
            // Columns are read by position 0 to 3, which relies on the alias order in the SELECT
            // above. Reordering that SELECT would put values in the wrong fields.
            _tmpId = _cursor.getInt(0);
            final String _tmpMessage;
            if (_cursor.isNull(1)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(1);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(2)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(2);
            }
            final String _tmpUserId;
            if (_cursor.isNull(3)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(3);
            }
            _item = new JalneZoEntity(_tmpId,_tmpMessage,_tmpCreatedAt,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when the callable is garbage-collected, since every
        // re-emission reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Object insertOrReplace(final JalneZoEntity entity,
      final Continuation<? super Unit> $completion) {
    // Runs off the caller's thread as a write. database.endTransaction() is in finally, so it runs even when
    // the insert throws.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction is committed only if insert() returns normally.
        database.beginTransaction();
        try {
          insertOrReplaceAdapter.insert(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // BaseDao.update: updates the row with the item's primary key and returns the rows changed.
  @Override
  public Object update(final JalneZoEntity item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // Returns the number of rows changed: 0 when no row has this id.
          final int _result = updateAdapter.handle(item);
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
  public Object delete(final JalneZoEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The row count from handle() is not returned, so deleting a missing id completes
          // without signalling it.
          deleteAdapter.handle(item);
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
  public Object insertOrIgnore(final JalneZoEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // A row that conflicts with an existing one is ignored rather than replacing it, and the
          // call still completes normally.
          insertOrIgnoreAdapter.insert(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
