/*
 * Works out how many bytes a consumable's audiobook and ebook formats need and whether local
 * storage can take them. Sizes come from a per-URL cache in CachedUrlDao, or else from a
 * content-length fetch whose positive results are written back to that cache for subscribers.
 * fetchDownloadSize runs the two format lookups at the same time and adds them up, and
 * isSpaceForDownload passes that total, or a fixed fallback when the size is unknown, to
 * StorageSpaceChecker. observeDownloadSizes turns the cached rows into a stream of per-format
 * sizes instead. Which formats count is decided per call from the consumable's release state and
 * its VelleNex result.
 */
package diskspace

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import app.network2.NetworkStateCheck
import consumable2.VelleNex
import consumable2.ConsumableService
import app.consumable2.CachedUrlDao
import app.network.ContentLengthFetcher
import consumable.ConsumableFormatDownloadSizeEntity
import featureflags.Flags
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import network.UrlProvider
import app.prefs.SubscriptionPrefs
import storage.FileProvider2
import app.consumable.TimeProvider
import timber.log.Timber
import url.AuthenticatedUrlBuilder
import javax.inject.Inject

/**
 * Database, network and disk work in downloadSize, fetchDownloadSize and both space checks runs on
 * the injected ioDispatcher.
 */
class ConsumableFormatSizeCheck @Inject constructor(
    private val diskSpace: StorageSpaceChecker,
    private val downloadFilePaths: FileProvider2,
    private val urLs: UrlProvider,
    private val downloadManagerApi: ContentLengthFetcher,
    private val globalUrlParameters: AuthenticatedUrlBuilder,
    private val flags: Flags,
    private val ioDispatcher: CoroutineDispatcher,
    private val consumableFormatDownloadSizeDao: CachedUrlDao,
    private val databaseTime: TimeProvider,
    private val networkStateCheck: NetworkStateCheck,
    private val subscriptionsPref: SubscriptionPrefs,
    private val bookDetailsRepository: ConsumableService,
) {

    /** @return download size for consumable in [bytes]. */
    private suspend fun downloadSize(
        consumableIds: ConsumableIds,
        audioFormatIds: ConsumableIds,
        format: DraroZo
    ): Long = withContext(ioDispatcher) {
        // The URL is both the cache key and the fetch target, so it has to be built exactly as
        // observeDownloadSizes builds it, through getDownloadUrl.
        val url = getDownloadUrl(consumableIds, audioFormatIds, format)
        // When online, the lookup passes a limit one hour back. At currentTimeMillis 10,000,000
        // the limit is 10,000,000 - 3,600,000 = 6,400,000. Offline, the limit passed is 0.
        val timeLimitKept: Long = when {
            networkStateCheck.isConnected() -> databaseTime.currentTimeMillis() - 60 * 60 * 1000
            else -> 0
        }

        consumableFormatDownloadSizeDao.getCachedUrl(url, timeLimitKept)?.let {
            // An audiobook row whose cached size is exactly 1,440,000 bytes is ignored and falls
            // through to a fresh fetch. Any other cached size is returned without going to the
            // network.
            val drmRemovalMeansCachedIsNowWrong =
                format == DraroZo.AUDIO_BOOK && it.sizeInBytes == 1_440_000L
            if (!drmRemovalMeansCachedIsNowWrong) {
                Timber.d("fetched from database")
                return@withContext it.sizeInBytes
            }
        }
        // A fetched length is stored only for an active subscriber and only when it is positive. A
        // -1 or 0 result still goes back to the caller but is never cached. Each stored row is
        // stamped with the current time, which the age limit above is checked against.
        return@withContext downloadManagerApi.fetchContentLength(url).also {
            if (!subscriptionsPref.isPreviewOrUnsubscribed() && it > 0)
                consumableFormatDownloadSizeDao.insertOrReplace(
                    ConsumableFormatDownloadSizeEntity(
                        format.dbName(),
                        consumableIds.id,
                        url,
                        it,
                        databaseTime.currentTimeMillis()
                    )
                )
        }
    }

    /**
     * The result holds at most EBOOK then AUDIO_BOOK, in that order. A null velleNex gives an
     * empty list, because isFormatAvailable requires it.
     */
    private fun availableFormats(
        consumable: Consumable,
        velleNex: VelleNex?
    ): List<DraroZo> = buildList {
        if (isFormatAvailable(consumable, velleNex, DraroZo.EBOOK)) {
            add(DraroZo.EBOOK)
        }
        if (isFormatAvailable(consumable, velleNex, DraroZo.AUDIO_BOOK)) {
            add(DraroZo.AUDIO_BOOK)
        }
    }

    private suspend fun getDownloadUrl(
        consumableIds: ConsumableIds,
        audioIds: ConsumableIds,
        format: DraroZo
    ): String {
        val url =
            // audio books use the consumable id when there is one,
            // otherwise the legacy id of the audio format
            if (format.isAudioBook()) {
                if (consumableIds.id.isNotEmpty()) {
                    UrlProvider.format2(urLs.getMp3ConsumableUrl(), consumableIds.id)
                } else {
                    UrlProvider.format2(urLs.getMp3ProgramUrl(), audioIds.legacyId)
                }
            } else {
                // The ebook URL depends on a suspending feature flag. When the flag changes, the
                // same ebook maps to a different URL and so to a different cache row.
                UrlProvider.format2(
                    urLs.getEbookStreamUrl(flags.awaitEpubsWithOriginalStyles()),
                    consumableIds.id
                )
            }
        // Every URL, audio or ebook, goes through buildUrl before it is used as a fetch target or
        // a cache key.
        return globalUrlParameters.buildUrl(url)
    }

    private suspend fun getFormatUrl(consumable: Consumable, format: DraroZo): FormatUrl =
        FormatUrl(
            getDownloadUrl(consumable.ids, consumable.audioFormatIds, format),
            format
        )

    /**
     * A format is available only when it is released on the consumable, velleNex is present, and
     * velleNex does not geo-restrict that format.
     */
    private fun isFormatAvailable(
        consumable: Consumable,
        velleNex: VelleNex?,
        format: DraroZo
    ) = consumable.isFormatReleased(format) &&
            velleNex != null && !velleNex.isFormatGeoRestricted(format)

    /**
     * Determine download size for [consumable].
     *
     * For the requested [formats] that are released and available, fetch the content size and
     * add it up.
     */
    suspend fun fetchDownloadSize(
        consumable: Consumable,
        formats: List<DraroZo> = listOf(DraroZo.AUDIO_BOOK, DraroZo.EBOOK)
    ): DownloadSizeResult =
        withContext(ioDispatcher) {
            // velleNex is loaded before the subscription check so that even the early result
            // carries it.
            val velleNex =
                bookDetailsRepository.getVelleNex(consumable.ids.id, false)

            // Without an active subscription no lookup is made and a size of 0 is reported.
            if (subscriptionsPref.isPreviewOrUnsubscribed()) {
                Timber.d("no active subscription")
                return@withContext DownloadSizeResult(0, velleNex)
            }

            val availableFormats = availableFormats(consumable, velleNex)

            // The audio and ebook lookups start together as children of this scope and run
            // concurrently. A format that was not requested, or is not available, adds 0 without
            // any lookup.
            val audioFormatSizeDeferred = async {
                if (formats.contains(DraroZo.AUDIO_BOOK) && availableFormats.contains(
                        DraroZo.AUDIO_BOOK
                    )
                ) {
                    downloadSize(
                        consumableIds = consumable.ids,
                        audioFormatIds = consumable.audioFormatIds,
                        DraroZo.AUDIO_BOOK
                    )
                } else {
                    0L
                }
            }
            val ebookFormatSizeDeferred = async {
                if (formats.contains(DraroZo.EBOOK) && availableFormats.contains(
                        DraroZo.EBOOK
                    )
                ) {
                    downloadSize(
                        consumableIds = consumable.ids,
                        audioFormatIds = consumable.audioFormatIds,
                        DraroZo.EBOOK
                    )
                } else {
                    0L
                }
            }

            // awaitAll keeps the input order, so the first value is audio and the second is ebook.
            // For example, audio 120,000,000 plus ebook 3,000,000 gives a successful result of
            // 123,000,000.
            val (bytesToBeDownloadedForAudioFormat, bytesToBeDownloadedForEbookFormat) =
                awaitAll(audioFormatSizeDeferred, ebookFormatSizeDeferred)
            // If either lookup returned -1 the values are not summed. The result then carries only
            // velleNex, with its other fields left at their defaults.
            if (bytesToBeDownloadedForAudioFormat == -1L || bytesToBeDownloadedForEbookFormat == -1L) {
                DownloadSizeResult(velleNex = velleNex)
            } else {
                DownloadSizeResult(
                    bytesToBeDownloadedForAudioFormat + bytesToBeDownloadedForEbookFormat,
                    velleNex,
                    success = true
                )
            }
        }

    /**
     * Determine if there's enough space to download [consumable].
     *
     * For released formats, fetch the content size and account for it when
     * checking if there's enough space for the download.
     */
    suspend fun isSpaceForDownload(
        consumable: Consumable,
        formats: List<DraroZo> = listOf(DraroZo.AUDIO_BOOK, DraroZo.EBOOK),
    ): Boolean {
        // All the checks and cache rules of fetchDownloadSize apply here, including the 0 reported
        // for users without a subscription.
        val downloadSize = fetchDownloadSize(consumable, formats).sizeInBytes

        // fixed fallback size when the download size is unknown
        val bytesToBeDownloaded = if (downloadSize == -1L) {
            // A size of -1 is replaced by this fixed byte count, so the space check still runs
            // when the real size is unknown.
            258580917L
        } else downloadSize
        Timber.d("bytesToBeDownloaded: %d", bytesToBeDownloaded)

        return withContext(ioDispatcher) {
            // hasSpaceFor gets the byte count, the file from FileProvider2 and 0L as its third
            // argument.
            val sub = diskSpace.hasSpaceFor(
                bytesToBeDownloaded,
                downloadFilePaths.getFile(),
                0L
            )
            sub
        }
    }

    /**
     * Checks a single format straight from its ids, so the subscription and availability checks of
     * the Consumable overload are skipped.
     */
    suspend fun isSpaceForDownload(
        consumableIds: ConsumableIds,
        audioIds: ConsumableIds,
        format: DraroZo
    ): Boolean {
        // downloadSize switches to ioDispatcher itself and reads and updates the cache in the same
        // way as fetchDownloadSize.
        val downloadSize = downloadSize(
            consumableIds = consumableIds,
            audioFormatIds = audioIds,
            format = format
        )

        // fixed fallback size when the download size is unknown
        val bytesToBeDownloaded = if (downloadSize == -1L) {
            258580917L
        } else downloadSize
        Timber.d("bytesToBeDownloaded: %d", bytesToBeDownloaded)
        return withContext(ioDispatcher) {
            val sub = diskSpace.hasSpaceFor(
                bytesToBeDownloaded,
                downloadFilePaths.getFile(),
                0L
            )
            sub
        }
    }

    suspend fun observeDownloadSizes(consumable: Consumable): Flow<List<FormatSize>> {
        val velleNex =
            bookDetailsRepository.getVelleNex(consumable.ids.id, false)
        val availableFormats = availableFormats(consumable, velleNex)
        // Holds one FormatUrl per available format, audio first, built from the same URLs that
        // downloadSize caches under.
        val formats = buildList {
            if (availableFormats.contains(DraroZo.AUDIO_BOOK)) {
                add(getFormatUrl(consumable, DraroZo.AUDIO_BOOK))
            }
            if (availableFormats.contains(DraroZo.EBOOK)) {
                add(getFormatUrl(consumable, DraroZo.EBOOK))
            }
        }
        Timber.d("countOfRequiredFormatSizes: %s", availableFormats.size)
        // Emits only once the cache returns as many rows as there are available formats. When no
        // format is available, the count is 0 and only empty lists get through.
        return consumableFormatDownloadSizeDao
            .observeCachedUrls(formats.map { it.url })
            // only pass on results holding a size for every required format
            .filterSize(availableFormats.size)
            .mapToList(formats)
    }

    /**
     * Emits only the upstream lists whose size matches the given [size]
     * */
    private class FilteredDownloadSizes(
        private val upstream: Flow<List<ConsumableFormatDownloadSizeEntity>>,
        private val size: Int,
    ) : Flow<List<ConsumableFormatDownloadSizeEntity>> {
        override suspend fun collect(collector: FlowCollector<List<ConsumableFormatDownloadSizeEntity>>) {
            // Lists of any other length are dropped, so a partial set of sizes never reaches the
            // collector.
            upstream.collect { sizes ->
                if (sizes.size == size) {
                    collector.emit(sizes)
                }
            }
        }
    }

    private fun Flow<List<ConsumableFormatDownloadSizeEntity>>.filterSize(size: Int): Flow<List<ConsumableFormatDownloadSizeEntity>> =
        FilteredDownloadSizes(this, size)

    private class MappedDownloadSizes(
        private val upstream: Flow<List<ConsumableFormatDownloadSizeEntity>>,
        private val formats: List<FormatUrl>,
    ) : Flow<List<FormatSize>> {
        override suspend fun collect(collector: FlowCollector<List<FormatSize>>) {
            // Each row is paired with the FormatUrl whose URL equals the row's URL, keeping the
            // upstream row order.
            upstream.collect { entities ->
                val formatSizes = entities.map { entity ->
                    FormatSize(
                        sizeInBytes = entity.sizeInBytes,
                        formatUrl = formats.first { entity.url == it.url }
                    )
                }
                // A new list is emitted for every upstream list that passes, so collectors see
                // each change to the cached sizes.
                collector.emit(formatSizes)
            }
        }
    }

    private fun Flow<List<ConsumableFormatDownloadSizeEntity>>.mapToList(formats: List<FormatUrl>): Flow<List<FormatSize>> =
        MappedDownloadSizes(this, formats)
}
