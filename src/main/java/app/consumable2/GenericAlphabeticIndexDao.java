/*
 * Reads and writes rows of the generic_alphabetic_index_entity table through Room. Each row ties a
 * label and a locale to a bucket label, a bucket index and a consumable id. The constructor builds
 * four statement adapters once, and the suspend methods then run those adapters or a raw query on
 * Room's coroutine executor, with each write inside its own transaction. Update and delete match
 * rows on label and locale together. The one read query finds consumable ids that have no index
 * row for a locale pattern.
 */
package app.consumable2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import consumable.GenericAlphabeticIndexEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GenericAlphabeticIndexDao extends LanguageTagsDao {
  /**
   * Every adapter and query in this DAO runs against this database, and the adapters keep it so
   * they can compile their statements.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<GenericAlphabeticIndexEntity> insertOrReplaceAdapter;

  private final EntityInsertionAdapter<GenericAlphabeticIndexEntity> insertOrIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<GenericAlphabeticIndexEntity> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<GenericAlphabeticIndexEntity> updateAdapter;

  public GenericAlphabeticIndexDao(final RoomDatabase database) {
    this.database = database;
    // REPLACE makes SQLite delete any row that clashes on a key or unique constraint and then
    // insert this one, so indexing the same label and locale again overwrites the bucket values
    // instead of failing.
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<GenericAlphabeticIndexEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `generic_alphabetic_index_entity` (`label`,`locale`,`bucketLabel`,`bucketIndex`,`consumableId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GenericAlphabeticIndexEntity entity) {
        // Each nullable column binds SQL NULL instead of passing null to bindString, and parameter
        // positions 1 to 5 follow the column order of the INSERT.
        if (entity.getLabel() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLabel());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocale());
        }
        if (entity.getBucketLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBucketLabel());
        }
        // bucketIndex comes from a primitive getter, so it is bound directly with no null branch.
        statement.bindLong(4, entity.getBucketIndex());
        if (entity.getConsumableId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getConsumableId());
        }
      }
    };
    // The bindings are the same as in the replace adapter, but on a constraint clash SQLite keeps
    // the existing row and skips this insert without raising an error.
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<GenericAlphabeticIndexEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `generic_alphabetic_index_entity` (`label`,`locale`,`bucketLabel`,`bucketIndex`,`consumableId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GenericAlphabeticIndexEntity entity) {
        if (entity.getLabel() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLabel());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocale());
        }
        if (entity.getBucketLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBucketLabel());
        }
        statement.bindLong(4, entity.getBucketIndex());
        if (entity.getConsumableId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getConsumableId());
        }
      }
    };
    // Only label and locale are bound, so the delete removes whatever row shares those two values.
    // A null in either one binds NULL, and `= NULL` never matches, so nothing is deleted.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<GenericAlphabeticIndexEntity>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `generic_alphabetic_index_entity` WHERE `label` = ? AND `locale` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GenericAlphabeticIndexEntity entity) {
        if (entity.getLabel() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLabel());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocale());
        }
      }
    };
    // UPDATE OR ABORT raises on a constraint clash, which skips setTransactionSuccessful in
    // update() and so rolls the change back.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<GenericAlphabeticIndexEntity>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `generic_alphabetic_index_entity` SET `label` = ?,`locale` = ?,`bucketLabel` = ?,`bucketIndex` = ?,`consumableId` = ? WHERE `label` = ? AND `locale` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final GenericAlphabeticIndexEntity entity) {
        if (entity.getLabel() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLabel());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocale());
        }
        if (entity.getBucketLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBucketLabel());
        }
        statement.bindLong(4, entity.getBucketIndex());
        if (entity.getConsumableId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getConsumableId());
        }
        // Positions 6 and 7 repeat label and locale for the WHERE clause, so the SET writes the
        // same key back. This update can change bucketLabel, bucketIndex and consumableId, but it
        // cannot move a row to another label or locale.
        if (entity.getLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabel());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocale());
        }
      }
    };
  }

  /**
   * The list is empty because every column here is a String or a long that SQLite stores directly,
   * so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Ids of consumables whose sortable title has no index entry for the given locale pattern.
  @Override
  public Object getLanguageTags(final String locale, final Continuation<? super List<String>> arg1) {
    // The subquery joins index rows to consumables where label equals sortableTitle and filters
    // with locale LIKE, so a pattern such as en% matches both en and en-GB. The outer query keeps
    // the ids that the subquery did not find.
    final String _sql = "SELECT consumable.id FROM consumable WHERE consumable.id NOT IN (SELECT consumable.id FROM consumable INNER JOIN generic_alphabetic_index_entity on generic_alphabetic_index_entity.label = consumable.sortableTitle WHERE generic_alphabetic_index_entity.locale LIKE ?)";
    // This pooled query object has one argument slot, and it must be released once the cursor is
    // done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false opens no transaction for this read. The call suspends the caller and delivers
    // the list through the continuation, so the Object returned is either that result or the
    // suspension marker.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Capacity is presized to the row count, and a null id becomes a null entry in the list
          // instead of being dropped.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes before the pooled statement returns to the pool, both on a normal
          // return and when an exception is thrown.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertOrReplace(final GenericAlphabeticIndexEntity entity,
      final Continuation<? super Unit> arg1) {
    // The insert commits only if setTransactionSuccessful is reached, so an exception from the
    // adapter skips it and endTransaction rolls the insert back.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertOrReplaceAdapter.insert(entity);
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
  public Object update(final GenericAlphabeticIndexEntity item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows that matched label and locale, which is 0 when none
          // match.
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
  public Object delete(final GenericAlphabeticIndexEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The affected-row count from handle is dropped, so callers cannot tell whether a row
          // was removed.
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
  public Object insertOrIgnore(final GenericAlphabeticIndexEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Unlike insertOrReplace, a row that clashes on a constraint keeps its old bucket
          // values.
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
