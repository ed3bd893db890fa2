/*
 * Reconciles the local book database with the server bookshelf. syncBookshelf first runs the
 * pending BookshelfQueue and then fetches the shelf. Local books the server no longer lists are
 * deleted, and the server list goes to the repository to be added or updated. A failed response or
 * a thrown call clears the synced flag, which isSynced reports until the next sync resets it.
 */
package grit.galdemex.mod.features.bookshelf

import app.books.BookRepository
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.SLBookList
import com.galdemex.base.models.utils.DraroZo
import javax.inject.Inject
import timber.log.Timber

class BookshelfSyncFull @Inject constructor(
    private val database: BookRepository,
    private val bookshelfApi: BookshelfApi,
    private val syncData: SharedPreferencesBookshelfSyncData,
    private val syncQueue: BookshelfQueue
) {
    /**
     * Reset to true at the start of each sync. Only a non-successful response or an exception sets
     * it false, so a successful response with no body still reads as synced.
     */
    private var synced = true

    private suspend fun addOrUpdateBooks(books: List<SLBook>) {
        val bookIdInPlayer = syncData.getBookIdInPlayer()
        when (syncData.getBookTypeInPlayer()) {
            // The player's current book id is passed with a code picked by its DraroZo type: 1, 2,
            // or -1 for any other type.
            DraroZo.AUDIO_BOOK -> database.updateBooksInRange(books, bookIdInPlayer, 1)
            DraroZo.EBOOK -> database.updateBooksInRange(books, bookIdInPlayer, 2)
            else -> database.updateBooksInRange(books, bookIdInPlayer, -1)
        }
    }

    private fun removeBook(database: BookRepository, book: SLBook) {
        database.removeBook(book)
        // Type 3 gets both cleanups below, type 1 only deleteBook, and type 2 only deleteDownload.
        // Other types are removed from the database alone.
        if (book.book.type == 3 || book.book.type == 1) {
            syncData.deleteBook(book)
        }
        if (book.book.type == 3 || book.book.type == 2) {
            syncData.deleteDownload(book)
        }
    }

    private suspend fun executeBookshelfCall(offlineBookIds: String) {
        try {
            val bookshelfResponse = bookshelfApi.getBookShelf(offlineBookIds).execute()
            if (bookshelfResponse.isSuccessful) {
                bookshelfResponse.body()?.let { reconcileBooks(it) }
            } else {
                synced = false
            }
        } catch (e: Exception) {
            synced = false
            Timber.d(e)
        }
    }

    private suspend fun reconcileBooks(bookshelfResponse: SLBookList) {
        val bookshelfList = bookshelfResponse.books ?: mutableListOf()
        val bookshelfDB = database.getBooks()

        val removeList = mutableListOf<SLBook>()

        val bookComparator = Comparator { book: SLBook, book2: SLBook ->
            book.book.id.compareTo(book2.book.id)
        }
        bookshelfDB.sortedWith(bookComparator)
        // binarySearch below needs the server list sorted by this same id comparator, or its
        // results are undefined.
        bookshelfList.sortWith(bookComparator)

        // A negative binarySearch result means the local book's id is absent from the server list,
        // so that book is collected for removal.
        for (dbEntry in bookshelfDB) {
            if (bookshelfList.binarySearch(
                    dbEntry,
                    bookComparator
                ) < 0
            ) {
                removeList.add(dbEntry)
            }
        }

        removeList.forEach { removeBook(database, it) }
        addOrUpdateBooks(bookshelfList)
    }

    suspend fun syncBookshelf(offlineBookIds: String) {
        synced = true
        // Queued work runs before the shelf request is made.
        syncQueue.executeQueue()
        executeBookshelfCall(offlineBookIds)
    }

    fun isSynced() = synced
}
