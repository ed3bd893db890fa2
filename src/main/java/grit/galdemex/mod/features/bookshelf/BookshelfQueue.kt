/*
 * Replays stored bookshelf actions against the network. The public executeQueue reads all stored
 * actions on a background coroutine. The private overload maps each action code to an add, remove
 * or status-update request, passing the API client and store to BookshelfRequests.
 */
package grit.galdemex.mod.features.bookshelf

import bookshelf3.BookShelfActionQueue
import bookshelf3.BookShelfActionStore
import requests.BookshelfRequests
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Drains the [BookShelfActionStore] queue by dispatching each persisted action
 * (add, remove, or status update) to the network via [BookshelfApi].
 *
 * Each action is processed sequentially on [Dispatchers.IO].
 */
class BookshelfQueue @Inject constructor(
    private val restClient: BookshelfApi,
    private val bookShelfActionQueueDao: BookShelfActionStore,
) {

    private fun addBook(bookId: Int) {
        BookshelfRequests.addBook(restClient, bookId, false, bookShelfActionQueueDao)
    }

    private fun removeBook(bookId: Int) {
        BookshelfRequests.removeBook(restClient, bookId, false, bookShelfActionQueueDao)
    }

    private fun updateBookStatus(bookId: Int, status: Int) {
        BookshelfRequests.updateBookStatus(restClient, bookId, status, false, bookShelfActionQueueDao)
    }

    /**
     * Action codes: 1 adds, 4 removes, 2 sets status 0 and 3 sets status 1. For example, action 3
     * on book 42 becomes updateBookStatus(42, 1). Code 0 only logs a warning, and any other code
     * is skipped silently.
     */
    private fun executeQueue(bookshelfActionQueue: Array<BookShelfActionQueue>) {
        if (bookshelfActionQueue.isNotEmpty()) {
            for (q in bookshelfActionQueue) {
                when (q.action) {
                    4 -> removeBook(q.bookId)
                    2 -> updateBookStatus(q.bookId, 0)
                    3 -> updateBookStatus(q.bookId, 1)
                    1 -> addBook(q.bookId)
                    0 -> Timber.w("0 is not a valid book status")
                }
            }
        }
    }

    /**
     * Returns at once, because the launch runs in GlobalScope and is not tied to any caller's
     * lifecycle.
     */
    fun executeQueue() {
        GlobalScope.launch(Dispatchers.IO) {
            executeQueue(bookShelfActionQueueDao.getActions())
        }
    }
}
