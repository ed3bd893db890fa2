/*
 * Keeps the bookshelf screen's book list. Books are loaded from the local database whenever the
 * sync helper's state changes, audio-book download states and downloaded cover paths are merged
 * into them, and the result is filtered by restriction, status and kids category and sorted before
 * being posted to books2. A coroutine started in init keeps a locked copy of the user's audio-book
 * download states and re-merges it into the cached bookshelfBooks on every change. bookshelfBooks
 * is the shared cache: the switchMap loader fills it, removeFromBookshelf trims it, and
 * filterAndSortBookshelf reads it, falling back to a fresh database read while it is null.
 */
package grit.storytel.mod.features.bookshelf

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import signupbanner.SignupBannerViewState
import book.cache.BookDetailsCacheRepository
import booklist.BookListRepositories
import com.galdemex.base.consumable.FetchConsumableResourceUseCase
import com.galdemex.base.download.OfflineBooksViewModel
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.utils.SortType
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.user.BookshelfFilter
import app.bookshelf3.BookshelfRepository as BookshelfDelegate
import consumable2.ConsumableService
import download.BooksWithDownloadState
import download.DownloadBooksRepository
import download.DownloadStates
import download.OfflineBooksObserver
import featureflags.Flags
import grit.galdemex.mod.features.bookshelf.BookshelfEventBus
import grit.galdemex.mod.features.bookshelf.BookshelfRepository
import grit.galdemex.mod.features.bookshelf.BookshelfSync
import grit.galdemex.mod.features.bookshelf.sortBooks
import grit.storytel.app.R
import javax.inject.Inject
import app.kids.ValraNixHandler
import valranix.filterValraNix
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.books.BookRepository
import app.bookutils.toConsumable
import app.consumption.sync.PositionRepository
import app.filters.LanguageFilterBuilder
import consumable.ConsumableResourceDownloadStateEntity as ConsumableResource
import consumable.ConsumableResourceType
import bookshelf3.BookshelfStatus
import app.consumable.ConsumableDownloadStateStorage
import timber.log.Timber

/**
 * Extends OfflineBooksViewModel, passing it the download observers, consumable service and
 * database; several constructor arguments are only handed to the superclass or to BookshelfSync
 * and are not kept as fields.
 */
