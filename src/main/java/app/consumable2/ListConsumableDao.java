/*
 * Stores and queries rows of the list_consumable table, each linking a consumableId to a listId
 * for a userId along with filter, sortId and insertOrder values, and turns joined query results
 * into ConsumableListItem objects. The constructor builds write adapters and shared statements
 * once. Each suspending write then runs through CoroutinesRoom.execute inside an explicit begin,
 * commit and end transaction. Reads come as a blocking ID check, a paging source, a one-shot list
 * load and two count Flows. The paging and one-shot paths map cursors by the same column rules,
 * building the nested ConsumableEntity and SeriesInfo only when their columns carry data.
 */
package app.consumable2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.galdemex.base.database.consumable.typeconverter.ContributorListConverter;
import consumable.ConsumableEntity;
import consumable.InvocationSource;
import consumable.ListConsumableEntity;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import app.consumable.item.ConsumableListItem;
import app.consumable.item.Contributor;
import app.consumable.item.SeriesInfo;
import androidx.room.paging.LimitOffsetPagingSource;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The three protected overrides receive a ready SupportSQLiteQuery and only run it and map its
 * rows. They never build SQL themselves, so whoever builds those queries decides which of the
 * columns looked up by name below are actually present.
 */
public final class ListConsumableDao extends BookshelfQueryProvider {

    /**
     * The one database that all adapters, shared statements and Flows are bound to; every write
     * also opens its transaction on it.
     */
    private final RoomDatabase database;

    /**
     * Insert adapter using INSERT OR REPLACE: when the new row collides with an existing one on a
     * unique or primary key constraint, SQLite removes the old row and writes the new one, so
     * insertOrder is overwritten instead of the insert failing.
     */
    private final EntityInsertionAdapter<ListConsumableEntity> __insertAdapterListConsumableEntity;

    /**
     * Insert adapter using INSERT OR IGNORE over the same six columns: a colliding row is skipped
     * without error and the existing row, including its insertOrder, is kept.
     */
    private final EntityInsertionAdapter<ListConsumableEntity> __insertAdapterOfListConsumableEntity_1;

    /**
     * Delete adapter matched on five columns; insertOrder is not part of the match, so two
     * entities that differ only in insertOrder delete the same row.
     */
    private final EntityDeletionOrUpdateAdapter<ListConsumableEntity> __deleteAdapterOfListConsumableEntity;

    /**
     * Update adapter that sets all six columns and finds the row by the same five columns the
     * delete adapter uses.
     */
    private final EntityDeletionOrUpdateAdapter<ListConsumableEntity> __updateAdapterOfListConsumableEntity;

    private final SharedSQLiteStatement deleteByFilterStatement;

    /**
     * Removes every row for one userId and listId pair, whatever its filter, sortId or
     * consumableId; used by deleteByUserAndList.
     */
    private final SharedSQLiteStatement deleteByUserAndListStatement;

    /**
     * Used by deleteConsumableFromList to remove one consumable from one user's list.
     */
    private final SharedSQLiteStatement deleteByUserConsumableListStatement;

    /**
     * Parameterless DELETE that empties list_consumable for all users and lists; used by
     * deleteAll.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * A single converter instance shared by both row mappers, used to turn the stored contributors
     * text into a List<Contributor> through fromJson.
     */
    private final ContributorListConverter contributorListConverter = new ContributorListConverter();

