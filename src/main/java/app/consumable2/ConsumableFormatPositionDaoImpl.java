/*
 * Maps rows of the consumable_format_position_device table to ConsumableFormatPositionDeviceEntity
 * objects and back, using Room. The constructor builds adapters and shared statements, one per
 * write path, which the suspend writers reuse inside their own transaction. Reads come in two
 * forms. One-shot suspend lookups acquire a RoomSQLiteQuery, bind it, read the cursor once and
 * release it. Flow lookups keep their query and rerun it whenever Room reports that the table
 * changed. Each entity read looks up all eleven columns by name, turns SQL NULL into a Java null
 * string and turns the stored integer into a boolean, and most lookups key on consumableId, userId
 * and formatType, the same columns the delete and update adapters match.
 */
package app.consumable2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import consumable.ConsumableFormatPositionDeviceEntity;

import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * All fields are final and assigned once in the constructor, and the methods keep no other state
 * between calls. Each write opens and closes its own transaction on the shared database.
 */
public final class ConsumableFormatPositionDaoImpl extends DeviceDao {
   /**
    * Every adapter, shared statement and query in this class runs against this database, and every
    * writer's transaction calls go through it.
    */
   private final RoomDatabase database;
   /**
    * Writes with INSERT OR REPLACE: when the new row collides with an existing row on a unique
    * constraint, SQLite deletes the old row and inserts the new one. Both updateDevice and
    * insertOrReplace write through this adapter, so the two behave the same.
    */
   private final EntityInsertionAdapter<ConsumableFormatPositionDeviceEntity> insertAdapter;
   /**
    * Writes with INSERT OR IGNORE: a colliding row is skipped without an error, so the existing
    * row keeps all of its values. Only insertOrIgnore uses it.
    */
   private final EntityInsertionAdapter<ConsumableFormatPositionDeviceEntity> insertOrIgnoreAdapter;
   /**
    * Matches the row by the entity's consumableId, userId and formatType. The entity's other eight
    * fields play no part in which row is deleted.
    */
   private final EntityDeletionOrUpdateAdapter<ConsumableFormatPositionDeviceEntity> deleteAdapter;
   /**
    * Rewrites all eleven columns of the row matched by the entity's consumableId, userId and
    * formatType. It is used by update, which returns the affected-row count.
    */
   private final EntityDeletionOrUpdateAdapter<ConsumableFormatPositionDeviceEntity> updateAdapter;
   /**
    * Compiled once and reused across deleteAllEntities calls. Each acquire must be paired with a
    * release so that the compiled statement is free for the next call.
    */
   private final SharedSQLiteStatement deleteAllStatement;
   private final SharedSQLiteStatement deleteByConsumableStatement;

   /**
    * Only builds the adapters and statements. Their SQL is compiled when a statement is first
    * acquired, not here.
    */
   public ConsumableFormatPositionDaoImpl(RoomDatabase __db) {
      this.database = __db;
      this.insertAdapter = new EntityInsertionAdapter<ConsumableFormatPositionDeviceEntity>(__db) {
         @Override
         public String createQuery() {
            // The eleven placeholders follow the column list in order, and bind below must fill
            // them in the same order, from index 1 for consumableFormatId to index 11 for
            // createdAt. Adding a column means changing both the list and every bind method.
            return "INSERT OR REPLACE INTO `consumable_format_position_device` (`consumableFormatId`,`bookFormatId`,`userId`,`consumableId`,`bookId`,`position`,`positionCreatedAt`,`formatType`,`percentage`,`valraNix`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ConsumableFormatPositionDeviceEntity entity) {
            // bindString is only ever given a non-null value, and an absent string becomes SQL
            // NULL. Primitive fields such as bookFormatId and bookId always bind a value.
            if (entity.getConsumableFormatId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getConsumableFormatId());
            }

            statement.bindLong(2, entity.getBookFormatId());
            if (entity.getUserId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getUserId());
            }

            if (entity.getConsumableId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getConsumableId());
            }

