/*
 * Storage contract for queued bookshelf actions, in which only enqueue suspends.
 */
package bookshelf3

interface BookShelfActionStore {

    suspend fun enqueue(actionQueue: BookShelfActionQueue)

    fun getActions(): Array<BookShelfActionQueue>

    fun removeAction(bookId: Int)

    fun clear()
}
