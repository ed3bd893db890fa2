/*
 * Answers and changes the bookshelf state of books, choosing per call between a library-list path
 * keyed by consumable id and a legacy path that stores SL book objects with numeric statuses. The
 * delta-sync flag picks the path in most methods, and a bookId of -1 also forces the library path
 * for state reads. Writes first fetch the consumable or book, then save, toggle or remove it, and
 * report additions to player analytics. Reads build a BookshelfState from the stored legacy
 * status, a cached book or the library status. observeBookshelfState wraps a library status flow
 * in a custom Flow that maps each emitted list to the state of one consumable.
 */
package app.di2

import analytics3.BookshelfAnalytics
import analytics3.PlayerAnalytics
import app.bookshelf3.BookshelfRepository as BookshelfDelegate
import app.bookshelf3.BookshelfState
import app.consumable4.ConsumableLoader
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.mylibrary.LibraryConsumableStatus
import com.galdemex.base.models.mylibrary.MyLibraryListStatus
import com.galdemex.base.util.TextSource
import com.galdemex.base.util.user.UserSession
import activebook.ActiveBookRepository
import book.cache.BookDetailsCacheRepository
import featureflags.Flags
import grit.galdemex.mod.features.bookshelf.BookshelfRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mylibrary.status.LibraryListRepository
import timber.log.Timber
import javax.inject.Inject

/**
 * Keeps no mutable state of its own; every read and write goes through the injected repositories,
 * so results depend on what those hold at call time.
 */
