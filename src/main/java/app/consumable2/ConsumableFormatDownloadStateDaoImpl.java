package app.consumable2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.c1_2;
import androidx.room.g1_2;
import androidx.room.r_2;
import androidx.room.v_2;
import androidx.room.w_2;
import androidx.room.y0_2;

import app.consumable.item.ConsumableFormatDownloadStateWithMetadata;
import app.consumable.item.ConsumableFormatDownloadStateWithTitle;

import com.galdemex.base.models.download.DownloadState;

import consumable.ConsumableFormatDownloadStateEntity;
import consumable.InvocationSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.d_2;
import kotlinx.coroutines.flow.f_2;

import l2.b_2;
import l2.c_2;
import n2.o;

/**
 * Room-style DAO over the consumable_format_download_state table. Each write runs a statement
 * prepared once in the constructor and held in a field. The reads join in
 * consumable_format_download_size and download_metadata. Several methods filter on consumableId
 * and formatType without userId, so they touch the matching rows of every user.
 */
public final class ConsumableFormatDownloadStateDaoImpl extends ConsumableFormatDownloadStateDao {
  private final androidx.room.y0_2 database;

  /**
   * Column order in its SQL must match bind indices 1 to 10 in g(). On a uniqueness conflict,
   * SQLite's OR REPLACE drops the existing row and writes the new one.
   */
  private final androidx.room.w_2<ConsumableFormatDownloadStateEntity> insertOrReplaceAdapter;

  /**
   * Same column list and binding as insertOrReplaceAdapter. On a conflict, SQLite's OR IGNORE
   * keeps the existing row and skips the new one without an error.
   */
  private final androidx.room.w_2<ConsumableFormatDownloadStateEntity> insertOrIgnoreAdapter;

  /**
   * Identifies a row only by consumableId, formatType and userId. The entity's other fields play
   * no part in which row is deleted.
   */
  private final androidx.room.v_2<ConsumableFormatDownloadStateEntity> deleteAdapter;

  /**
   * Rewrites all ten columns of the row found by consumableId, formatType and userId.
   */
  private final androidx.room.v_2<ConsumableFormatDownloadStateEntity> updateAdapter;

  /**
   * Used by updateDownloadProgress. Its WHERE has no userId, so one call updates that consumable
   * and format for every user.
   */
  private final g1_2 updateProgressStatement;

  /**
   * Run by countByState. It is an UPDATE of downloadState, not a SELECT, so calling countByState
   * changes data.
   */
  private final g1_2 updateStateStatement;

  /**
   * Run by updateDownloadStates. Only rows of one user, one format and one current state are moved
   * to the new state.
   */
  private final g1_2 updateStateForUserStatement;

  /**
   * Run by updateDownloadState. It is a DELETE of the rows in the given state, not an update.
   */
  private final g1_2 deleteByStateStatement;

  /**
   * Run by deleteByBookFormatIdConsumableIdAndFormat. A row goes if its consumableId matches, or
   * if its positive bookFormatId matches.
   */
  private final g1_2 deleteByFormatStatement;

  /**
   * No userId or formatType filter: every format of the consumable is removed for all users.
   */
  private final g1_2 deleteByConsumableStatement;

  /**
   * Filters on consumableId and formatType only, so the rows of all users go.
   */
  private final g1_2 deleteByConsumableAndFormatStatement;

  /**
   * No WHERE clause: empties the whole table.
   */
  private final g1_2 deleteAllStatement;

