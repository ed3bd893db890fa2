/*
 * Keeps a user's bookshelf in step across the local book database, the remote bookshelf API and
 * the library list used when delta sync is on. Every add, finish or remove first updates local
 * state. The delta-sync flag then decides the next step: either the change goes to
 * libraryListRepository, or it is sent straight to the API. An API call that fails or throws is
 * stored in the action queue with the book id and status, and the light sync is asked to flush
 * that queue. Whole-shelf sync tries the light sync first and falls back to a full sync, recording
 * the time once it succeeds.
 */
package grit.galdemex.mod.features.bookshelf

import activebook.BookPlayingRepository
import app.books.BookRepository
import bookshelf3.BookShelfActionQueue
import bookshelf3.BookShelfActionStore
import bookshelf3.BookshelfStatus
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.util.TextSource
import com.galdemex.base.util.user.UserSession
import app.consumable4.ConsumableDownloadManager
import download.BookRemover
import featureflags.Flags
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mylibrary.status.LibraryListRepository
import timber.log.Timber

class BookshelfRepository @Inject constructor(
    private val full: BookshelfSyncFull,
    private val light: BookshelfSyncLight,
    private val userPref: UserSession,
    private val bookShelfActionQueueDao: BookShelfActionStore,
    private val database: BookRepository,
    private val bookshelfSyncApi: BookshelfApi,
    private val bookPlayingRepository: BookPlayingRepository,
    private val flags: Flags,
    private val bookRemover: BookRemover,
    private val ioDispatcher: CoroutineDispatcher,
    private val libraryListRepository: LibraryListRepository,
    private val consumableRepository: ConsumableDownloadManager,
) {

    suspend fun getBookStatus(bookId: Int): BookshelfStatus {
        return withContext(ioDispatcher) {
            // A book with no stored status is reported as status 0, so callers never receive null.
            database.getBookStatus(bookId) ?: BookshelfStatus(0)
        }
    }

    suspend fun getBookshelfBookIds(): List<SLBook> {
        return withContext(Dispatchers.Default) {
            database.getBooks()
        }
    }

    suspend fun getFinishedBookIds(): List<Int> {
        return withContext(Dispatchers.Default) {
            database.getBookIds()
        }
    }

    suspend fun getSLBook(bookId: Int): SLBook? {
        return withContext(ioDispatcher) {
            database.getBook(bookId)
        }
    }

    /**
     * Membership is decided by the stored status alone, not by whether a book row exists.
     */
    suspend fun isInBookshelf(slBook: SLBook) = getBookStatus(slBook.book.id).isActive()

    fun isUserLoggedIn() = userPref.isLoggedIn

    suspend fun markBookAsFinished(consumable: Consumable) {
        // Under delta sync, only the library list records the finish, and the local database is
        // left as it is.
        if (flags.isBookshelfDeltaSync()) {
            // mark consumable as finished
            libraryListRepository.setConsumed(consumable)
            return
        }
        // If no local book matches the consumable id, nothing happens and nothing is queued.
        val book =
            database.getBookByConsumableId(TextSource.LiteralTextSource(consumable.ids.id))?:
            return
        // Status 3 makes saveToBookshelf call markBookAsListened with 1 rather than add to the
        // wishlist.
        book.status = 3
        saveToBookshelf(book)
    }

    suspend fun removeFromBookshelf(
        consumable: Consumable?,
        slBook: SLBook?,
    ) : Boolean {
        // The download is cancelled only when the remover reports success and a consumable was
        // given.
        val bookRemoved = bookRemover.removeBook(consumable, slBook)
        if (bookRemoved && consumable != null)
            consumableRepository.cancelDownload(consumable.ids)
        // Without an SLBook there is no id to send, so the remover's result is returned as is.
        if (flags.isBookshelfDeltaSync() || slBook == null) {
            return bookRemoved
        }
        // Status 4 queues the change as a removal if the request below does not succeed.
        slBook.status = 4
        try {
            val response = bookshelfSyncApi.removeFromWishlist(slBook.book.id)
            if (!response.isSuccessful) {
                updateBookshelfActionQueue(slBook)
            }
            // Returns true even when the request failed, because the removal is then kept in the
            // queue and counted as done.
            return true
        } catch (e: Exception) {
            Timber.d(e)
            updateBookshelfActionQueue(slBook)
            return true
        }
    }

    suspend fun saveToBookshelf(slBook: SLBook) {
        withContext(Dispatchers.Default) {
            if (slBook.book.consumableId == null) {
                Timber.w("consumableId is null")
            }
            // This status is read before it is changed below, so isActive here means the book was
            // already on the shelf.
            val status = getBookStatus(slBook.book.id)
            if (status.isActive()) {
                database.updateBookTimestamp(slBook)
            } else {
                // A book that was not on the shelf gets status 1, which the request below sends as
                // addToWishlist.
                slBook.status = 1
                database.markBookAsRead(slBook)
            }

            // insert in the bookshelf
            database.insertBook(slBook)

            if (flags.isBookshelfDeltaSync()) {
                // Under delta sync, a missing consumable id is passed on as an empty string, and
                // no API request or queue entry is made.
                val consumableId = slBook.book.consumableId ?: ""
                updateBookshelfState(consumableId, slBook.status, status.isActive())
                return@withContext
            }

            try {
                // The status picks the request. Status 2 on a shelved book calls
                // markBookAsListened(0), and status 2 on a new book adds it to the wishlist.
                // Status 3 calls markBookAsListened(1), and any other status adds to the wishlist.
                val response = when (slBook.status) {
                    2 -> {
                        if (status.isActive()) {
                            bookshelfSyncApi.markBookAsListened(0, slBook.book.id)
                        } else {
                            bookshelfSyncApi.addToWishlist(slBook.book.id)
                        }
                    }

                    3 -> {
                        bookshelfSyncApi.markBookAsListened(1, slBook.book.id)
                    }

                    else -> {
                        bookshelfSyncApi.addToWishlist(slBook.book.id)
                    }
                }
                // A non-successful response is handled like an exception: it is queued for a later
                // retry.
                if (!response.isSuccessful) {
                    updateBookshelfActionQueue(slBook)
                }
            } catch (e: Exception) {
                Timber.d(e)
                // queue the change so that it can be synced later
                updateBookshelfActionQueue(slBook)
            }
        }
    }

    suspend fun syncIfLoggedIn(offlineBookIds: String): Boolean {
        // Under delta sync this path syncs nothing, yet it still reports success.
        if (flags.isBookshelfDeltaSync()) {
            return true
        }
        if (!isUserLoggedIn()) {
            return false
        }
        return syncBookshelf(offlineBookIds)
    }

    /**
     * @return true when the light sync succeeded or a full sync completed, false otherwise.
     */
    private suspend fun syncBookshelf(offlineBookIds: String): Boolean {
        val calendar = Calendar.getInstance(Locale.getDefault())
        var didSync = false
        // If no recent light sync has been recorded, the code goes straight to a full sync.
        if (light.isRecentlySyncedNow(calendar)) {
            Timber.d("light sync")
            // A result of -1 means failure and 0 means done. Any other value falls through to the
            // full sync.
            when (light.sync(offlineBookIds)) {
                -1 -> return false
                0 -> return true
                // will continue with full sync
            }
        }

        Timber.d("full sync")
        full.syncBookshelf(offlineBookIds)

        // The light-sync time is recorded only after a full sync completes, so the next call can
        // use the light path.
        if (full.isSynced()) {
            light.markSynced(Calendar.getInstance(Locale.getDefault()).timeInMillis)
            didSync = true
        }

        return didSync
    }

    private suspend fun updateBookshelfActionQueue(slBook: SLBook) {
        // Status 0 is never queued, so a book with no status yields no pending action.
        if (slBook.status == 0) {
            return
        }
        bookShelfActionQueueDao.enqueue(
            BookShelfActionQueue(
                slBook.book.id,
                slBook.status,
            )
        )
        // Flushing right after each enqueue tries to send the queued change at once.
        light.flushQueue()
    }

    private suspend fun updateBookshelfState(consumableId: String, status: Int, isInBookshelf: Boolean) {
        // If the consumable cannot be fetched, the library list is left unchanged.
        val consumable = consumableRepository
            .fetchConsumable(ConsumableIds(id = consumableId))
        consumable?.let {
            // Status 2 marks a book that is already on the shelf as consuming, and inserts any
            // other book. Status 3 marks it consumed, and every other status inserts it.
            if (status == 2) {
                if (isInBookshelf) {
                    libraryListRepository.setConsuming(it)
                } else {
                    libraryListRepository.insertConsumableToBookshelf(it)
                }
            } else if (status == 3){
                libraryListRepository.setConsumed(it)
            } else {
                libraryListRepository.insertConsumableToBookshelf(it)
            }
        }
    }
}
