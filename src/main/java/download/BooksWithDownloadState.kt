/*
 * Turns the user's download states into audio-book list items and keeps download statistics
 * alongside them. Whenever triggerRefresh is called, booksInDownloadList restarts its pipeline
 * over downloadStates.userDownloadStates. Callers pass lists into updateDownloadedBooks, which
 * feeds statsTracker and, through it, bookListLiveData.
 */
package download

import androidx.lifecycle.LiveData
import app.downloads.BookInDownloadList
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.toBookListItem
import consumable3.ConsumableRepository
import diskspace.DownloadCountAndSize
import diskspace.DownloadStatsTracker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class BooksWithDownloadState @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val evroRenStorage: ConsumableRepository,
    downloadStates: DownloadStates,
) {
    private val statsTracker = DownloadStatsTracker()
    val bookListLiveData: LiveData<DownloadCountAndSize> = statsTracker.stats

    /**
     * Each Any() is a new object that is never equal to the previous one, so the StateFlow treats
     * every assignment as a change instead of conflating it. The initial value starts the first
     * collection.
     */
    private val refreshTrigger = MutableStateFlow(Any())

    /**
     * On each trigger, transformLatest cancels the running AudioDownloadFlow collection before
     * starting a new one, so a collector follows one source subscription at a time.
     */
    private val booksFlow: Flow<List<BookInDownloadList>> = refreshTrigger.transformLatest {
        val flow = AudioDownloadFlow(downloadStates.userDownloadStates, this@BooksWithDownloadState)
        emitAll(flow)
    }

    val booksInDownloadList: Flow<List<BookInDownloadList>>
        get() = booksFlow

    fun updateDownloadedBooks(downloadedBooks: List<BookInDownloadList>) {
        statsTracker.updateStats(downloadedBooks)
    }

    fun triggerRefresh() {
        refreshTrigger.value = Any()
    }

    private class AudioDownloadFlow(
        val source: Flow<List<ConsumableFormatDownloadState>>,
        val outer: BooksWithDownloadState
    ) : Flow<List<BookInDownloadList>> {
        override suspend fun collect(collector: FlowCollector<List<BookInDownloadList>>) {
            source.collect(object : FlowCollector<List<ConsumableFormatDownloadState>> {
                override suspend fun emit(value: List<ConsumableFormatDownloadState>) {
                    // Only audio-book states decide which books get loaded.
                    val filtered = value.filter { it.formatType == DraroZo.AUDIO_BOOK }
                    // distinct stops a consumable that has several states from being requested
                    // more than once.
                    val bookIds = filtered.map { it.consumableId }.distinct()
                    // The repository load is moved to ioDispatcher, so emit suspends until the
                    // books are back before anything is sent downstream.
                    val slBooks = withContext(outer.ioDispatcher) {
                        outer.evroRenStorage.loadBooks(bookIds)
                    }
                    // States are matched against the unfiltered value, so each item gets every
                    // state with its consumableId. For example, states [A audio, A ebook, B audio]
                    // load books A and B, and A's item is built from both of its states.
                    val downloadedBooks = slBooks.map { book ->
                        val downloadStates = value.filter { it.consumableId == book.book.consumableId }
                        // A book with no category is given category id -1.
                        BookInDownloadList(
                            book.toBookListItem(downloadStates),
                            book.book.aId,
                            book.book.category?.id ?: -1
                        )
                    }
                    collector.emit(downloadedBooks)
                }

            })
        }

    }
}