    /**
     * Nothing here runs SQL or opens a transaction. Each adapter and shared statement only keeps
     * its query text and its binding logic, which is used later when a write method acquires or
     * executes it.
     */
    public ListConsumableDao(RoomDatabase database) {
        super();
        this.database = database;
        // Each adapter is an anonymous subclass that supplies its SQL text and a bind method, and
        // bind is called for each entity just before the statement executes.
        this.__insertAdapterListConsumableEntity = new EntityInsertionAdapter<ListConsumableEntity>(database) {

            @Override
            public String createQuery() {
                // Six placeholders in the column order listId, filter, sortId, consumableId,
                // userId, insertOrder. The bind method below must fill positions 1 to 6 in exactly
                // this order, or values land in the wrong columns without any error.
                return "INSERT OR REPLACE INTO `list_consumable` (`listId`,`filter`,`sortId`,`consumableId`,`userId`,`insertOrder`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ListConsumableEntity entity) {
                // A null String field is bound with bindNull explicitly, because bindString
                // rejects a null value. The same null-or-string pattern repeats for every text
                // parameter in this class.
                if (entity.getListId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getListId());
                }
                if (entity.getFilter() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFilter());
                }
                if (entity.getSortId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSortId());
                }
                if (entity.getConsumableId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getConsumableId());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUserId());
                }
                // insertOrder comes from a primitive long getter, so it needs no null branch and
                // is always bound as the sixth parameter.
                statement.bindLong(6, entity.getInsertOrder());
            }
        };
        this.__insertAdapterOfListConsumableEntity_1 = new EntityInsertionAdapter<ListConsumableEntity>(database) {

            @Override
            public String createQuery() {
                // Same column list and the same bind order as the REPLACE adapter; only the
                // conflict clause differs. When a column is added, both bind methods must change
                // together.
                return "INSERT OR IGNORE INTO `list_consumable` (`listId`,`filter`,`sortId`,`consumableId`,`userId`,`insertOrder`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ListConsumableEntity entity) {
                if (entity.getListId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getListId());
                }
                if (entity.getFilter() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFilter());
                }
                if (entity.getSortId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSortId());
                }
                if (entity.getConsumableId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getConsumableId());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUserId());
                }
                statement.bindLong(6, entity.getInsertOrder());
            }
        };
        this.__deleteAdapterOfListConsumableEntity = new EntityDeletionOrUpdateAdapter<ListConsumableEntity>(database) {

            @Override
            public String createQuery() {
                // The WHERE order is listId, userId, filter, sortId, consumableId, which differs
                // from the insert column order, and the bind method below follows this WHERE order
                // rather than the getter order used for inserts.
                return "DELETE FROM `list_consumable` WHERE `listId` = ? AND `userId` = ? AND `filter` = ? AND `sortId` = ? AND `consumableId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ListConsumableEntity entity) {
                // A null key field is bound as NULL, and in SQL a comparison with NULL is never
                // true. An entity with any null key field therefore matches no row, and handle
                // reports zero rows.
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
                if (entity.getFilter() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFilter());
                }
                if (entity.getSortId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSortId());
                }
                if (entity.getConsumableId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getConsumableId());
                }
            }
        };
        this.__updateAdapterOfListConsumableEntity = new EntityDeletionOrUpdateAdapter<ListConsumableEntity>(database) {

            @Override
            public String createQuery() {
                // Parameters 1 to 6 fill SET in insert column order, and 7 to 11 fill WHERE in the
                // delete adapter's order. Both sides come from the same entity, so the five
                // matched columns are rewritten with the values they already hold and only
                // insertOrder can differ. Example: entity (L, F, S, C, U, 7) sets insertOrder to 7
                // on the row keyed L, U, F, S, C, and changes nothing if no such row exists.
                return "UPDATE OR ABORT `list_consumable` SET `listId` = ?,`filter` = ?,`sortId` = ?,`consumableId` = ?,`userId` = ?,`insertOrder` = ? WHERE `listId` = ? AND `userId` = ? AND `filter` = ? AND `sortId` = ? AND `consumableId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ListConsumableEntity entity) {
                if (entity.getListId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getListId());
                }
                if (entity.getFilter() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFilter());
                }
                if (entity.getSortId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSortId());
                }
                if (entity.getConsumableId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getConsumableId());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUserId());
                }
                // Position 6 is the last SET value; the WHERE part begins at 7, again with listId.
                statement.bindLong(6, entity.getInsertOrder());
                // The WHERE bindings call the entity's key getters a second time, in WHERE order:
                // listId, userId, filter, sortId, consumableId.
                if (entity.getListId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getListId());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUserId());
                }
                if (entity.getFilter() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getFilter());
                }
                if (entity.getSortId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getSortId());
                }
                if (entity.getConsumableId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getConsumableId());
                }
            }
        };
        this.deleteByFilterStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM list_consumable WHERE userId = ? AND listId = ? AND filter = ? AND sortId =?";
            }
        };
        // Shared statements are reused across calls. acquire hands out the cached compiled
        // statement and release gives it back, so each use must bind every placeholder again
        // before it executes.
        this.deleteByUserAndListStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM list_consumable WHERE userId = ? AND listId = ?";
            }
        };
        this.deleteByUserConsumableListStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Placeholders in the order userId, consumableId, listId. deleteConsumableFromList
                // binds its arguments to positions 1, 2 and 3 in that same order.
                return "DELETE FROM list_consumable where userId = ? AND consumableId = ? AND listId = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM list_consumable";
            }
        };
    }

    /**
     * Maps the stored text of epubDownloadInvokedBy to InvocationSource by an exact,
     * case-sensitive match on the two constant names. Null passes through as null, so a row
     * without a value gets a null field rather than an error. Any other text, such as
     * "automatically" in lower case, throws IllegalArgumentException. That exception leaves the
     * row mapper and fails the whole page or load.
     */
    private InvocationSource toInvokedBy(String _value) {
        String _tmp = _value;
        if (_tmp == null) {
            return null;
        } else {
            switch(_tmp) {
                case "AUTOMATICALLY":
                    return InvocationSource.AUTOMATICALLY;
                case "USER_INVOKED":
                    return InvocationSource.USER_INVOKED;
                default:
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The Continuation parameter and Object return are how a Kotlin suspend function looks from
     * Java; the value handed back is Unit or the coroutine suspension marker. Passing true to
     * CoroutinesRoom.execute runs the Callable on Room's transaction executor.
     */
    @Override
    public Object insertOrReplace(ListConsumableEntity listConsumable,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // database.endTransaction() sits in finally and runs whether or not the insert throws.
                // database.setTransactionSuccessful() is reached only after a successful insert. Keep that pairing if
                // steps are added in between.
                database.beginTransaction();
                try {
                    // The REPLACE adapter is used, so a row colliding on a unique key is
                    // overwritten and the call does not raise a constraint error.
                    __insertAdapterListConsumableEntity.insert(listConsumable);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    // BaseDao.update: updates the row with the item's primary key and returns the rows changed.
    @Override
    public Object update(final ListConsumableEntity item, Continuation<? super Integer> continuation) {
        // The count is 1 when a row with the same five key values exists, and 0 when none does or
        // when any key field is null. Because the statement uses UPDATE OR ABORT, a constraint
        // violation throws. The commit is then skipped and the change rolls back.
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                database.beginTransaction();
                try {
                    // handle binds the item through the update adapter and returns the affected
                    // row count, which is kept until after setTransactionSuccessful so the value
                    // returned matches a committed change.
                    final int result = __updateAdapterOfListConsumableEntity.handle(item);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    // BaseDao.delete: deletes the row with the item's primary key.
    @Override
    public Object delete(final ListConsumableEntity item, Continuation<? super Unit> continuation) {
        // The row count from handle is dropped here, so callers cannot tell whether any row
        // matched. Deleting an entity with no matching row completes normally.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    __deleteAdapterOfListConsumableEntity.handle(item);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    // BaseDao.insertOrIgnore: inserts the item unless a row with its primary key exists.
    @Override
    public Object insertOrIgnore(final ListConsumableEntity item, Continuation<? super Unit> continuation) {
        // Uses the IGNORE adapter: if the row collides with an existing one, nothing is written
        // and no error is raised, so the earlier insertOrder survives, whereas insertOrReplace
        // overwrites it.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    __insertAdapterOfListConsumableEntity_1.insert(item);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the count from executeUpdateDelete, for example 3 when the user's list held three
     * consumables. Rows with the same listId but another userId are untouched, because both
     * columns must match. A null userId or listId is bound as NULL and deletes nothing, since a
     * comparison with NULL is never true.
     */
    @Override
    public Object deleteByUserAndList(String userId, String listId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {

            @Override
            public Integer call() throws Exception {
                // The parameters are bound before database.beginTransaction(). The statement is handed back
                // through release(statement) in finally, so it is returned even when the delete
                // throws.
                SupportSQLiteStatement statement = deleteByUserAndListStatement.acquire();
                // userId goes to position 1 and listId to position 2, matching the SQL. Swapping
                // them would compare each value against the other column and match nothing that
                // was intended.
                if (userId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, userId);
                }
                if (listId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, listId);
                }
                // Binding only sets values on the statement and reads no table, so it can safely
                // happen before the transaction starts.
                database.beginTransaction();
                try {
                    // executeUpdateDelete runs the DELETE and returns how many rows SQLite reports
                    // as changed. That number becomes the Integer the suspending call resumes
                    // with.
                    Integer _result = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    // The shared statement goes back only after endTransaction. Without release,
                    // later acquire calls could not reuse the cached statement and would prepare a
                    // new one.
                    deleteByUserAndListStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Removes every row of list_consumable regardless of user or list, and returns how many rows
     * were removed, for example 0 on an already empty table. The statement has no placeholders, so
     * acquire is followed directly by the transaction.
     */
    @Override
    public Object deleteAll(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {

            @Override
            public Integer call() throws Exception {
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    Integer _result = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Removes one consumable from the given user's list and returns the deleted count. The
     * statement matches on userId, consumableId and listId only, so it also removes rows that
     * share these three values but differ in filter or sortId, and the count can then exceed 1.
     */
    @Override
    public Object deleteConsumableFromList(String userId, String consumableId,
            String listId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {

            @Override
            public Integer call() throws Exception {
                // The statement follows the same pattern as deleteByUserAndList: bind first,
                // execute between database.beginTransaction() and database.endTransaction(), and return the statement in
                // finally.
                SupportSQLiteStatement statement = deleteByUserConsumableListStatement.acquire();
                if (userId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, userId);
                }
                if (consumableId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, consumableId);
                }
                if (listId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, listId);
                }
                database.beginTransaction();
                try {
                    Integer _result = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    deleteByUserConsumableListStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Tells which of the given consumable IDs are already in listId for activeUserId, and runs
     * synchronously on the calling thread. The SQL is built on each call because the IN list needs
     * one placeholder per ID. Example: IDs a, b, c give "IN (?,?,?) AND userId=?". If the table
     * holds a and c for that list and user, the result holds a and c. With no ORDER BY, their
     * order is whatever SQLite returns.
     */
    @Override
    public List<String> filterConsumablesInList(List<String> consumableIds, String listId,
            String activeUserId) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT consumableId FROM list_consumable WHERE listId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND consumableId IN (");
        // _inputSize drives both the placeholder count and _argCount. The binding loop below must
        // bind exactly that many IDs between the first and the last parameter.
        final int _inputSize = consumableIds.size();
        // appendPlaceholders writes _inputSize comma-separated question marks, for example ?,?,?
        // for three IDs. Zero IDs write nothing between the parentheses.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND userId=");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // One slot for listId, one per ID and one for the user: three IDs give 1 + 3 + 1 = 5
        // parameters.
        final int _argCount = 1 + _inputSize + 1;
        // RoomSQLiteQuery.acquire takes a pooled query object sized for _argCount. It goes back to
        // the pool in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (listId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, listId);
        }
        // IDs start at position 2 because position 1 holds listId. After the loop, _argIndex
        // points one past the last ID, which is the slot for activeUserId. With three IDs the user
        // binds at 5; with an empty list _argIndex stays 2 and the user binds at 2.
        _argIndex = 2;
        for (String _item : consumableIds) {
            // A null ID is bound as NULL. It can never match inside IN, so it adds nothing to the
            // result.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        if (activeUserId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, activeUserId);
        }
        // assertNotSuspendingTransaction throws when this blocking call is made from inside a
        // suspending Room transaction, whose work runs on a different thread.
        database.assertNotSuspendingTransaction();
        // The query runs outside any transaction and without a cancellation signal. The whole
        // cursor is read and closed before the method returns.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // getCount sizes the list up front. A row whose consumableId is NULL is kept as a null
            // entry rather than skipped.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item_1;
                // Only column 0 is read, because the SQL selects consumableId alone.
                if (_cursor.isNull(0)) {
                    _item_1 = null;
                } else {
                    _item_1 = _cursor.getString(0);
                }
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object returns to the pool, and both steps run
            // even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Wraps the caller's query in a LimitOffsetPagingSource, which loads each page by applying
     * LIMIT and OFFSET to that query and converts the rows through convertRows below. Items in a
     * page keep the row order of the caller's query.
     */
    @Override
    protected PagingSource<Integer, ConsumableListItem> createPagingSource(SupportSQLiteQuery query) {
        // The six table names are the ones watched for invalidation. A write to any of them
        // invalidates this source so Paging builds a fresh one. If the query is changed to read
        // another table, that table must be added here for writes to it to refresh the pages.
        return new LimitOffsetPagingSource<ConsumableListItem>(query, database, "consumable", "list_consumable", "list_consumable_status", "consumable_format_download_state", "download_metadata", "consumable_format_position_device") {

            @Override
            protected List<ConsumableListItem> convertRows(Cursor cursor) {
                // Column positions are looked up once per page, not once per row.
                // CursorUtil.getColumnIndex gives -1 for a column the query does not select, and
                // every read below tests for -1 first. A query that omits epubCoverUrl, for
                // example, leaves that field null instead of failing.
                final int _cursorIndexOfAuthorBucketLabel = CursorUtil.getColumnIndex(cursor, "authorBucketLabel");
                final int _cursorIndexOfBucketLabel = CursorUtil.getColumnIndex(cursor, "bucketLabel");
                final int _cursorIndexOfEpubSizeInBytes = CursorUtil.getColumnIndex(cursor, "epubSizeInBytes");
                final int _cursorIndexOfAudioSizeInBytes = CursorUtil.getColumnIndex(cursor, "audioSizeInBytes");
                final int _cursorIndexOfEpubDownloadInvokedBy = CursorUtil.getColumnIndex(cursor, "epubDownloadInvokedBy");
                final int _cursorIndexOfEpubDownloadDisplayable = CursorUtil.getColumnIndex(cursor, "epubDownloadDisplayable");
                final int _cursorIndexOfListStatus = CursorUtil.getColumnIndex(cursor, "listStatus");
                final int _cursorIndexOfListStatusChangedAt = CursorUtil.getColumnIndex(cursor, "listStatusChangedAt");
                final int _cursorIndexOfEpubConsumableFormatId = CursorUtil.getColumnIndex(cursor, "epubConsumableFormatId");
                final int _cursorIndexOfEpubReleaseDateFormat = CursorUtil.getColumnIndex(cursor, "epubReleaseDateFormat");
                final int _cursorIndexOfEpubId = CursorUtil.getColumnIndex(cursor, "epubId");
                final int _cursorIndexOfEpubIsReleased = CursorUtil.getColumnIndex(cursor, "epubIsReleased");
                final int _cursorIndexOfEpubCoverUrl = CursorUtil.getColumnIndex(cursor, "epubCoverUrl");
                final int _cursorIndexOfEpubCoverWidth = CursorUtil.getColumnIndex(cursor, "epubCoverWidth");
                final int _cursorIndexOfEpubCoverHeight = CursorUtil.getColumnIndex(cursor, "epubCoverHeight");
                final int _cursorIndexOfAudioConsumableFormatId = CursorUtil.getColumnIndex(cursor, "audioConsumableFormatId");
                final int _cursorIndexOfAudioReleaseDateFormat = CursorUtil.getColumnIndex(cursor, "audioReleaseDateFormat");
                final int _cursorIndexOfAudioId = CursorUtil.getColumnIndex(cursor, "audioId");
                final int _cursorIndexOfAudioIsReleased = CursorUtil.getColumnIndex(cursor, "audioIsReleased");
                final int _cursorIndexOfAudioCoverUrl = CursorUtil.getColumnIndex(cursor, "audioCoverUrl");
                final int _cursorIndexOfAudioCoverWidth = CursorUtil.getColumnIndex(cursor, "audioCoverWidth");
                final int _cursorIndexOfAudioCoverHeight = CursorUtil.getColumnIndex(cursor, "audioCoverHeight");
                final int _cursorIndexOfEpubPosDevice = CursorUtil.getColumnIndex(cursor, "epubPosDevice");
                final int _cursorIndexOfEpubPosCreatedAtDevice = CursorUtil.getColumnIndex(cursor, "epubPosCreatedAtDevice");
                final int _cursorIndexOfAudioPosDevice = CursorUtil.getColumnIndex(cursor, "audioPosDevice");
                final int _cursorIndexOfAudioPosDeviceCreatedAt = CursorUtil.getColumnIndex(cursor, "audioPosDeviceCreatedAt");
                final int _cursorIndexOfEpubDownloadState = CursorUtil.getColumnIndex(cursor, "epubDownloadState");
                final int _cursorIndexOfEpubPercentageDownloaded = CursorUtil.getColumnIndex(cursor, "epubPercentageDownloaded");
                final int _cursorIndexOfEpubBytesDownloaded = CursorUtil.getColumnIndex(cursor, "epubBytesDownloaded");
                final int _cursorIndexOfAudioDownloadState = CursorUtil.getColumnIndex(cursor, "audioDownloadState");
                final int _cursorIndexOfAudioPercentageDownloaded = CursorUtil.getColumnIndex(cursor, "audioPercentageDownloaded");
                final int _cursorIndexOfAudioBytesDownloaded = CursorUtil.getColumnIndex(cursor, "audioBytesDownloaded");
                final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
                final int _cursorIndexOfContributors = CursorUtil.getColumnIndex(cursor, "contributors");
                final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndex(cursor, "deepLink");
                final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndex(cursor, "shareUrl");
                final int _cursorIndexOfIsKidsBook = CursorUtil.getColumnIndex(cursor, "isKidsBook");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
                final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndex(cursor, "authorName");
                final int _cursorIndexOfSortableTitle = CursorUtil.getColumnIndex(cursor, "sortableTitle");
                final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndex(cursor, "series_id");
                final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndex(cursor, "series_name");
                final int _cursorIndexOfSeriesOrderInSeries = CursorUtil.getColumnIndex(cursor, "series_orderInSeries");
                final int _cursorIndexOfSeriesDeepLink = CursorUtil.getColumnIndex(cursor, "series_deepLink");
                // One ConsumableListItem is built per cursor row, in cursor order, with capacity
                // preset from getCount.
                final java.util.List<ConsumableListItem> _result = new ArrayList<ConsumableListItem>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final ConsumableListItem _item;
                    final String _tmpAuthorBucketLabel;
                    // Pattern for the nullable scalar fields: a missing column or SQL NULL gives
                    // null, and anything else gives the typed getter's value.
                    if (_cursorIndexOfAuthorBucketLabel == -1 || cursor.isNull(_cursorIndexOfAuthorBucketLabel)) {
                        _tmpAuthorBucketLabel = null;
                    } else {
                        _tmpAuthorBucketLabel = cursor.getString(_cursorIndexOfAuthorBucketLabel);
                    }
                    final String _tmpBucketLabel;
                    if (_cursorIndexOfBucketLabel == -1 || cursor.isNull(_cursorIndexOfBucketLabel)) {
                        _tmpBucketLabel = null;
                    } else {
                        _tmpBucketLabel = cursor.getString(_cursorIndexOfBucketLabel);
                    }
                    // Sizes are read with getLong into a boxed Long, so values above
                    // Integer.MAX_VALUE keep their full width and a NULL stays distinguishable
                    // from 0.
                    final Long _tmpEpubSizeInBytes;
                    if (_cursorIndexOfEpubSizeInBytes == -1 || cursor.isNull(_cursorIndexOfEpubSizeInBytes)) {
                        _tmpEpubSizeInBytes = null;
                    } else {
                        _tmpEpubSizeInBytes = cursor.getLong(_cursorIndexOfEpubSizeInBytes);
                    }
                    final Long _tmpAudioSizeInBytes;
                    if (_cursorIndexOfAudioSizeInBytes == -1 || cursor.isNull(_cursorIndexOfAudioSizeInBytes)) {
                        _tmpAudioSizeInBytes = null;
                    } else {
                        _tmpAudioSizeInBytes = cursor.getLong(_cursorIndexOfAudioSizeInBytes);
                    }
                    final InvocationSource _tmpEpubDownloadInvokedBy;
                    // Unlike the text fields, this column is not tested with isNull. The raw
                    // string goes straight to toInvokedBy, which maps null to null and throws on
                    // unknown text.
                    if (_cursorIndexOfEpubDownloadInvokedBy == -1) {
                        _tmpEpubDownloadInvokedBy = null;
                    } else {
                        final String _tmp = cursor.getString(_cursorIndexOfEpubDownloadInvokedBy);
                        _tmpEpubDownloadInvokedBy = toInvokedBy(_tmp);
                    }
                    // SQLite has no boolean type, so the flag is stored as an integer. NULL gives
                    // null, 0 gives false, and any other value, such as 1 or 2, gives true.
                    final Boolean _tmpEpubDownloadDisplayable;
                    if (_cursorIndexOfEpubDownloadDisplayable == -1) {
                        _tmpEpubDownloadDisplayable = null;
                    } else {
                        final Integer _tmp;
                        if (cursor.isNull(_cursorIndexOfEpubDownloadDisplayable)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getInt(_cursorIndexOfEpubDownloadDisplayable);
                        }
                        if (_tmp == null) {
                            _tmpEpubDownloadDisplayable = null;
                        } else {
                            _tmpEpubDownloadDisplayable = _tmp != 0;
                        }
                    }
                    // listStatus and listStatusChangedAt are kept as the raw stored text, with no
                    // parsing or conversion here.
                    final String _tmpListStatus;
                    if (_cursorIndexOfListStatus == -1 || cursor.isNull(_cursorIndexOfListStatus)) {
                        _tmpListStatus = null;
                    } else {
                        _tmpListStatus = cursor.getString(_cursorIndexOfListStatus);
                    }
                    final String _tmpListStatusChangedAt;
                    if (_cursorIndexOfListStatusChangedAt == -1 || cursor.isNull(_cursorIndexOfListStatusChangedAt)) {
                        _tmpListStatusChangedAt = null;
                    } else {
                        _tmpListStatusChangedAt = cursor.getString(_cursorIndexOfListStatusChangedAt);
                    }
                    final String _tmpEpubConsumableFormatId;
                    if (_cursorIndexOfEpubConsumableFormatId == -1 || cursor.isNull(_cursorIndexOfEpubConsumableFormatId)) {
                        _tmpEpubConsumableFormatId = null;
                    } else {
                        _tmpEpubConsumableFormatId = cursor.getString(_cursorIndexOfEpubConsumableFormatId);
                    }
                    final String _tmpEpubReleaseDateFormat;
                    if (_cursorIndexOfEpubReleaseDateFormat == -1 || cursor.isNull(_cursorIndexOfEpubReleaseDateFormat)) {
                        _tmpEpubReleaseDateFormat = null;
                    } else {
                        _tmpEpubReleaseDateFormat = cursor.getString(_cursorIndexOfEpubReleaseDateFormat);
                    }
                    // The format IDs above stay as text, while epubId is read as a boxed Integer
                    // that is null when the column is missing or NULL.
                    final Integer _tmpEpubId;
                    if (_cursorIndexOfEpubId == -1 || cursor.isNull(_cursorIndexOfEpubId)) {
                        _tmpEpubId = null;
                    } else {
                        _tmpEpubId = cursor.getInt(_cursorIndexOfEpubId);
                    }
                    // Same three-way integer-to-Boolean mapping as epubDownloadDisplayable: NULL
                    // stays null, 0 is false, anything else is true.
                    final Boolean _tmpEpubIsReleased;
                    if (_cursorIndexOfEpubIsReleased == -1) {
                        _tmpEpubIsReleased = null;
                    } else {
                        final Integer _tmp_1;
                        if (cursor.isNull(_cursorIndexOfEpubIsReleased)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getInt(_cursorIndexOfEpubIsReleased);
                        }
                        if (_tmp_1 == null) {
                            _tmpEpubIsReleased = null;
                        } else {
                            _tmpEpubIsReleased = _tmp_1 != 0;
                        }
                    }
                    final String _tmpEpubCoverUrl;
                    if (_cursorIndexOfEpubCoverUrl == -1 || cursor.isNull(_cursorIndexOfEpubCoverUrl)) {
                        _tmpEpubCoverUrl = null;
                    } else {
                        _tmpEpubCoverUrl = cursor.getString(_cursorIndexOfEpubCoverUrl);
                    }
                    // Cover width and height are read as independent boxed Integers, so one can be
                    // null while the other has a value.
                    final Integer _tmpEpubCoverWidth;
                    if (_cursorIndexOfEpubCoverWidth == -1 || cursor.isNull(_cursorIndexOfEpubCoverWidth)) {
                        _tmpEpubCoverWidth = null;
                    } else {
                        _tmpEpubCoverWidth = cursor.getInt(_cursorIndexOfEpubCoverWidth);
                    }
                    final Integer _tmpEpubCoverHeight;
                    if (_cursorIndexOfEpubCoverHeight == -1 || cursor.isNull(_cursorIndexOfEpubCoverHeight)) {
                        _tmpEpubCoverHeight = null;
                    } else {
                        _tmpEpubCoverHeight = cursor.getInt(_cursorIndexOfEpubCoverHeight);
                    }
                    // The audio block from here to audioCoverHeight mirrors the epub block field
                    // for field, with the same types and null rules.
                    final String _tmpAudioConsumableFormatId;
                    if (_cursorIndexOfAudioConsumableFormatId == -1 || cursor.isNull(_cursorIndexOfAudioConsumableFormatId)) {
                        _tmpAudioConsumableFormatId = null;
                    } else {
                        _tmpAudioConsumableFormatId = cursor.getString(_cursorIndexOfAudioConsumableFormatId);
                    }
                    final String _tmpAudioReleaseDateFormat;
                    if (_cursorIndexOfAudioReleaseDateFormat == -1 || cursor.isNull(_cursorIndexOfAudioReleaseDateFormat)) {
                        _tmpAudioReleaseDateFormat = null;
                    } else {
                        _tmpAudioReleaseDateFormat = cursor.getString(_cursorIndexOfAudioReleaseDateFormat);
                    }
                    final Integer _tmpAudioId;
                    if (_cursorIndexOfAudioId == -1 || cursor.isNull(_cursorIndexOfAudioId)) {
                        _tmpAudioId = null;
                    } else {
                        _tmpAudioId = cursor.getInt(_cursorIndexOfAudioId);
                    }
                    // Audio counterpart of epubIsReleased, with the same NULL, zero and non-zero
                    // mapping.
                    final Boolean _tmpAudioIsReleased;
                    if (_cursorIndexOfAudioIsReleased == -1) {
                        _tmpAudioIsReleased = null;
                    } else {
                        final Integer _tmp_2;
                        if (cursor.isNull(_cursorIndexOfAudioIsReleased)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = cursor.getInt(_cursorIndexOfAudioIsReleased);
                        }
                        if (_tmp_2 == null) {
                            _tmpAudioIsReleased = null;
                        } else {
                            _tmpAudioIsReleased = _tmp_2 != 0;
                        }
                    }
                    final String _tmpAudioCoverUrl;
                    if (_cursorIndexOfAudioCoverUrl == -1 || cursor.isNull(_cursorIndexOfAudioCoverUrl)) {
                        _tmpAudioCoverUrl = null;
                    } else {
                        _tmpAudioCoverUrl = cursor.getString(_cursorIndexOfAudioCoverUrl);
                    }
                    final Integer _tmpAudioCoverWidth;
                    if (_cursorIndexOfAudioCoverWidth == -1 || cursor.isNull(_cursorIndexOfAudioCoverWidth)) {
                        _tmpAudioCoverWidth = null;
                    } else {
                        _tmpAudioCoverWidth = cursor.getInt(_cursorIndexOfAudioCoverWidth);
                    }
                    final Integer _tmpAudioCoverHeight;
                    if (_cursorIndexOfAudioCoverHeight == -1 || cursor.isNull(_cursorIndexOfAudioCoverHeight)) {
                        _tmpAudioCoverHeight = null;
                    } else {
                        _tmpAudioCoverHeight = cursor.getInt(_cursorIndexOfAudioCoverHeight);
                    }
                    // Epub and audio positions are read as Long and their creation stamps as text,
                    // each null when its column is missing or NULL.
                    final Long _tmpEpubPosDevice;
                    if (_cursorIndexOfEpubPosDevice == -1 || cursor.isNull(_cursorIndexOfEpubPosDevice)) {
                        _tmpEpubPosDevice = null;
                    } else {
                        _tmpEpubPosDevice = cursor.getLong(_cursorIndexOfEpubPosDevice);
                    }
                    final String _tmpEpubPosCreatedAtDevice;
                    if (_cursorIndexOfEpubPosCreatedAtDevice == -1 || cursor.isNull(_cursorIndexOfEpubPosCreatedAtDevice)) {
                        _tmpEpubPosCreatedAtDevice = null;
                    } else {
                        _tmpEpubPosCreatedAtDevice = cursor.getString(_cursorIndexOfEpubPosCreatedAtDevice);
                    }
                    final Long _tmpAudioPosDevice;
                    if (_cursorIndexOfAudioPosDevice == -1 || cursor.isNull(_cursorIndexOfAudioPosDevice)) {
                        _tmpAudioPosDevice = null;
                    } else {
                        _tmpAudioPosDevice = cursor.getLong(_cursorIndexOfAudioPosDevice);
                    }
                    final String _tmpAudioPosDeviceCreatedAt;
                    if (_cursorIndexOfAudioPosDeviceCreatedAt == -1 || cursor.isNull(_cursorIndexOfAudioPosDeviceCreatedAt)) {
                        _tmpAudioPosDeviceCreatedAt = null;
                    } else {
                        _tmpAudioPosDeviceCreatedAt = cursor.getString(_cursorIndexOfAudioPosDeviceCreatedAt);
                    }
                    // Download state stays as raw text. The percentage is an Integer and the byte
                    // count a Long, so a large byte total is not truncated.
                    final String _tmpEpubDownloadState;
                    if (_cursorIndexOfEpubDownloadState == -1 || cursor.isNull(_cursorIndexOfEpubDownloadState)) {
                        _tmpEpubDownloadState = null;
                    } else {
                        _tmpEpubDownloadState = cursor.getString(_cursorIndexOfEpubDownloadState);
                    }
                    final Integer _tmpEpubPercentageDownloaded;
                    if (_cursorIndexOfEpubPercentageDownloaded == -1 || cursor.isNull(_cursorIndexOfEpubPercentageDownloaded)) {
                        _tmpEpubPercentageDownloaded = null;
                    } else {
                        _tmpEpubPercentageDownloaded = cursor.getInt(_cursorIndexOfEpubPercentageDownloaded);
                    }
                    final Long _tmpEpubBytesDownloaded;
                    if (_cursorIndexOfEpubBytesDownloaded == -1 || cursor.isNull(_cursorIndexOfEpubBytesDownloaded)) {
                        _tmpEpubBytesDownloaded = null;
                    } else {
                        _tmpEpubBytesDownloaded = cursor.getLong(_cursorIndexOfEpubBytesDownloaded);
                    }
                    final String _tmpAudioDownloadState;
                    if (_cursorIndexOfAudioDownloadState == -1 || cursor.isNull(_cursorIndexOfAudioDownloadState)) {
                        _tmpAudioDownloadState = null;
                    } else {
                        _tmpAudioDownloadState = cursor.getString(_cursorIndexOfAudioDownloadState);
                    }
                    final Integer _tmpAudioPercentageDownloaded;
                    if (_cursorIndexOfAudioPercentageDownloaded == -1 || cursor.isNull(_cursorIndexOfAudioPercentageDownloaded)) {
                        _tmpAudioPercentageDownloaded = null;
                    } else {
                        _tmpAudioPercentageDownloaded = cursor.getInt(_cursorIndexOfAudioPercentageDownloaded);
                    }
                    final Long _tmpAudioBytesDownloaded;
                    if (_cursorIndexOfAudioBytesDownloaded == -1 || cursor.isNull(_cursorIndexOfAudioBytesDownloaded)) {
                        _tmpAudioBytesDownloaded = null;
                    } else {
                        _tmpAudioBytesDownloaded = cursor.getLong(_cursorIndexOfAudioBytesDownloaded);
                    }
                    // The embedded consumable is only built when at least one of its columns is non-null
                    final ConsumableEntity _tmpConsumableEntity;
                    // The nested checks compute one flag over the thirteen consumable and series
                    // columns. It becomes true as soon as one of them is present and non-null, and
                    // it is false only when every one is missing or NULL. The order of the checks
                    // changes only how early it stops, not the result.
                    final boolean _tmp_3;
                    _tmp_3 = _cursorIndexOfId != -1 && !cursor.isNull(_cursorIndexOfId);
                    final boolean _tmp_4;
                    if (_tmp_3) {
                        _tmp_4 = true;
                    } else {
                        final boolean _tmp_5;
                        _tmp_5 = _cursorIndexOfTitle != -1 && !cursor.isNull(_cursorIndexOfTitle);
                        if (_tmp_5) {
                            _tmp_4 = true;
                        } else {
                            final boolean _tmp_6;
                            _tmp_6 = _cursorIndexOfContributors != -1 && !cursor.isNull(_cursorIndexOfContributors);
                            if (_tmp_6) {
                                _tmp_4 = true;
                            } else {
                                final boolean _tmp_7;
                                _tmp_7 = _cursorIndexOfDeepLink != -1 && !cursor.isNull(_cursorIndexOfDeepLink);
                                if (_tmp_7) {
                                    _tmp_4 = true;
                                } else {
                                    final boolean _tmp_8;
                                    _tmp_8 = _cursorIndexOfShareUrl != -1 && !cursor.isNull(_cursorIndexOfShareUrl);
                                    if (_tmp_8) {
                                        _tmp_4 = true;
                                    } else {
                                        final boolean _tmp_9;
                                        _tmp_9 = _cursorIndexOfIsKidsBook != -1 && !cursor.isNull(_cursorIndexOfIsKidsBook);
                                        if (_tmp_9) {
                                            _tmp_4 = true;
                                        } else {
                                            final boolean _tmp_10;
                                            _tmp_10 = _cursorIndexOfCreatedAt != -1 && !cursor.isNull(_cursorIndexOfCreatedAt);
                                            if (_tmp_10) {
                                                _tmp_4 = true;
                                            } else {
                                                final boolean _tmp_11;
                                                _tmp_11 = _cursorIndexOfAuthorName != -1 && !cursor.isNull(_cursorIndexOfAuthorName);
                                                if (_tmp_11) {
                                                    _tmp_4 = true;
                                                } else {
                                                    final boolean _tmp_12;
                                                    _tmp_12 = _cursorIndexOfSortableTitle != -1 && !cursor.isNull(_cursorIndexOfSortableTitle);
                                                    if (_tmp_12) {
                                                        _tmp_4 = true;
                                                    } else {
                                                        final boolean _tmp_13;
                                                        _tmp_13 = _cursorIndexOfSeriesId != -1 && !cursor.isNull(_cursorIndexOfSeriesId);
                                                        if (_tmp_13) {
                                                            _tmp_4 = true;
                                                        } else {
                                                            final boolean _tmp_14;
                                                            _tmp_14 = _cursorIndexOfSeriesName != -1 && !cursor.isNull(_cursorIndexOfSeriesName);
                                                            if (_tmp_14) {
                                                                _tmp_4 = true;
                                                            } else {
                                                                final boolean _tmp_15;
                                                                _tmp_15 = _cursorIndexOfSeriesOrderInSeries != -1 && !cursor.isNull(_cursorIndexOfSeriesOrderInSeries);
                                                                if (_tmp_15) {
                                                                    _tmp_4 = true;
                                                                } else {
                                                                    _tmp_4 = _cursorIndexOfSeriesDeepLink != -1 && !cursor.isNull(_cursorIndexOfSeriesDeepLink);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Example: a row where only series_name is non-null still takes this branch.
                    // It yields a ConsumableEntity with null id and title, plus a SeriesInfo
                    // holding just that name.
                    if (_tmp_4) {
                        final String _tmpId;
                        if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpTitle;
                        if (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                        }
                        final List<Contributor> _tmpContributors;
                        // When the column exists, its text goes through
                        // contributorListConverter.fromJson, NULL included. Only a missing column
                        // skips the converter and leaves the list null.
                        if (_cursorIndexOfContributors == -1) {
                            _tmpContributors = null;
                        } else {
                            final String _tmp_16;
                            if (cursor.isNull(_cursorIndexOfContributors)) {
                                _tmp_16 = null;
                            } else {
                                _tmp_16 = cursor.getString(_cursorIndexOfContributors);
                            }
                            _tmpContributors = contributorListConverter.fromJson(_tmp_16);
                        }
                        final String _tmpDeepLink;
                        if (_cursorIndexOfDeepLink == -1 || cursor.isNull(_cursorIndexOfDeepLink)) {
                            _tmpDeepLink = null;
                        } else {
                            _tmpDeepLink = cursor.getString(_cursorIndexOfDeepLink);
                        }
                        final String _tmpShareUrl;
                        if (_cursorIndexOfShareUrl == -1 || cursor.isNull(_cursorIndexOfShareUrl)) {
                            _tmpShareUrl = null;
                        } else {
                            _tmpShareUrl = cursor.getString(_cursorIndexOfShareUrl);
                        }
                        final boolean _tmpIsKidsBook;
                        // isKidsBook and createdAt are primitives, so a missing column falls back
                        // to false and 0L. When the column exists, the value is taken from getInt
                        // or getLong with no isNull test.
                        _tmpIsKidsBook = _cursorIndexOfIsKidsBook == -1 ? false : cursor.getInt(_cursorIndexOfIsKidsBook) != 0;
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursorIndexOfCreatedAt == -1 ? 0L : cursor.getLong(_cursorIndexOfCreatedAt);
                        final String _tmpAuthorName;
                        if (_cursorIndexOfAuthorName == -1 || cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpAuthorName = null;
                        } else {
                            _tmpAuthorName = cursor.getString(_cursorIndexOfAuthorName);
                        }
                        final String _tmpSortableTitle;
                        if (_cursorIndexOfSortableTitle == -1 || cursor.isNull(_cursorIndexOfSortableTitle)) {
                            _tmpSortableTitle = null;
                        } else {
                            _tmpSortableTitle = cursor.getString(_cursorIndexOfSortableTitle);
                        }
                        // SeriesInfo is built when any of series_id, series_name,
                        // series_orderInSeries or series_deepLink is present and non-null.
                        // Otherwise the entity gets a null series.
                        final SeriesInfo _tmpSeries;
                        final boolean _tmp_17;
                        _tmp_17 = _cursorIndexOfSeriesId != -1 && !cursor.isNull(_cursorIndexOfSeriesId);
                        final boolean _tmp_18;
                        if (_tmp_17) {
                            _tmp_18 = true;
                        } else {
                            final boolean _tmp_19;
                            _tmp_19 = _cursorIndexOfSeriesName != -1 && !cursor.isNull(_cursorIndexOfSeriesName);
                            if (_tmp_19) {
                                _tmp_18 = true;
                            } else {
                                final boolean _tmp_20;
                                _tmp_20 = _cursorIndexOfSeriesOrderInSeries != -1 && !cursor.isNull(_cursorIndexOfSeriesOrderInSeries);
                                if (_tmp_20) {
                                    _tmp_18 = true;
                                } else {
                                    _tmp_18 = _cursorIndexOfSeriesDeepLink != -1 && !cursor.isNull(_cursorIndexOfSeriesDeepLink);
                                }
                            }
                        }
                        if (_tmp_18) {
                            final String _tmpId_1;
                            if (_cursorIndexOfSeriesId == -1 || cursor.isNull(_cursorIndexOfSeriesId)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = cursor.getString(_cursorIndexOfSeriesId);
                            }
                            final String _tmpTitle_1;
                            if (_cursorIndexOfSeriesName == -1 || cursor.isNull(_cursorIndexOfSeriesName)) {
                                _tmpTitle_1 = null;
                            } else {
                                _tmpTitle_1 = cursor.getString(_cursorIndexOfSeriesName);
                            }
                            final Integer _tmpOrderInSeries;
                            if (_cursorIndexOfSeriesOrderInSeries == -1 || cursor.isNull(_cursorIndexOfSeriesOrderInSeries)) {
                                _tmpOrderInSeries = null;
                            } else {
                                _tmpOrderInSeries = cursor.getInt(_cursorIndexOfSeriesOrderInSeries);
                            }
                            final String _tmpDeepLink_1;
                            if (_cursorIndexOfSeriesDeepLink == -1 || cursor.isNull(_cursorIndexOfSeriesDeepLink)) {
                                _tmpDeepLink_1 = null;
                            } else {
                                _tmpDeepLink_1 = cursor.getString(_cursorIndexOfSeriesDeepLink);
                            }
                            // series_name is passed as the second argument, the slot the local
                            // variable calls a title. A partly filled series keeps null in its
                            // other slots.
                            _tmpSeries = new SeriesInfo(_tmpId_1, _tmpTitle_1, _tmpOrderInSeries, _tmpDeepLink_1);
                        } else {
                            _tmpSeries = null;
                        }
                        // Argument order is id, title, contributors, series, deepLink, shareUrl,
                        // isKidsBook, createdAt, authorName, sortableTitle. That differs from the
                        // lookup order above, so a new column must be placed to match the
                        // constructor.
                        _tmpConsumableEntity = new ConsumableEntity(_tmpId, _tmpTitle, _tmpContributors, _tmpSeries, _tmpDeepLink, _tmpShareUrl, _tmpIsKidsBook, _tmpCreatedAt, _tmpAuthorName, _tmpSortableTitle);
                    } else {
                        _tmpConsumableEntity = null;
                    }
                    // The consumable comes first. The remaining 32 arguments follow the column
                    // lookup order from authorBucketLabel to audioBytesDownloaded, so a field
                    // added to one list has to be added at the same position in the other.
                    _item = new ConsumableListItem(_tmpConsumableEntity, _tmpAuthorBucketLabel, _tmpBucketLabel, _tmpEpubSizeInBytes, _tmpAudioSizeInBytes, _tmpEpubDownloadInvokedBy, _tmpEpubDownloadDisplayable, _tmpListStatus, _tmpListStatusChangedAt, _tmpEpubConsumableFormatId, _tmpEpubReleaseDateFormat, _tmpEpubId, _tmpEpubIsReleased, _tmpEpubCoverUrl, _tmpEpubCoverWidth, _tmpEpubCoverHeight, _tmpAudioConsumableFormatId, _tmpAudioReleaseDateFormat, _tmpAudioId, _tmpAudioIsReleased, _tmpAudioCoverUrl, _tmpAudioCoverWidth, _tmpAudioCoverHeight, _tmpEpubPosDevice, _tmpEpubPosCreatedAtDevice, _tmpAudioPosDevice, _tmpAudioPosDeviceCreatedAt, _tmpEpubDownloadState, _tmpEpubPercentageDownloaded, _tmpEpubBytesDownloaded, _tmpAudioDownloadState, _tmpAudioPercentageDownloaded, _tmpAudioBytesDownloaded);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Emits the integer in the first column of the first row of the caller's query, and re-runs
     * the query whenever one of the four named tables changes. The watched set is smaller than the
     * paging source's six, so a write touching only list_consumable_status or
     * consumable_format_position_device does not produce a new count.
     */
    @Override
    protected Flow<Integer> observeCountByQuery(SupportSQLiteQuery query) {
        return CoroutinesRoom.createFlow(database, false, new String[]{
                "consumable",
                "list_consumable",
                "consumable_format_download_state",
                "download_metadata"
        }, new Callable<Integer>() {

            @Override
            public Integer call() throws Exception {
                // The query belongs to the caller and is not released here; only the cursor is
                // closed after each run.
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                try {
                    final Integer _result;
                    // An empty result emits null, and so does a NULL in the first column.
                    // Otherwise the value from getInt is emitted.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Counts the rows for listId across all users, since the SQL filters on listId alone. A new
     * count is emitted after each write to list_consumable. Example: two users who each hold the
     * same three consumables in list L give 6.
     */
    @Override
    public Flow<Integer> observeListCount(String listId) {
        // The query is acquired and bound once, outside the Callable. The same bound object is
        // re-run on every emission, which is why it is not released after a single run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM list_consumable WHERE listId = ?", 1);
        int _argIndex = 1;
        if (listId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, listId);
        }
        // Passing false means each run is a plain read, not wrapped in a transaction. The single
        // watched table means only list_consumable writes trigger a recount.
        return CoroutinesRoom.createFlow(database, false, new String[]{"list_consumable"}, new Callable<Integer>() {

            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) without GROUP BY returns exactly one row, so this branch is the
                    // normal path and an empty list emits 0 rather than null.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // finalize runs only when the garbage collector reclaims this Callable, so the pooled
            // query stays out of the pool until then.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * One-shot suspending counterpart of the paging source. It runs the caller's query outside a
     * transaction and maps each row by the same rules as convertRows. No paging is applied: every
     * row the query returns ends up in one list.
     */
    @Override
    protected Object loadBookshelfByQuery(SupportSQLiteQuery query, Continuation<? super List<ConsumableListItem>> continuation) {
        // The signal is handed to CoroutinesRoom.execute, which ties it to cancellation of the
        // calling coroutine.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ConsumableListItem>>() {

            @Override
            public List<ConsumableListItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                final List<ConsumableListItem> _result;
                try {
                    // These lookups and their null handling mirror convertRows. A column added to
                    // one mapper needs the same change in the other, or the two paths return
                    // differently filled items for the same query.
                    final int _cursorIndexOfAuthorBucketLabel = CursorUtil.getColumnIndex(_cursor, "authorBucketLabel");
                    final int _cursorIndexOfBucketLabel = CursorUtil.getColumnIndex(_cursor, "bucketLabel");
                    final int _cursorIndexOfEpubSizeInBytes = CursorUtil.getColumnIndex(_cursor, "epubSizeInBytes");
                    final int _cursorIndexOfAudioSizeInBytes = CursorUtil.getColumnIndex(_cursor, "audioSizeInBytes");
                    final int _cursorIndexOfEpubDownloadInvokedBy = CursorUtil.getColumnIndex(_cursor, "epubDownloadInvokedBy");
                    final int _cursorIndexOfEpubDownloadDisplayable = CursorUtil.getColumnIndex(_cursor, "epubDownloadDisplayable");
                    final int _cursorIndexOfListStatus = CursorUtil.getColumnIndex(_cursor, "listStatus");
                    final int _cursorIndexOfListStatusChangedAt = CursorUtil.getColumnIndex(_cursor, "listStatusChangedAt");
                    final int _cursorIndexOfEpubConsumableFormatId = CursorUtil.getColumnIndex(_cursor, "epubConsumableFormatId");
                    final int _cursorIndexOfEpubReleaseDateFormat = CursorUtil.getColumnIndex(_cursor, "epubReleaseDateFormat");
                    final int _cursorIndexOfEpubId = CursorUtil.getColumnIndex(_cursor, "epubId");
                    final int _cursorIndexOfEpubIsReleased = CursorUtil.getColumnIndex(_cursor, "epubIsReleased");
                    final int _cursorIndexOfEpubCoverUrl = CursorUtil.getColumnIndex(_cursor, "epubCoverUrl");
                    final int _cursorIndexOfEpubCoverWidth = CursorUtil.getColumnIndex(_cursor, "epubCoverWidth");
                    final int _cursorIndexOfEpubCoverHeight = CursorUtil.getColumnIndex(_cursor, "epubCoverHeight");
                    final int _cursorIndexOfAudioConsumableFormatId = CursorUtil.getColumnIndex(_cursor, "audioConsumableFormatId");
                    final int _cursorIndexOfAudioReleaseDateFormat = CursorUtil.getColumnIndex(_cursor, "audioReleaseDateFormat");
                    final int _cursorIndexOfAudioId = CursorUtil.getColumnIndex(_cursor, "audioId");
                    final int _cursorIndexOfAudioIsReleased = CursorUtil.getColumnIndex(_cursor, "audioIsReleased");
                    final int _cursorIndexOfAudioCoverUrl = CursorUtil.getColumnIndex(_cursor, "audioCoverUrl");
                    final int _cursorIndexOfAudioCoverWidth = CursorUtil.getColumnIndex(_cursor, "audioCoverWidth");
                    final int _cursorIndexOfAudioCoverHeight = CursorUtil.getColumnIndex(_cursor, "audioCoverHeight");
                    final int _cursorIndexOfEpubPosDevice = CursorUtil.getColumnIndex(_cursor, "epubPosDevice");
                    final int _cursorIndexOfEpubPosCreatedAtDevice = CursorUtil.getColumnIndex(_cursor, "epubPosCreatedAtDevice");
                    final int _cursorIndexOfAudioPosDevice = CursorUtil.getColumnIndex(_cursor, "audioPosDevice");
                    final int _cursorIndexOfAudioPosDeviceCreatedAt = CursorUtil.getColumnIndex(_cursor, "audioPosDeviceCreatedAt");
                    final int _cursorIndexOfEpubDownloadState = CursorUtil.getColumnIndex(_cursor, "epubDownloadState");
                    final int _cursorIndexOfEpubPercentageDownloaded = CursorUtil.getColumnIndex(_cursor, "epubPercentageDownloaded");
                    final int _cursorIndexOfEpubBytesDownloaded = CursorUtil.getColumnIndex(_cursor, "epubBytesDownloaded");
                    final int _cursorIndexOfAudioDownloadState = CursorUtil.getColumnIndex(_cursor, "audioDownloadState");
                    final int _cursorIndexOfAudioPercentageDownloaded = CursorUtil.getColumnIndex(_cursor, "audioPercentageDownloaded");
                    final int _cursorIndexOfAudioBytesDownloaded = CursorUtil.getColumnIndex(_cursor, "audioBytesDownloaded");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
                    final int _cursorIndexOfContributors = CursorUtil.getColumnIndex(_cursor, "contributors");
                    final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndex(_cursor, "deepLink");
                    final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndex(_cursor, "shareUrl");
                    final int _cursorIndexOfIsKidsBook = CursorUtil.getColumnIndex(_cursor, "isKidsBook");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
                    final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndex(_cursor, "authorName");
                    final int _cursorIndexOfSortableTitle = CursorUtil.getColumnIndex(_cursor, "sortableTitle");
                    final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndex(_cursor, "series_id");
                    final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndex(_cursor, "series_name");
                    final int _cursorIndexOfSeriesOrderInSeries = CursorUtil.getColumnIndex(_cursor, "series_orderInSeries");
                    final int _cursorIndexOfSeriesDeepLink = CursorUtil.getColumnIndex(_cursor, "series_deepLink");
                    // _result is assigned inside try but returned after finally, so the cursor is
                    // closed before the list reaches the caller.
                    _result = new ArrayList<ConsumableListItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpAuthorBucketLabel;
                        if (_cursorIndexOfAuthorBucketLabel == -1 || _cursor.isNull(_cursorIndexOfAuthorBucketLabel)) {
                            _tmpAuthorBucketLabel = null;
                        } else {
                            _tmpAuthorBucketLabel = _cursor.getString(_cursorIndexOfAuthorBucketLabel);
                        }
                        final String _tmpBucketLabel;
                        if (_cursorIndexOfBucketLabel == -1 || _cursor.isNull(_cursorIndexOfBucketLabel)) {
                            _tmpBucketLabel = null;
                        } else {
                            _tmpBucketLabel = _cursor.getString(_cursorIndexOfBucketLabel);
                        }
                        final Long _tmpEpubSizeInBytes;
                        if (_cursorIndexOfEpubSizeInBytes == -1 || _cursor.isNull(_cursorIndexOfEpubSizeInBytes)) {
                            _tmpEpubSizeInBytes = null;
                        } else {
                            _tmpEpubSizeInBytes = _cursor.getLong(_cursorIndexOfEpubSizeInBytes);
                        }
                        final Long _tmpAudioSizeInBytes;
                        if (_cursorIndexOfAudioSizeInBytes == -1 || _cursor.isNull(_cursorIndexOfAudioSizeInBytes)) {
                            _tmpAudioSizeInBytes = null;
                        } else {
                            _tmpAudioSizeInBytes = _cursor.getLong(_cursorIndexOfAudioSizeInBytes);
                        }
                        final InvocationSource _tmpEpubDownloadInvokedBy;
                        if (_cursorIndexOfEpubDownloadInvokedBy == -1) {
                            _tmpEpubDownloadInvokedBy = null;
                        } else {
                            // Same unchecked hand-off to toInvokedBy as in convertRows: a NULL
                            // column becomes a null field, and unknown text throws and ends the
                            // whole load.
                            _tmpEpubDownloadInvokedBy = toInvokedBy(_cursor.getString(_cursorIndexOfEpubDownloadInvokedBy));
                        }
                        final Boolean _tmpEpubDownloadDisplayable;
                        if (_cursorIndexOfEpubDownloadDisplayable == -1) {
                            _tmpEpubDownloadDisplayable = null;
                        } else {
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfEpubDownloadDisplayable)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfEpubDownloadDisplayable);
                            }
                            if (_tmp == null) {
                                _tmpEpubDownloadDisplayable = null;
                            } else {
                                _tmpEpubDownloadDisplayable = _tmp != 0;
                            }
                        }
                        // From here down, each field follows the same missing-or-NULL-to-null rule
                        // and the same typed getter as its twin in convertRows.
                        final String _tmpListStatus;
                        if (_cursorIndexOfListStatus == -1 || _cursor.isNull(_cursorIndexOfListStatus)) {
                            _tmpListStatus = null;
                        } else {
                            _tmpListStatus = _cursor.getString(_cursorIndexOfListStatus);
                        }
                        final String _tmpListStatusChangedAt;
                        if (_cursorIndexOfListStatusChangedAt == -1 || _cursor.isNull(_cursorIndexOfListStatusChangedAt)) {
                            _tmpListStatusChangedAt = null;
                        } else {
                            _tmpListStatusChangedAt = _cursor.getString(_cursorIndexOfListStatusChangedAt);
                        }
                        final String _tmpEpubConsumableFormatId;
                        if (_cursorIndexOfEpubConsumableFormatId == -1 || _cursor.isNull(_cursorIndexOfEpubConsumableFormatId)) {
                            _tmpEpubConsumableFormatId = null;
                        } else {
                            _tmpEpubConsumableFormatId = _cursor.getString(_cursorIndexOfEpubConsumableFormatId);
                        }
                        final String _tmpEpubReleaseDateFormat;
                        if (_cursorIndexOfEpubReleaseDateFormat == -1 || _cursor.isNull(_cursorIndexOfEpubReleaseDateFormat)) {
                            _tmpEpubReleaseDateFormat = null;
                        } else {
                            _tmpEpubReleaseDateFormat = _cursor.getString(_cursorIndexOfEpubReleaseDateFormat);
                        }
                        final Integer _tmpEpubId;
                        if (_cursorIndexOfEpubId == -1 || _cursor.isNull(_cursorIndexOfEpubId)) {
                            _tmpEpubId = null;
                        } else {
                            _tmpEpubId = _cursor.getInt(_cursorIndexOfEpubId);
                        }
                        // Boolean flags use the same three-way mapping as the paging path: NULL
                        // stays null, 0 is false, any other integer is true.
                        final Boolean _tmpEpubIsReleased;
                        if (_cursorIndexOfEpubIsReleased == -1) {
                            _tmpEpubIsReleased = null;
                        } else {
                            final Integer _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfEpubIsReleased)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfEpubIsReleased);
                            }
                            if (_tmp_1 == null) {
                                _tmpEpubIsReleased = null;
                            } else {
                                _tmpEpubIsReleased = _tmp_1 != 0;
                            }
                        }
                        final String _tmpEpubCoverUrl;
                        if (_cursorIndexOfEpubCoverUrl == -1 || _cursor.isNull(_cursorIndexOfEpubCoverUrl)) {
                            _tmpEpubCoverUrl = null;
                        } else {
                            _tmpEpubCoverUrl = _cursor.getString(_cursorIndexOfEpubCoverUrl);
                        }
                        final Integer _tmpEpubCoverWidth;
                        if (_cursorIndexOfEpubCoverWidth == -1 || _cursor.isNull(_cursorIndexOfEpubCoverWidth)) {
                            _tmpEpubCoverWidth = null;
                        } else {
                            _tmpEpubCoverWidth = _cursor.getInt(_cursorIndexOfEpubCoverWidth);
                        }
                        final Integer _tmpEpubCoverHeight;
                        if (_cursorIndexOfEpubCoverHeight == -1 || _cursor.isNull(_cursorIndexOfEpubCoverHeight)) {
                            _tmpEpubCoverHeight = null;
                        } else {
                            _tmpEpubCoverHeight = _cursor.getInt(_cursorIndexOfEpubCoverHeight);
                        }
                        final String _tmpAudioConsumableFormatId;
                        if (_cursorIndexOfAudioConsumableFormatId == -1 || _cursor.isNull(_cursorIndexOfAudioConsumableFormatId)) {
                            _tmpAudioConsumableFormatId = null;
                        } else {
                            _tmpAudioConsumableFormatId = _cursor.getString(_cursorIndexOfAudioConsumableFormatId);
                        }
                        final String _tmpAudioReleaseDateFormat;
                        if (_cursorIndexOfAudioReleaseDateFormat == -1 || _cursor.isNull(_cursorIndexOfAudioReleaseDateFormat)) {
                            _tmpAudioReleaseDateFormat = null;
                        } else {
                            _tmpAudioReleaseDateFormat = _cursor.getString(_cursorIndexOfAudioReleaseDateFormat);
                        }
                        final Integer _tmpAudioId;
                        if (_cursorIndexOfAudioId == -1 || _cursor.isNull(_cursorIndexOfAudioId)) {
                            _tmpAudioId = null;
                        } else {
                            _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId);
                        }
                        final Boolean _tmpAudioIsReleased;
                        if (_cursorIndexOfAudioIsReleased == -1) {
                            _tmpAudioIsReleased = null;
                        } else {
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfAudioIsReleased)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfAudioIsReleased);
                            }
                            if (_tmp_2 == null) {
                                _tmpAudioIsReleased = null;
                            } else {
                                _tmpAudioIsReleased = _tmp_2 != 0;
                            }
                        }
                        final String _tmpAudioCoverUrl;
                        if (_cursorIndexOfAudioCoverUrl == -1 || _cursor.isNull(_cursorIndexOfAudioCoverUrl)) {
                            _tmpAudioCoverUrl = null;
                        } else {
                            _tmpAudioCoverUrl = _cursor.getString(_cursorIndexOfAudioCoverUrl);
                        }
                        final Integer _tmpAudioCoverWidth;
                        if (_cursorIndexOfAudioCoverWidth == -1 || _cursor.isNull(_cursorIndexOfAudioCoverWidth)) {
                            _tmpAudioCoverWidth = null;
                        } else {
                            _tmpAudioCoverWidth = _cursor.getInt(_cursorIndexOfAudioCoverWidth);
                        }
                        final Integer _tmpAudioCoverHeight;
                        if (_cursorIndexOfAudioCoverHeight == -1 || _cursor.isNull(_cursorIndexOfAudioCoverHeight)) {
                            _tmpAudioCoverHeight = null;
                        } else {
                            _tmpAudioCoverHeight = _cursor.getInt(_cursorIndexOfAudioCoverHeight);
                        }
                        final Long _tmpEpubPosDevice;
                        if (_cursorIndexOfEpubPosDevice == -1 || _cursor.isNull(_cursorIndexOfEpubPosDevice)) {
                            _tmpEpubPosDevice = null;
                        } else {
                            _tmpEpubPosDevice = _cursor.getLong(_cursorIndexOfEpubPosDevice);
                        }
                        final String _tmpEpubPosCreatedAtDevice;
                        if (_cursorIndexOfEpubPosCreatedAtDevice == -1 || _cursor.isNull(_cursorIndexOfEpubPosCreatedAtDevice)) {
                            _tmpEpubPosCreatedAtDevice = null;
                        } else {
                            _tmpEpubPosCreatedAtDevice = _cursor.getString(_cursorIndexOfEpubPosCreatedAtDevice);
                        }
                        final Long _tmpAudioPosDevice;
                        if (_cursorIndexOfAudioPosDevice == -1 || _cursor.isNull(_cursorIndexOfAudioPosDevice)) {
                            _tmpAudioPosDevice = null;
                        } else {
                            _tmpAudioPosDevice = _cursor.getLong(_cursorIndexOfAudioPosDevice);
                        }
                        final String _tmpAudioPosDeviceCreatedAt;
                        if (_cursorIndexOfAudioPosDeviceCreatedAt == -1 || _cursor.isNull(_cursorIndexOfAudioPosDeviceCreatedAt)) {
                            _tmpAudioPosDeviceCreatedAt = null;
                        } else {
                            _tmpAudioPosDeviceCreatedAt = _cursor.getString(_cursorIndexOfAudioPosDeviceCreatedAt);
                        }
                        final String _tmpEpubDownloadState;
                        if (_cursorIndexOfEpubDownloadState == -1 || _cursor.isNull(_cursorIndexOfEpubDownloadState)) {
                            _tmpEpubDownloadState = null;
                        } else {
                            _tmpEpubDownloadState = _cursor.getString(_cursorIndexOfEpubDownloadState);
                        }
                        final Integer _tmpEpubPercentageDownloaded;
                        if (_cursorIndexOfEpubPercentageDownloaded == -1 || _cursor.isNull(_cursorIndexOfEpubPercentageDownloaded)) {
                            _tmpEpubPercentageDownloaded = null;
                        } else {
                            _tmpEpubPercentageDownloaded = _cursor.getInt(_cursorIndexOfEpubPercentageDownloaded);
                        }
                        final Long _tmpEpubBytesDownloaded;
                        if (_cursorIndexOfEpubBytesDownloaded == -1 || _cursor.isNull(_cursorIndexOfEpubBytesDownloaded)) {
                            _tmpEpubBytesDownloaded = null;
                        } else {
                            _tmpEpubBytesDownloaded = _cursor.getLong(_cursorIndexOfEpubBytesDownloaded);
                        }
                        final String _tmpAudioDownloadState;
                        if (_cursorIndexOfAudioDownloadState == -1 || _cursor.isNull(_cursorIndexOfAudioDownloadState)) {
                            _tmpAudioDownloadState = null;
                        } else {
                            _tmpAudioDownloadState = _cursor.getString(_cursorIndexOfAudioDownloadState);
                        }
                        final Integer _tmpAudioPercentageDownloaded;
                        if (_cursorIndexOfAudioPercentageDownloaded == -1 || _cursor.isNull(_cursorIndexOfAudioPercentageDownloaded)) {
                            _tmpAudioPercentageDownloaded = null;
                        } else {
                            _tmpAudioPercentageDownloaded = _cursor.getInt(_cursorIndexOfAudioPercentageDownloaded);
                        }
                        final Long _tmpAudioBytesDownloaded;
                        if (_cursorIndexOfAudioBytesDownloaded == -1 || _cursor.isNull(_cursorIndexOfAudioBytesDownloaded)) {
                            _tmpAudioBytesDownloaded = null;
                        } else {
                            _tmpAudioBytesDownloaded = _cursor.getLong(_cursorIndexOfAudioBytesDownloaded);
                        }
                        // The embedded consumable stays null when all of its columns are missing or null
                        final ConsumableEntity _tmpConsumableEntity;
                        // A single condition stands in for the nested flag chain of convertRows,
                        // and it takes the null branch for exactly the rows where that chain
                        // yields false. The two mappers therefore agree on when the entity exists.
                        if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId))
                                && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle))
                                && (_cursorIndexOfContributors == -1 || _cursor.isNull(_cursorIndexOfContributors))
                                && (_cursorIndexOfDeepLink == -1 || _cursor.isNull(_cursorIndexOfDeepLink))
                                && (_cursorIndexOfShareUrl == -1 || _cursor.isNull(_cursorIndexOfShareUrl))
                                && (_cursorIndexOfIsKidsBook == -1 || _cursor.isNull(_cursorIndexOfIsKidsBook))
                                && (_cursorIndexOfCreatedAt == -1 || _cursor.isNull(_cursorIndexOfCreatedAt))
                                && (_cursorIndexOfAuthorName == -1 || _cursor.isNull(_cursorIndexOfAuthorName))
                                && (_cursorIndexOfSortableTitle == -1 || _cursor.isNull(_cursorIndexOfSortableTitle))
                                && (_cursorIndexOfSeriesId == -1 || _cursor.isNull(_cursorIndexOfSeriesId))
                                && (_cursorIndexOfSeriesName == -1 || _cursor.isNull(_cursorIndexOfSeriesName))
                                && (_cursorIndexOfSeriesOrderInSeries == -1 || _cursor.isNull(_cursorIndexOfSeriesOrderInSeries))
                                && (_cursorIndexOfSeriesDeepLink == -1 || _cursor.isNull(_cursorIndexOfSeriesDeepLink))) {
                            _tmpConsumableEntity = null;
                        } else {
                            final String _tmpId;
                            if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            final String _tmpTitle;
                            if (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final List<Contributor> _tmpContributors;
                            if (_cursorIndexOfContributors == -1) {
                                _tmpContributors = null;
                            } else {
                                final String _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfContributors)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getString(_cursorIndexOfContributors);
                                }
                                // As in convertRows, the converter also receives null when the
                                // column exists but holds NULL.
                                _tmpContributors = contributorListConverter.fromJson(_tmp_3);
                            }
                            final String _tmpDeepLink;
                            if (_cursorIndexOfDeepLink == -1 || _cursor.isNull(_cursorIndexOfDeepLink)) {
                                _tmpDeepLink = null;
                            } else {
                                _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
                            }
                            final String _tmpShareUrl;
                            if (_cursorIndexOfShareUrl == -1 || _cursor.isNull(_cursorIndexOfShareUrl)) {
                                _tmpShareUrl = null;
                            } else {
                                _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                            }
                            final boolean _tmpIsKidsBook;
                            // Primitive fields: a missing column gives false or 0L, and otherwise
                            // the raw int or long is used without an isNull test.
                            _tmpIsKidsBook = _cursorIndexOfIsKidsBook == -1 ? false : _cursor.getInt(_cursorIndexOfIsKidsBook) != 0;
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _cursorIndexOfCreatedAt == -1 ? 0L : _cursor.getLong(_cursorIndexOfCreatedAt);
                            final String _tmpAuthorName;
                            if (_cursorIndexOfAuthorName == -1 || _cursor.isNull(_cursorIndexOfAuthorName)) {
                                _tmpAuthorName = null;
                            } else {
                                _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                            }
                            final String _tmpSortableTitle;
                            if (_cursorIndexOfSortableTitle == -1 || _cursor.isNull(_cursorIndexOfSortableTitle)) {
                                _tmpSortableTitle = null;
                            } else {
                                _tmpSortableTitle = _cursor.getString(_cursorIndexOfSortableTitle);
                            }
                            final SeriesInfo _tmpSeries;
                            // Same any-of-four test for SeriesInfo as the nested form in
                            // convertRows, written as one OR of four conditions.
                            if ((_cursorIndexOfSeriesId != -1 && !_cursor.isNull(_cursorIndexOfSeriesId))
                                    || (_cursorIndexOfSeriesName != -1 && !_cursor.isNull(_cursorIndexOfSeriesName))
                                    || (_cursorIndexOfSeriesOrderInSeries != -1 && !_cursor.isNull(_cursorIndexOfSeriesOrderInSeries))
                                    || (_cursorIndexOfSeriesDeepLink != -1 && !_cursor.isNull(_cursorIndexOfSeriesDeepLink))) {
                                final String _tmpId_1;
                                if (_cursorIndexOfSeriesId == -1 || _cursor.isNull(_cursorIndexOfSeriesId)) {
                                    _tmpId_1 = null;
                                } else {
                                    _tmpId_1 = _cursor.getString(_cursorIndexOfSeriesId);
                                }
                                final String _tmpTitle_1;
                                if (_cursorIndexOfSeriesName == -1 || _cursor.isNull(_cursorIndexOfSeriesName)) {
                                    _tmpTitle_1 = null;
                                } else {
                                    _tmpTitle_1 = _cursor.getString(_cursorIndexOfSeriesName);
                                }
                                final Integer _tmpOrderInSeries;
                                if (_cursorIndexOfSeriesOrderInSeries == -1 || _cursor.isNull(_cursorIndexOfSeriesOrderInSeries)) {
                                    _tmpOrderInSeries = null;
                                } else {
                                    _tmpOrderInSeries = _cursor.getInt(_cursorIndexOfSeriesOrderInSeries);
                                }
                                final String _tmpDeepLink_1;
                                if (_cursorIndexOfSeriesDeepLink == -1 || _cursor.isNull(_cursorIndexOfSeriesDeepLink)) {
                                    _tmpDeepLink_1 = null;
                                } else {
                                    _tmpDeepLink_1 = _cursor.getString(_cursorIndexOfSeriesDeepLink);
                                }
                                _tmpSeries = new SeriesInfo(_tmpId_1, _tmpTitle_1, _tmpOrderInSeries, _tmpDeepLink_1);
                            } else {
                                _tmpSeries = null;
                            }
                            // Constructor arguments are in the same order as in convertRows: id,
                            // title, contributors, series, then deepLink through sortableTitle.
                            _tmpConsumableEntity = new ConsumableEntity(_tmpId, _tmpTitle, _tmpContributors, _tmpSeries, _tmpDeepLink, _tmpShareUrl, _tmpIsKidsBook, _tmpCreatedAt, _tmpAuthorName, _tmpSortableTitle);
                        }
                        // The item is added directly, with the same 33-argument order as the
                        // paging mapper.
                        _result.add(new ConsumableListItem(_tmpConsumableEntity, _tmpAuthorBucketLabel, _tmpBucketLabel, _tmpEpubSizeInBytes, _tmpAudioSizeInBytes, _tmpEpubDownloadInvokedBy, _tmpEpubDownloadDisplayable, _tmpListStatus, _tmpListStatusChangedAt, _tmpEpubConsumableFormatId, _tmpEpubReleaseDateFormat, _tmpEpubId, _tmpEpubIsReleased, _tmpEpubCoverUrl, _tmpEpubCoverWidth, _tmpEpubCoverHeight, _tmpAudioConsumableFormatId, _tmpAudioReleaseDateFormat, _tmpAudioId, _tmpAudioIsReleased, _tmpAudioCoverUrl, _tmpAudioCoverWidth, _tmpAudioCoverHeight, _tmpEpubPosDevice, _tmpEpubPosCreatedAtDevice, _tmpAudioPosDevice, _tmpAudioPosDeviceCreatedAt, _tmpEpubDownloadState, _tmpEpubPercentageDownloaded, _tmpEpubBytesDownloaded, _tmpAudioDownloadState, _tmpAudioPercentageDownloaded, _tmpAudioBytesDownloaded));
                    }
                } finally {
                    // Closing in finally frees the cursor even when mapping throws, for example
                    // from toInvokedBy, and the exception then leaves the suspending call.
                    _cursor.close();
                }
                return _result;
            }
        }, continuation);
    }
}
