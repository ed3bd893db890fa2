/*
 * Implements EmotionDao on Room, running SQL on the Emotion table keyed by entityId and userId.
 * The constructor prepares an insert adapter and a shared delete statement once, and the methods
 * reuse them. observeEmotions returns a Flow that re-runs its SELECT whenever the table changes
 * and maps each row back to an Emotion. insertEmotions and deleteEmotions are suspending writes,
 * each inside its own transaction.
 */
package emotions;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdemex.base.database.emotions.Emotion;

import data.emotions.EmotionDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the Emotion table. A consumable's emotions are stored per user, with the
 * consumable id in entityId.
 */
public final class EmotionDaoImpl implements EmotionDao {
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert. It runs the INSERT OR REPLACE below once per Emotion,
   * so a row that conflicts on a key is replaced rather than rejected.
   */
  private final EntityInsertionAdapter<Emotion> __insertionAdapterOfEmotion;

  /**
   * Held for the life of the DAO so the DELETE is compiled once; each call acquires it and must
   * release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEmotions;

  public EmotionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmotion = new EntityInsertionAdapter<Emotion>(__db) {
      @Override
      public String createQuery() {
        // autoId 0 binds NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `Emotion` (`autoId`,`id`,`name`,`imageUrl`,`count`,`userReacted`,`percentage`,`userId`,`entityId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Emotion value) {
        stmt.bindLong(1, value.getAutoId());
        stmt.bindLong(2, value.getId());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getImageUrl());
        stmt.bindLong(5, value.getCount());
        // SQLite has no boolean type, so userReacted is stored as 1 or 0 and read back below as
        // non-zero meaning true.
        stmt.bindLong(6, value.getUserReacted() ? 1 : 0);
        stmt.bindDouble(7, value.getPercentage());
        stmt.bindString(8, value.getUserId());
        stmt.bindString(9, value.getEntityId());
      }
    };
    this.__preparedStmtOfDeleteEmotions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Emotion WHERE entityId = ? AND userId = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<Emotion>> observeEmotions(final String consumableId, final String userId) {
    final String _sql = "SELECT * FROM Emotion WHERE entityId = ? AND userId = ?";
    // The 2 is the number of bind arguments and matches the two placeholders, entityId then
    // userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, consumableId);
    _statement.bindString(2, userId);
    // The table array tells Room what to watch. Any write to Emotion, including the inserts and
    // deletes below, makes the Flow run call again and emit a fresh list; false means no
    // transaction wraps the read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Emotion"}, new Callable<List<Emotion>>() {
      @Override
      public List<Emotion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfUserReacted = CursorUtil.getColumnIndexOrThrow(_cursor, "userReacted");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final List<Emotion> _result = new ArrayList<Emotion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new Emotion(
                _cursor.getInt(_cursorIndexOfAutoId),
                _cursor.getInt(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfImageUrl),
                _cursor.getInt(_cursorIndexOfCount),
                _cursor.getInt(_cursorIndexOfUserReacted) != 0,
                _cursor.getDouble(_cursorIndexOfPercentage),
                _cursor.getString(_cursorIndexOfUserId),
                _cursor.getString(_cursorIndexOfEntityId)));
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement is kept because the Flow may
          // run the query again.
          _cursor.close();
        }
      }

      // Releasing the pooled query waits for finalization, since call can run many times over the
      // life of the Flow and the statement must stay bound until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertEmotions(final List<Emotion> emotions,
      final Continuation<? super Unit> $completion) {
    // The explicit begin and end below make the whole list one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and none of the list is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEmotion.insert(emotions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteEmotions(final String consumableId, final String userId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired per call and bound with consumableId then userId,
        // matching the two placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEmotions.acquire();
        _stmt.bindString(1, consumableId);
        _stmt.bindString(2, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release sits in finally, so the shared statement goes back for reuse even when the
          // delete throws.
          __preparedStmtOfDeleteEmotions.release(_stmt);
        }
      }
    }, $completion);
  }
}
