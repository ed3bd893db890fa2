/*
 * Supplies a bookshelf with audio items and with the last listening position of one consumable.
 * fetchBookshelfItems uses a feature flag to pick its source. With the flag on, it reads the
 * library list repository. With it off, it merges recent and popular rows from the book
 * repository. Either way, each result goes through the converter. fetchLatestAudioPosition asks
 * the bookmarks API for a single position, then adds the cached book name and a parsed timestamp.
 */
package app.bookshelf

import app.audio.AudioItem
import app.audio.LatestAudioPosition
import app.audio.data.AudioItemConverter
import app.books.BookRepository
import app.library.model.BookIdAndTimestamp
import app.datetime.DateUtils2
import featureflags.Flags
import book.cache.BookDetailsCacheRepository
import bookmarks.ui.BookmarksApi
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.TextSource
import com.galdemex.base.util.user.UserSession
import streamurl.ConsumableKey
import mylibrary.status.LibraryListRepository
import bookshelf.BookshelfAudioItemsFetcher
import kotlin.coroutines.cancellation.CancellationException

class AppBookshelfAudioItemsFetcher(
    private val database: BookRepository,
    private val bookDetailsCacheRepository: BookDetailsCacheRepository,
    private val bookmarkApi: BookmarksApi,
    private val pojoConverter: AudioItemConverter,
    private val userPref: UserSession,
    private val flags: Flags,
    private val libraryListRepository: LibraryListRepository,
) : BookshelfAudioItemsFetcher {

    override suspend fun fetchLatestAudioPosition(consumableId: String): LatestAudioPosition {
        val latestPosition = try {
            val response = bookmarkApi.getPosition(
                listOf(consumableId).toTypedArray(),
                DraroZo.AUDIO_BOOK.apiName(),
                userPref.isValraNixOn,
            )
            response.body()?.bookmarks?.firstOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        } ?: return LatestAudioPosition(consumableId)

        val book = bookDetailsCacheRepository.fetchBookDetailsFromDiskOrApi(
            TextSource.LiteralTextSource(consumableId),
            true
        )

        val timestamp = try {
            DateUtils2.parseIso8601(latestPosition.updatedTime).millis
        } catch (e: Throwable) {
            null
        } ?: System.currentTimeMillis()

        return LatestAudioPosition(
            consumableId = latestPosition.consumableId,
            bookName = book?.book?.name,
            pos = latestPosition.position,
            type = 1,
            insertDate = latestPosition.updatedTime,
            insertEpochTimeInMillis = timestamp,
        )
    }

    override suspend fun fetchBookshelfItems(countOfItems: Int): List<AudioItem> {
        // On the delta-sync path countOfItems is ignored, so the size of the result depends only
        // on the repository.
        return if (flags.isBookshelfDeltaSync()) {
            fetchMyLibraryConsumables()
        } else {
            fetchBooksFromOldDatabase(countOfItems)
        }
    }

    private suspend fun fetchBooksFromOldDatabase(countOfItems: Int): List<AudioItem> {
        val recentBooks: List<BookIdAndTimestamp> = database.getRecentItems(countOfItems)
        val popularBooks: List<BookIdAndTimestamp> = database.getPopularItems(countOfItems)

        // A book found in both the popular and recent lists is kept once, with its newest entry.
        val fullList = mutableSetOf<BookIdAndTimestamp>().apply {
            addAll(popularBooks)
            addAll(recentBooks)
        }.toList().sortedWith(DescendingComparator()).distinctBy { it.bookId }

        val bookIds = if (fullList.isNotEmpty()) {
            // This caps the list at countOfItems: for example, 7 merged ids with countOfItems 5
            // keep the 5 newest.
            val max = if (fullList.size > countOfItems) countOfItems else fullList.size
            fullList.subList(0, max).map { it.bookId }
        } else {
            emptyList()
        }
        val books = bookDetailsCacheRepository.getSLBooksWithAudio(bookIds)
        return books.map { slBook ->
            val abook = slBook.abook!!
            val consumableId = slBook.book.consumableId ?: ""
            pojoConverter.toAudioItemFromSlBook(slBook, abook, ConsumableKey(consumableId))
        }
    }

    private suspend fun fetchMyLibraryConsumables(): List<AudioItem> {
        val consumables = libraryListRepository.getConsumables()
        return consumables.map { consumable ->
            pojoConverter.toAudioItemFromConsumable(consumable, ConsumableKey(consumable.ids.id))
        }
    }

    // Newest entries first
    class DescendingComparator : Comparator<BookIdAndTimestamp> {
        override fun compare(o1: BookIdAndTimestamp?, o2: BookIdAndTimestamp?): Int {
            // The arguments are swapped to give descending order, and compareValues ranks null
            // below any value, so entries with a null insertDate sort last.
            return compareValues(o2?.insertDate, o1?.insertDate)
        }
    }
}
