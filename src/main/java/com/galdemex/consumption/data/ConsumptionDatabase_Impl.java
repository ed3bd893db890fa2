/*
 * Sets up the SQLite database behind two tables, period and position, for the Room library. The
 * open-helper delegate creates, drops and validates those tables, and forwards create, open and
 * destructive-migration events to any registered callbacks. DAO getters build one PeriodDaoImpl
 * and one PositionDaoImpl per database instance on first use. clearAllTables empties both tables
 * together and then compacts the file. The invalidation tracker watches both tables, so observers
 * of either are told when it is written.
 */
package com.galdemex.consumption.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsumptionDatabase_Impl extends ConsumptionDatabase {
  // Set at most once by getPeriodDao; volatile so a thread that reads it without the lock sees a
  // fully built DAO.
  private volatile PeriodDao _periodDao;

  // Filled by getPositionDao under the same double-checked pattern as _periodDao.
  private volatile PositionDao _positionDao;

  // Wraps the delegate below in a RoomOpenHelper, then asks the configured factory for a
  // SupportSQLiteOpenHelper with the configured file name and that helper as its callback.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 9. getAutoMigrations supplies no migrations, so any change to the tables below needs a new
    // version and matching hashes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and id is an autoincrementing key; any change here must be
        // matched in onValidateSchema, or opening fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `period` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` TEXT NOT NULL, `consumableId` TEXT NOT NULL, `bookType` INTEGER NOT NULL, `startPosition` INTEGER NOT NULL, `startDateTime` TEXT NOT NULL, `device` TEXT NOT NULL, `version` TEXT NOT NULL, `userId` TEXT NOT NULL, `listeningSpeed` INTEGER NOT NULL, `endDateTime` TEXT NOT NULL, `endPosition` INTEGER NOT NULL, `failedSyncCount` INTEGER NOT NULL, `failedSyncAtTime` INTEGER NOT NULL, `isSending` INTEGER NOT NULL, `valraNix` INTEGER NOT NULL)");
        // Column order bookId, bookType, userId matters, because the validation index entry lists
        // the same order.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_period_bookId_bookType_userId` ON `period` (`bookId`, `bookType`, `userId`)");
        // The composite primary key allows one row per (userId, consumableId, bookType); a second
        // insert with the same three values conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `position` (`position` INTEGER NOT NULL, `device` TEXT NOT NULL, `version` TEXT NOT NULL, `consumableId` TEXT NOT NULL, `userId` TEXT NOT NULL, `bookType` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `failedSyncCount` INTEGER NOT NULL, `failedSyncAtTime` INTEGER NOT NULL, `valraNix` INTEGER NOT NULL, PRIMARY KEY(`userId`, `consumableId`, `bookType`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_position_userId` ON `position` (`userId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash at row id 42; it must equal the first hash passed to
        // RoomOpenHelper, which is compared with this stored value when the database opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9391ec515a39d7d6e3082ee76f36dd7f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped; room_master_table stays and is rewritten by
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `period`");
        _db.execSQL("DROP TABLE IF EXISTS `position`");
        // mCallbacks is null when none were registered, so each loop below is guarded; the loops
        // walk by index in registration order.
        if (ConsumptionDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ConsumptionDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ConsumptionDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs when the database is first created, not on later opens.
        if (ConsumptionDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ConsumptionDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ConsumptionDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before internalInitInvalidationTracker and the callbacks run, so they can use it.
        ConsumptionDatabase_Impl.this.mDatabase = _db;
        // Registered callbacks run only after the tracker is prepared on this connection.
        internalInitInvalidationTracker(_db);
        if (ConsumptionDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ConsumptionDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ConsumptionDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs restoring after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before a migration changes tables, so stale
        // triggers cannot refer to altered tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table, reads the real one from disk with
      // TableInfo.read and compares them; the first mismatch returns a failure holding both
      // descriptions, and success only when both tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPeriod = new HashMap<String, TableInfo.Column>(16);
        // The fourth argument is the column's place in the primary key, 0 meaning none, so id is
        // the only key column of period.
        _columnsPeriod.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPeriod.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 0, null, 1));
        _columnsPeriod.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 0, null, 1));
        _columnsPeriod.put("bookType", new TableInfo.Column("bookType", "INTEGER", true, 0, null, 1));
        _columnsPeriod.put("startPosition", new TableInfo.Column("startPosition", "INTEGER", true, 0, null, 1));
        _columnsPeriod.put("startDateTime", new TableInfo.Column("startDateTime", "TEXT", true, 0, null, 1));
        _columnsPeriod.put("device", new TableInfo.Column("device", "TEXT", true, 0, null, 1));
        _columnsPeriod.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
        _columnsPeriod.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsPeriod.put("listeningSpeed", new TableInfo.Column("listeningSpeed", "INTEGER", true, 0, null, 1));
        _columnsPeriod.put("endDateTime", new TableInfo.Column("endDateTime", "TEXT", true, 0, null, 1));
        _columnsPeriod.put("endPosition", new TableInfo.Column("endPosition", "INTEGER", true, 0, null, 1));
        _columnsPeriod.put("failedSyncCount", new TableInfo.Column("failedSyncCount", "INTEGER", true, 0, null, 1));
        _columnsPeriod.put("failedSyncAtTime", new TableInfo.Column("failedSyncAtTime", "INTEGER", true, 0, null, 1));
        _columnsPeriod.put("isSending", new TableInfo.Column("isSending", "INTEGER", true, 0, null, 1));
        _columnsPeriod.put("valraNix", new TableInfo.Column("valraNix", "INTEGER", true, 0, null, 1));
        // An empty set still takes part in the comparison, so a foreign key added on disk would
        // fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeriod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeriod = new HashSet<TableInfo.Index>(1);
        _indicesPeriod.add(new TableInfo.Index("index_period_bookId_bookType_userId", false, Arrays.asList("bookId", "bookType", "userId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoPeriod = new TableInfo("period", _columnsPeriod, _foreignKeysPeriod, _indicesPeriod);
        final TableInfo _existingPeriod = TableInfo.read(_db, "period");
        // TableInfo equality covers columns, foreign keys and indices; an invalid result makes
        // opening fail with the Expected/Found text.
        if (!_infoPeriod.equals(_existingPeriod)) {
          return new RoomOpenHelper.ValidationResult(false, "period(com.galdemex.consumption.model.Period).\n"
                  + " Expected:\n" + _infoPeriod + "\n"
                  + " Found:\n" + _existingPeriod);
        }
        final HashMap<String, TableInfo.Column> _columnsPosition = new HashMap<String, TableInfo.Column>(10);
        _columnsPosition.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsPosition.put("device", new TableInfo.Column("device", "TEXT", true, 0, null, 1));
        _columnsPosition.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
        // Key positions userId 1, consumableId 2, bookType 3 follow PRIMARY KEY(userId,
        // consumableId, bookType) in the CREATE statement; reordering either side breaks
        // validation.
        _columnsPosition.put("consumableId", new TableInfo.Column("consumableId", "TEXT", true, 2, null, 1));
        _columnsPosition.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsPosition.put("bookType", new TableInfo.Column("bookType", "INTEGER", true, 3, null, 1));
        _columnsPosition.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsPosition.put("failedSyncCount", new TableInfo.Column("failedSyncCount", "INTEGER", true, 0, null, 1));
        _columnsPosition.put("failedSyncAtTime", new TableInfo.Column("failedSyncAtTime", "INTEGER", true, 0, null, 1));
        _columnsPosition.put("valraNix", new TableInfo.Column("valraNix", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosition = new HashSet<TableInfo.Index>(1);
        _indicesPosition.add(new TableInfo.Index("index_position_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoPosition = new TableInfo("position", _columnsPosition, _foreignKeysPosition, _indicesPosition);
        final TableInfo _existingPosition = TableInfo.read(_db, "position");
        if (!_infoPosition.equals(_existingPosition)) {
          return new RoomOpenHelper.ValidationResult(false, "position(com.galdemex.consumption.model.PositionEntity).\n"
                  + " Expected:\n" + _infoPosition + "\n"
                  + " Found:\n" + _existingPosition);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9391ec515a39d7d6e3082ee76f36dd7f", "0ea3272306f1685d1ac49d11d55661c3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if one throws,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `period`");
      _db.execSQL("DELETE FROM `position`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally, so it closes even when a DELETE throws and the checkpoint
      // still runs.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file before VACUUM, so the freed
      // space can be reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an enclosing transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so only the two table names are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "period", "position");
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> typeConvertersMap) {
    // With no arguments Arrays.asList returns an empty list: no automatic migrations exist.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no automatic-migration spec classes have to be supplied.
    final HashSet<Class<? extends AutoMigrationSpec>> _requiredAutoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _requiredAutoMigrationSpecs;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // check that they are supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PeriodDao.class, PeriodDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PositionDao.class, PositionDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PeriodDao getPeriodDao() {
    // Fast path without locking once the DAO exists.
    if (_periodDao != null) {
      return _periodDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO between
        // the first check and entering the lock.
        if(_periodDao == null) {
          _periodDao = new PeriodDaoImpl(this);
        }
        return _periodDao;
      }
    }
  }

  @Override
  public PositionDao getPositionDao() {
    // Same double-checked creation as getPeriodDao, but for PositionDaoImpl.
    if (_positionDao != null) {
      return _positionDao;
    } else {
      synchronized(this) {
        if(_positionDao == null) {
          _positionDao = new PositionDaoImpl(this);
        }
        return _positionDao;
      }
    }
  }
}