  public ConsumableFormatDownloadStateDaoImpl(y0_2 __db) {
    super();
    this.database = __db;
    this.insertOrReplaceAdapter = new w_2<ConsumableFormatDownloadStateEntity>(__db) {
      @Override
      public String d() {
        // The ten placeholders are filled by position, so this column list and the indices in g()
        // below must change together.
        return "INSERT OR REPLACE INTO `consumable_format_download_state` (`bookFormatId`,`consumableFormatId`,`formatType`,`consumableId`,`percentageDownloaded`,`bytesDownloaded`,`downloadState`,`userId`,`url`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final n2.o statement,
          final ConsumableFormatDownloadStateEntity entity) {
        // bookFormatId, percentageDownloaded, bytesDownloaded and createdAt are bound with D0
        // without a null check. The string columns take the T0 branch when null and u0 otherwise.
        statement.D0(1, entity.getBookFormatId());
        if (entity.getConsumableFormatId() == null) {
          statement.T0(2);
        } else {
          statement.u0(2, entity.getConsumableFormatId());
        }
        if (entity.getFormatType() == null) {
          statement.T0(3);
        } else {
          statement.u0(3, entity.getFormatType());
        }
        if (entity.getConsumableId() == null) {
          statement.T0(4);
        } else {
          statement.u0(4, entity.getConsumableId());
        }
        statement.D0(5, entity.getPercentageDownloaded());
        statement.D0(6, entity.getBytesDownloaded());
        if (entity.getDownloadState() == null) {
          statement.T0(7);
        } else {
          statement.u0(7, entity.getDownloadState());
        }
        if (entity.getUserId() == null) {
          statement.T0(8);
        } else {
          statement.u0(8, entity.getUserId());
        }
        if (entity.getUrl() == null) {
          statement.T0(9);
        } else {
          statement.u0(9, entity.getUrl());
        }
        statement.D0(10, entity.getCreatedAt());
      }
    };
    this.insertOrIgnoreAdapter = new w_2<ConsumableFormatDownloadStateEntity>(__db) {
      @Override
      public String d() {
        // Binding below is identical to insertOrReplaceAdapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `consumable_format_download_state` (`bookFormatId`,`consumableFormatId`,`formatType`,`consumableId`,`percentageDownloaded`,`bytesDownloaded`,`downloadState`,`userId`,`url`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final n2.o statement,
          final ConsumableFormatDownloadStateEntity entity) {
        statement.D0(1, entity.getBookFormatId());
        if (entity.getConsumableFormatId() == null) {
          statement.T0(2);
        } else {
          statement.u0(2, entity.getConsumableFormatId());
        }
        if (entity.getFormatType() == null) {
          statement.T0(3);
        } else {
          statement.u0(3, entity.getFormatType());
        }
        if (entity.getConsumableId() == null) {
          statement.T0(4);
        } else {
          statement.u0(4, entity.getConsumableId());
        }
        statement.D0(5, entity.getPercentageDownloaded());
        statement.D0(6, entity.getBytesDownloaded());
        if (entity.getDownloadState() == null) {
          statement.T0(7);
        } else {
          statement.u0(7, entity.getDownloadState());
        }
        if (entity.getUserId() == null) {
          statement.T0(8);
        } else {
          statement.u0(8, entity.getUserId());
        }
        if (entity.getUrl() == null) {
          statement.T0(9);
        } else {
          statement.u0(9, entity.getUrl());
        }
        statement.D0(10, entity.getCreatedAt());
      }
    };
    this.deleteAdapter = new v_2<ConsumableFormatDownloadStateEntity>(__db) {
      @Override
      public String d() {
        // Three placeholders, bound in this order in g(): consumableId, formatType, userId.
        return "DELETE FROM `consumable_format_download_state` WHERE `consumableId` = ? AND `formatType` = ? AND `userId` = ?";
      }

      @Override
      public void g(final n2.o statement,
          final ConsumableFormatDownloadStateEntity entity) {
        if (entity.getConsumableId() == null) {
          statement.T0(1);
        } else {
          statement.u0(1, entity.getConsumableId());
        }
        if (entity.getFormatType() == null) {
          statement.T0(2);
        } else {
          statement.u0(2, entity.getFormatType());
        }
        if (entity.getUserId() == null) {
          statement.T0(3);
        } else {
          statement.u0(3, entity.getUserId());
        }
      }
    };
    this.updateAdapter = new v_2<ConsumableFormatDownloadStateEntity>(__db) {
      @Override
      public String d() {
        // Thirteen placeholders: 1 to 10 are the SET values in column order, 11 to 13 repeat the
        // key for the WHERE clause.
        return "UPDATE OR ABORT `consumable_format_download_state` SET `bookFormatId` = ?,`consumableFormatId` = ?,`formatType` = ?,`consumableId` = ?,`percentageDownloaded` = ?,`bytesDownloaded` = ?,`downloadState` = ?,`userId` = ?,`url` = ?,`createdAt` = ? WHERE `consumableId` = ? AND `formatType` = ? AND `userId` = ?";
      }

      @Override
      public void g(final n2.o statement,
          final ConsumableFormatDownloadStateEntity entity) {
        statement.D0(1, entity.getBookFormatId());
        if (entity.getConsumableFormatId() == null) {
          statement.T0(2);
        } else {
          statement.u0(2, entity.getConsumableFormatId());
        }
        if (entity.getFormatType() == null) {
          statement.T0(3);
        } else {
          statement.u0(3, entity.getFormatType());
        }
        if (entity.getConsumableId() == null) {
          statement.T0(4);
        } else {
          statement.u0(4, entity.getConsumableId());
        }
        statement.D0(5, entity.getPercentageDownloaded());
        statement.D0(6, entity.getBytesDownloaded());
        if (entity.getDownloadState() == null) {
          statement.T0(7);
        } else {
          statement.u0(7, entity.getDownloadState());
        }
        if (entity.getUserId() == null) {
          statement.T0(8);
        } else {
          statement.u0(8, entity.getUserId());
        }
        if (entity.getUrl() == null) {
          statement.T0(9);
        } else {
          statement.u0(9, entity.getUrl());
        }
        statement.D0(10, entity.getCreatedAt());
        // Indices 11 to 13 read the same getters as 3, 4 and 8. The SET key always equals the
        // WHERE key, so an update can never move a row to a different consumableId, formatType or
        // userId.
        if (entity.getConsumableId() == null) {
          statement.T0(11);
        } else {
          statement.u0(11, entity.getConsumableId());
        }
        if (entity.getFormatType() == null) {
          statement.T0(12);
        } else {
          statement.u0(12, entity.getFormatType());
        }
        if (entity.getUserId() == null) {
          statement.T0(13);
        } else {
          statement.u0(13, entity.getUserId());
        }
      }
    };
    this.updateProgressStatement = new g1_2(__db) {
      @Override
      public String d() {
        // Placeholder order is bytes, percentage, state, formatType, consumableId. This differs
        // from the parameter order of updateDownloadProgress, which binds by these positions.
        final String _query = "UPDATE consumable_format_download_state SET bytesDownloaded = ?, percentageDownloaded = ?, downloadState = ? WHERE formatType = ? AND consumableId = ?";
        return _query;
      }
    };
    this.updateStateStatement = new g1_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE consumable_format_download_state SET downloadState = ? WHERE formatType = ? AND consumableId = ?";
        return _query;
      }
    };
    this.updateStateForUserStatement = new g1_2(__db) {
      @Override
      public String d() {
        // The old state in the WHERE acts as a guard. Rows of this user and format already in some
        // other state are left alone.
        final String _query = "UPDATE consumable_format_download_state SET downloadState = ? WHERE userId = ? AND downloadState = ? AND formatType= ?";
        return _query;
      }
    };
    this.deleteByStateStatement = new g1_2(__db) {
      @Override
      public String d() {
        // Bind order is state, userId, consumableId. A row is removed only when all three match.
        final String _query = "DELETE FROM consumable_format_download_state WHERE downloadState = ? AND userId = ? AND consumableId = ?";
        return _query;
      }
    };
    this.deleteByFormatStatement = new g1_2(__db) {
      @Override
      public String d() {
        // The bookFormatId > 0 guard keeps a stored id of 0 or below from ever matching by id. For
        // example, deleting with bookFormatId 0 and consumableId "c1" removes only rows of that
        // format whose consumableId is "c1". Passing 42 also removes rows of that format whose
        // bookFormatId is 42, whatever their consumableId.
        final String _query = "DELETE FROM consumable_format_download_state WHERE formatType = ? AND (consumableId = ? OR (bookFormatId > 0 AND bookFormatId = ?))";
        return _query;
      }
    };
    this.deleteByConsumableStatement = new g1_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM consumable_format_download_state WHERE consumableId = ?";
        return _query;
      }
    };
    this.deleteByConsumableAndFormatStatement = new g1_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM consumable_format_download_state WHERE consumableId = ? AND formatType = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new g1_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM consumable_format_download_state";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredAutoMigrationSpecs() {
    return Collections.emptyList();
  }

  /**
   * Reads download_metadata.invokedBy. Null passes through as null, which is also what a row
   * without metadata gives through the LEFT JOIN. The match is exact and case-sensitive.
   */
  private InvocationSource convertInvokedBy(String __enumName) {
    if (__enumName == null) {
      return null;
    }
    else if (__enumName.equals("AUTOMATICALLY")) {
      return InvocationSource.AUTOMATICALLY;
    }

    else if (__enumName.equals("USER_INVOKED")) {
      return InvocationSource.USER_INVOKED;
    }

    else {
      // Any other stored text throws here. That aborts the whole read, so one bad metadata row
      // fails the full list, not just its own entry.
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __enumName);
    }

  }

  /**
   * Maps each DownloadState constant to text spelled exactly like the constant. That text is what
   * gets compared with the downloadState column. Null maps to null.
   */
  private String convertDownloadStateToString(DownloadState __value) {
    if (__value == null) {
      return null;
    }
    else {
      switch (__value) {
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
        // A constant added to DownloadState without a case here throws at the first read or write
        // that passes it.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + __value);
      }
    }
  }

  @Override
  protected Object deleteByConsumableId(final String consumableId,
      final d_2<? super Integer> arg1) {
    return r_2.c(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement from a() is bound fresh on each call and always handed back through f() in
        // the finally block below.
        final o _stmt = deleteByConsumableStatement.a();
        if (consumableId == null) {
          _stmt.T0(1);
        } else {
          _stmt.u0(1, consumableId);
        }
        // E() is reached only when s() returns without throwing. i() and f() run on every path,
        // including a failed s().
        database.e();
        try {
          final Integer _result = _stmt.s();
          database.E();
          return _result;
        } finally {
          database.i();
          deleteByConsumableStatement.f(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object insertOrReplace(
      final ConsumableFormatDownloadStateEntity consumableFormatDownloadState,
      final d_2<? super qy.d0_2> p1) {
    return r_2.c(database, true, new Callable<qy.d0_2>() {
      @Override
      public qy.d0_2 call() throws Exception {
        database.e();
        try {
          insertOrReplaceAdapter.i(consumableFormatDownloadState);
          database.E();
          return qy.d0_2.a;
        } finally {
          database.i();
        }
      }
    }, p1);
  }

  @Override
  public Object updateDownloadProgress(final String consumableId, final String formatType,
      final long bytesDownloaded, final int percentageDownloaded, final String downloadState,
      final d_2<? super Integer> arg5) {
    return r_2.c(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final o _stmt = updateProgressStatement.a();
        // Bound by placeholder position (bytes, percentage, state, formatType, consumableId), not
        // in parameter order.
        _stmt.D0(1, bytesDownloaded);
        _stmt.D0(2, percentageDownloaded);
        if (downloadState == null) {
          _stmt.T0(3);
        } else {
          _stmt.u0(3, downloadState);
        }
        if (formatType == null) {
          _stmt.T0(4);
        } else {
          _stmt.u0(4, formatType);
        }
        if (consumableId == null) {
          _stmt.T0(5);
        } else {
          _stmt.u0(5, consumableId);
        }
        database.e();
        try {
          final Integer _result = _stmt.s();
          database.E();
          return _result;
        } finally {
          database.i();
          updateProgressStatement.f(_stmt);
        }
      }
    }, arg5);
  }

  @Override
  public f_2<List<ConsumableFormatDownloadStateWithMetadata>> observeDownloadStates(
      final String consumableId, final String userId) {
    // Both joins are LEFT JOINs, so a state row without size or metadata still appears, with those
    // columns null. The size table is matched on consumableId and bookFormat only, not userId. The
    // metadata table is matched on userId as well. A state row with several matching size or
    // metadata rows appears once per match.
    final String _sql = "SELECT consumable_format_download_state.*, download_metadata.invokedBy, download_metadata.display, consumable_format_download_size.sizeInBytes FROM consumable_format_download_state LEFT JOIN consumable_format_download_size ON consumable_format_download_state.consumableId = consumable_format_download_size.consumableId AND consumable_format_download_state.formatType = consumable_format_download_size.bookFormat LEFT JOIN download_metadata ON consumable_format_download_state.userId = download_metadata.userId AND consumable_format_download_state.consumableId = download_metadata.consumableId AND consumable_format_download_state.formatType = download_metadata.bookFormat WHERE consumable_format_download_state.consumableId=? AND consumable_format_download_state.userId=?";
    final c1_2 _statement = c1_2.h(_sql, 2);
    if (consumableId == null) {
      _statement.T0(1);
    } else {
      _statement.u0(1, consumableId);
    }
    if (userId == null) {
      _statement.T0(2);
    } else {
      _statement.u0(2, userId);
    }
    // The array names exactly the tables the SQL reads. A table added to or dropped from the query
    // needs the same change here.
    return r_2.a(database, false, new String[] {"consumable_format_download_state",
        "consumable_format_download_size",
        "download_metadata"}, new Callable<List<ConsumableFormatDownloadStateWithMetadata>>() {
      @Override
      public List<ConsumableFormatDownloadStateWithMetadata> call() throws Exception {
        // The cursor is closed in the finally block on every path, including a throw from
        // convertInvokedBy.
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfBookFormatId = b_2.e(_cursor, "bookFormatId");
          final int _cursorIndexOfConsumableFormatId = b_2.e(_cursor, "consumableFormatId");
          final int _cursorIndexOfFormatType = b_2.e(_cursor, "formatType");
          final int _cursorIndexOfConsumableId = b_2.e(_cursor, "consumableId");
          final int _cursorIndexOfPercentageDownloaded = b_2.e(_cursor, "percentageDownloaded");
          final int _cursorIndexOfBytesDownloaded = b_2.e(_cursor, "bytesDownloaded");
          final int _cursorIndexOfDownloadState = b_2.e(_cursor, "downloadState");
          final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
          final int _cursorIndexOfUrl = b_2.e(_cursor, "url");
          final int _cursorIndexOfCreatedAt = b_2.e(_cursor, "createdAt");
          final int _cursorIndexOfInvokedBy = b_2.e(_cursor, "invokedBy");
          final int _cursorIndexOfDisplay = b_2.e(_cursor, "display");
          final int _cursorIndexOfSizeInBytes = b_2.e(_cursor, "sizeInBytes");
          // Presized to the row count; an empty result gives an empty list, never null.
          final List<ConsumableFormatDownloadStateWithMetadata> _result = new ArrayList<ConsumableFormatDownloadStateWithMetadata>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableFormatDownloadStateWithMetadata _item;
            final ConsumableFormatDownloadStateEntity _tmpDownloadState;
            final boolean _tmpIsNull;
            // The entity is left null only when all ten state columns are null. A single non-null
            // column is enough for the entity to be built.
            _tmpIsNull = _cursor.isNull(_cursorIndexOfBookFormatId) && _cursor.isNull(_cursorIndexOfConsumableFormatId) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfConsumableId) && _cursor.isNull(_cursorIndexOfPercentageDownloaded) && _cursor.isNull(_cursorIndexOfBytesDownloaded) && _cursor.isNull(_cursorIndexOfDownloadState) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfCreatedAt);
            if (_tmpIsNull) {
              _tmpDownloadState = null;
            } else {
              final int _tmpBookFormatId;
              // bookFormatId, percentageDownloaded, bytesDownloaded and createdAt are read with
              // getInt or getLong without an isNull check.
              _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
              final String _tmpConsumableFormatId;
              if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                _tmpConsumableFormatId = null;
              } else {
                _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
              }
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
              final int _tmpPercentageDownloaded;
              _tmpPercentageDownloaded = _cursor.getInt(_cursorIndexOfPercentageDownloaded);
              final long _tmpBytesDownloaded;
              _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
              final String _tmpDownloadState_1;
              if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                _tmpDownloadState_1 = null;
              } else {
                _tmpDownloadState_1 = _cursor.getString(_cursorIndexOfDownloadState);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              _tmpDownloadState = new ConsumableFormatDownloadStateEntity(_tmpBookFormatId,_tmpConsumableFormatId,_tmpFormatType,_tmpConsumableId,_tmpPercentageDownloaded,_tmpBytesDownloaded,_tmpDownloadState_1,_tmpUserId,_tmpUrl,_tmpCreatedAt);
            }
            final InvocationSource _tmpInvokedBy;
            // A missing metadata row yields null here. Unknown text throws from convertInvokedBy.
            _tmpInvokedBy = convertInvokedBy(_cursor.getString(_cursorIndexOfInvokedBy));
            final Boolean _tmpDisplay;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            }
            // Stored as an integer and read three ways: NULL stays null, 0 gives false, any other
            // value gives true. For example, 2 reads as true.
            _tmpDisplay = _tmp == null ? null : _tmp != 0;
            final Long _tmpSizeInBytes;
            // Null means no size row matched this consumableId and formatType.
            if (_cursor.isNull(_cursorIndexOfSizeInBytes)) {
              _tmpSizeInBytes = null;
            } else {
              _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
            }
            _item = new ConsumableFormatDownloadStateWithMetadata(_tmpDownloadState,_tmpInvokedBy,_tmpDisplay,_tmpSizeInBytes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is finalized, not at the end of
        // call(). The bindings set above therefore stay in place however often call() runs.
        _statement.release();
      }
    });
  }

  @Override
  public Object countByState(final String consumableId, final String formatType,
      final String downloadState, final d_2<? super Integer> arg4) {
    return r_2.c(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Bind order is new state, formatType, consumableId, following the placeholders of
        // updateStateStatement.
        final o _stmt = updateStateStatement.a();
        if (downloadState == null) {
          _stmt.T0(1);
        } else {
          _stmt.u0(1, downloadState);
        }
        if (formatType == null) {
          _stmt.T0(2);
        } else {
          _stmt.u0(2, formatType);
        }
        if (consumableId == null) {
          _stmt.T0(3);
        } else {
          _stmt.u0(3, consumableId);
        }
        database.e();
        try {
          final Integer _result = _stmt.s();
          database.E();
          return _result;
        } finally {
          database.i();
          updateStateStatement.f(_stmt);
        }
      }
    }, arg4);
  }

  @Override
  public Object updateDownloadStates(final String userId, final String oldDownloadState,
      final String newDownloadState, final String formatType, final d_2<? super qy.d0_2> arg4) {
    return r_2.c(database, true, new Callable<qy.d0_2>() {
      @Override
      public qy.d0_2 call() throws Exception {
        final o _stmt = updateStateForUserStatement.a();
        if (newDownloadState == null) {
          _stmt.T0(1);
        } else {
          _stmt.u0(1, newDownloadState);
        }
        if (userId == null) {
          _stmt.T0(2);
        } else {
          _stmt.u0(2, userId);
        }
        if (oldDownloadState == null) {
          _stmt.T0(3);
        } else {
          _stmt.u0(3, oldDownloadState);
        }
        if (formatType == null) {
          _stmt.T0(4);
        } else {
          _stmt.u0(4, formatType);
        }
        database.e();
        try {
          // The result of s() is dropped; callers only learn that the call finished.
          _stmt.s();
          database.E();
          return qy.d0_2.a;
        } finally {
          database.i();
          updateStateForUserStatement.f(_stmt);
        }
      }
    }, arg4);
  }

  @Override
  public f_2<List<ConsumableFormatDownloadStateWithMetadata>> observeDownloadStatesByUser(
      final String userId) {
    final String _sql = "SELECT consumable_format_download_state.*, download_metadata.invokedBy, download_metadata.display, consumable_format_download_size.sizeInBytes FROM consumable_format_download_state LEFT JOIN consumable_format_download_size ON consumable_format_download_state.consumableId = consumable_format_download_size.consumableId AND consumable_format_download_state.formatType = consumable_format_download_size.bookFormat LEFT JOIN download_metadata ON consumable_format_download_state.userId = download_metadata.userId AND consumable_format_download_state.consumableId = download_metadata.consumableId AND consumable_format_download_state.formatType = download_metadata.bookFormat WHERE consumable_format_download_state.userId=?";
    final c1_2 _statement = c1_2.h(_sql, 1);
    if (userId == null) {
      _statement.T0(1);
    } else {
      _statement.u0(1, userId);
    }
    return r_2.a(database, false, new String[] {"consumable_format_download_state",
        "consumable_format_download_size",
        "download_metadata"}, new Callable<List<ConsumableFormatDownloadStateWithMetadata>>() {
      @Override
      public List<ConsumableFormatDownloadStateWithMetadata> call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfBookFormatId = b_2.e(_cursor, "bookFormatId");
          final int _cursorIndexOfConsumableFormatId = b_2.e(_cursor, "consumableFormatId");
          final int _cursorIndexOfFormatType = b_2.e(_cursor, "formatType");
          final int _cursorIndexOfConsumableId = b_2.e(_cursor, "consumableId");
          final int _cursorIndexOfPercentageDownloaded = b_2.e(_cursor, "percentageDownloaded");
          final int _cursorIndexOfBytesDownloaded = b_2.e(_cursor, "bytesDownloaded");
          final int _cursorIndexOfDownloadState = b_2.e(_cursor, "downloadState");
          final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
          final int _cursorIndexOfUrl = b_2.e(_cursor, "url");
          final int _cursorIndexOfCreatedAt = b_2.e(_cursor, "createdAt");
          final int _cursorIndexOfInvokedBy = b_2.e(_cursor, "invokedBy");
          final int _cursorIndexOfDisplay = b_2.e(_cursor, "display");
          final int _cursorIndexOfSizeInBytes = b_2.e(_cursor, "sizeInBytes");
          final List<ConsumableFormatDownloadStateWithMetadata> _result = new ArrayList<ConsumableFormatDownloadStateWithMetadata>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableFormatDownloadStateWithMetadata _item;
            final ConsumableFormatDownloadStateEntity _tmpDownloadState;
            final boolean _tmpIsNull;
            _tmpIsNull = _cursor.isNull(_cursorIndexOfBookFormatId) && _cursor.isNull(_cursorIndexOfConsumableFormatId) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfConsumableId) && _cursor.isNull(_cursorIndexOfPercentageDownloaded) && _cursor.isNull(_cursorIndexOfBytesDownloaded) && _cursor.isNull(_cursorIndexOfDownloadState) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfCreatedAt);
            if (_tmpIsNull) {
              _tmpDownloadState = null;
            } else {
              final int _tmpBookFormatId;
              _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
              final String _tmpConsumableFormatId;
              if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                _tmpConsumableFormatId = null;
              } else {
                _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
              }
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
              final int _tmpPercentageDownloaded;
              _tmpPercentageDownloaded = _cursor.getInt(_cursorIndexOfPercentageDownloaded);
              final long _tmpBytesDownloaded;
              _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
              final String _tmpDownloadState_1;
              if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                _tmpDownloadState_1 = null;
              } else {
                _tmpDownloadState_1 = _cursor.getString(_cursorIndexOfDownloadState);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              _tmpDownloadState = new ConsumableFormatDownloadStateEntity(_tmpBookFormatId,_tmpConsumableFormatId,_tmpFormatType,_tmpConsumableId,_tmpPercentageDownloaded,_tmpBytesDownloaded,_tmpDownloadState_1,_tmpUserId,_tmpUrl,_tmpCreatedAt);
            }
            final InvocationSource _tmpInvokedBy;
            _tmpInvokedBy = convertInvokedBy(_cursor.getString(_cursorIndexOfInvokedBy));
            final Boolean _tmpDisplay;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            }
            _tmpDisplay = _tmp == null ? null : _tmp != 0;
            final Long _tmpSizeInBytes;
            if (_cursor.isNull(_cursorIndexOfSizeInBytes)) {
              _tmpSizeInBytes = null;
            } else {
              _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
            }
            _item = new ConsumableFormatDownloadStateWithMetadata(_tmpDownloadState,_tmpInvokedBy,_tmpDisplay,_tmpSizeInBytes);
            _result.add(_item);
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
  public f_2<ConsumableFormatDownloadStateWithMetadata> observeDownloadState(
      final String consumableId, final String formatType, final String userId) {
    // The final formatType is unqualified. It resolves to the state table only while neither
    // joined table has a column of that name; both use bookFormat today.
    final String _sql = "SELECT consumable_format_download_state.*, download_metadata.invokedBy, download_metadata.display, consumable_format_download_size.sizeInBytes FROM consumable_format_download_state LEFT JOIN consumable_format_download_size ON consumable_format_download_state.consumableId = consumable_format_download_size.consumableId AND consumable_format_download_state.formatType = consumable_format_download_size.bookFormat LEFT JOIN download_metadata ON consumable_format_download_state.userId = download_metadata.userId AND consumable_format_download_state.consumableId = download_metadata.consumableId AND consumable_format_download_state.formatType = download_metadata.bookFormat WHERE consumable_format_download_state.consumableId=? AND consumable_format_download_state.userId=? AND formatType=?";
    final c1_2 _statement = c1_2.h(_sql, 3);
    if (consumableId == null) {
      _statement.T0(1);
    } else {
      _statement.u0(1, consumableId);
    }
    if (userId == null) {
      _statement.T0(2);
    } else {
      _statement.u0(2, userId);
    }
    if (formatType == null) {
      _statement.T0(3);
    } else {
      _statement.u0(3, formatType);
    }
    return r_2.a(database, false, new String[] {"consumable_format_download_state",
        "consumable_format_download_size",
        "download_metadata"}, new Callable<ConsumableFormatDownloadStateWithMetadata>() {
      @Override
      public ConsumableFormatDownloadStateWithMetadata call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfBookFormatId = b_2.e(_cursor, "bookFormatId");
          final int _cursorIndexOfConsumableFormatId = b_2.e(_cursor, "consumableFormatId");
          final int _cursorIndexOfFormatType = b_2.e(_cursor, "formatType");
          final int _cursorIndexOfConsumableId = b_2.e(_cursor, "consumableId");
          final int _cursorIndexOfPercentageDownloaded = b_2.e(_cursor, "percentageDownloaded");
          final int _cursorIndexOfBytesDownloaded = b_2.e(_cursor, "bytesDownloaded");
          final int _cursorIndexOfDownloadState = b_2.e(_cursor, "downloadState");
          final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
          final int _cursorIndexOfUrl = b_2.e(_cursor, "url");
          final int _cursorIndexOfCreatedAt = b_2.e(_cursor, "createdAt");
          final int _cursorIndexOfInvokedBy = b_2.e(_cursor, "invokedBy");
          final int _cursorIndexOfDisplay = b_2.e(_cursor, "display");
          final int _cursorIndexOfSizeInBytes = b_2.e(_cursor, "sizeInBytes");
          final ConsumableFormatDownloadStateWithMetadata _result;
          // Only the first row is read. If the joins yield several rows, the rest are ignored; no
          // row gives a null result.
          if (_cursor.moveToFirst()) {
            final ConsumableFormatDownloadStateEntity _tmpDownloadState;
            final boolean _tmpIsNull;
            _tmpIsNull = _cursor.isNull(_cursorIndexOfBookFormatId) && _cursor.isNull(_cursorIndexOfConsumableFormatId) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfConsumableId) && _cursor.isNull(_cursorIndexOfPercentageDownloaded) && _cursor.isNull(_cursorIndexOfBytesDownloaded) && _cursor.isNull(_cursorIndexOfDownloadState) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfCreatedAt);
            if (_tmpIsNull) {
              _tmpDownloadState = null;
            } else {
              final int _tmpBookFormatId;
              _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
              final String _tmpConsumableFormatId;
              if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                _tmpConsumableFormatId = null;
              } else {
                _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
              }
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
              final int _tmpPercentageDownloaded;
              _tmpPercentageDownloaded = _cursor.getInt(_cursorIndexOfPercentageDownloaded);
              final long _tmpBytesDownloaded;
              _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
              final String _tmpDownloadState_1;
              if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                _tmpDownloadState_1 = null;
              } else {
                _tmpDownloadState_1 = _cursor.getString(_cursorIndexOfDownloadState);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              _tmpDownloadState = new ConsumableFormatDownloadStateEntity(_tmpBookFormatId,_tmpConsumableFormatId,_tmpFormatType,_tmpConsumableId,_tmpPercentageDownloaded,_tmpBytesDownloaded,_tmpDownloadState_1,_tmpUserId,_tmpUrl,_tmpCreatedAt);
            }
            final InvocationSource _tmpInvokedBy;
            _tmpInvokedBy = convertInvokedBy(_cursor.getString(_cursorIndexOfInvokedBy));
            final Boolean _tmpDisplay;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            }
            _tmpDisplay = _tmp == null ? null : _tmp != 0;
            final Long _tmpSizeInBytes;
            if (_cursor.isNull(_cursorIndexOfSizeInBytes)) {
              _tmpSizeInBytes = null;
            } else {
              _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
            }
            _result = new ConsumableFormatDownloadStateWithMetadata(_tmpDownloadState,_tmpInvokedBy,_tmpDisplay,_tmpSizeInBytes);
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
  public Object getDownloadedFormats(final String userId, final String formatType,
      final DownloadState downloadState,
      final d_2<? super List<ConsumableFormatDownloadStateEntity>> arg3) {
    final String _sql = "SELECT * FROM consumable_format_download_state WHERE userId=? AND formatType=? AND downloadState=?";
    final c1_2 _statement = c1_2.h(_sql, 3);
    if (userId == null) {
      _statement.T0(1);
    } else {
      _statement.u0(1, userId);
    }
    if (formatType == null) {
      _statement.T0(2);
    } else {
      _statement.u0(2, formatType);
    }
    final String _tmp;
    // Conversion happens here, before the callable exists, so an unknown DownloadState throws
    // directly from this method.
    _tmp = convertDownloadStateToString(downloadState);
    if (_tmp == null) {
      _statement.T0(3);
    } else {
      _statement.u0(3, _tmp);
    }
    final CancellationSignal _cancellationSignal = l2.c_2.a();
    // Unlike the observe methods, this callable releases its statement in finally, so it serves a
    // single run.
    return r_2.b(database, false, _cancellationSignal, new Callable<List<ConsumableFormatDownloadStateEntity>>() {
      @Override
      public List<ConsumableFormatDownloadStateEntity> call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfBookFormatId = b_2.e(_cursor, "bookFormatId");
          final int _cursorIndexOfConsumableFormatId = b_2.e(_cursor, "consumableFormatId");
          final int _cursorIndexOfFormatType = b_2.e(_cursor, "formatType");
          final int _cursorIndexOfConsumableId = b_2.e(_cursor, "consumableId");
          final int _cursorIndexOfPercentageDownloaded = b_2.e(_cursor, "percentageDownloaded");
          final int _cursorIndexOfBytesDownloaded = b_2.e(_cursor, "bytesDownloaded");
          final int _cursorIndexOfDownloadState = b_2.e(_cursor, "downloadState");
          final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
          final int _cursorIndexOfUrl = b_2.e(_cursor, "url");
          final int _cursorIndexOfCreatedAt = b_2.e(_cursor, "createdAt");
          final List<ConsumableFormatDownloadStateEntity> _result = new ArrayList<ConsumableFormatDownloadStateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableFormatDownloadStateEntity _item;
            final int _tmpBookFormatId;
            _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
            final String _tmpConsumableFormatId;
            if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
              _tmpConsumableFormatId = null;
            } else {
              _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
            }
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
            final int _tmpPercentageDownloaded;
            _tmpPercentageDownloaded = _cursor.getInt(_cursorIndexOfPercentageDownloaded);
            final long _tmpBytesDownloaded;
            _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
            final String _tmpDownloadState;
            if (_cursor.isNull(_cursorIndexOfDownloadState)) {
              _tmpDownloadState = null;
            } else {
              _tmpDownloadState = _cursor.getString(_cursorIndexOfDownloadState);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item = new ConsumableFormatDownloadStateEntity(_tmpBookFormatId,_tmpConsumableFormatId,_tmpFormatType,_tmpConsumableId,_tmpPercentageDownloaded,_tmpBytesDownloaded,_tmpDownloadState,_tmpUserId,_tmpUrl,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the one run, together with the cursor close.
          _statement.release();
        }
      }
    }, arg3);
  }

  @Override
  public Object getDownloadStates(final String userId,
      final d_2<? super List<ConsumableFormatDownloadStateWithMetadata>> arg2) {
    final String _sql = "SELECT consumable_format_download_state.*, download_metadata.invokedBy, download_metadata.display, consumable_format_download_size.sizeInBytes FROM consumable_format_download_state LEFT JOIN consumable_format_download_size ON consumable_format_download_state.consumableId = consumable_format_download_size.consumableId AND consumable_format_download_state.formatType = consumable_format_download_size.bookFormat LEFT JOIN download_metadata ON consumable_format_download_state.userId = download_metadata.userId AND consumable_format_download_state.consumableId = download_metadata.consumableId AND consumable_format_download_state.formatType = download_metadata.bookFormat WHERE consumable_format_download_state.userId=?";
    final c1_2 _statement = c1_2.h(_sql, 1);
    if (userId == null) {
      _statement.T0(1);
    } else {
      _statement.u0(1, userId);
    }
    final CancellationSignal _cancellationSignal = l2.c_2.a();
    return r_2.b(database, false, _cancellationSignal, new Callable<List<ConsumableFormatDownloadStateWithMetadata>>() {
      @Override
      public List<ConsumableFormatDownloadStateWithMetadata> call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfBookFormatId = b_2.e(_cursor, "bookFormatId");
          final int _cursorIndexOfConsumableFormatId = b_2.e(_cursor, "consumableFormatId");
          final int _cursorIndexOfFormatType = b_2.e(_cursor, "formatType");
          final int _cursorIndexOfConsumableId = b_2.e(_cursor, "consumableId");
          final int _cursorIndexOfPercentageDownloaded = b_2.e(_cursor, "percentageDownloaded");
          final int _cursorIndexOfBytesDownloaded = b_2.e(_cursor, "bytesDownloaded");
          final int _cursorIndexOfDownloadState = b_2.e(_cursor, "downloadState");
          final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
          final int _cursorIndexOfUrl = b_2.e(_cursor, "url");
          final int _cursorIndexOfCreatedAt = b_2.e(_cursor, "createdAt");
          final int _cursorIndexOfInvokedBy = b_2.e(_cursor, "invokedBy");
          final int _cursorIndexOfDisplay = b_2.e(_cursor, "display");
          final int _cursorIndexOfSizeInBytes = b_2.e(_cursor, "sizeInBytes");
          final List<ConsumableFormatDownloadStateWithMetadata> _result = new ArrayList<ConsumableFormatDownloadStateWithMetadata>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableFormatDownloadStateWithMetadata _item;
            final ConsumableFormatDownloadStateEntity _tmpDownloadState;
            final boolean _tmpIsNull;
            _tmpIsNull = _cursor.isNull(_cursorIndexOfBookFormatId) && _cursor.isNull(_cursorIndexOfConsumableFormatId) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfConsumableId) && _cursor.isNull(_cursorIndexOfPercentageDownloaded) && _cursor.isNull(_cursorIndexOfBytesDownloaded) && _cursor.isNull(_cursorIndexOfDownloadState) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfCreatedAt);
            if (_tmpIsNull) {
              _tmpDownloadState = null;
            } else {
              final int _tmpBookFormatId;
              _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
              final String _tmpConsumableFormatId;
              if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                _tmpConsumableFormatId = null;
              } else {
                _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
              }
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
              final int _tmpPercentageDownloaded;
              _tmpPercentageDownloaded = _cursor.getInt(_cursorIndexOfPercentageDownloaded);
              final long _tmpBytesDownloaded;
              _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
              final String _tmpDownloadState_1;
              if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                _tmpDownloadState_1 = null;
              } else {
                _tmpDownloadState_1 = _cursor.getString(_cursorIndexOfDownloadState);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              _tmpDownloadState = new ConsumableFormatDownloadStateEntity(_tmpBookFormatId,_tmpConsumableFormatId,_tmpFormatType,_tmpConsumableId,_tmpPercentageDownloaded,_tmpBytesDownloaded,_tmpDownloadState_1,_tmpUserId,_tmpUrl,_tmpCreatedAt);
            }
            final InvocationSource _tmpInvokedBy;
            _tmpInvokedBy = convertInvokedBy(_cursor.getString(_cursorIndexOfInvokedBy));
            final Boolean _tmpDisplay;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            }
            _tmpDisplay = _tmp == null ? null : _tmp != 0;
            final Long _tmpSizeInBytes;
            if (_cursor.isNull(_cursorIndexOfSizeInBytes)) {
              _tmpSizeInBytes = null;
            } else {
              _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
            }
            _item = new ConsumableFormatDownloadStateWithMetadata(_tmpDownloadState,_tmpInvokedBy,_tmpDisplay,_tmpSizeInBytes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public f_2<List<ConsumableFormatDownloadStateWithTitle>> observeDownloadedItems(
      final String userId) {
    // consumable is an INNER JOIN. A state row whose consumableId has no matching consumable.id is
    // left out of the result entirely, while missing size or metadata rows are kept.
    final String _sql = "SELECT consumable_format_download_state.*, consumable.title, download_metadata.invokedBy, download_metadata.display, consumable_format_download_size.sizeInBytes FROM consumable_format_download_state INNER JOIN consumable ON consumable.id = consumable_format_download_state.consumableId LEFT JOIN consumable_format_download_size ON consumable_format_download_state.consumableId = consumable_format_download_size.consumableId AND consumable_format_download_state.formatType = consumable_format_download_size.bookFormat LEFT JOIN download_metadata ON consumable_format_download_state.userId = download_metadata.userId AND consumable_format_download_state.consumableId = download_metadata.consumableId AND consumable_format_download_state.formatType = download_metadata.bookFormat WHERE consumable_format_download_state.userId=?";
    final c1_2 _statement = c1_2.h(_sql, 1);
    if (userId == null) {
      _statement.T0(1);
    } else {
      _statement.u0(1, userId);
    }
    // Four tables here, because consumable is read as well as the three used by the other queries.
    return r_2.a(database, false, new String[] {"consumable_format_download_state", "consumable",
        "consumable_format_download_size",
        "download_metadata"}, new Callable<List<ConsumableFormatDownloadStateWithTitle>>() {
      @Override
      public List<ConsumableFormatDownloadStateWithTitle> call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfBookFormatId = b_2.e(_cursor, "bookFormatId");
          final int _cursorIndexOfConsumableFormatId = b_2.e(_cursor, "consumableFormatId");
          final int _cursorIndexOfFormatType = b_2.e(_cursor, "formatType");
          final int _cursorIndexOfConsumableId = b_2.e(_cursor, "consumableId");
          final int _cursorIndexOfPercentageDownloaded = b_2.e(_cursor, "percentageDownloaded");
          final int _cursorIndexOfBytesDownloaded = b_2.e(_cursor, "bytesDownloaded");
          final int _cursorIndexOfDownloadState = b_2.e(_cursor, "downloadState");
          final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
          final int _cursorIndexOfUrl = b_2.e(_cursor, "url");
          final int _cursorIndexOfCreatedAt = b_2.e(_cursor, "createdAt");
          final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
          final int _cursorIndexOfInvokedBy = b_2.e(_cursor, "invokedBy");
          final int _cursorIndexOfDisplay = b_2.e(_cursor, "display");
          final int _cursorIndexOfSizeInBytes = b_2.e(_cursor, "sizeInBytes");
          final List<ConsumableFormatDownloadStateWithTitle> _result = new ArrayList<ConsumableFormatDownloadStateWithTitle>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableFormatDownloadStateWithTitle _item;
            final ConsumableFormatDownloadStateEntity _tmpDownloadState;
            final boolean _tmpIsNull;
            _tmpIsNull = _cursor.isNull(_cursorIndexOfBookFormatId) && _cursor.isNull(_cursorIndexOfConsumableFormatId) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfConsumableId) && _cursor.isNull(_cursorIndexOfPercentageDownloaded) && _cursor.isNull(_cursorIndexOfBytesDownloaded) && _cursor.isNull(_cursorIndexOfDownloadState) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfCreatedAt);
            if (_tmpIsNull) {
              _tmpDownloadState = null;
            } else {
              final int _tmpBookFormatId;
              _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
              final String _tmpConsumableFormatId;
              if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                _tmpConsumableFormatId = null;
              } else {
                _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
              }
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
              final int _tmpPercentageDownloaded;
              _tmpPercentageDownloaded = _cursor.getInt(_cursorIndexOfPercentageDownloaded);
              final long _tmpBytesDownloaded;
              _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
              final String _tmpDownloadState_1;
              if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                _tmpDownloadState_1 = null;
              } else {
                _tmpDownloadState_1 = _cursor.getString(_cursorIndexOfDownloadState);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              _tmpDownloadState = new ConsumableFormatDownloadStateEntity(_tmpBookFormatId,_tmpConsumableFormatId,_tmpFormatType,_tmpConsumableId,_tmpPercentageDownloaded,_tmpBytesDownloaded,_tmpDownloadState_1,_tmpUserId,_tmpUrl,_tmpCreatedAt);
            }
            final String _tmpTitle;
            // The INNER JOIN guarantees a matching consumable row, so a null title means
            // consumable.title itself is null.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final InvocationSource _tmpInvokedBy;
            _tmpInvokedBy = convertInvokedBy(_cursor.getString(_cursorIndexOfInvokedBy));
            final Boolean _tmpDisplay;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            }
            _tmpDisplay = _tmp == null ? null : _tmp != 0;
            final Long _tmpSizeInBytes;
            if (_cursor.isNull(_cursorIndexOfSizeInBytes)) {
              _tmpSizeInBytes = null;
            } else {
              _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
            }
            _item = new ConsumableFormatDownloadStateWithTitle(_tmpDownloadState,_tmpInvokedBy,_tmpDisplay,_tmpSizeInBytes,_tmpTitle);
            _result.add(_item);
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
  public Object getDownloadsForConsumable(final String consumableId, final String userId,
      final d_2<? super List<ConsumableFormatDownloadStateWithMetadata>> arg3) {
    final String _sql = "SELECT consumable_format_download_state.*, download_metadata.invokedBy, download_metadata.display, consumable_format_download_size.sizeInBytes FROM consumable_format_download_state LEFT JOIN consumable_format_download_size ON consumable_format_download_state.consumableId = consumable_format_download_size.consumableId AND consumable_format_download_state.formatType = consumable_format_download_size.bookFormat LEFT JOIN download_metadata ON consumable_format_download_state.userId = download_metadata.userId AND consumable_format_download_state.consumableId = download_metadata.consumableId AND consumable_format_download_state.formatType = download_metadata.bookFormat WHERE consumable_format_download_state.consumableId=? AND consumable_format_download_state.userId=?";
    final c1_2 _statement = c1_2.h(_sql, 2);
    if (consumableId == null) {
      _statement.T0(1);
    } else {
      _statement.u0(1, consumableId);
    }
    if (userId == null) {
      _statement.T0(2);
    } else {
      _statement.u0(2, userId);
    }
    final CancellationSignal _cancellationSignal = l2.c_2.a();
    return r_2.b(database, false, _cancellationSignal, new Callable<List<ConsumableFormatDownloadStateWithMetadata>>() {
      @Override
      public List<ConsumableFormatDownloadStateWithMetadata> call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfBookFormatId = b_2.e(_cursor, "bookFormatId");
          final int _cursorIndexOfConsumableFormatId = b_2.e(_cursor, "consumableFormatId");
          final int _cursorIndexOfFormatType = b_2.e(_cursor, "formatType");
          final int _cursorIndexOfConsumableId = b_2.e(_cursor, "consumableId");
          final int _cursorIndexOfPercentageDownloaded = b_2.e(_cursor, "percentageDownloaded");
          final int _cursorIndexOfBytesDownloaded = b_2.e(_cursor, "bytesDownloaded");
          final int _cursorIndexOfDownloadState = b_2.e(_cursor, "downloadState");
          final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
          final int _cursorIndexOfUrl = b_2.e(_cursor, "url");
          final int _cursorIndexOfCreatedAt = b_2.e(_cursor, "createdAt");
          final int _cursorIndexOfInvokedBy = b_2.e(_cursor, "invokedBy");
          final int _cursorIndexOfDisplay = b_2.e(_cursor, "display");
          final int _cursorIndexOfSizeInBytes = b_2.e(_cursor, "sizeInBytes");
          final List<ConsumableFormatDownloadStateWithMetadata> _result = new ArrayList<ConsumableFormatDownloadStateWithMetadata>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsumableFormatDownloadStateWithMetadata _item;
            final ConsumableFormatDownloadStateEntity _tmpDownloadState;
            final boolean _tmpIsNull;
            _tmpIsNull = _cursor.isNull(_cursorIndexOfBookFormatId) && _cursor.isNull(_cursorIndexOfConsumableFormatId) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfConsumableId) && _cursor.isNull(_cursorIndexOfPercentageDownloaded) && _cursor.isNull(_cursorIndexOfBytesDownloaded) && _cursor.isNull(_cursorIndexOfDownloadState) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfCreatedAt);
            if (_tmpIsNull) {
              _tmpDownloadState = null;
            } else {
              final int _tmpBookFormatId;
              _tmpBookFormatId = _cursor.getInt(_cursorIndexOfBookFormatId);
              final String _tmpConsumableFormatId;
              if (_cursor.isNull(_cursorIndexOfConsumableFormatId)) {
                _tmpConsumableFormatId = null;
              } else {
                _tmpConsumableFormatId = _cursor.getString(_cursorIndexOfConsumableFormatId);
              }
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
              final int _tmpPercentageDownloaded;
              _tmpPercentageDownloaded = _cursor.getInt(_cursorIndexOfPercentageDownloaded);
              final long _tmpBytesDownloaded;
              _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
              final String _tmpDownloadState_1;
              if (_cursor.isNull(_cursorIndexOfDownloadState)) {
                _tmpDownloadState_1 = null;
              } else {
                _tmpDownloadState_1 = _cursor.getString(_cursorIndexOfDownloadState);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              _tmpDownloadState = new ConsumableFormatDownloadStateEntity(_tmpBookFormatId,_tmpConsumableFormatId,_tmpFormatType,_tmpConsumableId,_tmpPercentageDownloaded,_tmpBytesDownloaded,_tmpDownloadState_1,_tmpUserId,_tmpUrl,_tmpCreatedAt);
            }
            final InvocationSource _tmpInvokedBy;
            _tmpInvokedBy = convertInvokedBy(_cursor.getString(_cursorIndexOfInvokedBy));
            final Boolean _tmpDisplay;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDisplay);
            }
            _tmpDisplay = _tmp == null ? null : _tmp != 0;
            final Long _tmpSizeInBytes;
            if (_cursor.isNull(_cursorIndexOfSizeInBytes)) {
              _tmpSizeInBytes = null;
            } else {
              _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
            }
            _item = new ConsumableFormatDownloadStateWithMetadata(_tmpDownloadState,_tmpInvokedBy,_tmpDisplay,_tmpSizeInBytes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  @Override
  public Object updateDownloadState(final String consumableId, final String userId,
      final DownloadState downloadState, final d_2<? super qy.d0_2> arg3) {
    return r_2.c(database, true, new Callable<qy.d0_2>() {
      @Override
      public qy.d0_2 call() throws Exception {
        final o _stmt = deleteByStateStatement.a();
        final String _tmp;
        // Conversion runs inside call() here, so an unknown DownloadState throws when the callable
        // runs, after a() has handed out the statement.
        _tmp = convertDownloadStateToString(downloadState);
        if (_tmp == null) {
          _stmt.T0(1);
        } else {
          _stmt.u0(1, _tmp);
        }
        if (userId == null) {
          _stmt.T0(2);
        } else {
          _stmt.u0(2, userId);
        }
        if (consumableId == null) {
          _stmt.T0(3);
        } else {
          _stmt.u0(3, consumableId);
        }
        database.e();
        try {
          _stmt.s();
          database.E();
          return qy.d0_2.a;
        } finally {
          database.i();
          deleteByStateStatement.f(_stmt);
        }
      }
    }, arg3);
  }

  @Override
  protected Object deleteAllRows(final d_2<? super Integer> arg1) {
    return r_2.c(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final o _stmt = deleteAllStatement.a();
        database.e();
        try {
          final Integer _result = _stmt.s();
          database.E();
          return _result;
        } finally {
          database.i();
          deleteAllStatement.f(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  protected Object deleteByBookFormatIdConsumableIdAndFormat(final int bookFormatId,
      final String consumableId, final String formatType, final d_2<? super Integer> arg4) {
    return r_2.c(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final o _stmt = deleteByFormatStatement.a();
        if (formatType == null) {
          _stmt.T0(1);
        } else {
          _stmt.u0(1, formatType);
        }
        if (consumableId == null) {
          _stmt.T0(2);
        } else {
          _stmt.u0(2, consumableId);
        }
        // bookFormatId binds to the third placeholder, inside the bookFormatId > 0 guard. A value
        // of 0 or below never matches by id.
        _stmt.D0(3, bookFormatId);
        database.e();
        try {
          final Integer _result = _stmt.s();
          database.E();
          return _result;
        } finally {
          database.i();
          deleteByFormatStatement.f(_stmt);
        }
      }
    }, arg4);
  }

  @Override
  protected Object deleteByConsumableIdAndFormatType(final String consumableId,
      final String formatType, final d_2<? super Integer> arg2) {
    return r_2.c(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final o _stmt = deleteByConsumableAndFormatStatement.a();
        if (consumableId == null) {
          _stmt.T0(1);
        } else {
          _stmt.u0(1, consumableId);
        }
        if (formatType == null) {
          _stmt.T0(2);
        } else {
          _stmt.u0(2, formatType);
        }
        database.e();
        try {
          final Integer _result = _stmt.s();
          database.E();
          return _result;
        } finally {
          database.i();
          deleteByConsumableAndFormatStatement.f(_stmt);
        }
      }
    }, arg2);
  }
}