class BookshelfFragmentViewModel @Inject constructor(
    private val userPreferences: LanguageFilterBuilder,
    private val bookListRepositories: BookListRepositories,
    private val database: BookRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val valraNixHandler: ValraNixHandler,
    offlineBooksObserver: OfflineBooksObserver,
    private val downloadStates: DownloadStates,
    private val fetchConsumableResourceUseCase: FetchConsumableResourceUseCase,
    private val consumableDownloadStateStorage: ConsumableDownloadStateStorage,
    booksWithDownloadState: BooksWithDownloadState,
    bookshelfStatusEventEmitter: BookshelfEventBus,
    bookshelfRepository: BookshelfRepository,
    sharedPreferences: SharedPreferences,
    bookDetailsRepository: BookDetailsCacheRepository,
    positionRepository: PositionRepository,
    downloadBooksRepository: DownloadBooksRepository,
    flags: Flags,
    private val bookshelfDelegate: BookshelfDelegate,
    velleNexRepository: ConsumableService
) : OfflineBooksViewModel(
    offlineBooksObserver,
    downloadStates,
    booksWithDownloadState,
    velleNexRepository,
    database
) {

    private var bookshelfLoading = false
    /**
     * Last loaded bookshelf, null until the first load in bookshelfResource finishes; filtering,
     * removal, bookCountDelta and hasBookshelfChanged all read it.
     */
    var bookshelfBooks: List<SLBook>? = null
    private val bookshelfHelper = BookshelfSync(
        bookshelfRepository,
        sharedPreferences,
        bookDetailsRepository,
        ioDispatcher,
        positionRepository,
        downloadBooksRepository,
        flags,
        viewModelScope
    )
    private val booksLiveData: MutableLiveData<List<SLBook>> = MutableLiveData()

    val books2: LiveData<List<SLBook>> = booksLiveData

    var sortType: SortType = SortType.LATEST_CHANGED_ON_TOP

    val bookshelfStatusFlow: Flow<ConsumableEvent<SLBook>> = bookshelfStatusEventEmitter.events

    private var bannerLiveData: MutableLiveData<SignupBannerViewState> = MutableLiveData()

    val signupBanner: LiveData<SignupBannerViewState>
        get() = bannerLiveData

    /**
     * Audio-book download states from downloadStates.userDownloadStates, guarded by its own
     * monitor because the collector replaces its contents while loaders on ioDispatcher read it
     * through downloadedFormatsSnapshot.
     */
    private val downloadedFormats = ArrayList<ConsumableFormatDownloadState>()

    init {
        bannerLiveData.value = SignupBannerViewState(
            R.string.preview_signup_banner_collection,
            R.string.preview_signup_banner_start_subscription
        )

        // Only AUDIO_BOOK entries are kept; each new list replaces the stored one and, once a
        // bookshelf has been loaded, is merged into it and the visible list is filtered again.
        viewModelScope.launch {
            downloadStates.userDownloadStates
                // filter for AudioBooks, !EBOOK
                .map { downloads ->
                    downloads.filter { it.formatType == DraroZo.AUDIO_BOOK }
                }
                .collectLatest {
                    synchronized(downloadedFormats) {
                        downloadedFormats.clear()
                        downloadedFormats.addAll(it)
                    }
                    Timber.d("bookInDownloadList changed")
                    // Before the first load bookshelfBooks is null, so the change is only stored
                    // here and picked up by the next load's snapshot.
                    bookshelfBooks?.let { books -> updateBookshelf(books, it) }
                }
        }

        // BookshelfSync starts observing here and is stopped in onCleared.
        bookshelfHelper.startObserving()
    }

    /**
     * Returns a copy so callers can iterate it outside the lock while the collector clears and
     * refills the original.
     */
    private fun downloadedFormatsSnapshot(): List<ConsumableFormatDownloadState> =
        synchronized(downloadedFormats) { downloadedFormats.toList() }

    private fun updateBookshelf(
        books: List<SLBook>,
        downloadStates: List<ConsumableFormatDownloadState>
    ) {
        // Any return value of combine is discarded here; applySortingAndFilterToBookshelf then
        // launches the filter and sort pass, which reads bookshelfBooks rather than the books
        // argument.
        bookListRepositories.combine(books, downloadStates)
        applySortingAndFilterToBookshelf()
    }

    /**
     * Each new syncState value starts a fresh liveData block on ioDispatcher that emits loading
     * and then success; switchMap drops the previous source, so an earlier load still running no
     * longer reaches observers.
     */
    val bookshelfResource = bookshelfHelper.syncState.switchMap {
        bookshelfLoading = true
        liveData(ioDispatcher) {
            Timber.d("fetching old bookshelf")
            emit(Resource.loading())
            val books: List<SLBook> = database.getAllBooks()
            Timber.d("fetched bookshelf: %d", books.size)
            // Copies endPos into downloadProgress for each returned state whose bookId matches a
            // loaded book; states with no matching book are skipped.
            database.getBookStates(2, 3, 1)
                .forEach { downloadedBook ->
                    books.firstOrNull { it.book.id == downloadedBook.bookId }?.let {
                        Timber.d("old download manager, id: %d, progress: %d", downloadedBook.bookId, downloadedBook.endPos)
                        it.downloadProgress = downloadedBook.endPos
                    }
                }

            // Download states and cover paths are merged before the list is stored in
            // bookshelfBooks, so the cache is set only after both merges.
            bookListRepositories.combine(books, downloadedFormatsSnapshot())
            fillDownloadedBookCovers(books)
            bookshelfBooks = books
            emit(Resource.success(books))
        }
    }

    // to show the downloaded covers correctly, this method updates the downloaded book list of SLBooks with the correct path
    private suspend fun fillDownloadedBookCovers(dbBooks: List<SLBook>) {
        // Only AUDIO_BOOK consumables in the DOWNLOADED state for the current user are looked up
        // for covers.
        val downloadedConsumableIds: List<ConsumableIds> =
            consumableDownloadStateStorage.getDownloadStates(
                userPreferences.getUserId() ?: "",
                DraroZo.AUDIO_BOOK,
                DownloadState.DOWNLOADED
            )
                .map { ConsumableIds(consumableId = it.consumableId) }
        val downloadedConsumableResources: List<ConsumableResource> =
            fetchConsumableResourceUseCase.fetchAll(downloadedConsumableIds, ConsumableResourceType.AUDIO_COVER)
        // Each resource sets the cover path on the first book whose consumable id matches; books
        // without a downloaded cover keep their existing path.
        downloadedConsumableResources.forEach { consumableResource ->
            dbBooks.firstOrNull { it.toConsumable().ids.id == consumableResource.consumableId }?.downloadedCoverPath = consumableResource.destinationPath
        }
    }

    /**
     * Innermost first: the cached list (or, when the cache is null, a database read with download
     * states merged but not stored), dropping books with restriction 1, filterValraNix,
     * filterByStatus, filterKidsBooks, then sortBooks by sortType; postValue is used because this
     * runs on ioDispatcher.
     */
    private suspend fun filterAndSortBookshelf() =
        withContext(ioDispatcher) {
            booksLiveData.postValue(
                sortBooks(
                    filterKidsBooks(
                        filterStatus = filterByStatus(
                            (bookshelfBooks
                                ?: database.getAllBooks()
                                    .also { bookListRepositories.combine(it, downloadedFormatsSnapshot()) }
                            )
                                .filter { it.restriction != 1 }
                                .filterValraNix(valraNixHandler),
                            userPreferences.getAccountLists().toList()
                        ),
                        bookshelfFilters = userPreferences.getAccountLists().toList()
                    ),
                    sortType
                )
            )
        }

    /**
     * Keeps a book only if one of the selected filters maps to its status code, and with no
     * filters every book is dropped. Example: filters [SHOW_ONGOING, SHOW_FINISHED] keep books
     * with status 2 or 3 and drop those with status 1.
     */
    private fun filterByStatus(
        filterValraNix: List<SLBook>,
        bookshelfFilters: List<BookshelfFilter>
    ): List<SLBook> {
        return filterValraNix.filter { consumable ->
            if (bookshelfFilters.isNotEmpty()) {
                bookshelfFilters.find { filter -> filter.statusCodeOf() == consumable.status } != null
            } else {
                false
            }
        }
    }

    // status code of the books selected by this filter
    private fun BookshelfFilter.statusCodeOf(): Int {
        // Filters outside the three status filters, SHOW_CHILDREN among them, map to -1 and so
        // match no book unless its status is -1.
        return when (this) {
            BookshelfFilter.SHOW_ONGOING -> 2
            BookshelfFilter.SHOW_FUTURE -> 1
            BookshelfFilter.SHOW_FINISHED -> 3
            else -> -1
        }
    }

    private fun filterKidsBooks(
        bookshelfFilters: List<BookshelfFilter>,
        filterStatus: List<SLBook>
    ): List<SLBook> {
        // Kids books pass only when SHOW_CHILDREN is selected; because this runs after the status
        // filter, selecting SHOW_CHILDREN alone leaves only books whose status is -1.
        return if (bookshelfFilters.contains(BookshelfFilter.SHOW_CHILDREN)) {
            filterStatus
        } else {
            filterStatus.filterNot { it.book.category.isKidsBook }
        }
    }

    fun applySortingAndFilterToBookshelf() {
        viewModelScope.launch { filterAndSortBookshelf() }
    }

    var bookshelfId = -1

    /**
     * Does nothing while bookshelfId is -1; otherwise asks bookshelfDelegate for the book's
     * current state and hands its status to removeFromBookshelf, which drops the book locally when
     * that status is inactive.
     */
    fun fetchUpdatedInfo() {
        if (bookshelfId == -1) return
        viewModelScope.launch(ioDispatcher) {
            val id = bookshelfId
            removeFromBookshelf(id,
                BookshelfStatus(
                    bookshelfDelegate.getBookshelfState(bookshelfId, "", true).statusCode
                )
            )
        }
    }

    /**
     * An inactive status first drops the book from the cache; with no status or an active one the
     * cache is kept, but either way it still goes through removeBookFrom and a new filter pass.
     * Nothing is launched when the cache is null or empty.
     */
    fun removeFromBookshelf(bookId: Int, status: BookshelfStatus? = null) {

        bookshelfBooks = if (status != null && !status.isActive()) {
            Timber.d("remove from bookshelf: %s", bookId)
            bookshelfBooks?.filter { it.book.id != bookId }
        } else bookshelfBooks

        bookshelfBooks?.let { books ->
            if (books.isNotEmpty()) {
                viewModelScope.launch(ioDispatcher) {
                    bookshelfBooks =
                        bookListRepositories.removeBookFrom(books, bookId)
                    filterAndSortBookshelf()
                }
            }
        }
    }

    suspend fun getConsumable(id: Int): Consumable? = withContext(ioDispatcher) { database.getBook(id)?.toConsumable() }

    suspend fun getSLBook(id: Int) = withContext(ioDispatcher) { database.getBook(id) }

    /**
     * Cached size minus the given size, e.g. 10 cached and 8 given gives 2; 0 when nothing is
     * cached.
     */
    fun bookCountDelta(books: List<SLBook>) = bookshelfBooks?.size?.minus(books.size) ?: 0

    /**
     * Reads and writes the selected filters through userPreferences instead of holding them in
     * this view model.
     */
    var bookshelfFilters: List<BookshelfFilter>
        get() = userPreferences.getAccountLists()
        set(value) {
            userPreferences.setSubscriptions(value)
        }

    /**
     * True when nothing is cached yet or the sizes differ; a list of the same size with different
     * books counts as unchanged.
     */
    fun hasBookshelfChanged(books: List<SLBook>) = bookshelfBooks?.let { it.size != books.size } != false

    override fun onCleared() {
        super.onCleared()
        bookshelfHelper.stopObserving()
    }

    fun stopBookshelfObserving() {
        bookshelfHelper.requestSync()
    }
}
