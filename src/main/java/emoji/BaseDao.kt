package emoji

/**
 * Generic suspending operations on an item of type [T].
 */
interface BaseDao<T> {

    /**
     * Every operation suspends, so callers need a coroutine or suspending context.
     */
    suspend fun insertOrReplace(item: T): Unit

    /**
     * Updates the row with the item's primary key and returns the number of rows changed.
     * @param item The simple data model of the item.
     */
    suspend fun update(item: T): Int

    suspend fun delete(item: T): Unit

    suspend fun insertOrIgnore(item: T): Unit
}
