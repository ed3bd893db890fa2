package books

import app.offline.OfflineBook
import com.galdemex.base.models.SLBook

/**
 * Common contract for book persistence.
 */
interface BookDao {

    /**
     * Returns the name of the underlying table.
     */
    fun getTableName(): String

    /**
     * Finds books matching the given where-clause.
     */
    fun findBooks(whereClause: String): List<SLBook>

    /**
     * Fetches a single book by consumable id.
     */
    suspend fun getBookById(consumableId: String, useDatabase: Boolean): SLBook?

    /**
     * Returns books whose state matches any of the given values.
     */
    fun getBooksByState(vararg states: Int): List<OfflineBook>
}
