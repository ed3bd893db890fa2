/*
 * Implements ConsumableRepository by handing each call to one of its injected collaborators.
 * Bookmarks and book lists go to the book database, book details to the disk-or-API cache, and
 * files and paths to offline storage. Device id comes from account info, and offline checks go to
 * a download use case. Only getBookmark has logic of its own: it reads a bookmark from the older
 * database table and a position from the newer position storage for the current session, then
 * picks one. The class holds no state beyond its dependencies, so calls need no particular order.
 */
package app.wiring

import book.cache.BookDetailsCacheRepository
import app.bookutils.getFormatCode
import app.position.BookmarkUtils
import app.books.BookRepository
import com.galdemex.base.consumable.IsConsumableFormatDownloadedUseCase
import com.galdemex.base.consumable.IsConsumableResourceDownloadedUseCase
import com.galdemex.base.models.Boookmark
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableDownloadId
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.TextSource
import com.galdemex.base.util.user.UserSession
import grit.galdemex.mod.preference.AppAccountInfo
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.consumable.storage.OfflineFiles
import app.consumable.ConsumablePosition
import app.consumable.ConsumablePositionStorage
import consumable3.ConsumableRepository
import timber.log.Timber

class AppEvroRenStorage(
        private val database: BookRepository,
        private val offlineFiles: OfflineFiles,
        private val bookDetailsCacheRepository: BookDetailsCacheRepository,
        private val appAccountInfo: AppAccountInfo,
        private val positionStorage: ConsumablePositionStorage,
        private val userPref: UserSession,
        private val isConsumableFormatDownloadedUseCase: IsConsumableFormatDownloadedUseCase,
        private val isResourceDownloadedUseCase: IsConsumableResourceDownloadedUseCase,
        private val ioDispatcher: CoroutineDispatcher,
) : ConsumableRepository {

    /**
     * Writes through to the database first; the debug log after it only echoes the saved fields.
     */
    override fun saveBookmark(bookmark: Boookmark) {
        database.saveBookmark(bookmark)
        Timber.d(
                "save bookId: %s, consumableId: %s, pos createdAt: %s, pos: %s, type: %s",
                bookmark.bookId,
                bookmark.consumableId,
                bookmark.insertDate,
                bookmark.pos,
                bookmark.type
        )
    }

    /**
     * Both arguments go unchanged to the cache repository's disk-or-API fetch.
     */
    override suspend fun loadBook(
            idWrapper: TextSource,
            useDatabase: Boolean
    ): SLBook? = bookDetailsCacheRepository.fetchBookDetailsFromDiskOrApi(
            idWrapper,
            useDatabase
    )

    /**
     * Picks the position to resume from. An audiobook tie at the same second returns the old
     * bookmark. Otherwise the comparison of old insertDate against new createdAt decides, and a
     * non-null new position is wrapped in a Boookmark when that comparison is not positive. When
     * the new position is null, the old row is returned whichever branch runs.
     */
    override suspend fun getBookmark(consumableId: String, typeOfBook: DraroZo): Boookmark? {
        // Only the old-table read is switched to ioDispatcher.
        val oldDbPosition = withContext(ioDispatcher) {
            database.createBookmark(
                    -1,
                    consumableId,
                    typeOfBook.getFormatCode()
            )
        }

        Timber.d("oldDbPosition: %s", oldDbPosition?.pos)

        // The new storage is queried with the current session key as the account id.
        val accountId = userPref.getSessionKey()

        val newDbPosition: ConsumablePosition? = positionStorage.getConsumablePosition(
                consumableId,
                accountId,
                typeOfBook
        )

        Timber.d("newDbPosition: %s", newDbPosition?.charOrMicroseconds)

        // For audiobooks, an old bookmark at the same second as the new position wins
        if (typeOfBook.isAudioBook() &&
                oldDbPosition != null &&
                newDbPosition != null &&
                oldDbPosition.pos / 1000 == newDbPosition.charOrMicroseconds
        ) {
            // For example, an old pos of 42000 and a new charOrMicroseconds of 42 match, so the
            // old bookmark is returned without consulting the timestamps.
            return oldDbPosition
        }

        // A positive comparison of the old insertDate against the new createdAt selects the old
        // bookmark; otherwise the new position wins if present.
        val result: Boookmark? =
                if (BookmarkUtils.compareConsumableIds(
                                oldDbPosition?.insertDate,
                                newDbPosition?.createdAt
                        ) > 0
                ) {
                    Timber.d("from old database table")
                    oldDbPosition
                } else if (newDbPosition != null) {
                    Timber.d("from new database table")
                    // Builds a fresh Boookmark from the new position, copying its createdAt into
                    // insertDate; type is derived from typeOfBook rather than read from storage.
                    Boookmark().also { bookmark ->
                        bookmark.consumableId = consumableId
                        bookmark.pos = newDbPosition.charOrMicroseconds
                        bookmark.insertDate = newDbPosition.createdAt
                        bookmark.type = typeOfBook.getFormatCode()
                    }
                } else {
                    // Reached when the comparison is not positive and there is no new position, so
                    // the result is still null if the old table had nothing either.
                    Timber.d("from old database table - nothing in new")
                    oldDbPosition
                }

        Timber.d(
                "get consumableId: %s, pos createdAt: %s, pos: %s, type: %s",
                consumableId,
                result?.insertDate,
                result?.pos,
                typeOfBook
        )

        return result
    }

    /**
     * Looks up the downloaded file for this consumable through offline storage and returns its
     * nullable result as is.
     */
    override fun getEpubFile(consumableId: String): File? {
        return offlineFiles.getSttFile(
                -1,
                consumableId
        )
    }

    override suspend fun loadBooks(consumableIds: List<String>): List<SLBook> =
            database.getBooksByConsumableIds(consumableIds)

    /**
     * Resolution is left to offline storage and only the absolute path of the resolved File is
     * returned; a null epubFile is passed on as is.
     */
    override fun getEpubPath(
            epubFile: File?,
            consumableId: String
    ): String = offlineFiles.resolveFileLocation(
            epubFile,
            consumableId
    ).absolutePath

    /**
     * A missing device id becomes an empty string rather than null.
     */
    override fun getDeviceId(): String = appAccountInfo.deviceId.orEmpty()

    /**
     * Always asks about the EBOOK format, whatever formats the given ids cover.
     */
    override suspend fun isAvailableOffline(consumableIds: ConsumableIds): Boolean =
            isConsumableFormatDownloadedUseCase.isFormatDownloaded(
                    consumableIds,
                    DraroZo.EBOOK
            )

    /**
     * Delegates to offline storage's epub lookup keyed by the download id and returns its nullable
     * result unchanged.
     */
    override suspend fun getDownloadedFile(consumableDownloadId: ConsumableDownloadId): File? =
            offlineFiles.getEpubFile(consumableDownloadId)
}