class BookshelfDelegateImpl
@Inject
constructor(
    private val analyticsService: PlayerAnalytics,
    private val cacheRepository: BookDetailsCacheRepository,
    private val bookshelfRepository: BookshelfRepository,
    private val bookPreference: ActiveBookRepository,
    private val flags: Flags,
    private val libraryListRepository: LibraryListRepository,
    private val userPref: UserSession,
    private val consumableRepository: ConsumableLoader
) : BookshelfDelegate {

    override suspend fun toggleFinished(bookId: Int, consumableId: String, bookshelfAnalytics: BookshelfAnalytics) {
        // With delta sync on, the status is read before the consumable is fetched; if the fetch
        // returns null, nothing is toggled or logged.
        if (flags.isBookshelfDeltaSync()) {
            val status = libraryListRepository.fetchLibraryStatus(consumableId)

            consumableRepository.fetchConsumable(ConsumableIds(id = consumableId))?.let { consumable ->
                if (status.isConsumed()) {
                    libraryListRepository.unmarkAsConsumed(consumable)
                } else {
                    libraryListRepository.setConsumed(consumable)
                }
                // Uses the status read before the toggle, so an addition is logged only when the
                // item was outside the bookshelf at the start of this call.
                if (!status.isInBookshelf()) {
                    logAddedToBookshelf(consumable, bookshelfAnalytics)
                }
            }
        } else {
            // Toggle between ongoing (2) and finished (3)
            if (!isBookInBookshelf(bookId)) {
                // The book must be in the bookshelf before getSLBook can be relied on; the add's
                // boolean result is ignored, and a failed add leads to the null return below
                // without saving.
                addToBookshelf(bookId, consumableId, bookshelfAnalytics)
            }
            val book =
                bookshelfRepository.getSLBook(bookId) ?: return // guard to not crash on null books
            // Reads the stored status again after the possible add. Example: a book stored as
            // finished (3) becomes ongoing (2), while a book just added and not done becomes 3.
            if (isBookFinished(bookId)) {
                book.status = 2
            } else {
                book.status = 3
            }
            bookshelfRepository.saveToBookshelf(book)
        }
    }

    /**
     * Adds a book to the bookshelf using the legacy path.
     */
    private suspend fun addToLegacyBookshelf(bookId: Int, consumableId: String, bookshelfAnalytics: BookshelfAnalytics): Boolean {
        // Throws only when neither a positive bookId nor a non-empty consumableId is given; either
        // one alone is enough to go on.
        if (bookId <= 0 && consumableId.isEmpty()) {
            if (bookId <= 0) {
                throw IllegalStateException("book id is invalid")
            } else {
                throw IllegalStateException("consumableId is empty")
            }
        }

        // A bookId of -1 means there is no legacy id, so the book is fetched by consumable id with
        // a refresh; any other id is read from the cache by number.
        val freshFromApi = bookId == -1
        val book =
            if (freshFromApi) {
                cacheRepository.fetchBookDetailsFromDiskOrApi(TextSource.LiteralTextSource(consumableId), /*refresh = */ true)
            } else
                cacheRepository.getSLBook(bookId, true)
        // Returns true only after both the save and the analytics call; a missing book is logged
        // and yields false instead of an exception.
        if (book != null) {
            bookshelfRepository.saveToBookshelf(book)
            analyticsService.trackBookshelfForBook(book, bookshelfAnalytics)
            return true
        } else {
            Timber.e("Could not fetch SL book to add it to the database")
            return false
        }
    }

    private suspend fun getBookshelfState(bookId: Int, onlyFromDatabase: Boolean): BookshelfState {
        val status = bookshelfRepository.getBookStatus(bookId)

        // A nonzero stored status is trusted as is, and so is a zero status when only the database
        // may be used; status 1 means want to read.
        if (onlyFromDatabase || status.status != 0) {
            return BookshelfState(
                canBeAddedToBookshelf = true,
                isBookInBookshelf = status.isActive(),
                isBookFinished = status.isDone(),
                isWantToRead = status.status == 1
            )
        }

        // Fallback for status 0: the book counts as addable only if the cache has it, and is never
        // reported as in the bookshelf. Example: cached book status 1 gives canBeAdded true,
        // inBookshelf false, wantToRead true.
        val book = cacheRepository.getSLBook(bookId, true)
        return BookshelfState(
            canBeAddedToBookshelf = book != null,
            isBookInBookshelf = false,
            isBookFinished = book != null && book.status == 3,
            isWantToRead = book != null && book.status == 1
        )
    }

    // Each of these helpers queries the stored status again, so toggleFinished reads it more than
    // once.
    private suspend fun isBookFinished(bookId: Int): Boolean = bookshelfRepository.getBookStatus(bookId).isDone()

    private suspend fun isBookInBookshelf(bookId: Int): Boolean = bookshelfRepository.getBookStatus(bookId).isActive()

    private fun logAddedToBookshelf(consumable: Consumable, bookshelfAnalytics: BookshelfAnalytics) {
        analyticsService.trackBookshelfForConsumable(consumable, bookshelfAnalytics)
    }

    override suspend fun getBookshelfState(bookId: Int, consumableId: String?, onlyFromDatabase: Boolean): BookshelfState {
        // The legacy read runs only when the flag is off and bookId is not -1; otherwise a null
        // consumableId becomes an empty string, and onlyFromDatabase turns off the remote fetch.
        return if (bookId != -1 && !flags.isBookshelfDeltaSync()) {
            getBookshelfState(bookId, onlyFromDatabase)
        } else {
            val status = libraryListRepository.fetchLibraryStatus(consumableId.orEmpty(), /*allowRemoteFetch = */ !onlyFromDatabase)
            val bookshelfState = BookshelfState(
                canBeAddedToBookshelf = status.bookshelfStatus != null,
                isBookInBookshelf = status.isInBookshelf(),
                isBookFinished = status.isConsumed(),
                isWantToRead = status.bookshelfStatus == MyLibraryListStatus.WILL_CONSUME
            )
            Timber.d("consumableId: %s, getBookshelfState: %s", consumableId, bookshelfState)
            bookshelfState
        }
    }

    // A null book is ignored without error.
    override suspend fun addBook(slBook: SLBook?) {
        slBook?.let { bookshelfRepository.saveToBookshelf(it) }
    }

    suspend fun removeFromBookshelf(bookId: Int, consumableId: String): Boolean {
        // Runs on the IO dispatcher. With the flag off, the book is refreshed by consumable id;
        // with it on, only the consumable goes to the repository, whose boolean is returned.
        return withContext(Dispatchers.IO) {
            val book =
                if (flags.isBookshelfDeltaSync().not())
                    cacheRepository.fetchBookDetailsFromDiskOrApi(TextSource.LiteralTextSource(consumableId), /*refresh = */ true)
                else
                    null

            val consumable = consumableRepository.fetchConsumable(ConsumableIds(bookId, consumableId))
            bookshelfRepository.removeFromBookshelf(consumable, book)
        }
    }

    override suspend fun addToBookshelf(bookId: Int, consumableId: String?, bookshelfAnalytics: BookshelfAnalytics): Boolean {
        // With delta sync on, a consumable that cannot be fetched yields false without an
        // exception.
        return if (flags.isBookshelfDeltaSync()) {
            consumableRepository.fetchConsumable(ConsumableIds(id = consumableId.orEmpty()))?.let {
                addConsumableToBookshelf(it, bookshelfAnalytics)
            } ?: false
        } else {
            addToLegacyBookshelf(bookId, consumableId.orEmpty(), bookshelfAnalytics)
        }
    }

    // Marks the disk copy as ongoing (2) without checking the flag; if no book is found on disk,
    // nothing happens.
    suspend fun saveToBookshelfAsOnGoing(consumableId: String) {
        cacheRepository.fetchSLBookFromDisk(TextSource.LiteralTextSource(consumableId), true)?.let { book ->
            book.status = 2
            bookshelfRepository.saveToBookshelf(book)
        }
    }

    // The currently active book cannot be removed
    suspend fun canBeRemovedFromBookshelf(consumableId: String): Boolean {
        // Compares only consumable ids with the active consumable, so the result is true whenever
        // a different item is active.
        return bookPreference.getActiveConsumable().consumableId != consumableId
    }

    // Returns the ids the bookshelf repository reports as finished.
    override suspend fun getBookshelfBookIds(): List<Int> = bookshelfRepository.getFinishedBookIds()

    suspend fun isInBookshelf(consumableId: String): Boolean {
        // The legacy branch answers false when no book for the consumable is on disk.
        if (flags.isBookshelfDeltaSync()) {
            val status = libraryListRepository.fetchLibraryStatus(consumableId)
            return status.isInBookshelf()
        } else {
            cacheRepository.fetchSLBookFromDisk(TextSource.LiteralTextSource(consumableId), true)?.let {
                return bookshelfRepository.isInBookshelf(it)
            }
            return false
        }
    }

    override suspend fun addConsumableToBookshelf(consumable: Consumable, bookshelfAnalytics: BookshelfAnalytics): Boolean {
        // The legacy path receives the consumable's legacyId and id; with the flag on, the
        // addition is logged after the insert and the insert's result is returned.
        return if (!flags.isBookshelfDeltaSync()) {
            addToLegacyBookshelf(consumable.ids.legacyId, consumable.ids.id, bookshelfAnalytics)
        } else {
            libraryListRepository.insertConsumableToBookshelf(consumable).also {
                logAddedToBookshelf(consumable, bookshelfAnalytics)
            }
        }
    }

    override fun observeBookshelfState(consumableId: String): Flow<BookshelfState> {
        // Observes a one-element list under the current session key; the session key is read when
        // this method is called, not on each collection.
        return BookshelfStateFlow(
            upstream = libraryListRepository.observeBookshelfStatusForConsumables(userPref.getSessionKey(), listOf(consumableId)),
            consumableId = consumableId
        )
    }

    override suspend fun getBooksInBookshelf(): List<SLBook> = bookshelfRepository.getBookshelfBookIds()

    // Routes through the public state read, so bookId and the flag decide the path as there.
    override suspend fun isBookInBookshelf(bookId: Int, consumableId: String?): Boolean =
        getBookshelfState(bookId, consumableId).isBookInBookshelf

    // A bookId of -1 reads the library status of the consumable.
    override suspend fun isBookFinished(consumableId: String?): Boolean =
        getBookshelfState(-1, consumableId).isBookFinished

    // The -1 bookId sends these reads to the library status whatever the flag is.
    override suspend fun isWantToRead(consumableId: String): Boolean =
        getBookshelfState(-1, consumableId).isWantToRead

    override suspend fun removeFromBookshelf(consumableId: String?) {
        // Passes -1 as bookId, so the consumable is looked up by its consumable id together with
        // that -1.
        removeFromBookshelf(-1, consumableId.orEmpty())
    }

    override suspend fun removeBook(bookId: Int, consumableId: String?, bookshelfAnalytics: BookshelfAnalytics) {
        // Removal goes through the same path as removeFromBookshelf and makes no analytics call.
        removeFromBookshelf(bookId, consumableId.orEmpty())
    }

    // Cold flow: each collect subscribes to upstream again, adapting its lists through a new
    // collector.
    class BookshelfStateFlow(
        private val upstream: Flow<List<LibraryConsumableStatus>>,
        private val consumableId: String
    ) : Flow<BookshelfState> {
        override suspend fun collect(collector: FlowCollector<BookshelfState>) {
            upstream.collect(BookshelfStateCollector(collector, consumableId))
        }

        class BookshelfStateCollector(
            private val collector: FlowCollector<BookshelfState>,
            private val consumableId: String
        ) : FlowCollector<List<LibraryConsumableStatus>> {
            override suspend fun emit(value: List<LibraryConsumableStatus>) {
                collector.emit(
                    if (value.isNotEmpty()) {
                        // A non-empty list with no entry for this consumable yields a null status,
                        // so every flag is false, canBeAdded included, unlike the empty-list case
                        // below.
                        val status = value.firstOrNull { it.consumableId == consumableId }
                        BookshelfState(
                            canBeAddedToBookshelf = status?.bookshelfStatus != null,
                            isBookInBookshelf = status?.isInBookshelf() == true,
                            isBookFinished = status?.isConsumed() == true,
                            isWantToRead = status?.bookshelfStatus == MyLibraryListStatus.WILL_CONSUME
                        )
                    } else {
                        // An empty list reports the consumable as one that can be added, with no
                        // other flag set.
                        BookshelfState(canBeAddedToBookshelf = true, isBookInBookshelf = false, isBookFinished = false, isWantToRead = false)
                    }
                )
            }
        }
    }
}
