/*
 * Persists playback metadata for consumables across three tables: playback_metadata (autoPlay flag
 * and formats as JSON), playback_metadata_inserted_at (an insertion time) and
 * playback_metadata_load_state (a LoadState per consumable). A single
 * PlaybackMetadataFormatConverter instance converts formats and load states to and from their
 * stored strings for every adapter and read. Most write methods run one statement in their own
 * transaction through CoroutinesRoom.execute. upsertPlaybackMetadata instead runs the superclass's
 * default body inside withTransaction. Reads are Flows that re-query when their table changes,
 * plus one blocking existence check. deleteExpired removes metadata rows that no list,
 * download-state or active-consumable row still refers to.
 */
package app.consumable2;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdemex.base.database.consumable.typeconverter.PlaybackMetadataFormatConverter;
import com.galdemex.base.models.download.LoadState;

import consumable.ConsumableInsertedAt;
import consumable.PlaybackMetadataLoadStateEntity;
import consumable.ConsumablePlaybackMetadata;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class PlaybackMetadataDaoImpl extends PlaybackMetadataDao {
  private final RoomDatabase database;

  /**
   * One converter instance, shared by the adapters and the load-state read. It turns formats into
   * JSON and LoadState into a stored string, and converts them back on read.
   */
  private final PlaybackMetadataFormatConverter typeConverter = new PlaybackMetadataFormatConverter();

  /**
   * Replace-on-conflict insert into playback_metadata, keyed by consumableId as the delete and
   * update adapters' WHERE clauses show.
   */
  private final EntityInsertionAdapter<ConsumablePlaybackMetadata> __insertAdapterOfConsumablePlaybackMetadata;

  /**
   * Writes into playback_metadata_inserted_at, replacing any stored row that conflicts with the
   * new one.
   */
  private final EntityInsertionAdapter<ConsumableInsertedAt> __insertAdapterOfConsumableInsertedAt;

  /**
   * Writes into playback_metadata_load_state, replacing any stored row that conflicts with the new
   * one.
   */
  private final EntityInsertionAdapter<PlaybackMetadataLoadStateEntity> __insertAdapterOfConsumableLoadState;

  /**
   * Ignore-on-conflict counterpart of the metadata insert, used by insertOrIgnore. A stored row
   * with the same key wins.
   */
  private final EntityInsertionAdapter<ConsumablePlaybackMetadata> __insertAdapterOfConsumablePlaybackMetadata_1;

  private final EntityDeletionOrUpdateAdapter<ConsumablePlaybackMetadata> __deleteAdapterOfConsumablePlaybackMetadata;

  private final EntityDeletionOrUpdateAdapter<ConsumablePlaybackMetadata> __updateAdapterOfConsumablePlaybackMetadata;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMetadataQuery;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLoadStateQuery;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMetadataQuery_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLoadStateQuery;

  /**
   * Deletes playback_metadata rows that no other listed table still references; used by
   * deleteExpired.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphanedMetadataQuery;

  public PlaybackMetadataDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.__insertAdapterOfConsumablePlaybackMetadata = new EntityInsertionAdapter<ConsumablePlaybackMetadata>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `playback_metadata` (`consumableId`,`autoPlay`,`formats`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ConsumablePlaybackMetadata entity) {
        if (entity.getConsumableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableId());
        }
        // autoPlay is stored as an integer: true becomes 1 and false becomes 0.
        final int _tmp = entity.getAutoPlay() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // formats is stored as the converter's JSON string. A null result is bound as SQL NULL.
        final String _tmp_1 = typeConverter.toJson(entity.getFormats());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
      }
    };
    this.__insertAdapterOfConsumableInsertedAt = new EntityInsertionAdapter<ConsumableInsertedAt>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `playback_metadata_inserted_at` (`consumableId`,`insertedAt`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ConsumableInsertedAt entity) {
        if (entity.getConsumableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableId());
        }
        // insertedAt is a primitive long, so it is always bound and has no null branch.
        statement.bindLong(2, entity.getInsertedAt());
      }
    };
    this.__insertAdapterOfConsumableLoadState = new EntityInsertionAdapter<PlaybackMetadataLoadStateEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `playback_metadata_load_state` (`consumableId`,`loadState`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PlaybackMetadataLoadStateEntity entity) {
        if (entity.getConsumableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableId());
        }
        // The LoadState is stored as the string the converter produces; a null result becomes SQL
        // NULL.
        final String _tmp = typeConverter.toDatabaseValue(entity.getLoadState());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__insertAdapterOfConsumablePlaybackMetadata_1 = new EntityInsertionAdapter<ConsumablePlaybackMetadata>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `playback_metadata` (`consumableId`,`autoPlay`,`formats`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ConsumablePlaybackMetadata entity) {
        if (entity.getConsumableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableId());
        }
        final int _tmp = entity.getAutoPlay() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final String _tmp_1 = typeConverter.toJson(entity.getFormats());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
      }
    };
    this.__deleteAdapterOfConsumablePlaybackMetadata = new EntityDeletionOrUpdateAdapter<ConsumablePlaybackMetadata>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `playback_metadata` WHERE `consumableId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ConsumablePlaybackMetadata entity) {
        if (entity.getConsumableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableId());
        }
      }
    };
    this.__updateAdapterOfConsumablePlaybackMetadata = new EntityDeletionOrUpdateAdapter<ConsumablePlaybackMetadata>(__db) {
      @Override
      public String createQuery() {
        // Four parameters: the three new column values, then consumableId again for the WHERE
        // clause.
        return "UPDATE OR ABORT `playback_metadata` SET `consumableId` = ?,`autoPlay` = ?,`formats` = ? WHERE `consumableId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ConsumablePlaybackMetadata entity) {
        if (entity.getConsumableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableId());
        }
        final int _tmp = entity.getAutoPlay() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final String _tmp_1 = typeConverter.toJson(entity.getFormats());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConsumableId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllMetadataQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playback_metadata";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLoadStateQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playback_metadata_load_state";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMetadataQuery_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playback_metadata WHERE consumableId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLoadStateQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playback_metadata_load_state WHERE consumableId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrphanedMetadataQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row survives if its consumableId appears in any of list_consumable,
        // consumable_format_download_state or active_consumable. For example, an id found only in
        // active_consumable is kept; only ids absent from all three tables are deleted. The
        // inserted-at and load-state tables are not touched.
        final String _query = "DELETE FROM playback_metadata WHERE NOT EXISTS (SELECT * FROM list_consumable WHERE list_consumable.consumableId=playback_metadata.consumableId LIMIT 1) AND NOT EXISTS (SELECT * FROM consumable_format_download_state WHERE consumable_format_download_state.consumableId=playback_metadata.consumableId LIMIT 1) AND NOT EXISTS (SELECT * FROM active_consumable WHERE active_consumable.consumableId=playback_metadata.consumableId LIMIT 1)";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list. The converter this class uses is the instance it creates in its own
   * field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the superclass's default implementation; invoked inside the transaction below.
  private Object insertMetadataWithTimestamp(final ConsumablePlaybackMetadata metadata,
      final long nowEpochMillis, Continuation<? super Unit> $completion) {
    // The qualified super call reaches the superclass body, not the override below, which would
    // otherwise wrap itself in withTransaction again and recurse.
    return PlaybackMetadataDaoImpl.super.upsertPlaybackMetadata(metadata, nowEpochMillis, $completion);
  }

  @Override
  public Flow<PlaybackMetadataLoadStateEntity> observePlaybackMetadata(final String consumableId) {
    // Reads from playback_metadata_load_state, not playback_metadata, so the Flow carries the
    // load-state row for the id.
    final String _sql = "SELECT * FROM playback_metadata_load_state WHERE consumableId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (consumableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumableId);
    }
    // The Flow re-queries only when playback_metadata_load_state changes; writes to
    // playback_metadata alone trigger no new emission.
    return CoroutinesRoom.createFlow(database, false, new String[] {"playback_metadata_load_state"}, new Callable<PlaybackMetadataLoadStateEntity>() {
      @Override
      public PlaybackMetadataLoadStateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name, and a missing column throws rather than reading
          // the wrong position.
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfLoadState = CursorUtil.getColumnIndexOrThrow(_cursor, "loadState");
          final PlaybackMetadataLoadStateEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLoadState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLoadState);
            }
            final LoadState _tmpLoadState;
            // The stored string, which may be null, is converted back by the shared converter.
            _tmpLoadState = PlaybackMetadataDaoImpl.this.typeConverter.fromDatabaseValue(_tmp);
            _result = new PlaybackMetadataLoadStateEntity(_tmpConsumableId,_tmpLoadState);
          } else {
            // Emits null when no load-state row exists for the id.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only at garbage collection, because the Flow keeps
        // re-running the same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public Object upsertPlaybackMetadata(final ConsumablePlaybackMetadata metadata,
      final long nowEpochMillis, Continuation<? super Unit> $completion) {
    // withTransaction runs the block with a transaction open and commits when the block returns
    // normally; an exception rolls it back. The block receives the transaction's continuation and
    // passes it on to the superclass body.
    return RoomDatabaseKt.withTransaction(database, (__cont) -> insertMetadataWithTimestamp(metadata, nowEpochMillis, __cont), $completion);
  }

  @Override
  public Object insertExpiry(final ConsumableInsertedAt insertedAt,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Replaces any stored row that conflicts with the given ConsumableInsertedAt.
          __insertAdapterOfConsumableInsertedAt.insert(insertedAt);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertPlaybackDetails(final PlaybackMetadataLoadStateEntity metadataState,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Stores a load-state row, replacing a conflicting stored state.
          __insertAdapterOfConsumableLoadState.insert(metadataState);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public boolean existsPlaybackMetadata(final String consumableId) {
    // CASE with EXISTS always yields one row holding 1 or 0, and LIMIT 1 stops the subquery at the
    // first match.
    final String _sql = "SELECT CASE WHEN EXISTS (SELECT * FROM playback_metadata_load_state WHERE consumableId = ? LIMIT 1) THEN 1 ELSE 0 END";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (consumableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumableId);
    }
    // This method blocks the calling thread. Room checks here that it is not being called inside a
    // suspending transaction such as the one withTransaction opens.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any non-zero value counts as present; a cursor with no row yields false.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Integer> observeCount() {
    // COUNT(*) returns exactly one row, so on an empty table the Flow emits 0 rather than null.
    final String _sql = "SELECT COUNT(*) FROM playback_metadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries whenever playback_metadata changes, including after deleteExpired or either
    // delete-all method.
    return CoroutinesRoom.createFlow(database, false, new String[] {"playback_metadata"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertOrReplace(final ConsumablePlaybackMetadata metadata,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Writes only the playback_metadata row, replacing any stored row with the same
          // consumableId.
          __insertAdapterOfConsumablePlaybackMetadata.insert(metadata);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  protected Object deleteMetadataEntities(final String consumableId,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Returns the number of playback_metadata rows removed. A null id is bound as NULL,
        // matches nothing and yields 0.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMetadataQuery_1.acquire();
        int _argIndex = 1;
        if (consumableId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, consumableId);
        }
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          __preparedStmtOfDeleteMetadataQuery_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  protected Object deleteExpiry(final String consumableId,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // This statement deletes the id's row from playback_metadata_load_state;
        // playback_metadata_inserted_at is left as it is.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoadStateQuery.acquire();
        int _argIndex = 1;
        if (consumableId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, consumableId);
        }
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          __preparedStmtOfDeleteLoadStateQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteExpired(Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Removes all orphaned metadata rows in one statement and returns how many were deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrphanedMetadataQuery.acquire();
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          __preparedStmtOfDeleteOrphanedMetadataQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  protected Object deleteAllMetadataRows(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Empties playback_metadata only; the load-state and inserted-at tables keep their rows.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMetadataQuery.acquire();
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          __preparedStmtOfDeleteAllMetadataQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  protected Object deleteAllExpiries(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Empties playback_metadata_load_state; playback_metadata_inserted_at is not touched.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLoadStateQuery.acquire();
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          __preparedStmtOfDeleteAllLoadStateQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  // BaseDao.update: updates the row with the item's primary key and returns the rows changed.
  @Override
  public Object update(final ConsumablePlaybackMetadata item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // Because the statement is UPDATE OR ABORT, a constraint failure throws here and the
          // transaction is rolled back.
          final int _result = __updateAdapterOfConsumablePlaybackMetadata.handle(item);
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
  public Object delete(final ConsumablePlaybackMetadata item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Only consumableId is bound, so the item's other fields do not affect which row is
          // removed.
          __deleteAdapterOfConsumablePlaybackMetadata.handle(item);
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
  public Object insertOrIgnore(final ConsumablePlaybackMetadata item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // An existing row with the same consumableId is kept unchanged.
          __insertAdapterOfConsumablePlaybackMetadata_1.insert(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
