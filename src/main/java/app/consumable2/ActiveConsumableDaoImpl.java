/*
 * Stores and reads the active item for each listId and userId pair in the active_consumable table,
 * on top of Room. Writes go through insertion, update and deletion adapters or through shared
 * UPDATE and DELETE statements, each run inside a callable that CoroutinesRoom.execute wraps in a
 * transaction. The two join reads pull one row from consumable, active_consumable and
 * playback_metadata and collect its consumable id. loadConsumableFormats and loadConsumableBookIds
 * then fill keyed maps from two more tables, and the row plus those maps become an
 * ActiveConsumable. Non-null draroZo values pass through the private text converters on write,
 * every read of that column goes through the reverse converter, and observeActiveConsumable wraps
 * the join read in a Flow that re-runs it when its tables change.
 */
package app.consumable2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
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

import com.galdemex.base.database.consumable.pojo.PlaybackMetadataFormat;
import com.galdemex.base.database.consumable.typeconverter.ContributorListConverter;
import com.galdemex.base.database.consumable.typeconverter.PlaybackMetadataFormatConverter;
import com.galdemex.base.models.utils.DraroZo;
import consumable.ActiveConsumableEntity;
import consumable.ConsumableBookIdEntity;
import consumable.ConsumableEntity;
import consumable.ConsumableFormatEntity;
import app.consumable.item.ActiveConsumable;
import app.consumable.item.ConsumableWithFormats;
import app.consumable.item.Contributor;
import app.consumable.item.Image;
import app.consumable.item.SeriesInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Holds one prepared adapter or shared statement per kind of write, each built once in the
 * constructor against the same RoomDatabase and reused by every later call; besides these and the
 * two converters, the class has no fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActiveConsumableDaoImpl extends ActiveConsumableDao {
  // The one database that every transaction, cursor query and loader in the methods below uses;
  // the adapters and shared statements are bound to the same instance through the constructor
  // argument.
  private final RoomDatabase database;

  // Adapter behind insertOrReplace. Under INSERT OR REPLACE, a new row that conflicts with a
  // stored row on a key or unique column removes the stored row and writes the new values in its
  // place instead of failing.
  private final EntityInsertionAdapter<ActiveConsumableEntity> __insertionAdapterOfActiveConsumable;

  // Adapter behind insertOrIgnore. It shares the column list and bind order of the REPLACE
  // adapter; only the conflict clause differs, under which a conflicting insert is skipped without
  // error and the stored row keeps its old values.
  private final EntityInsertionAdapter<ActiveConsumableEntity> __insertionAdapterOfActiveConsumable_1;

  // Adapter behind delete. Its statement matches on listId and userId alone, so the other fields
  // of the passed entity have no effect on which row goes.
  private final EntityDeletionOrUpdateAdapter<ActiveConsumableEntity> __deletionAdapterOfActiveConsumable;

  // Adapter behind update. It writes every column from the entity and finds the row by the
  // entity's own listId and userId.
  private final EntityDeletionOrUpdateAdapter<ActiveConsumableEntity> __updateAdapterOfActiveConsumable;

  // Decodes the JSON text of playback_metadata.formats into a list during the join reads. It is
  // created here with the DAO, as is the contributor converter below, which is consistent with
  // getRequiredConverters listing none.
  private final PlaybackMetadataFormatConverter __playbackMetadataFormatConverter = new PlaybackMetadataFormatConverter();

  // Decodes the contributors text column of consumable into a list of Contributor values each time
  // a ConsumableEntity is built from a joined row.
  private final ContributorListConverter __contributorListConverter = new ContributorListConverter();

  // Compiled statement for insertActiveConsumable. It is an UPDATE keyed on listId and userId, so
  // it changes only a row that already exists and never adds one.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFormat;

  // Compiled statement for updatePlayWhenReady; it touches one column and, besides the two key
  // columns, also requires consumableId to match.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePlayWhenReady;

  // Compiled statement for clearActiveConsumable; it removes rows by userId alone, whatever their
  // listId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  // Builds each adapter and shared statement against __db. No SQL runs here: each createQuery
  // string is compiled only when its statement is first acquired by one of the methods below.
  public ActiveConsumableDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfActiveConsumable = new EntityInsertionAdapter<ActiveConsumableEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 follow this column list, and bind below fills them by the same
        // positions, so a change to the columns must change both together.
        return "INSERT OR REPLACE INTO `active_consumable` (`listId`,`userId`,`consumableFormatId`,`consumableId`,`draroZo`,`insertedAt`,`playWhenReady`) VALUES (?,?,?,?,?,?,?)";
      }

      // Binds one entity to the seven placeholders. The four string columns become NULL when their
      // getter returns null, while insertedAt and playWhenReady are primitives and always receive
      // a value.
      @Override
      public void bind(SupportSQLiteStatement statement, ActiveConsumableEntity entity) {
        if (entity.getListId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getListId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getConsumableFormatId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConsumableFormatId());
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConsumableId());
        }
        if (entity.getDraroZo() == null) {
          statement.bindNull(5);
        } else {
          // draroZo is stored as its enum name, for example AUDIO_BOOK as "AUDIO_BOOK", and
          // null is stored as NULL.
          statement.bindString(5, __DraroZo_enumToString(entity.getDraroZo()));
        }
        // insertedAt is written exactly as the entity holds it; no clock is read here, so the
        // caller decides the stored time.
        statement.bindLong(6, entity.getInsertedAt());
        // SQLite has no boolean type, so the flag is stored as an integer: true gives 1 and false
        // gives 0. The read paths turn any non-zero integer back into true.
        final int _tmp = entity.getPlayWhenReady() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    this.__insertionAdapterOfActiveConsumable_1 = new EntityInsertionAdapter<ActiveConsumableEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, an insert that would break a key or unique constraint is dropped
        // silently; insertOrIgnore then still returns normally and commits its transaction.
        return "INSERT OR IGNORE INTO `active_consumable` (`listId`,`userId`,`consumableFormatId`,`consumableId`,`draroZo`,`insertedAt`,`playWhenReady`) VALUES (?,?,?,?,?,?,?)";
      }

      // Same bind as the REPLACE adapter, placeholder for placeholder; the two must change
      // together with their column lists.
      @Override
      public void bind(SupportSQLiteStatement statement, ActiveConsumableEntity entity) {
        if (entity.getListId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getListId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getConsumableFormatId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConsumableFormatId());
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConsumableId());
        }
        if (entity.getDraroZo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, __DraroZo_enumToString(entity.getDraroZo()));
        }
        statement.bindLong(6, entity.getInsertedAt());
        final int _tmp = entity.getPlayWhenReady() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfActiveConsumable = new EntityDeletionOrUpdateAdapter<ActiveConsumableEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the two key columns are placeholders, so the other five entity fields are never
        // read for a delete.
        return "DELETE FROM `active_consumable` WHERE `listId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ActiveConsumableEntity entity) {
        // A null listId or userId binds NULL, and in SQL "listId = NULL" is never true, so such an
        // entity deletes no row.
        if (entity.getListId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getListId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
      }
    };
    this.__updateAdapterOfActiveConsumable = new EntityDeletionOrUpdateAdapter<ActiveConsumableEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 set the new values and 8 and 9 pick the row. Both pairs come from
        // the same getters, so the key is rewritten with its own value and a row cannot move to a
        // new key through this adapter. OR ABORT makes a constraint failure throw, which leaves
        // the surrounding transaction unmarked so endTransaction rolls it back.
        return "UPDATE OR ABORT `active_consumable` SET `listId` = ?,`userId` = ?,`consumableFormatId` = ?,`consumableId` = ?,`draroZo` = ?,`insertedAt` = ?,`playWhenReady` = ? WHERE `listId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ActiveConsumableEntity entity) {
        if (entity.getListId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getListId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getConsumableFormatId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConsumableFormatId());
        }
        if (entity.getConsumableId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConsumableId());
        }
        if (entity.getDraroZo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, __DraroZo_enumToString(entity.getDraroZo()));
        }
        statement.bindLong(6, entity.getInsertedAt());
        final int _tmp = entity.getPlayWhenReady() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // Placeholders 8 and 9 repeat listId and userId for the WHERE clause; a null in either
        // binds NULL, the update then matches nothing and handle returns 0.
        if (entity.getListId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getListId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUserId());
        }
      }
    };
    // Seven placeholders in this order: consumableFormatId, consumableId, draroZo, insertedAt,
    // playWhenReady, then listId and userId for the WHERE clause. insertActiveConsumable binds its
    // arguments to exactly these positions.
    this.__preparedStmtOfUpdateFormat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder sb = new StringBuilder();
        sb.append("UPDATE active_consumable SET consumableFormatId = ?, consumableId = ?, draroZo =?, insertedAt =?, playWhenReady =? WHERE listId =? AND userId = ?");
        return sb.toString();
      }
    };
    // Four placeholders: the new playWhenReady value, then listId, userId and consumableId, all
    // three of which must match for the row to change.
    this.__preparedStmtOfUpdatePlayWhenReady = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder sb = new StringBuilder();
        sb.append("UPDATE active_consumable SET playWhenReady = ? WHERE listId =? AND userId = ? AND consumableId =?");
        return sb.toString();
      }
    };
    // One placeholder, userId; every row for that user goes, across all of its listId values.
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM active_consumable WHERE userId =?");
        return sb.toString();
      }
    };
  }

  // Sets only the playWhenReady flag of the active row. The arguments arrive as playWhenReady,
  // consumableId, userId, listId but are bound to positions 1, 4, 3, 2 to suit the statement. A
  // call naming a consumableId other than the one stored for that list and user changes nothing.
  @Override
  public Object updatePlayWhenReady(final boolean playWhenReady, final String consumableId,
      final String userId, final String listId, final Continuation<? super Unit> arg1) {
    // The true argument makes CoroutinesRoom.execute run the callable on Room's transaction
    // executor; the Object returned is how the suspend call hands its result back through arg1.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlayWhenReady.acquire();
        final int _tmp = playWhenReady ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        // Null arguments bind NULL; since "= NULL" is never true in SQL, a null listId, userId or
        // consumableId makes the update match no row.
        if (listId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, listId);
        }
        if (userId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, userId);
        }
        if (consumableId == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, consumableId);
        }
        // setTransactionSuccessful() is reached only when the statement returns normally.
        // endTransaction() and the release of the shared statement run in finally, so both happen
        // on the error path too.
        database.beginTransaction();
        try {
          // The count of changed rows is not returned; a call that matches no row completes with
          // Unit just like one that changes a row.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          __preparedStmtOfUpdatePlayWhenReady.release(_stmt);
        }
      }
    }, arg1);
  }

  // Writes the entity through the REPLACE adapter inside one transaction and completes with Unit
  // once it commits.
  @Override
  public Object insertOrReplace(final ActiveConsumableEntity entity, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // insert acquires the adapter's statement, binds the entity and executes it; any SQLite
          // error propagates and skips setTransactionSuccessful, so nothing is committed.
          __insertionAdapterOfActiveConsumable.insert(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  // BaseDao.update: updates the row with the item's primary key and returns the rows changed.
  @Override
  public Object update(final ActiveConsumableEntity item, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows the UPDATE changed, which is 0 when no stored row
          // has the entity's listId and userId; that count is passed back unchanged to the caller.
          final int _result = __updateAdapterOfActiveConsumable.handle(item);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  // BaseDao.delete: deletes the row with the item's primary key.
  @Override
  public Object delete(final ActiveConsumableEntity item, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The changed-row count from handle is dropped here, so deleting a row that does not
          // exist completes with Unit just as a real delete does.
          __deletionAdapterOfActiveConsumable.handle(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  // BaseDao.insertOrIgnore: inserts the item unless a row with its primary key exists.
  @Override
  public Object insertOrIgnore(final ActiveConsumableEntity item, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // insert on the IGNORE adapter; when a conflicting row exists the statement changes
          // nothing, and the call still commits and completes with Unit.
          __insertionAdapterOfActiveConsumable_1.insert(item);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  // Reads the active item for listId and userId together with its consumable, formats, book ids
  // and playback metadata, or null when no row joins. The statement is bound on the calling
  // thread, then queried, mapped and released inside the callable.
  @Override
  public Object getActiveConsumable(final String listId, final String userId,
      final Continuation<? super ActiveConsumable> arg2) {
    // INNER JOIN drops an active row whose consumableId has no consumable row, so the method
    // returns null even though active_consumable holds an entry. LEFT JOIN keeps rows without
    // playback_metadata, leaving autoPlay and formats NULL. LIMIT 1 caps the result at one row.
    final String _sql = "SELECT consumable.*, playback_metadata.autoPlay, playback_metadata.formats, active_consumable.* FROM consumable INNER JOIN active_consumable ON consumable.id = active_consumable.consumableId LEFT JOIN playback_metadata ON consumable.id = playback_metadata.consumableId WHERE active_consumable.listId =? AND active_consumable.userId = ? LIMIT 1";
    // Acquired with room for two arguments; a null listId or userId binds NULL, which matches no
    // row, so the call then yields null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Unlike getActiveConsumableEntity, this read runs with the transaction flag true and opens
    // its own transaction, so the join and both loader queries see the same database state.
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<ActiveConsumable>() {
      @Override
      public ActiveConsumable call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            // Columns are found by name in the joined result; getColumnIndexOrThrow throws if an
            // expected name is missing, which stops the read before any mapping and before the
            // commit.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
            final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
            final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
            final int _cursorIndexOfIsKidsBook = CursorUtil.getColumnIndexOrThrow(_cursor, "isKidsBook");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
            final int _cursorIndexOfSortableTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sortableTitle");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
            final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "series_name");
            final int _cursorIndexOfSeriesOrderInSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series_orderInSeries");
            final int _cursorIndexOfSeriesDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "series_deepLink");
            final int _cursorIndexOfAutoPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPlay");
            final int _cursorIndexOfFormats = CursorUtil.getColumnIndexOrThrow(_cursor, "formats");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
            final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
            final int _cursorIndexOfDraroZo = CursorUtil.getColumnIndexOrThrow(_cursor, "draroZo");
            final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedAt");
            final int _cursorIndexOfPlayWhenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "playWhenReady");
            // Both maps are keyed by consumable id. The formats map gets an empty list per id and
            // the book-ids map a null placeholder per id; the two loaders then fill them in place.
            final ArrayMap<String, ArrayList<ConsumableFormatEntity>> _collectionawaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity = new ArrayMap<String, ArrayList<ConsumableFormatEntity>>();
            final ArrayMap<String, ConsumableBookIdEntity> _collectionawaitConsumableFormatImpl_consumableBookIdEntityAsconsumableBookIdEntity = new ArrayMap<String, ConsumableBookIdEntity>();
            // This first pass only collects keys; with LIMIT 1 it sees at most one row, so each
            // map ends with at most one entry.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ConsumableFormatEntity> _tmpAwaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity = _collectionawaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity.get(_tmpKey);
              if (_tmpAwaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity == null) {
                _tmpAwaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity = new ArrayList<ConsumableFormatEntity>();
                _collectionawaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity.put(_tmpKey, _tmpAwaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _collectionawaitConsumableFormatImpl_consumableBookIdEntityAsconsumableBookIdEntity.put(_tmpKey_1, null);
            }
            // Rewinds to before the first row after the key pass; the mapping below starts again
            // with moveToFirst.
            _cursor.moveToPosition(-1);
            // Formats load before book ids; each loader runs its own query inside the same open
            // transaction while this cursor stays open.
            loadConsumableFormats(_collectionawaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity);
            loadConsumableBookIds(_collectionawaitConsumableFormatImpl_consumableBookIdEntityAsconsumableBookIdEntity);
            final ActiveConsumable _result;
            // No joined row means no active item: _result is null, the transaction still commits
            // and the caller gets null.
            if (_cursor.moveToFirst()) {
              final Integer _tmpAwaitConsumableFormatImpl;
              // autoPlay comes from the LEFT JOIN, so NULL here means no playback_metadata row and
              // maps to a null Boolean; a stored 0 gives false, and for example 1 or 2 give true.
              if (_cursor.isNull(_cursorIndexOfAutoPlay)) {
                _tmpAwaitConsumableFormatImpl = null;
              } else {
                _tmpAwaitConsumableFormatImpl = _cursor.getInt(_cursorIndexOfAutoPlay);
              }
              final Boolean _tmpAwaitConsumableFormatImpl_1;
              if (_tmpAwaitConsumableFormatImpl == null) {
                _tmpAwaitConsumableFormatImpl_1 = null;
              } else {
                _tmpAwaitConsumableFormatImpl_1 = _tmpAwaitConsumableFormatImpl != 0;
              }
              String _tmpFormats;
              if (_cursor.isNull(_cursorIndexOfFormats)) {
                _tmpFormats = null;
              } else {
                _tmpFormats = _cursor.getString(_cursorIndexOfFormats);
              }
              // The formats text, or null when the column is NULL, goes to the converter; what
              // comes back for null is decided inside the converter, not here.
              final List<PlaybackMetadataFormat> _tmpPlaybackMetadataFormat = __playbackMetadataFormatConverter.fromJson(_tmpFormats);
              final ConsumableWithFormats _tmpAwaitConsumableFormatImpl_2;
              // A ConsumableWithFormats is built unless every consumable column in the row is
              // NULL. The INNER JOIN matches on consumable.id, and an equality with NULL never
              // matches, so a returned row always has a non-null id and this branch is taken
              // whenever a row exists.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContributors) && _cursor.isNull(_cursorIndexOfDeepLink) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfIsKidsBook) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfSortableTitle) && _cursor.isNull(_cursorIndexOfSeriesId) && _cursor.isNull(_cursorIndexOfSeriesName) && _cursor.isNull(_cursorIndexOfSeriesOrderInSeries) && _cursor.isNull(_cursorIndexOfSeriesDeepLink))) {
                final ConsumableEntity _tmpConsumable_consumableEntity;
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContributors) && _cursor.isNull(_cursorIndexOfDeepLink) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfIsKidsBook) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfSortableTitle) && _cursor.isNull(_cursorIndexOfSeriesId) && _cursor.isNull(_cursorIndexOfSeriesName) && _cursor.isNull(_cursorIndexOfSeriesOrderInSeries) && _cursor.isNull(_cursorIndexOfSeriesDeepLink))) {
                  String _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                  } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                  }
                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                  } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }
                  String _tmpContributors;
                  if (_cursor.isNull(_cursorIndexOfContributors)) {
                    _tmpContributors = null;
                  } else {
                    _tmpContributors = _cursor.getString(_cursorIndexOfContributors);
                  }
                  // Contributors are stored as JSON text and decoded here; a NULL column is handed
                  // on to the converter as null.
                  final List<Contributor> _tmpContributorList = __contributorListConverter.fromJson(_tmpContributors);
                  String _tmpDeepLink;
                  if (_cursor.isNull(_cursorIndexOfDeepLink)) {
                    _tmpDeepLink = null;
                  } else {
                    _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
                  }
                  String _tmpShareUrl;
                  if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                    _tmpShareUrl = null;
                  } else {
                    _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                  }
                  // isKidsBook and createdAt are primitives read with no null check; isKidsBook is
                  // true for any non-zero value.
                  final boolean _tmpIsKidsBook;
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfIsKidsBook);
                  _tmpIsKidsBook = _tmp != 0;
                  final long _tmpCreatedAt;
                  _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                  String _tmpAuthorName;
                  if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                    _tmpAuthorName = null;
                  } else {
                    _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                  }
                  String _tmpSortableTitle;
                  if (_cursor.isNull(_cursorIndexOfSortableTitle)) {
                    _tmpSortableTitle = null;
                  } else {
                    _tmpSortableTitle = _cursor.getString(_cursorIndexOfSortableTitle);
                  }
                  final SeriesInfo _tmpSeriesInfo;
                  // SeriesInfo is built when at least one of its four columns has a value and is
                  // null otherwise. For example, series_name set and the other three NULL gives a
                  // SeriesInfo with a name and three nulls.
                  if (!(_cursor.isNull(_cursorIndexOfSeriesId) && _cursor.isNull(_cursorIndexOfSeriesName) && _cursor.isNull(_cursorIndexOfSeriesOrderInSeries) && _cursor.isNull(_cursorIndexOfSeriesDeepLink))) {
                    String _tmpSeriesId;
                    if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                      _tmpSeriesId = null;
                    } else {
                      _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                    }
                    String _tmpSeriesName;
                    if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                      _tmpSeriesName = null;
                    } else {
                      _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                    }
                    final Integer _tmpSeriesOrder;
                    if (_cursor.isNull(_cursorIndexOfSeriesOrderInSeries)) {
                      _tmpSeriesOrder = null;
                    } else {
                      _tmpSeriesOrder = _cursor.getInt(_cursorIndexOfSeriesOrderInSeries);
                    }
                    String _tmpSeriesDeepLink;
                    if (_cursor.isNull(_cursorIndexOfSeriesDeepLink)) {
                      _tmpSeriesDeepLink = null;
                    } else {
                      _tmpSeriesDeepLink = _cursor.getString(_cursorIndexOfSeriesDeepLink);
                    }
                    _tmpSeriesInfo = new SeriesInfo(_tmpSeriesId,_tmpSeriesName,_tmpSeriesOrder,_tmpSeriesDeepLink);
                  }  else  {
                    _tmpSeriesInfo = null;
                  }
                  _tmpConsumable_consumableEntity = new ConsumableEntity(_tmpId,_tmpTitle,_tmpContributorList,_tmpSeriesInfo,_tmpDeepLink,_tmpShareUrl,_tmpIsKidsBook,_tmpCreatedAt,_tmpAuthorName,_tmpSortableTitle);
                }  else  {
                  _tmpConsumable_consumableEntity = null;
                }
                // The formats list for this id; if the map holds none, an empty list is used, so
                // ConsumableWithFormats never receives a null list from this path.
                ArrayList<ConsumableFormatEntity> _tmpAwaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntityCollection = _collectionawaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity.get(_cursor.getString(_cursorIndexOfId));
                if (_tmpAwaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntityCollection == null) {
                  _tmpAwaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntityCollection = new ArrayList<ConsumableFormatEntity>();
                }
                // Book ids stay null when consumable_book_ids has no row for this id, since the
                // map was seeded with null and only matching rows replace that value.
                final ConsumableBookIdEntity _tmpAwaitConsumableFormatImpl_consumableBookIdEntityAsconsumableBookIdEntityCollection = _collectionawaitConsumableFormatImpl_consumableBookIdEntityAsconsumableBookIdEntity.get(_cursor.getString(_cursorIndexOfId));
                _tmpAwaitConsumableFormatImpl_2 = new ConsumableWithFormats(_tmpConsumable_consumableEntity,_tmpAwaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntityCollection,_tmpAwaitConsumableFormatImpl_consumableBookIdEntityAsconsumableBookIdEntityCollection);
              }  else  {
                _tmpAwaitConsumableFormatImpl_2 = null;
              }
              final ActiveConsumableEntity _tmpActiveConsumableEntity;
              // The active_consumable part is built unless all seven of its columns are NULL;
              // under the INNER JOIN its consumableId is never NULL, so a joined row always yields
              // an entity.
              if (!(_cursor.isNull(_cursorIndexOfListId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfConsumableFormatId) && _cursor.isNull(_cursorIndexOfConsumableId) && _cursor.isNull(_cursorIndexOfDraroZo) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfPlayWhenReady))) {
                String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                  _tmpListId = null;
                } else {
                  _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                String _tmpConsumableFormatId;
                if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                  _tmpConsumableFormatId = null;
                } else {
                  _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
                }
                String _tmpConsumableId;
                if (_cursor.isNull(_cursorIndexOfConsumableId)) {
                  _tmpConsumableId = null;
                } else {
                  _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
                }
                final DraroZo _tmpDraroZo;
                final String _tmp_1;
                // The stored text goes through __DraroZo_stringToEnum. NULL gives null, and
                // any unrecognized text throws IllegalArgumentException out of the query, so
                // setTransactionSuccessful() below is not reached for that call.
                _tmp_1 = _cursor.getString(_cursorIndexOfDraroZo);
                _tmpDraroZo = __DraroZo_stringToEnum(_tmp_1);
                final long _tmpInsertedAt;
                _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
                final boolean _tmpPlayWhenReady;
                final int _tmp_2;
                // playWhenReady is read back from its integer form: 0 gives false, any other value
                // gives true.
                _tmp_2 = _cursor.getInt(_cursorIndexOfPlayWhenReady);
                _tmpPlayWhenReady = _tmp_2 != 0;
                _tmpActiveConsumableEntity = new ActiveConsumableEntity(_tmpListId,_tmpUserId,_tmpConsumableFormatId,_tmpConsumableId,_tmpDraroZo,_tmpInsertedAt,_tmpPlayWhenReady);
              }  else  {
                _tmpActiveConsumableEntity = null;
              }
              // Arguments in order: the consumable with formats, the autoPlay Boolean, the decoded
              // playback formats, then the active entity.
              _result = new ActiveConsumable(_tmpAwaitConsumableFormatImpl_2,_tmpAwaitConsumableFormatImpl_1,_tmpPlaybackMetadataFormat,_tmpActiveConsumableEntity);
            }  else  {
              _result = null;
            }
            // setTransactionSuccessful() is reached only after _result has been built. Any
            // exception while mapping skips it, while the cursor close, the statement release and
            // endTransaction() still run.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, arg2);
  }

  // Loads only the active_consumable row for userId and listId, without joins or relation loading,
  // and returns null when no row matches.
  @Override
  public Object getActiveConsumableEntity(final String userId, final String listId,
      final Continuation<? super ActiveConsumableEntity> arg2) {
    // The parameter order here is userId, listId, the reverse of getActiveConsumable. The query
    // has no LIMIT, but only the first row is read. It also runs without the beginTransaction(),
    // setTransactionSuccessful(), endTransaction() wrapping that the join queries use.
    final String _sql = "SELECT * FROM active_consumable WHERE userId = ? AND listId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs this read outside Room's transaction executor; the cursor and the statement are
    // released in finally once the first row has been mapped or found missing.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ActiveConsumableEntity>() {
      @Override
      public ActiveConsumableEntity call() throws Exception {
        // The query runs on the statement bound above; a null userId or listId binds NULL, so no
        // row matches and the result is null.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
          final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
          final int _cursorIndexOfDraroZo = CursorUtil.getColumnIndexOrThrow(_cursor, "draroZo");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedAt");
          final int _cursorIndexOfPlayWhenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "playWhenReady");
          final ActiveConsumableEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getString(_cursorIndexOfListId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpConsumableFormatId;
            if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
              _tmpConsumableFormatId = null;
            } else {
              _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
            }
            final String _tmpConsumableId;
            if (_cursor.isNull(_cursorIndexOfConsumableId)) {
              _tmpConsumableId = null;
            } else {
              _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
            }
            final DraroZo _tmpDraroZo;
            final String _tmp;
            // Unlike the string columns above, draroZo is read with no null check; the value
            // goes straight to __DraroZo_stringToEnum, which returns null for null and throws
            // for unknown text.
            _tmp = _cursor.getString(_cursorIndexOfDraroZo);
            _tmpDraroZo = __DraroZo_stringToEnum(_tmp);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final boolean _tmpPlayWhenReady;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPlayWhenReady);
            _tmpPlayWhenReady = _tmp_1 != 0;
            // The constructor takes the seven columns in table order: listId, userId,
            // consumableFormatId, consumableId, draroZo, insertedAt, playWhenReady.
            _result = new ActiveConsumableEntity(_tmpListId,_tmpUserId,_tmpConsumableFormatId,_tmpConsumableId,_tmpDraroZo,_tmpInsertedAt,_tmpPlayWhenReady);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Returns a Flow that builds an ActiveConsumable, or null, by the same mapping as
  // getActiveConsumable, and builds it again after each change to the watched tables.
  @Override
  public Flow<ActiveConsumable> observeActiveConsumable(final String listId,
      final String userId) {
    final String _sql = "SELECT consumable.*, playback_metadata.autoPlay, playback_metadata.formats, active_consumable.* FROM consumable INNER JOIN active_consumable ON consumable.id = active_consumable.consumableId LEFT JOIN playback_metadata ON consumable.id = playback_metadata.consumableId WHERE active_consumable.listId =? AND active_consumable.userId = ? LIMIT 1";
    // Bound once here when the Flow is created; every later emission reuses these two values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The table list names every table the callable reads, including consumable_format and
    // consumable_book_ids used by the two loaders, so a change to a format or book-id row also
    // re-runs the query.
    return CoroutinesRoom.createFlow(database, true, new String[]{"consumable_format","consumable_book_ids","consumable","active_consumable","playback_metadata"}, new Callable<ActiveConsumable>() {
      @Override
      public ActiveConsumable call() throws Exception {
        // Each emission runs the join and both loaders in one transaction, as getActiveConsumable
        // does, so they read one consistent state.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContributors = CursorUtil.getColumnIndexOrThrow(_cursor, "contributors");
            final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
            final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
            final int _cursorIndexOfIsKidsBook = CursorUtil.getColumnIndexOrThrow(_cursor, "isKidsBook");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
            final int _cursorIndexOfSortableTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sortableTitle");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
            final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "series_name");
            final int _cursorIndexOfSeriesOrderInSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series_orderInSeries");
            final int _cursorIndexOfSeriesDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "series_deepLink");
            final int _cursorIndexOfAutoPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPlay");
            final int _cursorIndexOfFormats = CursorUtil.getColumnIndexOrThrow(_cursor, "formats");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
            final int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
            final int _cursorIndexOfDraroZo = CursorUtil.getColumnIndexOrThrow(_cursor, "draroZo");
            final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedAt");
            final int _cursorIndexOfPlayWhenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "playWhenReady");
            final ArrayMap<String, ArrayList<ConsumableFormatEntity>> _collectionawaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity = new ArrayMap<String, ArrayList<ConsumableFormatEntity>>();
            final ArrayMap<String, ConsumableBookIdEntity> _collectionawaitConsumableFormatImpl_consumableBookIdEntityAsconsumableBookIdEntity = new ArrayMap<String, ConsumableBookIdEntity>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ConsumableFormatEntity> _tmpAwaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity = _collectionawaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity.get(_tmpKey);
              if (_tmpAwaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity == null) {
                _tmpAwaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity = new ArrayList<ConsumableFormatEntity>();
                _collectionawaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity.put(_tmpKey, _tmpAwaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _collectionawaitConsumableFormatImpl_consumableBookIdEntityAsconsumableBookIdEntity.put(_tmpKey_1, null);
            }
            _cursor.moveToPosition(-1);
            loadConsumableFormats(_collectionawaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity);
            loadConsumableBookIds(_collectionawaitConsumableFormatImpl_consumableBookIdEntityAsconsumableBookIdEntity);
            final ActiveConsumable _result;
            if (_cursor.moveToFirst()) {
              final Integer _tmpAwaitConsumableFormatImpl;
              if (_cursor.isNull(_cursorIndexOfAutoPlay)) {
                _tmpAwaitConsumableFormatImpl = null;
              } else {
                _tmpAwaitConsumableFormatImpl = _cursor.getInt(_cursorIndexOfAutoPlay);
              }
              final Boolean _tmpAwaitConsumableFormatImpl_1;
              if (_tmpAwaitConsumableFormatImpl == null) {
                _tmpAwaitConsumableFormatImpl_1 = null;
              } else {
                _tmpAwaitConsumableFormatImpl_1 = _tmpAwaitConsumableFormatImpl != 0;
              }
              String _tmpFormats;
              if (_cursor.isNull(_cursorIndexOfFormats)) {
                _tmpFormats = null;
              } else {
                _tmpFormats = _cursor.getString(_cursorIndexOfFormats);
              }
              final List<PlaybackMetadataFormat> _tmpPlaybackMetadataFormat = __playbackMetadataFormatConverter.fromJson(_tmpFormats);
              final ConsumableWithFormats _tmpAwaitConsumableFormatImpl_2;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContributors) && _cursor.isNull(_cursorIndexOfDeepLink) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfIsKidsBook) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfSortableTitle) && _cursor.isNull(_cursorIndexOfSeriesId) && _cursor.isNull(_cursorIndexOfSeriesName) && _cursor.isNull(_cursorIndexOfSeriesOrderInSeries) && _cursor.isNull(_cursorIndexOfSeriesDeepLink))) {
                final ConsumableEntity _tmpConsumable_consumableEntity;
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContributors) && _cursor.isNull(_cursorIndexOfDeepLink) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfIsKidsBook) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfSortableTitle) && _cursor.isNull(_cursorIndexOfSeriesId) && _cursor.isNull(_cursorIndexOfSeriesName) && _cursor.isNull(_cursorIndexOfSeriesOrderInSeries) && _cursor.isNull(_cursorIndexOfSeriesDeepLink))) {
                  String _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                  } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                  }
                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                  } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }
                  String _tmpContributors;
                  if (_cursor.isNull(_cursorIndexOfContributors)) {
                    _tmpContributors = null;
                  } else {
                    _tmpContributors = _cursor.getString(_cursorIndexOfContributors);
                  }
                  final List<Contributor> _tmpContributorList = __contributorListConverter.fromJson(_tmpContributors);
                  String _tmpDeepLink;
                  if (_cursor.isNull(_cursorIndexOfDeepLink)) {
                    _tmpDeepLink = null;
                  } else {
                    _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
                  }
                  String _tmpShareUrl;
                  if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                    _tmpShareUrl = null;
                  } else {
                    _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                  }
                  final boolean _tmpIsKidsBook;
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfIsKidsBook);
                  _tmpIsKidsBook = _tmp != 0;
                  final long _tmpCreatedAt;
                  _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                  String _tmpAuthorName;
                  if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                    _tmpAuthorName = null;
                  } else {
                    _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                  }
                  String _tmpSortableTitle;
                  if (_cursor.isNull(_cursorIndexOfSortableTitle)) {
                    _tmpSortableTitle = null;
                  } else {
                    _tmpSortableTitle = _cursor.getString(_cursorIndexOfSortableTitle);
                  }
                  final SeriesInfo _tmpSeriesInfo;
                  if (!(_cursor.isNull(_cursorIndexOfSeriesId) && _cursor.isNull(_cursorIndexOfSeriesName) && _cursor.isNull(_cursorIndexOfSeriesOrderInSeries) && _cursor.isNull(_cursorIndexOfSeriesDeepLink))) {
                    String _tmpSeriesId;
                    if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                      _tmpSeriesId = null;
                    } else {
                      _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                    }
                    String _tmpSeriesName;
                    if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                      _tmpSeriesName = null;
                    } else {
                      _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                    }
                    final Integer _tmpSeriesOrder;
                    if (_cursor.isNull(_cursorIndexOfSeriesOrderInSeries)) {
                      _tmpSeriesOrder = null;
                    } else {
                      _tmpSeriesOrder = _cursor.getInt(_cursorIndexOfSeriesOrderInSeries);
                    }
                    String _tmpSeriesDeepLink;
                    if (_cursor.isNull(_cursorIndexOfSeriesDeepLink)) {
                      _tmpSeriesDeepLink = null;
                    } else {
                      _tmpSeriesDeepLink = _cursor.getString(_cursorIndexOfSeriesDeepLink);
                    }
                    _tmpSeriesInfo = new SeriesInfo(_tmpSeriesId,_tmpSeriesName,_tmpSeriesOrder,_tmpSeriesDeepLink);
                  }  else  {
                    _tmpSeriesInfo = null;
                  }
                  _tmpConsumable_consumableEntity = new ConsumableEntity(_tmpId,_tmpTitle,_tmpContributorList,_tmpSeriesInfo,_tmpDeepLink,_tmpShareUrl,_tmpIsKidsBook,_tmpCreatedAt,_tmpAuthorName,_tmpSortableTitle);
                }  else  {
                  _tmpConsumable_consumableEntity = null;
                }
                ArrayList<ConsumableFormatEntity> _tmpAwaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntityCollection = _collectionawaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntity.get(_cursor.getString(_cursorIndexOfId));
                if (_tmpAwaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntityCollection == null) {
                  _tmpAwaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntityCollection = new ArrayList<ConsumableFormatEntity>();
                }
                final ConsumableBookIdEntity _tmpAwaitConsumableFormatImpl_consumableBookIdEntityAsconsumableBookIdEntityCollection = _collectionawaitConsumableFormatImpl_consumableBookIdEntityAsconsumableBookIdEntity.get(_cursor.getString(_cursorIndexOfId));
                _tmpAwaitConsumableFormatImpl_2 = new ConsumableWithFormats(_tmpConsumable_consumableEntity,_tmpAwaitConsumableFormatImpl_consumableFormatAsconsumableFormatEntityCollection,_tmpAwaitConsumableFormatImpl_consumableBookIdEntityAsconsumableBookIdEntityCollection);
              }  else  {
                _tmpAwaitConsumableFormatImpl_2 = null;
              }
              final ActiveConsumableEntity _tmpActiveConsumableEntity;
              if (!(_cursor.isNull(_cursorIndexOfListId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfConsumableFormatId) && _cursor.isNull(_cursorIndexOfConsumableId) && _cursor.isNull(_cursorIndexOfDraroZo) && _cursor.isNull(_cursorIndexOfInsertedAt) && _cursor.isNull(_cursorIndexOfPlayWhenReady))) {
                String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                  _tmpListId = null;
                } else {
                  _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                String _tmpConsumableFormatId;
                if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                  _tmpConsumableFormatId = null;
                } else {
                  _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
                }
                String _tmpConsumableId;
                if (_cursor.isNull(_cursorIndexOfConsumableId)) {
                  _tmpConsumableId = null;
                } else {
                  _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
                }
                final DraroZo _tmpDraroZo;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfDraroZo);
                _tmpDraroZo = __DraroZo_stringToEnum(_tmp_1);
                final long _tmpInsertedAt;
                _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
                final boolean _tmpPlayWhenReady;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPlayWhenReady);
                _tmpPlayWhenReady = _tmp_2 != 0;
                _tmpActiveConsumableEntity = new ActiveConsumableEntity(_tmpListId,_tmpUserId,_tmpConsumableFormatId,_tmpConsumableId,_tmpDraroZo,_tmpInsertedAt,_tmpPlayWhenReady);
              }  else  {
                _tmpActiveConsumableEntity = null;
              }
              _result = new ActiveConsumable(_tmpAwaitConsumableFormatImpl_2,_tmpAwaitConsumableFormatImpl_1,_tmpPlaybackMetadataFormat,_tmpActiveConsumableEntity);
            }  else {
              _result = null;
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each run; the bound statement is kept because the
            // Flow calls this callable again on every table change.
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // The statement is released only when this callable object is finalized, after it is no
      // longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every active row for userId across all lists; a null userId binds NULL and deletes
  // nothing.
  @Override
  public Object clearActiveConsumable(final String userId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
        if (userId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, userId);
        }
        database.beginTransaction();
        try {
          // The number of deleted rows is not returned; zero and many both complete with Unit.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          __preparedStmtOfDeleteByUserId.release(_stmt);
        }
      }
    }, arg1);
  }

  // Rewrites the row for listId and userId with the given format, consumable, draroZo, time and
  // flag, using an UPDATE rather than an INSERT. When no row exists for that pair, nothing changes
  // and the call still completes with Unit. Arguments are bound as consumableFormatId 1,
  // consumableId 2, draroZo 3, insertedAt 4, playWhenReady 5, listId 6, userId 7.
  @Override
  protected Object insertActiveConsumable(final String consumableFormatId, final String consumableId,
      final DraroZo draroZo, final String userId, final String listId, final long insertedAt,
      final boolean playWhenReady, final Continuation<? super Unit> arg7) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFormat.acquire();
        if (consumableFormatId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, consumableFormatId);
        }
        if (consumableId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, consumableId);
        }
        // A null draroZo binds NULL; any other value goes through __DraroZo_enumToString, so the
        // column holds the same text the adapters write.
        if (draroZo == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, __DraroZo_enumToString(draroZo));
        }
        _stmt.bindLong(4, insertedAt);
        // true is stored as 1 and false as 0, matching the adapters.
        final int _tmp = playWhenReady ? 1 : 0;
        _stmt.bindLong(5, _tmp);
        if (listId == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindString(6, listId);
        }
        if (userId == null) {
          _stmt.bindNull(7);
        } else {
          _stmt.bindString(7, userId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          __preparedStmtOfUpdateFormat.release(_stmt);
        }
      }
    }, arg7);
  }

  // Fills each value of _map with the consumable_book_ids row whose consumableId equals its key.
  // The map is changed in place: keys with no row keep their existing value, which both callers
  // set to null.
  private void loadConsumableBookIds(
      final ArrayMap<String, ConsumableBookIdEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks of 999 to stay within SQLite's bind-argument limit.
    if (_map.size() > 999) {
      // Splitting example: 2000 keys give chunks of 999, 999 and 2; each chunk recurses into the
      // single-query path below, since no chunk exceeds 999.
      ArrayMap<String, ConsumableBookIdEntity> _tmpInnerMap = new ArrayMap<String, ConsumableBookIdEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk keys start with null values and are taken from the outer map by index position
        // with keyAt.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadConsumableBookIds(_tmpInnerMap);
          // putAll copies the chunk's filled values back into _map under the same keys; it is
          // needed because the chunk is a separate map whose values are replaced, not shared.
          _map.putAll((java.util.Map<String, ConsumableBookIdEntity>) _tmpInnerMap);
          // A fresh map of capacity 999 starts the next chunk.
          _tmpInnerMap = new ArrayMap<String, ConsumableBookIdEntity>(999);
          _tmpIndex = 0;
        }
      }
      // A final partial chunk is loaded here; with exactly 1998 keys the counter is 0 at this
      // point and the block is skipped.
      if (_tmpIndex > 0) {
        loadConsumableBookIds(_tmpInnerMap);
        _map.putAll((java.util.Map<String, ConsumableBookIdEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only these four columns are selected, in a fixed order that the index constants below rely
    // on.
    _stringBuilder.append("SELECT `consumableId`,`bookId`,`aBookId`,`eBookId` FROM `consumable_book_ids` WHERE `consumableId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key: three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No other arguments come before the IN list, so the count is just the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order from position 1; a null key binds NULL, which matches no row
    // under IN.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The loader opens no transaction of its own; both callers already hold one while it runs.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // The key column is looked up by name; if it is absent the method returns with every value
      // left as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "consumableId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 3 follow the SELECT column order above.
      final int _cursorIndexOfConsumableId = 0;
      final int _cursorIndexOfBookId = 1;
      final int _cursorIndexOfABookId = 2;
      final int _cursorIndexOfEBookId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey keeps only rows whose id is a key of _map before any other column is read.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpConsumableId;
          if (_cursor.isNull(_cursorIndexOfConsumableId)) {
            _tmpConsumableId = null;
          } else {
            _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
          }
          final int _tmpBookId;
          // bookId is a primitive int with no null check, while aBookId and eBookId may be null.
          _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
          final Integer _tmpABookId;
          if (_cursor.isNull(_cursorIndexOfABookId)) {
            _tmpABookId = null;
          } else {
            _tmpABookId = _cursor.getInt(_cursorIndexOfABookId);
          }
          final Integer _tmpEBookId;
          if (_cursor.isNull(_cursorIndexOfEBookId)) {
            _tmpEBookId = null;
          } else {
            _tmpEBookId = _cursor.getInt(_cursorIndexOfEBookId);
          }
          final ConsumableBookIdEntity _item_1 = new ConsumableBookIdEntity(_tmpConsumableId,_tmpBookId,_tmpABookId,_tmpEBookId);
          // put replaces any earlier value for the key, so if several rows share a consumableId
          // the last row read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each consumable_format row to the list stored under its consumableId in _map. A list
  // must already exist for each wanted key; a key whose value is null gets nothing.
  private void loadConsumableFormats(
      final ArrayMap<String, ArrayList<ConsumableFormatEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks of 999 to stay within SQLite's bind-argument limit.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<ConsumableFormatEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ConsumableFormatEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk holds the same list objects as _map, so rows added inside the recursive call
        // land in the outer lists and no copy back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadConsumableFormats(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ConsumableFormatEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadConsumableFormats(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten columns in a fixed order; the index constants below depend on it, and the last three
    // build the cover Image.
    _stringBuilder.append("SELECT `bookFormatId`,`formatType`,`consumableId`,`releaseDateFormat`,`isReleased`,`consumableFormatId`,`isLockedContent`,`cover_url`,`cover_width`,`cover_height` FROM `consumable_format` WHERE `consumableId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Like the book-id loader, this query runs inside the caller's open transaction rather than
    // one of its own.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "consumableId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBookFormatId = 0;
      final int _cursorIndexOfFormatType = 1;
      final int _cursorIndexOfConsumableId = 2;
      final int _cursorIndexOfReleaseDateFormat = 3;
      final int _cursorIndexOfIsReleased = 4;
      final int _cursorIndexOfConsumableFormatId = 5;
      final int _cursorIndexOfIsLockedContent = 6;
      final int _cursorIndexOfUrl = 7;
      final int _cursorIndexOfWidth = 8;
      final int _cursorIndexOfHeight = 9;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // get returns the caller's list for this id; a row whose id has no list in _map is
        // skipped.
        final ArrayList<ConsumableFormatEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpBookFormatId;
          // bookFormatId, isReleased and isLockedContent are read as primitives without null
          // checks; the two flags are true for any non-zero value.
          _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
          final String _tmpFormatType;
          if (_cursor.isNull(_cursorIndexOfFormatType)) {
            _tmpFormatType = null;
          } else {
            _tmpFormatType = _cursor.getString(_cursorIndexOfFormatType);
          }
          final String _tmpConsumableId;
          if (_cursor.isNull(_cursorIndexOfConsumableId)) {
            _tmpConsumableId = null;
          } else {
            _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
          }
          final String _tmpReleaseDateFormat;
          if (_cursor.isNull(_cursorIndexOfReleaseDateFormat)) {
            _tmpReleaseDateFormat = null;
          } else {
            _tmpReleaseDateFormat = _cursor.getString(_cursorIndexOfReleaseDateFormat);
          }
          final boolean _tmpIsReleased;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsReleased);
          _tmpIsReleased = _tmp != 0;
          final String _tmpConsumableFormatId;
          if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
            _tmpConsumableFormatId = null;
          } else {
            _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
          }
          final boolean _tmpIsLockedContent;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLockedContent);
          _tmpIsLockedContent = _tmp_1 != 0;
          final Image _tmpCoverImage;
          // An Image is built unless url, width and height are all NULL. For example, a url with
          // width and height NULL gives an Image holding the url and two nulls; all three NULL
          // gives a null cover.
          if (!(_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight))) {
            String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Integer _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            }
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            _tmpCoverImage = new Image(_tmpUrl,_tmpWidth,_tmpHeight);
          }  else  {
            _tmpCoverImage = null;
          }
          final ConsumableFormatEntity _item_1 = new ConsumableFormatEntity(_tmpBookFormatId,_tmpFormatType,_tmpConsumableId,_tmpReleaseDateFormat,_tmpIsReleased,_tmpConsumableFormatId,_tmpIsLockedContent,_tmpCoverImage);
          // Each matching row is appended, so a consumable with three format rows ends with a list
          // of three, in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The accepted strings must match the spellings written by __DraroZo_enumToString. A stored
  // value with any other text throws IllegalArgumentException on read instead of mapping to
  // UNDEFINED or EMPTY.
  private DraroZo __DraroZo_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    // The switch on a String compares with equals, so matching is case-sensitive: "ebook" or "
    // EBOOK" falls to the default branch and throws.
    switch (_value) {
      case "EBOOK": return DraroZo.EBOOK;
      case "EMPTY": return DraroZo.EMPTY;
      case "UNDEFINED": return DraroZo.UNDEFINED;
      case "AUDIO_BOOK": return DraroZo.AUDIO_BOOK;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // This writes the enum constant's name as text. A new DraroZo constant needs a case here and
  // in __DraroZo_stringToEnum; without it, writes throw at the default branch.
  private String __DraroZo_enumToString(final DraroZo _value) {
    // Null maps to null; the callers in this class bind NULL before calling, so they do not reach
    // this branch.
    if (_value == null) {
      return null;
    }
    // Each case returns the constant's own name, so text written here reads back to the same
    // constant through __DraroZo_stringToEnum.
    switch (_value) {
      case EBOOK: return "EBOOK";
      case EMPTY: return "EMPTY";
      case UNDEFINED: return "UNDEFINED";
      case AUDIO_BOOK: return "AUDIO_BOOK";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Returns an empty list: the DAO builds its two converters itself and needs none supplied from
  // outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
