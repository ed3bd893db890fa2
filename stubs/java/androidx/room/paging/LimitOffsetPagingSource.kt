// Stand-in for room-paging's LimitOffsetPagingSource (room-paging is not served for Room 2.6.1): pages a Room query by LIMIT/OFFSET and invalidates itself on writes to the given tables.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * jumpingSupported is left at PagingSource's false default, unlike room-paging's
 * LimitOffsetPagingSource, which returns true.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    constructor(supportSQLiteQuery: SupportSQLiteQuery, db: RoomDatabase, vararg tables: String) :
        this(RoomSQLiteQuery.copyFrom(supportSQLiteQuery), db, *tables)

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    private val registered = AtomicBoolean(false)

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    /**
     * The count and the rows are read here as two separate queries, outside any transaction,
     * unlike room-paging, which reads the initial refresh's count and rows inside one database
     * transaction.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) db.invalidationTracker.addWeakObserver(observer)
            val count = count()
            val key = params.key ?: 0
            val limit = if (params is LoadParams.Prepend && key < params.loadSize) key else params.loadSize
            val offset = when (params) {
                is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
                is LoadParams.Append -> key
                is LoadParams.Refresh -> if (key >= count) maxOf(0, count - params.loadSize) else key
            }
            val rows = rows(limit, offset)
            val next = offset + rows.size
            if (invalid) LoadResult.Invalid() else LoadResult.Page(
                rows,
                if (rows.isEmpty() || offset <= 0) null else offset,
                if (rows.isEmpty() || next >= count) null else next,
                offset,
                maxOf(0, count - next),
            )
        }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    private fun count(): Int = query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )") { cursor ->
        if (cursor.moveToFirst()) cursor.getInt(0) else 0
    }

    private fun rows(limit: Int, offset: Int): List<Value> =
        query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", limit.toLong(), offset.toLong()) { convertRows(it) }

    private fun <T> query(sql: String, vararg extra: Long, read: (Cursor) -> T): T {
        val statement = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount + extra.size)
        statement.copyArgumentsFrom(sourceQuery)
        extra.forEachIndexed { i, value -> statement.bindLong(sourceQuery.argCount + i + 1, value) }
        try {
            return db.query(statement, null).use(read)
        } finally {
            statement.release()
        }
    }
}
