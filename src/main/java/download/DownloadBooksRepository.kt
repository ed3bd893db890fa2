/*
 * Checks whether an audiobook may be downloaded and then starts the download; it also removes
 * downloads and reports download statistics for analytics. downloadAudioBook runs its checks in a
 * fixed order: subscription, connectivity, metered network, offline count limit, consumable
 * validation and disk space. Each failed check throws its own exception. Only after every check
 * passes does it call the download manager actions, the analytics scheduler and the consumable
 * download manager. Removal goes to BookRemover, and the read methods use DownloadStates and
 * GetDownloadedBookIds. Some reads run on the injected ioDispatcher.
 */
package download

import com.galdemex.base.download.internal.repository.BookValidationFailedException
import com.galdemex.base.download.internal.repository.CantDownloadInMeteredNetworkException
import com.galdemex.base.download.internal.repository.CantDownloadWhenOfflineException
import com.galdemex.base.download.internal.repository.DownloadBookException
import com.galdemex.base.download.internal.repository.NotEnoughSpaceOnDiskForDownloadException
import com.galdemex.base.download.internal.repository.SubscriptionBlockerException
import com.galdemex.base.download.internal.repository.TooManyDownloadedBooksException
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.ConsumableEvent
import app.purchase.Loading
import app.purchase.StartPurchaseScreen
import app.bookutils.toConsumable
import app.consumable.storage.OfflineFiles
import app.consumable4.ConsumableDownloadManager
import app.consumable4.ConsumableDownloadMode
import app.consumable4.ConsumableDownloadRequest
import app.consumable4.EpubDownloadPolicy
import app.download.utils.bytesToMegabytes
import app.download.worker.DownloadAnalyticsMetadata
import app.download.worker.DownloadAnalyticsScheduler
import app.network2.NetworkStateCheck
import app.network2.NetworkStateHolder
import app.prefs.SubscriptionPrefs
import diskspace.ConsumableFormatSizeCheck
import download2.DownloadManagerActions
import download.validation.ValidateConsumable
import featureflags.Flags
import tracking.source.EntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

/**
 * Holds no state of its own beyond injected collaborators, so every call reads subscription,
 * network and download state fresh.
 */
