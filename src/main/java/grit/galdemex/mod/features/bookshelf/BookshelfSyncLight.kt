package grit.galdemex.mod.features.bookshelf

import com.galdemex.base.models.Boookmark
import com.galdemex.base.models.mylibrary.BookId
import com.galdemex.base.models.mylibrary.Position
import com.galdemex.base.models.mylibrary.SLBookMini
import com.galdemex.base.models.mylibrary.UpdatedBookmarksResponse
import com.galdemex.base.models.utils.DraroZo
import activebook.BookPlayingRepository
import featureflags.Flags
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * We do two separate calls in this data sync class to get all the data we need from the backend.
 * The first call retrieves the book ids of the bookshelf. They are compared with the book ids in
 * the DB, and books which are no longer in the bookshelf are removed from the DB.
 * The second call fetches the bookmarks updated since the last sync. It is only executed when no
 * books from the bookshelf are missing in the DB. Bookmarks newer than the local ones are saved.
 */
class BookshelfSyncLight @Inject constructor(
    private val api: BookshelfApi,
    private val database: BookshelfLocalDataSource,
    private val syncData: SharedPreferencesBookshelfSyncData,
    private val queue: BookshelfQueue,
    private val bookPlayingRepository: BookPlayingRepository,
    private val flags: Flags
) {

    /**
     * For internal use only. This method is not intended to be used by other layers.
     * @param position a Position from the API which should be saved in the DB, if applicable
     * @param dbLocalBookmarks list of bookmarks in the DB used to compare against
     * @param booksToSave list of bookmarks which are designated to be saved in the DB
     */
    private fun mergeBookmark(
        position: Position,
        dbLocalBookmarks: List<Boookmark>,
        booksToSave: MutableList<Boookmark>,
    ) {
        // Bookmarks match on both book id and type, so a book's audio and ebook positions are
        // merged separately.
        val indexOfDBBook = dbLocalBookmarks.indexOfFirst {
            it.bookId == position.bookId && it.type == position.type
        }
        val isAlreadyInDB = indexOfDBBook >= 0

        if (!isAlreadyInDB) {
            val positionToSave = Boookmark().apply {
                pos = position.pos
                bookId = position.bookId
                insertDate = position.insertDate
                type = position.type
            }
            booksToSave.add(positionToSave)
        } else {
            val bookInDB = dbLocalBookmarks[indexOfDBBook]

            // Insert dates are compared as strings: a null API date never replaces a local one, a
            // non-null one always replaces a null local date, and equal dates leave the bookmark
            // unsaved.
            val isLatestBookmark =
                compareNullableStrings(position.insertDate, bookInDB.insertDate) > 0

            if (isLatestBookmark) {
                /*
                The bookmark exists in DB and the API has the latest position. The local bookmark
                takes the timestamp and position of the Api bookmark and is added to the list of
                bookmarks to save.
                */
                bookInDB.apply {
                    insertDate = position.insertDate
                    pos = position.pos
                }

                booksToSave.add(bookInDB)
            }
        }
    }

    private suspend fun compareBookmarkPositions(
        positionsFromApi: List<Position?>,
        bookmarksFromDB: List<Boookmark>,
    ) {
        // The player state is read once, so every position in this batch is checked against the
        // same book.
        val bookPlayingInPlayer = bookPlayingRepository.getBookIdInPlayer()
        val bookPlayingType = bookPlayingRepository.getBookFormatInPlayer()
        val booksToSave = mutableListOf<Boookmark>()

        positionsFromApi.forEach {
            // The API position for the book and format open in the player is skipped, so it cannot
            // overwrite the position being played.
            if (it != null && isBookPlayingInPlayer(
                    bookPlayingInPlayer,
                    bookPlayingType,
                    it,
                )
            ) {
                Timber.d("ignored active book in player because player or epub screen is active")
            } else if (it != null) {
                mergeBookmark(it, bookmarksFromDB, booksToSave)
            }
        }

        // Everything is saved in one batch, and the database is not called when nothing changed.
        if (booksToSave.isNotEmpty()) {
            database.insertOrUpdateBookmarks(booksToSave)
        }
    }

    private fun compareNullableStrings(str1: String?, str2: String?): Int {
        if (str1 == null && str2 == null) return 0
        if (str1 == null) return -1
        if (str2 == null) return 1

        return str1.compareTo(str2)
    }

    private fun isDifferentDay(now: Calendar, other: Calendar): Boolean {
        return !(now[Calendar.DAY_OF_MONTH] == other[Calendar.DAY_OF_MONTH])
    }

    /**
     * Returns whether the API position belongs to the book which is active in the player.
     */
    private fun isBookPlayingInPlayer(bookIdInPlayer: Int?, bookTypeInPlayer: DraroZo?, apiPosition: Position): Boolean {
        // Type 1 is treated as audio; any other value is treated as ebook.
        val positionFormat = if (apiPosition.type == 1) DraroZo.AUDIO_BOOK else DraroZo.EBOOK

        return (
            bookPlayingRepository.isAudioServiceReady() &&
                bookIdInPlayer == apiPosition.bookId &&
                bookTypeInPlayer == positionFormat
            )
    }

    private suspend fun onBookmarksFromApiFetched(updatedBookmarks: Response<UpdatedBookmarksResponse>) {
        val bookmarksResponse = updatedBookmarks.body()

        if (bookmarksResponse != null) {
            if (bookmarksResponse.bookmarks.isNotEmpty()) {
                val bookIds = mutableListOf<Int>()
                bookmarksResponse.bookmarks.forEach {
                    // Null entries are skipped, and at most 998 ids are looked up in the DB. A
                    // bookmark whose id is not looked up finds no local match and is saved as new.
                    if (bookIds.size < 998 && it != null) {
                        bookIds.add(it.bookId)
                    }
                }

                val bookmarksFromDB = database.getBookmarksByBookIds(bookIds)
                compareBookmarkPositions(bookmarksResponse.bookmarks, bookmarksFromDB)
            }
        }
    }

    private fun reconcileBooks(apiBooks: List<BookId?>, dbBooks: List<BookId?>): Int {
        // List minus removes every equal BookId. For example, api [1, 2, 3] and db [2, 4] remove
        // [4] and return 2.
        val booksToInsert = apiBooks - dbBooks
        val booksToRemove = dbBooks - apiBooks
        // removeBooks is called even when the list is empty.
        database.removeBooks(booksToRemove.filterNotNull())
        return booksToInsert.size
    }

    private fun syncBooks(offlineBookIds: String): Int {
        return if(flags.isBookshelfMiniApi()) syncBooksFromShelfMini(offlineBookIds) else syncBooksFromBookIds(offlineBookIds)
    }

    private fun syncBooksFromBookIds(offlineBookIds: String): Int =
        api.getBookShelfIds(offlineBookIds).execute()
            .takeIf { it.isSuccessful && it.body() != null }
            ?.let {
                // This path only removes books and counts the missing ones. It does not save the
                // API list.
                val apiBooks = it.body()!!.books
                val dbBooks = database.bookshelfBookIds
                reconcileBooks(apiBooks, dbBooks)
            } ?: -1

    private fun syncBooksFromShelfMini(offlineBookIds: String): Int {
        val response = api.getBookShelfMini(offlineBookIds).execute()
        return if (response.isSuccessful && response.body() != null) {
                val apiBooks = response.body()!!.books
                val dbBooks = database.bookshelfBookIds
               syncSlBookMinis(apiBooks, dbBooks)
         } else -1
    }

    private suspend fun syncBookshelfPositions() {
        // The time is taken before the request and stored only after a successful response, so the
        // next call asks again from this moment.
        val currentTime = Calendar.getInstance(Locale.getDefault()).timeInMillis
        val secondsSinceLastSync = syncData.getSecondsSinceBookmarkSync(currentTime)

        // Zero, negative or -1 seconds skip the bookmark request entirely.
        if (secondsSinceLastSync > 0) {
            api.getBookmarksSince(secondsSinceLastSync).execute()
                .takeIf { it.isSuccessful }
                ?.let {
                    onBookmarksFromApiFetched(it)
                    // The timestamp is stored even when the response body is null.
                    syncData.setBookmarkSyncTimestamp(currentTime)
                }
        }
    }

    /*
    Compares the books from the API with the books in the DB and removes books from the DB which
    are no longer in the API list. If no books are missing in the DB, the API list is saved.
    Returns the number of books missing in the DB.
     */
    private fun syncSlBookMinis(
        apiBooks: List<SLBookMini>,
        dbBooks: List<BookId>,
    ): Int {
        val mapBookMinisToBookId = apiBooks.map { BookId(it.id)}
        val counted = reconcileBooks(mapBookMinisToBookId, dbBooks)
        // Removal already happened; the API list is saved only when no book is missing locally.
        if (counted == 0) database.saveBooks(apiBooks)
        return counted
    }



    /**
     * Returns whether the last sync is recent, based on the stored sync timestamps.
     */
    fun isRecentlySyncedNow(currentTime: Calendar): Boolean {
        // This combines the seconds since the bookmark sync with the stored full sync timestamp.
        return isRecentlySynced(currentTime, syncData.getSecondsSinceBookmarkSync(currentTime.timeInMillis), syncData.fullSyncTimestamp)
    }

    /**
     * Returns whether or not the data sync was recently complete.
     */
    fun isRecentlySynced(currentTime: Calendar, secondsSinceLastSync: Long, fullSyncTimestamp: Long): Boolean {
        val lastSync = Calendar.getInstance(Locale.getDefault())
        lastSync.timeInMillis = fullSyncTimestamp

        // A full sync counts as recent on the same day of the month and within four hours
        val lastSyncInMillis = (currentTime.timeInMillis - fullSyncTimestamp)

        // 14_400_000 ms is 4 hours. A value of -1 seconds since the bookmark sync always makes
        // this false.
        return (secondsSinceLastSync == -1L || isDifferentDay(currentTime, lastSync) || lastSyncInMillis >= 14_400_000L).not()
    }

    /**
     * When we perform an app-wide sync complete, each of our sync calls record the time the sync took place
     * @param latestSyncTimestamp when the sync took place
     */
    fun markSynced(latestSyncTimestamp: Long) {
        // Both timestamps get the same value.
        syncData.setBookmarkSyncTimestamp(latestSyncTimestamp)
        syncData.setFullSyncTimestamp(latestSyncTimestamp)
    }

    /**
     * Updates the local bookshelf with the latest book ids and, if no books are missing in the DB,
     * with the latest bookmark positions.
     * @return the number of books missing in the DB, or -1 if the call wasn't successful.
     */
    suspend fun sync(offlineBookIds: String): Int {
        return try {
            // The queue runs before the bookshelf is fetched.
            queue.executeQueue()
            val missingBookCount = syncBooks(offlineBookIds)
            // Positions sync only when the count is 0, so a failed fetch (-1) or missing books
            // skip them.
            if (missingBookCount == 0) syncBookshelfPositions()
            missingBookCount
        } catch (exception: IOException) {
            Timber.d(exception)
            -1
        }
    }

    fun flushQueue() {
        queue.executeQueue()
    }

}
