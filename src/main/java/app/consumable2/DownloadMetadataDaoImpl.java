/*
 * Records downloads per user in the download_metadata table of a Room database and deletes or
 * looks them up by consumable, user, resource type or book format. Each delete has fixed SQL, so
 * it reuses one SharedSQLiteStatement that is acquired and released around every call. The
 * single-row lookup uses a pooled RoomSQLiteQuery that is released after reading. Each write runs
 * through CoroutinesRoom.execute with inTransaction true and inside an explicit begin, commit and
 * end block; deletes return the number of rows removed and insertMetadata returns Unit. Enum
 * columns are stored as constant names by paired converters that throw on unknown values.
 */
package app.consumable2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import consumable.ConsumableResourceType;
import consumable.DownloadMetadataEntity;
import consumable.InvocationSource;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DownloadMetadataDaoImpl extends DownloadMetadataDao {
  /**
   * Every statement and transaction in this class runs against this database.
   */
  private final RoomDatabase db;

  /**
   * Only insertMetadata uses this adapter. Because it uses INSERT OR REPLACE, a clashing key
   * overwrites the existing row.
   */
  private final EntityInsertionAdapter<DownloadMetadataEntity> insertionAdapter;

  /**
   * Removes every row of one consumable for one user, whatever its type or format.
   */
  private final SharedSQLiteStatement deleteByConsumableAndUserStatement;

  /**
   * Narrows the consumable and user delete to a single resource type.
   */
  private final SharedSQLiteStatement deleteByTypeStatement;

  /**
   * Narrows the consumable and user delete to a single bookFormat string.
   */
  private final SharedSQLiteStatement deleteByFormatStatement;

  /**
   * Has no WHERE clause, so it empties the table for every user.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public DownloadMetadataDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<DownloadMetadataEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes 1 to 7 in bind below.
        return "INSERT OR REPLACE INTO `download_metadata` (`invokedBy`,`userId`,`consumableId`,`bookFormat`,`type`,`display`,`downloadInvokedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DownloadMetadataEntity entity) {
        if (entity.getInvokedBy() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, __InvocationSource_invokedByToString(entity.getInvokedBy()));
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConsumableId());
        }
        if (entity.getBookFormat() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBookFormat());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, __ConsumableResourceType_downloadTypeToString(entity.getType()));
        }
        // The boolean is stored as 1 or 0. findByConsumableAndType reads any non-zero value back
        // as true.
        final int _tmp = entity.getDisplay() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // downloadInvokedAt is a primitive long, so it has no null branch.
        statement.bindLong(7, entity.getDownloadInvokedAt());
      }
    };
    this.deleteByConsumableAndUserStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_metadata WHERE consumableId =? AND userId=?";
        return _query;
      }
    };
    this.deleteByTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_metadata WHERE consumableId =? AND userId=? AND type =?";
        return _query;
      }
    };
    this.deleteByFormatStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_metadata WHERE consumableId =? AND userId=? AND bookFormat =?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_metadata";
        return _query;
      }
    };
  }

  /**
   * Gives the stored name of an invocation source. Null gives null and any other constant throws.
   */
  private String __InvocationSource_invokedByToString(final InvocationSource _value) {
    if (_value == null) return null;
    switch (_value) {
      case USER_INVOKED: {
        return "USER_INVOKED";
      }
      case AUTOMATICALLY: {
        return "AUTOMATICALLY";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Inverse of invokedByToString. An unknown stored string throws and fails the lookup.
   */
  private InvocationSource __InvocationSource_stringToInvokedBy(final String _value) {
    if (_value == null) return null;
    switch (_value) {
      case "USER_INVOKED": {
        return InvocationSource.USER_INVOKED;
      }
      case "AUTOMATICALLY": {
        return InvocationSource.AUTOMATICALLY;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Maps the five resource types to their names. These names are what the type =? filters match
   * against.
   */
  private String __ConsumableResourceType_downloadTypeToString(
      final ConsumableResourceType _value) {
    if (_value == null) return null;
    switch (_value) {
      case AUDIO_COVER: {
        return "AUDIO_COVER";
      }
      case EBOOK_COVER: {
        return "EBOOK_COVER";
      }
      case STT_MAPPING: {
        return "STT_MAPPING";
      }
      case EPUB: {
        return "EPUB";
      }
      case AUDIO: {
        return "AUDIO";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Inverse of downloadTypeToString; each of the five names maps back to its own constant. Any
   * other string throws.
   */
  private ConsumableResourceType __ConsumableResourceType_stringToDownloadType(
      final String _value) {
    if (_value == null) return null;
    switch (_value) {
      case "AUDIO_COVER": {
        return ConsumableResourceType.AUDIO_COVER;
      }
      case "STT_MAPPING": {
        return ConsumableResourceType.STT_MAPPING;
      }
      case "EPUB": {
        return ConsumableResourceType.EPUB;
      }
      case "AUDIO": {
        return ConsumableResourceType.AUDIO;
      }
      case "EBOOK_COVER": {
        return ConsumableResourceType.EBOOK_COVER;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * The list is empty because the private methods above do all the enum mapping.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteByType(final String consumableId, final String userId,
      final ConsumableResourceType type, final Continuation<? super Integer> continuation) {
    // Deletes the rows for one consumable and user that have the given resource type, and returns
    // how many were removed.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByTypeStatement.acquire();
        int _argIndex = 1;
        if (consumableId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, consumableId);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // Binding a null type yields type =NULL. That never matches, so the call removes nothing
          // and returns 0.
          _stmt.bindString(_argIndex, __ConsumableResourceType_downloadTypeToString(type));
        }
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          // The shared statement is released after endTransaction, inside finally, so a failed
          // delete doesn't keep it held.
          deleteByTypeStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByFormat(final String consumableId, final String userId,
      final String bookFormat, final Continuation<? super Integer> continuation) {
    // Same as deleteByType, but it matches bookFormat as a raw string with no conversion.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByFormatStatement.acquire();
        int _argIndex = 1;
        if (consumableId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, consumableId);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        if (bookFormat == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bookFormat);
        }
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          deleteByFormatStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByConsumable(final String consumableId, final String userId,
      final Continuation<? super Integer> continuation) {
    // Removes all of one consumable's rows for one user, across every type and format.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByConsumableAndUserStatement.acquire();
        int _argIndex = 1;
        if (consumableId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, consumableId);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          deleteByConsumableAndUserStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> continuation) {
    // Takes no parameters and returns how many rows it removed across all users.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findByConsumableAndType(final String consumableId, final String userId,
      final ConsumableResourceType type,
      final Continuation<? super DownloadMetadataEntity> continuation) {
    // The SQL has no ORDER BY, so with several matches the row taken below is whichever SQLite
    // yields first.
    final String _sql = "SELECT * FROM download_metadata WHERE consumableId =? AND userId=? AND type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (consumableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumableId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __ConsumableResourceType_downloadTypeToString(type));
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The inTransaction argument is false, so this read runs outside a transaction. The signal
    // lets cancelling the coroutine abort the query.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<DownloadMetadataEntity>() {
      @Override
      public DownloadMetadataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfInvokedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "invokedBy");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfBookFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormat");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfDownloadInvokedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadInvokedAt");
          final DownloadMetadataEntity _result;
          // Only the first matching row is turned into an entity, and any other matches are
          // ignored.
          if (_cursor.moveToFirst()) {
            final InvocationSource _tmpInvokedBy;
            // invokedBy is passed without a null check; the converter returns null for null and
            // throws on an unknown name.
            _tmpInvokedBy = __InvocationSource_stringToInvokedBy(_cursor.getString(_cursorIndexOfInvokedBy));
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmpBookFormat;
            if (_cursor.isNull(_cursorIndexOfBookFormat)) {
              _tmpBookFormat = null;
            } else {
              _tmpBookFormat = _cursor.getString(_cursorIndexOfBookFormat);
            }
            final ConsumableResourceType _tmpType;
            _tmpType = __ConsumableResourceType_stringToDownloadType(_cursor.getString(_cursorIndexOfType));
            final boolean _tmpDisplay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            // For example, a stored 1 becomes true and a stored 0 becomes false.
            _tmpDisplay = _tmp != 0;
            final long _tmpDownloadInvokedAt;
            _tmpDownloadInvokedAt = _cursor.getLong(_cursorIndexOfDownloadInvokedAt);
            _result = new DownloadMetadataEntity(_tmpInvokedBy,_tmpUserId,_tmpConsumableId,_tmpBookFormat,_tmpType,_tmpDisplay,_tmpDownloadInvokedAt);
          } else {
            // When no row matches, the suspended caller receives null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the pooled query released even when a conversion throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  protected Object insertMetadata(final DownloadMetadataEntity metaData,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert runs inside a transaction, so a failed bind or insert leaves no partial row.
        db.beginTransaction();
        try {
          insertionAdapter.insert(metaData);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }
}
