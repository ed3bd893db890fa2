/*
 * listByStates builds its SQL at call time with one placeholder per state and binds each state as
 * a long. It then runs the query and copies the first column of each row into a list. The cursor
 * and the pooled statement are released in finally, even when reading fails.
 */
package offline;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.offline.OfflineBookQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the offline_books table: the ids of the books whose download state is one of the
 * given states.
 */
public final class OfflineBookQueryImpl implements OfflineBookQuery {
  private final RoomDatabase __db;

  public OfflineBookQueryImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Integer> listByStates(final int... states) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT BOOK_ID FROM offline_books WHERE DOWNLOAD_STATE IN (");
    final int _inputSize = states.length;
    // The placeholder count follows the varargs length. For example, states (1, 3) give IN (?,?),
    // with 1 bound to index 1 and 3 to index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    // SQLite bind indices start at 1.
    int _argIndex = 1;
    for (int _item : states) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count so the list never regrows.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getInt(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