class DownloadBooksRepository @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val networkStateCheck: NetworkStateCheck,
    private val offlineFiles: OfflineFiles,
    private val downloadManagerActions: DownloadManagerActions,
    private val flags: Flags,
    private val consumableFormatSizeCheck: ConsumableFormatSizeCheck,
    private val validateConsumable: ValidateConsumable,
    private val downloadAnalytics: DownloadAnalyticsScheduler,
    private val subscriptionsPref: SubscriptionPrefs,
    private val bookRemover: BookRemover,
    private val networkStateChangeComponent: NetworkStateHolder,
    private val downloadStates: DownloadStates,
    private val getDownloadedBookIds: GetDownloadedBookIds,
    private val consumableRepository: ConsumableDownloadManager,
) {

    /**
     * The when branches are tested top to bottom and the first match decides the event. A user
     * matching isSpecialUser gets StartPurchaseScreen even if their limited subscription has also
     * expired. Only the expired limited case carries Loading. If no branch matches, the method
     * returns normally and the download continues.
     */
    @Throws(SubscriptionBlockerException::class)
    private fun checkSubscriptionBlockers() {
        when {
            subscriptionsPref.isSpecialUser() -> {
                throw SubscriptionBlockerException(ConsumableEvent(StartPurchaseScreen()))
            }

            subscriptionsPref.isLimitedSubscriptionStatusExpired() -> {
                throw SubscriptionBlockerException(ConsumableEvent(Loading))
            }

            subscriptionsPref.isPreviewOrUnsubscribed() -> {
                throw SubscriptionBlockerException(ConsumableEvent(StartPurchaseScreen()))
            }
        }
    }

    suspend fun removeDownloads(removeDownloadManagerDownloads: Boolean) {
        bookRemover.removeAll(removeDownloadManagerDownloads)
    }

    suspend fun deleteDownload(
        consumable: Consumable,
        deleteOfflineFile: Boolean,
        isCancelledDownload: Boolean,
    ) {
        // The third argument is passed as a fixed false; what it controls is decided inside
        // BookRemover.
        bookRemover.removeConsumable(
            consumable,
            deleteOfflineFile,
            false,
            isCancelledDownload,
        )
    }

    @Throws(DownloadBookException::class)
    suspend fun downloadAudioBook(
        slBook: SLBook,
        allowDownloadOnMeteredNetwork: Boolean,
        downloadOrigin: EntryPoint,
    ) {
        Timber.d(
            "downloadBook: %s",
            downloadOrigin,
        )
        checkSubscriptionBlockers()

        // The offline exception needs both sources to report no connection. For example,
        // isConnected false with isOnline true falls through to the metered check. That check is
        // skipped entirely when the caller allows metered downloads.
        if (!networkStateCheck.isConnected() && !networkStateChangeComponent.isOnline()) {
            throw CantDownloadWhenOfflineException()
        } else if (!allowDownloadOnMeteredNetwork && networkStateCheck.isMetered()) {
            throw CantDownloadInMeteredNetworkException()
        }

        val downloadedBooks = withContext(ioDispatcher) { getDownloadedBookIds.fetchDownloadedBookIds() }
        // The limit is judged on the number of downloaded IDs fetched above. For example, if
        // isBelowMaximum is false at the limit, the download stops with
        // TooManyDownloadedBooksException carrying that count.
        val countOfBooksOffline = offlineFiles.getOfflineCount(downloadedBooks.size)
        Timber.d(
            "count of downloads: %d",
            countOfBooksOffline.nrOfOfflineConsumables,
        )

        if (!countOfBooksOffline.isBelowMaximum()) {
            throw TooManyDownloadedBooksException(countOfBooksOffline)
        }

        // A null consumableId becomes an empty string here and in the later ConsumableIds built
        // from the same book. The book is validated as if it were in the NOT_DOWNLOADED state.
        val ids = ConsumableIds(slBook.book.id, slBook.book.consumableId ?: "")
        val result = validateConsumable.validateBook(ids, DownloadState.NOT_DOWNLOADED)
        if (!result.isValid) {
            Timber.w("book validation failed")
            throw BookValidationFailedException(result)
        }

        val hasSpace = withContext(ioDispatcher) {
            // The space check gets two ID pairs: the book's own IDs, and aId paired with the
            // abook's consumableFormatId, or an empty string when abook is null. It checks them
            // against the AUDIO_BOOK format.
            consumableFormatSizeCheck.isSpaceForDownload(
                ConsumableIds(slBook.book.id, slBook.book.consumableId ?: ""),
                ConsumableIds(
                    slBook.book.aId,
                    slBook.abook?.consumableFormatId ?: ""
                ),
                DraroZo.AUDIO_BOOK,
            )
        }
        if (!hasSpace) {
            throw NotEnoughSpaceOnDiskForDownloadException()
        }

        // The download action and the analytics event run only after the count, validation and
        // space checks have passed.
        downloadManagerActions.downloadBook(slBook, allowDownloadOnMeteredNetwork)
        downloadAnalytics.onDownloadStarted(
            downloadOrigin,
            ConsumableIds(slBook.book.id, slBook.book.consumableId ?: ""),
        )

        // The IDs here come from slBook.toConsumable(), not from the ConsumableIds built above.
        // The request uses the user-invoked epub policy with DOWNLOAD_ALL mode.
        consumableRepository.startDownloadById(
            slBook.toConsumable().ids,
            ConsumableDownloadRequest(
                EpubDownloadPolicy.DOWNLOAD_EPUB_USER_INVOKED,
                ConsumableDownloadMode.DOWNLOAD_ALL
            )
        )
    }

    internal suspend fun getDownloadAnalyticsMetadata(): DownloadAnalyticsMetadata {
        // Only entries marked downloaded are counted. For example, 2 downloaded audio states, plus
        // 3 downloaded ebook states of which 1 is displayable, give counts of 2, 3 and 1. The byte
        // sums of each group are converted to megabytes.
        val consumableDownloadStates = downloadStates.getConsumableDownloadStates()
        val downloadedAudioStates = consumableDownloadStates
            .filter { it.formatType == DraroZo.AUDIO_BOOK && it.isDownloaded() }
        val downloadedEbookStates = consumableDownloadStates
            .filter { it.formatType == DraroZo.EBOOK && it.isDownloaded() }
        // Displayable downloaded ebooks are what the metadata reports as ebooks downloaded
        // manually.
        val ebookReadabilityStates = downloadedEbookStates.filter { it.displayable }

        // The filtering above runs in the caller's context; only building and logging the metadata
        // happens on ioDispatcher.
        return withContext(ioDispatcher) {
            DownloadAnalyticsMetadata(
                countOfAudioBooksDownloaded = downloadedAudioStates.size,
                countOfEBooksDownloaded = downloadedEbookStates.size,
                countOfEBooksDownloadedManually = ebookReadabilityStates.size,
                megabytesAudio = downloadedAudioStates.sumOf { it.bytesDownloaded }.toDouble().bytesToMegabytes(),
                megabytesEpub = downloadedEbookStates.sumOf { it.bytesDownloaded }.toDouble().bytesToMegabytes(),
            ).also { Timber.d("%s", it) }
        }
    }

    /**
     * Unlike the fetch in downloadAudioBook, this one runs in the caller's context. IDs a, b and c
     * become "a,b,c", with no spaces.
     */
    suspend fun getDownloadedBookIds(): String {
        val downloadedIds = getDownloadedBookIds.fetchDownloadedBookIds()

        return downloadedIds.joinToString(",")
    }
}
