/*
 * Suspending operations for inserting BookDetailsCache entries, listing them by a timestamp, and
 * deleting all.
 */
package bookdetails.cache

interface BookDetailsCacheDao {

    suspend fun insertAll(cache: List<BookDetailsCache>): Int

    suspend fun insert(cache: BookDetailsCache)

    suspend fun getOlderThan(timestamp: Long): List<BookDetailsCache>

    suspend fun deleteAll()
}