            statement.bindLong(5, entity.getBookId());
            statement.bindLong(6, entity.getPosition());
            if (entity.getPositionCreatedAt() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getPositionCreatedAt());
            }

            if (entity.getFormatType() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getFormatType());
            }

            // percentage is bound as a double. The read queries compare it against -1.0 and 0.0,
            // so the value written here decides which lookups see the row.
            statement.bindDouble(9, entity.getPercentage());
            // valraNix is stored as 1 for true and 0 for false.
            statement.bindLong(10, (long)(entity.getValraNix() ? 1 : 0));
            statement.bindLong(11, entity.getCreatedAt());
         }
      };
      this.insertOrIgnoreAdapter = new EntityInsertionAdapter<ConsumableFormatPositionDeviceEntity>(__db) {
         @Override
         public String createQuery() {
            // Same column list as the replace adapter; only the conflict clause differs. A row
            // whose key already exists is left untouched, and insert reports no error.
            return "INSERT OR IGNORE INTO `consumable_format_position_device` (`consumableFormatId`,`bookFormatId`,`userId`,`consumableId`,`bookId`,`position`,`positionCreatedAt`,`formatType`,`percentage`,`valraNix`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ConsumableFormatPositionDeviceEntity entity) {
            // The bind order mirrors the replace adapter field for field, so a change to one needs
            // the same change in the other.
            if (entity.getConsumableFormatId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getConsumableFormatId());
            }

            statement.bindLong(2, entity.getBookFormatId());
            if (entity.getUserId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getUserId());
            }

            if (entity.getConsumableId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getConsumableId());
            }

            statement.bindLong(5, entity.getBookId());
            statement.bindLong(6, entity.getPosition());
            if (entity.getPositionCreatedAt() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getPositionCreatedAt());
            }

            if (entity.getFormatType() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getFormatType());
            }

            statement.bindDouble(9, entity.getPercentage());
            statement.bindLong(10, (long)(entity.getValraNix() ? 1 : 0));
            statement.bindLong(11, entity.getCreatedAt());
         }
      };
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ConsumableFormatPositionDeviceEntity>(__db) {
         @Override
         public String createQuery() {
            // Matching uses =, which is never true against NULL in SQL, so an entity with a null
            // consumableId, userId or formatType deletes nothing. For example, consumableId "c1",
            // userId null and formatType "audio" binds NULL at index 2 and matches no row.
            return "DELETE FROM `consumable_format_position_device` WHERE `consumableId` = ? AND `userId` = ? AND `formatType` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ConsumableFormatPositionDeviceEntity entity) {
            // Indices 1 to 3 follow the WHERE clause order (consumableId, userId, formatType), not
            // the table's column order.
            if (entity.getConsumableId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getConsumableId());
            }

            if (entity.getUserId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getUserId());
            }

            if (entity.getFormatType() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getFormatType());
            }
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<ConsumableFormatPositionDeviceEntity>(__db) {
         @Override
         public String createQuery() {
            // Fourteen placeholders: eleven for SET in column order, then three for the WHERE key.
            // With OR ABORT, a constraint failure undoes just this statement and throws, which
            // reaches the finally block in update and rolls back its transaction.
            return "UPDATE OR ABORT `consumable_format_position_device` SET `consumableFormatId` = ?,`bookFormatId` = ?,`userId` = ?,`consumableId` = ?,`bookId` = ?,`position` = ?,`positionCreatedAt` = ?,`formatType` = ?,`percentage` = ?,`valraNix` = ?,`createdAt` = ? WHERE `consumableId` = ? AND `userId` = ? AND `formatType` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ConsumableFormatPositionDeviceEntity entity) {
            // Indices 1 to 11 repeat the bind order of the insert adapters exactly.
            if (entity.getConsumableFormatId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getConsumableFormatId());
            }

            statement.bindLong(2, entity.getBookFormatId());
            if (entity.getUserId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getUserId());
            }

            if (entity.getConsumableId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getConsumableId());
            }

            statement.bindLong(5, entity.getBookId());
            statement.bindLong(6, entity.getPosition());
            if (entity.getPositionCreatedAt() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getPositionCreatedAt());
            }

            if (entity.getFormatType() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getFormatType());
            }

            statement.bindDouble(9, entity.getPercentage());
            statement.bindLong(10, (long)(entity.getValraNix() ? 1 : 0));
            statement.bindLong(11, entity.getCreatedAt());
            // Indices 12 to 14 bind the key again for the WHERE clause. The same entity values
            // feed both SET and WHERE, so the key columns are written back unchanged and this path
            // cannot move a row to a new key. An entity with consumableId "c1" only updates the
            // row already keyed "c1".
            if (entity.getConsumableId() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getConsumableId());
            }

            if (entity.getUserId() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getUserId());
            }

            if (entity.getFormatType() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, entity.getFormatType());
            }
         }
      };
      this.deleteAllStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Has no WHERE clause and so removes every row. deleteAllEntities reads the removed
            // count from executeUpdateDelete.
            return "DELETE FROM consumable_format_position_device";
         }
      };
      this.deleteByConsumableStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM consumable_format_position_device WHERE consumableId=?";
         }
      };
   }

   /**
    * Returns no converter classes. Every column is bound and read directly as a string, an
    * integer, a double or a 0/1 integer.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object updateDevice(ConsumableFormatPositionDeviceEntity entity, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // setTransactionSuccessful is reached only if insert returns normally. If insert
            // throws, endTransaction in finally rolls the write back and the exception reaches the
            // caller through the continuation.
            ConsumableFormatPositionDaoImpl.this.database.beginTransaction();

            Unit result;
            try {
               ConsumableFormatPositionDaoImpl.this.insertAdapter.insert(entity);
               ConsumableFormatPositionDaoImpl.this.database.setTransactionSuccessful();
               // Unit.INSTANCE is what a Kotlin caller of this suspend function receives on
               // success.
               result = Unit.INSTANCE;
            } finally {
               ConsumableFormatPositionDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Flow<ConsumableFormatPositionDeviceEntity> observeEntity(String consumableId, String userId, String formatType) {
       // Acquired once for each call and kept for the life of the flow, because the flow reruns
       // this same bound query every time the table changes. It is released only from finalize
       // below, not after each run.
       RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM consumable_format_position_device WHERE consumableId=? AND userId=? AND formatType=?", 3);
      // A null argument binds SQL NULL, and consumableId=NULL is never true, so a null key makes
      // every emission null.
      if (consumableId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, consumableId);
      }
      if (userId == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, userId);
      }
      if (formatType == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, formatType);
      }
       // The false flag runs the query outside a transaction. Room watches the named table and
       // reruns call after each write to it, so the flow emits again after any change to the
       // table, including writes to unrelated rows.
       Flow<ConsumableFormatPositionDeviceEntity> flow = CoroutinesRoom.createFlow(this.database, false, new String[]{"consumable_format_position_device"}, new Callable<ConsumableFormatPositionDeviceEntity>() {
         @Override
         public ConsumableFormatPositionDeviceEntity call() throws Exception {
             ConsumableFormatPositionDeviceEntity result = null;
            // false returns the cursor without copying it first, and null passes no cancellation
            // signal to the query.
            Cursor _cursor = DBUtil.query(ConsumableFormatPositionDaoImpl.this.database, _statement, false, null);

            try {
               // Columns are looked up by name, so the mapping does not depend on the column order
               // of SELECT *. getColumnIndexOrThrow throws if a column is missing from the result.
               int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
               int _cursorIndexOfBookFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormatId");
               int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
               int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfPositionCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCreatedAt");
               int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
               int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
               int _cursorIndexOfValraNix = CursorUtil.getColumnIndexOrThrow(_cursor, "valraNix");
               int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
               // Only the first row is read. When no row matches, moveToFirst returns false and
               // result stays null, which the flow emits as null.
               if (_cursor.moveToFirst()) {
                   String _tmpConsumableFormatId;
                  // isNull is checked before getString so that SQL NULL becomes a Java null for
                  // each nullable string column.
                  if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                     _tmpConsumableFormatId = null;
                  } else {
                     _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
                  }

                   int _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
                   String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }

                   String _tmpConsumableId;
                  if (_cursor.isNull(_cursorIndexOfConsumableId)) {
                     _tmpConsumableId = null;
                  } else {
                     _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
                  }

                   int _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                   long _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                   String _tmpPositionCreatedAt;
                  if (_cursor.isNull(_cursorIndexOfPositionCreatedAt)) {
                     _tmpPositionCreatedAt = null;
                  } else {
                     _tmpPositionCreatedAt = _cursor.getString(_cursorIndexOfPositionCreatedAt);
                  }

                   String _tmpFormatType;
                  if (_cursor.isNull(_cursorIndexOfFormatType)) {
                     _tmpFormatType = null;
                  } else {
                     _tmpFormatType = _cursor.getString(_cursorIndexOfFormatType);
                  }

                   double _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                   // Any nonzero valraNix reads as true, matching the 1 or 0 that the adapters
                   // write.
                   boolean _tmpValraNix = _cursor.getInt(_cursorIndexOfValraNix) != 0;
                   long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                  // The constructor takes its eleven arguments by position in the table's column
                  // order. Reordering them would silently swap fields of the same type, such as
                  // userId and consumableId.
                  result = new ConsumableFormatPositionDeviceEntity(_tmpConsumableFormatId, _tmpBookFormatId, _tmpUserId, _tmpConsumableId, _tmpBookId, _tmpPosition, _tmpPositionCreatedAt, _tmpFormatType, _tmpPercentage, _tmpValraNix, _tmpCreatedAt);
               }

               return result;
            } finally {
               // Closing in finally frees the cursor even when a column lookup throws. The query
               // itself stays acquired for the next rerun.
               _cursor.close();
            }
         }

         // The callable lives as long as the flow holds it, so releasing the query only when the
         // callable is garbage-collected means it goes back to Room's pool only after no more
         // reruns can happen.
         @Override
         protected void finalize() {
             _statement.release();
         }
      });
      return flow;
   }

   @Override
   public Flow<ConsumableFormatPositionDeviceEntity> observeEntities(String consumableId, String userId, String formatType) {
       // Same as observeEntity, except that rows whose percentage is exactly -1.0 are left out; a
       // row with percentage 0.0 or 0.25 still matches. The flow carries a single entity, the
       // first matching row, or null.
       RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM consumable_format_position_device WHERE consumableId=? AND userId=? AND formatType=? AND percentage!=-1.0", 3);
      if (consumableId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, consumableId);
      }
      if (userId == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, userId);
      }
      if (formatType == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, formatType);
      }
       // Reruns on every change to the table. If the only matching row is updated to percentage
       // -1.0, the next emission is null.
       Flow<ConsumableFormatPositionDeviceEntity> flow = CoroutinesRoom.createFlow(this.database, false, new String[]{"consumable_format_position_device"}, new Callable<ConsumableFormatPositionDeviceEntity>() {
         @Override
         public ConsumableFormatPositionDeviceEntity call() throws Exception {
             ConsumableFormatPositionDeviceEntity result = null;
            Cursor _cursor = DBUtil.query(ConsumableFormatPositionDaoImpl.this.database, _statement, false, null);

            try {
               int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
               int _cursorIndexOfBookFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormatId");
               int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
               int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfPositionCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCreatedAt");
               int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
               int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
               int _cursorIndexOfValraNix = CursorUtil.getColumnIndexOrThrow(_cursor, "valraNix");
               int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
               // Reads at most one row even when several match. With no ORDER BY, the query does
               // not fix which row comes first.
               if (_cursor.moveToFirst()) {
                   String _tmpConsumableFormatId;
                  if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                     _tmpConsumableFormatId = null;
                  } else {
                     _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
                  }

                   int _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
                   String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }

                   String _tmpConsumableId;
                  if (_cursor.isNull(_cursorIndexOfConsumableId)) {
                     _tmpConsumableId = null;
                  } else {
                     _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
                  }

                   int _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                   long _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                   String _tmpPositionCreatedAt;
                  if (_cursor.isNull(_cursorIndexOfPositionCreatedAt)) {
                     _tmpPositionCreatedAt = null;
                  } else {
                     _tmpPositionCreatedAt = _cursor.getString(_cursorIndexOfPositionCreatedAt);
                  }

                   String _tmpFormatType;
                  if (_cursor.isNull(_cursorIndexOfFormatType)) {
                     _tmpFormatType = null;
                  } else {
                     _tmpFormatType = _cursor.getString(_cursorIndexOfFormatType);
                  }

                   double _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                   boolean _tmpValraNix = _cursor.getInt(_cursorIndexOfValraNix) != 0;
                   long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                  result = new ConsumableFormatPositionDeviceEntity(_tmpConsumableFormatId, _tmpBookFormatId, _tmpUserId, _tmpConsumableId, _tmpBookId, _tmpPosition, _tmpPositionCreatedAt, _tmpFormatType, _tmpPercentage, _tmpValraNix, _tmpCreatedAt);
               }

               return result;
            } finally {
               _cursor.close();
            }
         }

         // Releases the shared query once the callable is collected, as in observeEntity.
         @Override
         protected void finalize() {
             _statement.release();
         }
      });
      return flow;
   }

   @Override
   public Object update(final ConsumableFormatPositionDeviceEntity entity, Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
             // _total starts at 0 and adds the single handle result, so the returned value equals
             // that result, for example 1 when one row matched.
             int _total = 0;
            ConsumableFormatPositionDaoImpl.this.database.beginTransaction();

            Integer result;
            try {
               // If a constraint fails, the ABORT clause throws here. setTransactionSuccessful is
               // then skipped and endTransaction rolls back.
               int _tmpResult = ConsumableFormatPositionDaoImpl.this.updateAdapter.handle(entity);
               _total += _tmpResult;
               ConsumableFormatPositionDaoImpl.this.database.setTransactionSuccessful();
               result = _total;
            } finally {
               ConsumableFormatPositionDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object deleteAllEntities(Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
             // Acquired before the transaction begins, so release in finally always has a
             // statement to hand back. Release runs after endTransaction, once the statement is no
             // longer in use.
             SupportSQLiteStatement _stmt = ConsumableFormatPositionDaoImpl.this.deleteAllStatement.acquire();
            ConsumableFormatPositionDaoImpl.this.database.beginTransaction();

            Integer result;
            try {
               // executeUpdateDelete reports the number of rows affected. If it throws, result is
               // never returned because the exception leaves call.
               result = _stmt.executeUpdateDelete();
               ConsumableFormatPositionDaoImpl.this.database.setTransactionSuccessful();
            } finally {
               ConsumableFormatPositionDaoImpl.this.database.endTransaction();
               ConsumableFormatPositionDaoImpl.this.deleteAllStatement.release(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object findByKey(String consumableId, String userId, String formatType, Continuation<? super ConsumableFormatPositionDeviceEntity> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM consumable_format_position_device WHERE consumableId=? AND userId=? AND formatType=? AND percentage<=0.0 AND position >= 0 LIMIT 1", 3);
      if (consumableId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, consumableId);
      }
      if (userId == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, userId);
      }
      if (formatType == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, formatType);
      }
       // The signal is handed to CoroutinesRoom.execute, which ties it to the cancellation of the
       // calling coroutine.
       CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // The false flag marks a plain read, which runs without the transaction dispatcher.
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<ConsumableFormatPositionDeviceEntity>() {
         @Override
         public ConsumableFormatPositionDeviceEntity call() throws Exception {
             ConsumableFormatPositionDeviceEntity result = null;
            Cursor _cursor = DBUtil.query(ConsumableFormatPositionDaoImpl.this.database, _statement, false, null);

            try {
               int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
               int _cursorIndexOfBookFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormatId");
               int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
               int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfPositionCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCreatedAt");
               int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
               int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
               int _cursorIndexOfValraNix = CursorUtil.getColumnIndexOrThrow(_cursor, "valraNix");
               int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
               // LIMIT 1 caps the cursor at one row, so the row at moveToFirst is the only one
               // read.
               if (_cursor.moveToFirst()) {
                   String _tmpConsumableFormatId;
                  if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                     _tmpConsumableFormatId = null;
                  } else {
                     _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
                  }

                   int _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
                   String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }

                   String _tmpConsumableId;
                  if (_cursor.isNull(_cursorIndexOfConsumableId)) {
                     _tmpConsumableId = null;
                  } else {
                     _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
                  }

                   int _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                   long _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                   String _tmpPositionCreatedAt;
                  if (_cursor.isNull(_cursorIndexOfPositionCreatedAt)) {
                     _tmpPositionCreatedAt = null;
                  } else {
                     _tmpPositionCreatedAt = _cursor.getString(_cursorIndexOfPositionCreatedAt);
                  }

                   String _tmpFormatType;
                  if (_cursor.isNull(_cursorIndexOfFormatType)) {
                     _tmpFormatType = null;
                  } else {
                     _tmpFormatType = _cursor.getString(_cursorIndexOfFormatType);
                  }

                   double _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                   boolean _tmpValraNix = _cursor.getInt(_cursorIndexOfValraNix) != 0;
                   long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                  result = new ConsumableFormatPositionDeviceEntity(_tmpConsumableFormatId, _tmpBookFormatId, _tmpUserId, _tmpConsumableId, _tmpBookId, _tmpPosition, _tmpPositionCreatedAt, _tmpFormatType, _tmpPercentage, _tmpValraNix, _tmpCreatedAt);
               }

               return result;
            } finally {
               // Unlike the flow readers, this one-shot query is released in finally right after
               // its single run, so it must not be used again after call returns.
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

   @Override
   public Object findLatest(String consumableId, String userId, String formatType, Continuation<? super ConsumableFormatPositionDeviceEntity> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM consumable_format_position_device WHERE consumableId=? AND userId=? AND formatType=? LIMIT 1", 3);
      if (consumableId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, consumableId);
      }
      if (userId == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, userId);
      }
      if (formatType == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, formatType);
      }
       // As in findByKey, the signal links the lookup to cancellation of the calling coroutine.
       CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<ConsumableFormatPositionDeviceEntity>() {
         @Override
         public ConsumableFormatPositionDeviceEntity call() throws Exception {
             ConsumableFormatPositionDeviceEntity result = null;
            Cursor _cursor = DBUtil.query(ConsumableFormatPositionDaoImpl.this.database, _statement, false, null);

            try {
               int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
               int _cursorIndexOfBookFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormatId");
               int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
               int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfPositionCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCreatedAt");
               int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
               int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
               int _cursorIndexOfValraNix = CursorUtil.getColumnIndexOrThrow(_cursor, "valraNix");
               int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
               if (_cursor.moveToFirst()) {
                   String _tmpConsumableFormatId;
                  if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                     _tmpConsumableFormatId = null;
                  } else {
                     _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
                  }

                   int _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
                   String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }

                   String _tmpConsumableId;
                  if (_cursor.isNull(_cursorIndexOfConsumableId)) {
                     _tmpConsumableId = null;
                  } else {
                     _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
                  }

                   int _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                   long _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                   String _tmpPositionCreatedAt;
                  if (_cursor.isNull(_cursorIndexOfPositionCreatedAt)) {
                     _tmpPositionCreatedAt = null;
                  } else {
                     _tmpPositionCreatedAt = _cursor.getString(_cursorIndexOfPositionCreatedAt);
                  }

                   String _tmpFormatType;
                  if (_cursor.isNull(_cursorIndexOfFormatType)) {
                     _tmpFormatType = null;
                  } else {
                     _tmpFormatType = _cursor.getString(_cursorIndexOfFormatType);
                  }

                   double _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                   boolean _tmpValraNix = _cursor.getInt(_cursorIndexOfValraNix) != 0;
                   long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                  result = new ConsumableFormatPositionDeviceEntity(_tmpConsumableFormatId, _tmpBookFormatId, _tmpUserId, _tmpConsumableId, _tmpBookId, _tmpPosition, _tmpPositionCreatedAt, _tmpFormatType, _tmpPercentage, _tmpValraNix, _tmpCreatedAt);
               }

               return result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

   @Override
   public Object findAllByConsumable(String consumableId, String userId, Continuation<? super List<ConsumableFormatPositionDeviceEntity>> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM consumable_format_position_device WHERE consumableId=? AND userId=?", 2);
      if (consumableId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, consumableId);
      }
      if (userId == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, userId);
      }
       CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<ConsumableFormatPositionDeviceEntity>>() {
         @Override
         public List<ConsumableFormatPositionDeviceEntity> call() throws Exception {
             Cursor _cursor = DBUtil.query(ConsumableFormatPositionDaoImpl.this.database, _statement, false, null);

            List<ConsumableFormatPositionDeviceEntity> result;
            try {
               int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
               int _cursorIndexOfBookFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormatId");
               int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
               int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfPositionCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCreatedAt");
               int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
               int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
               int _cursorIndexOfValraNix = CursorUtil.getColumnIndexOrThrow(_cursor, "valraNix");
               int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
               // Sized to the cursor's row count so that adding all the rows never grows the list.
               // getCount is 0 when there are no rows, which gives an empty list.
               List<ConsumableFormatPositionDeviceEntity> _result = new ArrayList<>(_cursor.getCount());

               // The cursor starts before the first row, so the first moveToNext lands on row one
               // and the loop ends after the last row, building one entity on each pass.
               while(_cursor.moveToNext()) {
                   String _tmpConsumableFormatId;
                  if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                     _tmpConsumableFormatId = null;
                  } else {
                     _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
                  }

                   int _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
                   String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }

                   String _tmpConsumableId;
                  if (_cursor.isNull(_cursorIndexOfConsumableId)) {
                     _tmpConsumableId = null;
                  } else {
                     _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
                  }

                   int _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                   long _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                   String _tmpPositionCreatedAt;
                  if (_cursor.isNull(_cursorIndexOfPositionCreatedAt)) {
                     _tmpPositionCreatedAt = null;
                  } else {
                     _tmpPositionCreatedAt = _cursor.getString(_cursorIndexOfPositionCreatedAt);
                  }

                   String _tmpFormatType;
                  if (_cursor.isNull(_cursorIndexOfFormatType)) {
                     _tmpFormatType = null;
                  } else {
                     _tmpFormatType = _cursor.getString(_cursorIndexOfFormatType);
                  }

                   double _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                   boolean _tmpValraNix = _cursor.getInt(_cursorIndexOfValraNix) != 0;
                   long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                  _result.add(new ConsumableFormatPositionDeviceEntity(_tmpConsumableFormatId, _tmpBookFormatId, _tmpUserId, _tmpConsumableId, _tmpBookId, _tmpPosition, _tmpPositionCreatedAt, _tmpFormatType, _tmpPercentage, _tmpValraNix, _tmpCreatedAt));
               }

               result = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object countByFormat(String consumableId, String userId, String formatType, Continuation<? super Integer> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM consumable_format_position_device WHERE consumableId=? AND userId=? AND formatType=?", 3);
      if (consumableId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, consumableId);
      }
      if (userId == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, userId);
      }
      if (formatType == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, formatType);
      }
       CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
             Integer result = null;
            Cursor _cursor = DBUtil.query(ConsumableFormatPositionDaoImpl.this.database, _statement, false, null);

            try {
               // The moveToFirst and isNull checks cover an empty cursor or a NULL first column,
               // and either case leaves the result null.
               if (_cursor.moveToFirst()) {
                  Integer _tmp;
                  if (!_cursor.isNull(0)) {
                     _tmp = _cursor.getInt(0);
                  } else {
                     _tmp = null;
                  }

                  result = _tmp;
               }

               return result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

   @Override
   public Object findSingle(String consumableId, String userId, Continuation<? super ConsumableFormatPositionDeviceEntity> continuation) {
      // The sort compares the stored positionCreatedAt values by SQLite's rules for their type.
      // For text values the order is character by character, so "9" sorts above "10".
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM consumable_format_position_device WHERE consumableId=? AND userId=? ORDER BY positionCreatedAt DESC LIMIT 1", 2);
      if (consumableId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, consumableId);
      }
      if (userId == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, userId);
      }

       CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<ConsumableFormatPositionDeviceEntity>() {
         @Override
         public ConsumableFormatPositionDeviceEntity call() throws Exception {
             ConsumableFormatPositionDeviceEntity result = null;
            Cursor _cursor = DBUtil.query(ConsumableFormatPositionDaoImpl.this.database, _statement, false, null);

            try {
               int _cursorIndexOfConsumableFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableFormatId");
               int _cursorIndexOfBookFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormatId");
               int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfConsumableId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumableId");
               int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
               int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               int _cursorIndexOfPositionCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "positionCreatedAt");
               int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
               int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
               int _cursorIndexOfValraNix = CursorUtil.getColumnIndexOrThrow(_cursor, "valraNix");
               int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
               if (_cursor.moveToFirst()) {
                   String _tmpConsumableFormatId;
                  if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                     _tmpConsumableFormatId = null;
                  } else {
                     _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
                  }

                   int _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
                   String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }

                   String _tmpConsumableId;
                  if (_cursor.isNull(_cursorIndexOfConsumableId)) {
                     _tmpConsumableId = null;
                  } else {
                     _tmpConsumableId = _cursor.getString(_cursorIndexOfConsumableId);
                  }

                   int _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                   long _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
                   String _tmpPositionCreatedAt;
                  if (_cursor.isNull(_cursorIndexOfPositionCreatedAt)) {
                     _tmpPositionCreatedAt = null;
                  } else {
                     _tmpPositionCreatedAt = _cursor.getString(_cursorIndexOfPositionCreatedAt);
                  }

                   String _tmpFormatType;
                  if (_cursor.isNull(_cursorIndexOfFormatType)) {
                     _tmpFormatType = null;
                  } else {
                     _tmpFormatType = _cursor.getString(_cursorIndexOfFormatType);
                  }

                   double _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
                   boolean _tmpValraNix = _cursor.getInt(_cursorIndexOfValraNix) != 0;
                   long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                  result = new ConsumableFormatPositionDeviceEntity(_tmpConsumableFormatId, _tmpBookFormatId, _tmpUserId, _tmpConsumableId, _tmpBookId, _tmpPosition, _tmpPositionCreatedAt, _tmpFormatType, _tmpPercentage, _tmpValraNix, _tmpCreatedAt);
               }

               return result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

  // BaseDao.insertOrReplace: inserts the item, replacing a row with the same primary key.
  @Override
  public Object insertOrReplace(final ConsumableFormatPositionDeviceEntity item, final Continuation<? super Unit> $completion) {
    // Runs the same steps as updateDevice. The transaction is marked successful only if insert
    // returns, so endTransaction rolls back a failed insert.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertAdapter.insert(item);
          database.setTransactionSuccessful();
          // Returning inside try still runs finally, so endTransaction always follows, whether the
          // insert succeeded or threw.
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // BaseDao.delete: deletes the row with the item's primary key.
  @Override
  public Object delete(final ConsumableFormatPositionDeviceEntity item, final Continuation<? super Unit> $completion) {
    // Deleting when no row matches is not an error. The affected count from handle is discarded,
    // so the Unit result does not show whether anything was removed.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle binds the item's consumableId, userId and formatType, so a null in any of them
          // matches nothing, as the delete adapter's WHERE clause shows.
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
  public Object insertOrIgnore(final ConsumableFormatPositionDeviceEntity item, final Continuation<? super Unit> $completion) {
    // If a row with the same key exists, the insert is skipped without an error and the call still
    // completes with Unit. The existing row's values, such as position and percentage, stay as
    // they were.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // A skipped insert and a successful one look the same to the caller, because insert
          // returns nothing and the transaction commits in both cases.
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
