/*
 * Stores and queries download-progress rows in the consumable_resource_download_state table;
 * updates and deletes find a row by its consumable id, url, user id and destination path. Each
 * write wraps a prebuilt adapter or shared statement in a database transaction and runs as a
 * suspending call. Each one-shot read builds and binds a pooled query, then turns each cursor row
 * into a ConsumableResourceDownloadStateEntity. The observe methods return Flows that run their
 * query again whenever a watched table changes. DownloadState and ConsumableResourceType are
 * stored as their constant names through four private converters, so writes and reads must use the
 * same spellings.
 */
package app.consumable2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdemex.base.models.download.DownloadState;

import consumable.ConsumableResourceDownloadStateEntity;
import consumable.ConsumableResourceType;
import consumable.ConsumableResourceUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Subclass of ConsumableResourceDao that implements its suspending and Flow methods against one
 * RoomDatabase. All state is final and set in the constructor, so one instance can serve many
 * callers. Suspending methods return Object because they take a Kotlin Continuation: the value is
 * either the result or the coroutine suspension marker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsumableResourceDownloadDao extends ConsumableResourceDao {
  // Single database handle shared by every adapter, statement and query here. The write methods
  // also call beginTransaction, setTransactionSuccessful and endTransaction on it directly.
  private final RoomDatabase db;

  // Writes all ten columns with INSERT OR REPLACE. A row that breaks a uniqueness constraint is
  // removed and the new row is inserted, so calling it twice with the same key leaves one row
  // holding the latest values. Used only by insertOrReplace.
  private final EntityInsertionAdapter<ConsumableResourceDownloadStateEntity> insertionAdapter;

  // Same ten-column insert as insertionAdapter but with INSERT OR IGNORE. A conflicting row is
  // kept as it is, and the new entity is silently dropped rather than raising an error. Used only
  // by insertOrIgnore.
  private final EntityInsertionAdapter<ConsumableResourceDownloadStateEntity> insertOrIgnoreAdapter;

  // Deletes one entity by matching its consumableId, url, userId and destinationPath. No other
  // field of the entity affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<ConsumableResourceDownloadStateEntity> deletionAdapter;

  // Rewrites every column of the row that matches the entity's four match columns. Used by update,
  // which returns the number of rows changed.
  private final EntityDeletionOrUpdateAdapter<ConsumableResourceDownloadStateEntity> updateAdapter;

  // Bound from a ConsumableResourceUpdate rather than a full entity. It changes only
  // progress-related columns and leaves the others as they are. Used by updateResource.
  private final EntityDeletionOrUpdateAdapter<ConsumableResourceUpdate> partialUpdateAdapter;

  private final SharedSQLiteStatement deleteByConsumableIdAndUserIdStatement;

  private final SharedSQLiteStatement deleteByConsumableIdUserIdAndFormatIdStatement;

  private final SharedSQLiteStatement deleteByConsumableIdUserIdAndTypeStatement;

  // Reusable statement that empties the whole table for every user. Used by deleteAll.
  private final SharedSQLiteStatement deleteAllStatement;

  // Builds every adapter and statement once around the given database. Each one supplies its SQL
  // through createQuery. The parameter numbers used in each bind method must match the column
  // order written in that SQL, or values land in the wrong columns.
  public ConsumableResourceDownloadDao(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ConsumableResourceDownloadStateEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The ten placeholders follow this column list in order, so bind uses 1 for consumableId
        // through 10 for updatedAt. Adding a column means changing the list, the VALUES count and
        // bind together.
        return "INSERT OR REPLACE INTO `consumable_resource_download_state` (`consumableId`,`url`,`consumableFormatId`,`bytesDownloaded`,`contentLength`,`downloadState`,`destinationPath`,`userId`,`type`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumableResourceDownloadStateEntity entity) {
        // Each nullable string field binds SQL NULL instead of calling bindString with null. The
        // stored row then holds NULL, and reads give it back as a null field.
        if (entity.getConsumableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        if (entity.getConsumableFormatId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConsumableFormatId());
        }
        // bytesDownloaded and contentLength are primitive longs, so they are always bound as
        // numbers and never NULL.
        statement.bindLong(4, entity.getBytesDownloaded());
        statement.bindLong(5, entity.getContentLength());
        if (entity.getDownloadState() == null) {
          statement.bindNull(6);
        } else {
          // The enum is written as its constant name, for example DOWNLOADING becomes the text
          // DOWNLOADING. Reads map that text back through __DownloadState_stringToEnum, so
          // renaming a constant breaks rows already stored.
          statement.bindString(6, __DownloadState_enumToString(entity.getDownloadState()));
        }
        if (entity.getDestinationPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDestinationPath());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserId());
        }
        if (entity.getType() == null) {
          statement.bindNull(9);
        } else {
          // The resource type is stored by name in the same way. For example, EPUB is stored as
          // EPUB and the type filters elsewhere compare against that text.
          statement.bindString(9, __ConsumableResourceType_enumToString(entity.getType()));
        }
        // updatedAt is a primitive long, always bound as a number in the last slot.
        statement.bindLong(10, entity.getUpdatedAt());
      }
    };
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<ConsumableResourceDownloadStateEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same column list and placeholder order as the replace insert; only the conflict keyword
        // differs.
        return "INSERT OR IGNORE INTO `consumable_resource_download_state` (`consumableId`,`url`,`consumableFormatId`,`bytesDownloaded`,`contentLength`,`downloadState`,`destinationPath`,`userId`,`type`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Identical to the replace adapter's binding. If one of them gets a new column or a new
      // order, the other must change with it.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumableResourceDownloadStateEntity entity) {
        if (entity.getConsumableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        if (entity.getConsumableFormatId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConsumableFormatId());
        }
        statement.bindLong(4, entity.getBytesDownloaded());
        statement.bindLong(5, entity.getContentLength());
        if (entity.getDownloadState() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __DownloadState_enumToString(entity.getDownloadState()));
        }
        if (entity.getDestinationPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDestinationPath());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserId());
        }
        if (entity.getType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, __ConsumableResourceType_enumToString(entity.getType()));
        }
        statement.bindLong(10, entity.getUpdatedAt());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ConsumableResourceDownloadStateEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With SQL equality, a NULL bound to any of these four slots never matches. So an entity
        // with a null key field deletes nothing and no error is raised.
        return "DELETE FROM `consumable_resource_download_state` WHERE `consumableId` = ? AND `url` = ? AND `userId` = ? AND `destinationPath` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumableResourceDownloadStateEntity entity) {
        // Parameters 1 to 4 follow the WHERE clause order: consumableId, url, userId,
        // destinationPath. This is not the column order of the insert.
        if (entity.getConsumableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getDestinationPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDestinationPath());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ConsumableResourceDownloadStateEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fourteen placeholders in total. Positions 1 to 10 set the new values in insert order,
        // and positions 11 to 14 pick the row. The key columns appear in the SET list too, but
        // they get the same values as the WHERE clause, so they never change. OR ABORT makes a
        // constraint failure undo this statement and throw.
        return "UPDATE OR ABORT `consumable_resource_download_state` SET `consumableId` = ?,`url` = ?,`consumableFormatId` = ?,`bytesDownloaded` = ?,`contentLength` = ?,`downloadState` = ?,`destinationPath` = ?,`userId` = ?,`type` = ?,`updatedAt` = ? WHERE `consumableId` = ? AND `url` = ? AND `userId` = ? AND `destinationPath` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumableResourceDownloadStateEntity entity) {
        // Positions 1 to 10 repeat the insert binding exactly, including the enum-to-name
        // conversion for downloadState and type.
        if (entity.getConsumableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        if (entity.getConsumableFormatId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConsumableFormatId());
        }
        statement.bindLong(4, entity.getBytesDownloaded());
        statement.bindLong(5, entity.getContentLength());
        if (entity.getDownloadState() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __DownloadState_enumToString(entity.getDownloadState()));
        }
        if (entity.getDestinationPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDestinationPath());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserId());
        }
        if (entity.getType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, __ConsumableResourceType_enumToString(entity.getType()));
        }
        statement.bindLong(10, entity.getUpdatedAt());
        // The entity's own key fields are bound a second time for the WHERE clause. If no stored
        // row has all four values, nothing is updated and the adapter reports zero rows.
        if (entity.getConsumableId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getConsumableId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUrl());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUserId());
        }
        if (entity.getDestinationPath() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDestinationPath());
        }
      }
    };
    this.partialUpdateAdapter = new EntityDeletionOrUpdateAdapter<ConsumableResourceUpdate>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only seven columns are set: the four match columns (to their unchanged values),
        // bytesDownloaded, downloadState and updatedAt. consumableFormatId, contentLength and type
        // keep what the row already holds. Placeholders 8 to 11 select the row.
        return "UPDATE OR ABORT `consumable_resource_download_state` SET `consumableId` = ?,`url` = ?,`destinationPath` = ?,`userId` = ?,`bytesDownloaded` = ?,`downloadState` = ?,`updatedAt` = ? WHERE `consumableId` = ? AND `url` = ? AND `userId` = ? AND `destinationPath` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumableResourceUpdate entity) {
        // Positions 1 to 4 follow this statement's SET order, consumableId, url, destinationPath,
        // userId. That differs from the WHERE order used at positions 8 to 11.
        if (entity.getConsumableId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getConsumableId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        if (entity.getDestinationPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDestinationPath());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserId());
        }
        // Progress count, bound as a number. For example, an update carrying 524288 bytes and
        // state DOWNLOADING changes only those two columns plus updatedAt on the matching row.
        statement.bindLong(5, entity.getBytesDownloaded());
        if (entity.getDownloadState() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __DownloadState_enumToString(entity.getDownloadState()));
        }
        statement.bindLong(7, entity.getUpdatedAt());
        // WHERE keys use the order consumableId, url, userId, destinationPath. destinationPath is
        // bound at 3 in the SET part but at 11 here.
        if (entity.getConsumableId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getConsumableId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUrl());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserId());
        }
        if (entity.getDestinationPath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDestinationPath());
        }
      }
    };
    this.deleteByConsumableIdAndUserIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM consumable_resource_download_state WHERE `consumableId` = ? AND userId =?";
        return _query;
      }
    };
    this.deleteByConsumableIdUserIdAndFormatIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM consumable_resource_download_state WHERE `consumableId` = ? AND userId =? AND consumableFormatId =?";
        return _query;
      }
    };
    this.deleteByConsumableIdUserIdAndTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM consumable_resource_download_state WHERE `consumableId` = ? AND userId =? AND type =?";
        return _query;
      }
    };
    // Has no WHERE clause, so it removes rows of every user and resource type.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM consumable_resource_download_state";
        return _query;
      }
    };
  }

  // Maps each DownloadState constant to its exact name and passes null through unchanged. A
  // constant without a case here reaches the default branch and throws IllegalArgumentException.
  // Adding a value to the enum therefore needs a matching case here and in
  // __DownloadState_stringToEnum.
  private String __DownloadState_enumToString(@Nullable final DownloadState _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case NOT_DOWNLOADED:
        return "NOT_DOWNLOADED";
        case QUEUED:
        return "QUEUED";
        case DOWNLOADING:
        return "DOWNLOADING";
        case DOWNLOADED:
        return "DOWNLOADED";
        case ERROR:
        return "ERROR";
        default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Turns the stored text back into a DownloadState by exact, case-sensitive match. NULL gives
  // null. Any other text, for example downloading in lower case, throws IllegalArgumentException,
  // and that stops the whole read that is mapping the row.
  private DownloadState __DownloadState_stringToEnum(@Nullable final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "NOT_DOWNLOADED":
      return DownloadState.NOT_DOWNLOADED;
      case "QUEUED":
      return DownloadState.QUEUED;
      case "DOWNLOADING":
      return DownloadState.DOWNLOADING;
      case "DOWNLOADED":
      return DownloadState.DOWNLOADED;
      case "ERROR":
      return DownloadState.ERROR;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
    }
  }

  // Maps each ConsumableResourceType constant to its name for binding. Null gives null, and a
  // constant without a case throws IllegalArgumentException.
  private String __ConsumableResourceType_enumToString(
      @Nullable final ConsumableResourceType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case AUDIO_COVER:
        return "AUDIO_COVER";
        case EBOOK_COVER:
        return "EBOOK_COVER";
        case STT_MAPPING:
        return "STT_MAPPING";
        case EPUB:
        return "EPUB";
        case AUDIO:
        return "AUDIO";
        default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reverse of the type converter. Only the five exact names map back. NULL gives null, and any
  // other text throws, which fails the read that is mapping the row.
  private ConsumableResourceType __ConsumableResourceType_stringToEnum(
      @Nullable final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "AUDIO_COVER":
      return ConsumableResourceType.AUDIO_COVER;
      case "EBOOK_COVER":
      return ConsumableResourceType.EBOOK_COVER;
      case "STT_MAPPING":
      return ConsumableResourceType.STT_MAPPING;
      case "EPUB":
      return ConsumableResourceType.EPUB;
      case "AUDIO":
      return ConsumableResourceType.AUDIO;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
    }
  }

  // Returns an empty list because the enum mapping is done by the private converter methods above,
  // not by separate converter classes.
  @NonNull
  public static List<Class<?>> converterClasses() {
    return Collections.<Class<?>>emptyList();
  }

  // Runs the delete as a suspending call. The true flag asks Room's coroutine helper to run the
  // callable as a write, apart from plain reads. The call finishes with Unit whether or not a row
  // matched.
  @Override
  public Object delete(final ConsumableResourceDownloadStateEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Explicit transaction pattern: if handle throws, setTransactionSuccessful is skipped and
        // endTransaction in finally rolls the change back. The exception then reaches the caller's
        // coroutine.
        db.beginTransaction();
        try {
          // handle returns how many rows were deleted, but that count is dropped here. A missing
          // row or null key values simply remove nothing.
          deletionAdapter.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending insert that overwrites any conflicting row. Callers can use it both to create a new
  // download record and to replace every field of an existing one.
  @Override
  public Object insertOrReplace(final ConsumableResourceDownloadStateEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Inserts one row through the OR REPLACE adapter. A constraint failure other than the
          // replaced conflict throws and rolls back the transaction.
          insertionAdapter.insert(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties the table and completes with the number of rows removed; an already empty table gives
  // 0.
  @Override
  public Object deleteAll(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The shared statement is acquired before the transaction opens and released in finally,
        // so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows the statement removed. That count is boxed
          // into the Integer the coroutine completes with.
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

  // Deletes every row of one consumable and user that has the given resource type. The other types
  // for that consumable remain. Completes with the number of rows removed.
  @Override
  public Object deleteByType(final String consumableId, final String userId,
      final ConsumableResourceType type, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Parameters are bound to the shared statement before the transaction opens. The order
        // consumableId, userId, type matches the WHERE clause order.
        final SupportSQLiteStatement _stmt = deleteByConsumableIdUserIdAndTypeStatement.acquire();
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
          // The type is matched by its stored name. A null type binds NULL, and type = NULL never
          // matches, so the call removes 0 rows.
          _stmt.bindString(_argIndex, __ConsumableResourceType_enumToString(type));
        }
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          // Releasing in finally lets the next deleteByType call reuse this compiled statement,
          // even after a failure.
          deleteByConsumableIdUserIdAndTypeStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reads all rows of one consumable and user whose type is any of the given types. The SQL IN
  // list gets one placeholder per list element, so the query text depends on the list size.
  @Override
  public Object findByResourceTypes(final String consumableId, final String userId,
      final List<? extends ConsumableResourceType> types,
      final Continuation<? super List<ConsumableResourceDownloadStateEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM consumable_resource_download_state WHERE `consumableId` = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type IN (");
    // A null list throws NullPointerException here, before any query runs. An empty list leaves
    // the IN list empty, which SQLite accepts and which matches no row, so the result is an empty
    // list.
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The two fixed keys plus one slot per type. For example, [AUDIO, EPUB] gives 4 arguments:
    // consumableId at 1, userId at 2 and the two type names at 3 and 4.
    final int _argCount = 2 + _inputSize;
    // Takes a pooled query object sized for this argument count. It is filled on the caller's
    // thread and released only after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    // Binds the type names in list order starting at index 3. A null element binds NULL, which
    // matches no row. Duplicate types only repeat a value in the list and do not duplicate rows.
    for (ConsumableResourceType _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, __ConsumableResourceType_enumToString(_item));
      }
      _argIndex ++;
    }
    // A new signal is created for each call and handed to the coroutine helper along with the read
    // callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read without a surrounding transaction, on Room's query side instead
    // of its write side.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ConsumableResourceDownloadStateEntity>>() {
      @Override
      @NonNull
      public List<ConsumableResourceDownloadStateEntity> call() throws Exception {
        // Runs the bound query directly. The false argument asks for the cursor without first
        // copying it into memory.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop. getColumnIndexOrThrow throws
          // IllegalArgumentException if the table has no column of that name, for example after a
          // rename without a matching change here.
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfDestinationPath = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationPath");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // getCount is only used as the starting capacity. The list may still grow or stay empty
          // when no rows match.
          final List<ConsumableResourceDownloadStateEntity> _result = new ArrayList<ConsumableResourceDownloadStateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableResourceDownloadStateEntity _item_1;
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpConsumableFormatId;
            if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
              _tmpConsumableFormatId = null;
            } else {
              _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
            }
            final long _tmpBytesDownloaded;
            _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            final DownloadState _tmpDownloadState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadState);
            }
            // Text is turned back into the enum through the strict converter. A stored value
            // outside the five known names aborts the whole list with an exception.
            _tmpDownloadState = __DownloadState_stringToEnum(_tmp);
            final String _tmpDestinationPath;
            if (_cursor.isNull(_cursorIndexOfDestinationPath)) {
              _tmpDestinationPath = null;
            } else {
              _tmpDestinationPath = _cursor.getString(_cursorIndexOfDestinationPath);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final ConsumableResourceType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __ConsumableResourceType_stringToEnum(_tmp_1);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            // Argument order must match the entity constructor: consumableId, url,
            // consumableFormatId, bytesDownloaded, contentLength, downloadState, destinationPath,
            // userId, type, updatedAt.
            _item_1 = new ConsumableResourceDownloadStateEntity(_tmpConsumableId,_tmpUrl,_tmpConsumableFormatId,_tmpBytesDownloaded,_tmpContentLength,_tmpDownloadState,_tmpDestinationPath,_tmpUserId,_tmpType,_tmpUpdatedAt);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, whether mapping
          // succeeded or threw. The query object must not be used after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads every resource row of one consumable for one user, of any type and state. The SQL text
  // is fixed, so the pooled query always has exactly two arguments.
  @Override
  public Object findByConsumable(final String consumableId, final String userId,
      final Continuation<? super List<ConsumableResourceDownloadStateEntity>> continuation) {
    final String _sql = "SELECT * FROM consumable_resource_download_state WHERE `consumableId` = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null consumableId binds NULL, and consumableId = NULL is never true, so the result is an
    // empty list rather than all rows of the user.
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ConsumableResourceDownloadStateEntity>>() {
      @Override
      @NonNull
      public List<ConsumableResourceDownloadStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfDestinationPath = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationPath");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // Each row becomes one entity in cursor order. The SQL has no ORDER BY, so callers must
          // not rely on the order of rows.
          final List<ConsumableResourceDownloadStateEntity> _result = new ArrayList<ConsumableResourceDownloadStateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableResourceDownloadStateEntity _item;
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpConsumableFormatId;
            if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
              _tmpConsumableFormatId = null;
            } else {
              _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
            }
            final long _tmpBytesDownloaded;
            _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            final DownloadState _tmpDownloadState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadState);
            }
            _tmpDownloadState = __DownloadState_stringToEnum(_tmp);
            final String _tmpDestinationPath;
            if (_cursor.isNull(_cursorIndexOfDestinationPath)) {
              _tmpDestinationPath = null;
            } else {
              _tmpDestinationPath = _cursor.getString(_cursorIndexOfDestinationPath);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final ConsumableResourceType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __ConsumableResourceType_stringToEnum(_tmp_1);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new ConsumableResourceDownloadStateEntity(_tmpConsumableId,_tmpUrl,_tmpConsumableFormatId,_tmpBytesDownloaded,_tmpContentLength,_tmpDownloadState,_tmpDestinationPath,_tmpUserId,_tmpType,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads download rows in a given state for consumables that appear in the active_consumable
  // table for the given user and list. The join condition carries every filter, and there is no
  // WHERE clause.
  @Override
  public Object findByListAndState(final String userId, final String listId,
      final DownloadState downloadState,
      final Continuation<? super List<ConsumableResourceDownloadStateEntity>> continuation) {
    // A download row is kept only when an active_consumable row has the same consumableId, the
    // bound userId and listId, and the download row has the bound state. A consumable listed twice
    // for that user and list gives its download rows twice.
    final String _sql = "SELECT * FROM consumable_resource_download_state as res INNER JOIN active_consumable ON res.consumableId = active_consumable.consumableId AND active_consumable.userId = ? AND active_consumable.listId = ? AND res.downloadState = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // State is bound as its stored name at position 3. A null state binds NULL, which matches
    // nothing, so the result is empty.
    _argIndex = 3;
    if (downloadState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __DownloadState_enumToString(downloadState));
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ConsumableResourceDownloadStateEntity>>() {
      @Override
      @NonNull
      public List<ConsumableResourceDownloadStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfDestinationPath = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationPath");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfConsumableFormatId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfConsumableId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          // The list starts at the size the cursor reports. Each joined row adds one entity built
          // from the download-state columns.
          final List<ConsumableResourceDownloadStateEntity> _result = new ArrayList<ConsumableResourceDownloadStateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableResourceDownloadStateEntity _item;
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpConsumableFormatId;
            if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
              _tmpConsumableFormatId = null;
            } else {
              _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
            }
            final long _tmpBytesDownloaded;
            _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            final DownloadState _tmpDownloadState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadState);
            }
            _tmpDownloadState = __DownloadState_stringToEnum(_tmp);
            final String _tmpDestinationPath;
            if (_cursor.isNull(_cursorIndexOfDestinationPath)) {
              _tmpDestinationPath = null;
            } else {
              _tmpDestinationPath = _cursor.getString(_cursorIndexOfDestinationPath);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final ConsumableResourceType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __ConsumableResourceType_stringToEnum(_tmp_1);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpUserId_1;
            if (_cursor.isNull(_cursorIndexOfUserId_1)) {
              _tmpUserId_1 = null;
            } else {
              _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId_1);
            }
            final String _tmpConsumableFormatId_1;
            if (_cursor.isNull(_cursorIndexOfConsumableFormatId_1)) {
              _tmpConsumableFormatId_1 = null;
            } else {
              _tmpConsumableFormatId_1 = _cursor.getString(_cursorIndexOfConsumableFormatId_1);
            }
            final String _tmpConsumableId_1;
            if (_cursor.isNull(_cursorIndexOfConsumableId_1)) {
              _tmpConsumableId_1 = null;
            } else {
              _tmpConsumableId_1 = _cursor.getString(_cursorIndexOfConsumableId_1);
            }
            // The entity is built from the ten values read through the first set of column
            // indexes, the same mapping the single-table reads use.
            _item = new ConsumableResourceDownloadStateEntity(_tmpConsumableId,_tmpUrl,_tmpConsumableFormatId,_tmpBytesDownloaded,_tmpContentLength,_tmpDownloadState,_tmpDestinationPath,_tmpUserId,_tmpType,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the consumable ids that have at least one download row for the user, whatever their type
  // or state.
  @Override
  public Object findConsumableIdsForUser(final String userId,
      final Continuation<? super List<String>> continuation) {
    // GROUP BY folds the rows of each consumable into one output row. For example, a consumable
    // with an AUDIO and an EBOOK_COVER row appears once.
    final String _sql = "SELECT consumableId FROM consumable_resource_download_state WHERE userId = ? GROUP BY consumableId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column. A NULL consumableId becomes a null entry in
            // the list instead of being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns those of the given ids whose rows for the user are in the given state. Unlike the
  // other list queries, the id placeholders come first and the fixed arguments come after them.
  @Override
  public Object filterIdsByState(final List<String> consumableIds, final String userId,
      final DownloadState downloadState, final Continuation<? super List<String>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT consumableId FROM consumable_resource_download_state WHERE `consumableId` IN (");
    // A null id list throws NullPointerException. An empty list builds an empty IN list, so the
    // result is empty.
    final int _inputSize = consumableIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND downloadState =");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // For ids [a, b, c], the ids take slots 1 to 3, userId takes 4 and the state takes 5, so there
    // are 2 + 3 = 5 arguments.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order. A null element binds NULL and matches nothing. A duplicated id
    // does not duplicate rows, since each row is tested once against the list.
    for (String _item : consumableIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is set outright after the loop rather than relying on the loop's final value. With
    // three ids the loop leaves 4, which matches 1 + 3.
    _argIndex = 1 + _inputSize;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2 + _inputSize;
    if (downloadState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __DownloadState_enumToString(downloadState));
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The query has no GROUP BY, so an id with several rows in the requested state, such as
          // two resource types, appears once for each row.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads rows of one consumable for one user that have a single type and a single state. Argument
  // order here is consumableId, type, userId, state, unlike the consumableId, userId order of the
  // other lookups.
  @Override
  public Object findByConsumableTypeAndState(final String consumableId,
      final ConsumableResourceType type, final String userId, final DownloadState downloadState,
      final Continuation<? super List<ConsumableResourceDownloadStateEntity>> continuation) {
    final String _sql = "SELECT * FROM consumable_resource_download_state WHERE `consumableId` = ? AND type =? AND userId =? AND downloadState =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (consumableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumableId);
    }
    _argIndex = 2;
    // Type is bound as its name at position 2. If type or state is null, NULL is bound and the
    // result is an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __ConsumableResourceType_enumToString(type));
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 4;
    if (downloadState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __DownloadState_enumToString(downloadState));
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ConsumableResourceDownloadStateEntity>>() {
      @Override
      @NonNull
      public List<ConsumableResourceDownloadStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfDestinationPath = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationPath");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<ConsumableResourceDownloadStateEntity> _result = new ArrayList<ConsumableResourceDownloadStateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableResourceDownloadStateEntity _item;
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpConsumableFormatId;
            if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
              _tmpConsumableFormatId = null;
            } else {
              _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
            }
            final long _tmpBytesDownloaded;
            _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            final DownloadState _tmpDownloadState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadState);
            }
            _tmpDownloadState = __DownloadState_stringToEnum(_tmp);
            final String _tmpDestinationPath;
            if (_cursor.isNull(_cursorIndexOfDestinationPath)) {
              _tmpDestinationPath = null;
            } else {
              _tmpDestinationPath = _cursor.getString(_cursorIndexOfDestinationPath);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final ConsumableResourceType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __ConsumableResourceType_stringToEnum(_tmp_1);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new ConsumableResourceDownloadStateEntity(_tmpConsumableId,_tmpUrl,_tmpConsumableFormatId,_tmpBytesDownloaded,_tmpContentLength,_tmpDownloadState,_tmpDestinationPath,_tmpUserId,_tmpType,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up the row of one consumable and user stored at the given destination path, and
  // completes with it or with null.
  @Override
  public Object findByPath(final String consumableId, final String destinationPath,
      final String userId,
      final Continuation<? super ConsumableResourceDownloadStateEntity> continuation) {
    // The url column is not in the WHERE clause. If several rows share consumableId,
    // destinationPath and userId but differ in url, only the first one the cursor returns comes
    // back.
    final String _sql = "SELECT * FROM consumable_resource_download_state WHERE `consumableId` = ? AND destinationPath =? AND userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (consumableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, consumableId);
    }
    _argIndex = 2;
    if (destinationPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, destinationPath);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ConsumableResourceDownloadStateEntity>() {
      @Override
      @Nullable
      public ConsumableResourceDownloadStateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfDestinationPath = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationPath");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final ConsumableResourceDownloadStateEntity _result;
          // moveToFirst is false when no row matches, and the result becomes null. When rows
          // match, only the first is mapped and any others are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpConsumableFormatId;
            if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
              _tmpConsumableFormatId = null;
            } else {
              _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
            }
            final long _tmpBytesDownloaded;
            _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            final DownloadState _tmpDownloadState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadState);
            }
            _tmpDownloadState = __DownloadState_stringToEnum(_tmp);
            final String _tmpDestinationPath;
            if (_cursor.isNull(_cursorIndexOfDestinationPath)) {
              _tmpDestinationPath = null;
            } else {
              _tmpDestinationPath = _cursor.getString(_cursorIndexOfDestinationPath);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final ConsumableResourceType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __ConsumableResourceType_stringToEnum(_tmp_1);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new ConsumableResourceDownloadStateEntity(_tmpConsumableId,_tmpUrl,_tmpConsumableFormatId,_tmpBytesDownloaded,_tmpContentLength,_tmpDownloadState,_tmpDestinationPath,_tmpUserId,_tmpType,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads at most limit rows among the given consumable ids that have the given type, user and
  // state. The id placeholders come first and the limit is bound last.
  @Override
  public Object findLimitedByIds(final List<String> consumableIds,
      final ConsumableResourceType type, final String userId, final int limit,
      final DownloadState downloadState,
      final Continuation<? super List<ConsumableResourceDownloadStateEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM consumable_resource_download_state WHERE `consumableId` in (");
    // A null id list throws NullPointerException. An empty list yields an empty IN list and so an
    // empty result, whatever the limit.
    final int _inputSize = consumableIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND userId =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND downloadState =");
    _stringBuilder.append("?");
    _stringBuilder.append(" LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Type, user, state and limit are four fixed arguments after the ids. For example, two ids
    // give ids at 1 and 2, type at 3, userId at 4, state at 5, limit at 6, so 6 arguments.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : consumableIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __ConsumableResourceType_enumToString(type));
    }
    _argIndex = 2 + _inputSize;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3 + _inputSize;
    if (downloadState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __DownloadState_enumToString(downloadState));
    }
    _argIndex = 4 + _inputSize;
    // The limit is bound as a number. In SQLite, LIMIT 0 returns no rows and a negative LIMIT
    // means no upper bound, so limit -1 returns every matching row.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ConsumableResourceDownloadStateEntity>>() {
      @Override
      @NonNull
      public List<ConsumableResourceDownloadStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfDestinationPath = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationPath");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // There is no ORDER BY, so when more rows match than limit allows, which rows are kept
          // is up to SQLite.
          final List<ConsumableResourceDownloadStateEntity> _result = new ArrayList<ConsumableResourceDownloadStateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableResourceDownloadStateEntity _item_1;
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpConsumableFormatId;
            if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
              _tmpConsumableFormatId = null;
            } else {
              _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
            }
            final long _tmpBytesDownloaded;
            _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            final DownloadState _tmpDownloadState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadState);
            }
            _tmpDownloadState = __DownloadState_stringToEnum(_tmp);
            final String _tmpDestinationPath;
            if (_cursor.isNull(_cursorIndexOfDestinationPath)) {
              _tmpDestinationPath = null;
            } else {
              _tmpDestinationPath = _cursor.getString(_cursorIndexOfDestinationPath);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final ConsumableResourceType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __ConsumableResourceType_stringToEnum(_tmp_1);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item_1 = new ConsumableResourceDownloadStateEntity(_tmpConsumableId,_tmpUrl,_tmpConsumableFormatId,_tmpBytesDownloaded,_tmpContentLength,_tmpDownloadState,_tmpDestinationPath,_tmpUserId,_tmpType,_tmpUpdatedAt);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a Flow of all rows of one user whose type is in the given list and whose state equals
  // the given state. The query is bound once here, and each run of the Flow uses that same bound
  // query.
  @Override
  public Flow<List<ConsumableResourceDownloadStateEntity>> observeByTypesAndState(
      final String userId, final List<? extends ConsumableResourceType> types,
      final DownloadState downloadState) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM consumable_resource_download_state WHERE userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type IN (");
    // A null type list throws NullPointerException when the method is called, not when the Flow is
    // collected. An empty list makes every emission an empty list.
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND downloadState =");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // userId at 1, the types at 2 to n + 1 and the state at n + 2. For example, three types give 2
    // + 3 = 5 arguments with the state at 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    for (ConsumableResourceType _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, __ConsumableResourceType_enumToString(_item));
      }
      _argIndex ++;
    }
    // Set directly from the list size so the state slot stays right even if the loop above
    // changes.
    _argIndex = 2 + _inputSize;
    if (downloadState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __DownloadState_enumToString(downloadState));
    }
    // createFlow runs the callable once when collection starts. It runs it again each time Room
    // reports a change to the named table, so every write in this class makes a new list be
    // emitted.
    return CoroutinesRoom.createFlow(db, false, new String[]{"consumable_resource_download_state"}, new Callable<List<ConsumableResourceDownloadStateEntity>>() {
      @Override
      @NonNull
      public List<ConsumableResourceDownloadStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfDestinationPath = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationPath");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<ConsumableResourceDownloadStateEntity> _result = new ArrayList<ConsumableResourceDownloadStateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableResourceDownloadStateEntity _item_1;
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpConsumableFormatId;
            if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
              _tmpConsumableFormatId = null;
            } else {
              _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
            }
            final long _tmpBytesDownloaded;
            _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            final DownloadState _tmpDownloadState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadState);
            }
            _tmpDownloadState = __DownloadState_stringToEnum(_tmp);
            final String _tmpDestinationPath;
            if (_cursor.isNull(_cursorIndexOfDestinationPath)) {
              _tmpDestinationPath = null;
            } else {
              _tmpDestinationPath = _cursor.getString(_cursorIndexOfDestinationPath);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final ConsumableResourceType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __ConsumableResourceType_stringToEnum(_tmp_1);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item_1 = new ConsumableResourceDownloadStateEntity(_tmpConsumableId,_tmpUrl,_tmpConsumableFormatId,_tmpBytesDownloaded,_tmpContentLength,_tmpDownloadState,_tmpDestinationPath,_tmpUserId,_tmpType,_tmpUpdatedAt);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound query is kept because the next
          // change notification runs it again.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, since the Flow
      // may re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of one consumable's rows for a user, limited to the given types and a single
  // state. It runs again on every change to the download-state table.
  @Override
  public Flow<List<ConsumableResourceDownloadStateEntity>> observeByConsumable(
      final String consumableId, final String userId,
      final List<? extends ConsumableResourceType> types, final DownloadState downloadState) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM consumable_resource_download_state WHERE `consumableId` = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND downloadState =");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // consumableId at 1, userId at 2, the types from 3, and the state after them. For example, two
    // types give 3 + 2 = 5 arguments with the state at 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    // Each type is bound by its name in list order. A null entry binds NULL and matches no row.
    for (ConsumableResourceType _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, __ConsumableResourceType_enumToString(_item));
      }
      _argIndex ++;
    }
    // The state slot comes right after the last type. With two types the loop ends at 5, and 3 + 2
    // gives the same 5.
    _argIndex = 3 + _inputSize;
    if (downloadState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __DownloadState_enumToString(downloadState));
    }
    return CoroutinesRoom.createFlow(db, false, new String[]{"consumable_resource_download_state"}, new Callable<List<ConsumableResourceDownloadStateEntity>>() {
      @Override
      @NonNull
      public List<ConsumableResourceDownloadStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfDestinationPath = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationPath");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<ConsumableResourceDownloadStateEntity> _result = new ArrayList<ConsumableResourceDownloadStateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableResourceDownloadStateEntity _item_1;
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpConsumableFormatId;
            if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
              _tmpConsumableFormatId = null;
            } else {
              _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
            }
            final long _tmpBytesDownloaded;
            _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            final DownloadState _tmpDownloadState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadState);
            }
            _tmpDownloadState = __DownloadState_stringToEnum(_tmp);
            final String _tmpDestinationPath;
            if (_cursor.isNull(_cursorIndexOfDestinationPath)) {
              _tmpDestinationPath = null;
            } else {
              _tmpDestinationPath = _cursor.getString(_cursorIndexOfDestinationPath);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final ConsumableResourceType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __ConsumableResourceType_stringToEnum(_tmp_1);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item_1 = new ConsumableResourceDownloadStateEntity(_tmpConsumableId,_tmpUrl,_tmpConsumableFormatId,_tmpBytesDownloaded,_tmpContentLength,_tmpDownloadState,_tmpDestinationPath,_tmpUserId,_tmpType,_tmpUpdatedAt);
            _result.add(_item_1);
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

  // Flow form of findByListAndState, with the same join and arguments. It emits a new list
  // whenever either joined table changes.
  @Override
  public Flow<List<ConsumableResourceDownloadStateEntity>> observeByListAndState(
      final String userId, final String listId, final DownloadState downloadState) {
    final String _sql = "SELECT * FROM consumable_resource_download_state as res INNER JOIN active_consumable ON res.consumableId = active_consumable.consumableId AND active_consumable.userId = ? AND active_consumable.listId = ? AND res.downloadState = ?";
    // The SQL text is fixed, so three arguments always: userId, listId and the state name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex = 3;
    if (downloadState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __DownloadState_enumToString(downloadState));
    }
    // Both tables are watched because the result depends on both. Adding or removing an
    // active_consumable row changes which download rows pass the join, even when no download row
    // changed.
    return CoroutinesRoom.createFlow(db, false, new String[]{"consumable_resource_download_state","active_consumable"}, new Callable<List<ConsumableResourceDownloadStateEntity>>() {
      @Override
      @NonNull
      public List<ConsumableResourceDownloadStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfDestinationPath = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationPath");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfConsumableFormatId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfConsumableId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final List<ConsumableResourceDownloadStateEntity> _result = new ArrayList<ConsumableResourceDownloadStateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableResourceDownloadStateEntity _item;
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpConsumableFormatId;
            if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
              _tmpConsumableFormatId = null;
            } else {
              _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
            }
            final long _tmpBytesDownloaded;
            _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            final DownloadState _tmpDownloadState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadState);
            }
            _tmpDownloadState = __DownloadState_stringToEnum(_tmp);
            final String _tmpDestinationPath;
            if (_cursor.isNull(_cursorIndexOfDestinationPath)) {
              _tmpDestinationPath = null;
            } else {
              _tmpDestinationPath = _cursor.getString(_cursorIndexOfDestinationPath);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final ConsumableResourceType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __ConsumableResourceType_stringToEnum(_tmp_1);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpUserId_1;
            if (_cursor.isNull(_cursorIndexOfUserId_1)) {
              _tmpUserId_1 = null;
            } else {
              _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId_1);
            }
            final String _tmpConsumableFormatId_1;
            if (_cursor.isNull(_cursorIndexOfConsumableFormatId_1)) {
              _tmpConsumableFormatId_1 = null;
            } else {
              _tmpConsumableFormatId_1 = _cursor.getString(_cursorIndexOfConsumableFormatId_1);
            }
            final String _tmpConsumableId_1;
            if (_cursor.isNull(_cursorIndexOfConsumableId_1)) {
              _tmpConsumableId_1 = null;
            } else {
              _tmpConsumableId_1 = _cursor.getString(_cursorIndexOfConsumableId_1);
            }
            _item = new ConsumableResourceDownloadStateEntity(_tmpConsumableId,_tmpUrl,_tmpConsumableFormatId,_tmpBytesDownloaded,_tmpContentLength,_tmpDownloadState,_tmpDestinationPath,_tmpUserId,_tmpType,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each emission. The bound query stays alive for later runs
          // and is released in finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Applies a ConsumableResourceUpdate to the row matching its four key fields. It completes with
  // Unit whether or not any row matched.
  @Override
  public Object updateResource(final ConsumableResourceUpdate update,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle's row count is dropped. When no row has those key values, nothing changes and
          // no error is raised. A constraint failure aborts the statement and endTransaction rolls
          // it back.
          partialUpdateAdapter.handle(update);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // BaseDao.update: updates the row with the item's primary key and returns the rows changed.
  @Override
  public Object update(final ConsumableResourceDownloadStateEntity item, final Continuation<? super Integer> $completion) {
    // Runs as a write like the other mutating calls. The Integer result lets callers see whether
    // the full-entity update found its row.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the fourteen-parameter UPDATE OR ABORT and returns the rows it changed.
          // This is 1 when the four key values match a stored row and 0 when none does.
          final int _result = updateAdapter.handle(item);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // BaseDao.insertOrIgnore: inserts the item unless a row with its primary key exists.
  @Override
  public Object insertOrIgnore(final ConsumableResourceDownloadStateEntity item, final Continuation<? super Unit> $completion) {
    // Adds the row only when it does not conflict with one already stored. An existing record,
    // including its progress, is left untouched.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // OR IGNORE drops a conflicting insert without an error, so the transaction still
          // commits and the call completes with Unit.
          insertOrIgnoreAdapter.insert(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }
}
