package requests

import bookshelf3.BookShelfActionQueue
import bookshelf3.BookShelfActionStore
import grit.galdemex.mod.features.bookshelf.BookshelfApi
import kotlinx.coroutines.runBlocking
import retrofit2.Response
import timber.log.Timber

/**
 * Sends one bookshelf change to the server. A sent change leaves the action queue; a failed one is
 * queued again (action codes as BookshelfQueue reads them) only when queueOnFailure is set.
 * Blocking: callers run it off the main thread.
 */
object BookshelfRequests {

    fun addBook(restClient: BookshelfApi, bookId: Int, queueOnFailure: Boolean, queue: BookShelfActionStore) {
        send(bookId, 1, queueOnFailure, queue) { restClient.addToWishlist(bookId) }
    }

    fun removeBook(restClient: BookshelfApi, bookId: Int, queueOnFailure: Boolean, queue: BookShelfActionStore) {
        send(bookId, 4, queueOnFailure, queue) { restClient.removeFromWishlist(bookId) }
    }

    /** Status 0 is queued as action 2, status 1 as action 3. */
    fun updateBookStatus(restClient: BookshelfApi, bookId: Int, status: Int, queueOnFailure: Boolean, queue: BookShelfActionStore) {
        send(bookId, status + 2, queueOnFailure, queue) { restClient.markBookAsListened(status, bookId) }
    }

    private fun send(
        bookId: Int,
        action: Int,
        queueOnFailure: Boolean,
        queue: BookShelfActionStore,
        call: suspend () -> Response<Any>
    ) = runBlocking {
        val sent = try {
            call().isSuccessful
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
        if (sent) {
            queue.removeAction(bookId)
        } else if (queueOnFailure) {
            queue.enqueue(BookShelfActionQueue(bookId, action))
        }
    }
}
