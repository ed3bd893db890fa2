package emoji

/**
 * Generic suspending operations on an item of type [T].
 */
interface BaseDao<T> {

    /**
     * Every operation suspends, so callers need a coroutine or suspending context.
     */
    suspend fun load(item: T): Unit

    /**
     * Gets the current count of the item.
     * @param item The simple data model of the item.
     */
    suspend fun count(item: T): Int

    suspend fun reset(item: T): Unit

    suspend fun remove(item: T): Unit
}
