/*
 * Implements IxbeLiaDao on Room, storing audio chapter rows in audio_chapter_entity. The
 * constructor prepares a replacing insert and reusable delete statements against the shared
 * RoomDatabase. Writes run as suspending calls through CoroutinesRoom.execute inside a
 * transaction, and observeChapters returns a Flow that re-runs its query whenever the table
 * changes. replaceChapters runs the interface's default logic inside withTransaction, so
 * everything it does on the database commits or rolls back together.
 */
package app.ixbelia;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class AudioChapterDao_Impl implements IxbeLiaDao {
  private final RoomDatabase __db;

  /**
   * Writes each entity with INSERT OR REPLACE, so a row that collides with an existing key
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<AudioChapterEntity> __insertionAdapterOfAudioChapterEntity;

  /**
   * Compiled once and reused: acquire hands out the cached statement when it is free, and release
   * must follow each use to return it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFormat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AudioChapterDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioChapterEntity = new EntityInsertionAdapter<AudioChapterEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `audio_chapter_entity` (`consumableFormatId`,`number`,`durationInSeconds`,`title`,`createdAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AudioChapterEntity entity) {
        // Values bind by position in the column order of createQuery: 1 format id, 2 number, 3
        // duration, 4 title, 5 createdAt. Nullable strings take the bindNull branch instead of
        // bindString.
        if (entity.getConsumableFormatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableFormatId());
        }
        statement.bindLong(2, entity.getNumber());
        statement.bindLong(3, entity.getDurationInSeconds());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        statement.bindLong(5, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDeleteByFormat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows for one format whose createdAt is at or below the bound value; with
        // createdAt 100, rows stamped 90 and 100 are deleted and a row stamped 101 stays.
        final String query = "DELETE FROM audio_chapter_entity WHERE consumableFormatId= ? AND createdAt <= ?";
        return query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM audio_chapter_entity";
        return query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps straight to a String, int or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Delegates to the default implementation declared on the DAO interface.
  private Object replaceChaptersInTransaction(String consumableFormatId,
      List<AudioChapterEntity> chapters, long createdAt, Continuation continuation) {
    return IxbeLiaDao.DefaultImpls.replaceChapters(AudioChapterDao_Impl.this, consumableFormatId, chapters, createdAt, continuation);
  }

  @Override
  public Object insertAll(final List<AudioChapterEntity> chapters,
      final Continuation<? super Unit> continuation) {
    // The batch insert sits between beginTransaction and endTransaction, so either all chapters
    // are written or none are; if insert throws before setTransactionSuccessful, endTransaction in
    // finally rolls the batch back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAudioChapterEntity.insert(chapters);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replaceChapters(final String consumableFormatId,
      final List<AudioChapterEntity> chapters, final long createdAt,
      final Continuation<? super Unit> continuation) {
    // withTransaction keeps one transaction open across the suspending default implementation and
    // gives it a continuation that runs inside that transaction.
    return RoomDatabaseKt.withTransaction(__db, (transactionContinuation) -> replaceChaptersInTransaction(consumableFormatId, chapters, createdAt, transactionContinuation), continuation);
  }

  @Override
  public Object deleteChaptersOlderThan(final String consumableFormatId, final long createdAt,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction starts and released in finally after
        // endTransaction, so it returns to the shared slot whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFormat.acquire();
        if (consumableFormatId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, consumableFormatId);
        }
        _stmt.bindLong(2, createdAt);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByFormat.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<AudioChapterEntity>> observeChapters(final String consumableFormatId) {
    final String _sql = "SELECT * FROM audio_chapter_entity WHERE consumableFormatId = ?";
    // The query is acquired and bound once, outside the Callable, and reused on every re-run of
    // the Flow; it is released only in the Callable's finalize, so it lives as long as that
    // callable object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (consumableFormatId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, consumableFormatId);
    }
    // The table-name array tells Room which table's changes trigger a re-query; false runs each
    // query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"audio_chapter_entity"}, new Callable<List<AudioChapterEntity>>() {
      @Override
      public List<AudioChapterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so mapping does not depend on the
          // SELECT * column order; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDurationInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSeconds");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // An empty result yields an empty list, never null.
          final List<AudioChapterEntity> _result = new ArrayList<AudioChapterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AudioChapterEntity _item;
            final String _tmpConsumableFormatId;
            if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
              _tmpConsumableFormatId = null;
            } else {
              _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
            }
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final long _tmpDurationInSeconds;
            _tmpDurationInSeconds = _cursor.getLong(_cursorIndexOfDurationInSeconds);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item = new AudioChapterEntity(_tmpConsumableFormatId,_tmpNumber,_tmpDurationInSeconds,_tmpTitle,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
