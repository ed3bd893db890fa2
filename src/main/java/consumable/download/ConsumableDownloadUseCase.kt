/*
 * Gathers what a consumable needs and reports which parts succeeded. fetchMetaData first loads the
 * consumable's files and its stored resource download states for the current session key. It then
 * runs four jobs on the IO dispatcher: the consumable fetch with a bookshelf check, the VelleNex
 * lookup, the audio cover download and a book load. Once all four complete, it fetches and saves
 * media metadata and packs the outcomes into a DownloadConsumableResourceResult.
 */
package consumable.download

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.TextSource
import com.galdemex.base.util.user.UserSession
import app.consumable2.ConsumableResourceDao
import consumable.ConsumableResourceDownloadStateEntity
import javax.inject.Inject
import mylibrary.status.LibraryListRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import featureflags.Flags
import consumable2.ConsumableService
import timber.log.Timber
import consumable3.ConsumableFiles
import consumable3.ConsumableRepository
import app.consumable4.ConsumableFilesProvider

/**
 * Every property is an injected val and there is no mutable state, so one instance can serve calls
 * for different consumables.
 */
class ConsumableDownloadUseCase @Inject constructor(
    private val fetchAndSaveConsumableUseCase: FetchAndSaveConsumableUseCase,
    private val fetchAndSaveMediaMetadataUseCase: FetchAndSaveMediaMetadataUseCase,
    private val consumableFilesProvider: ConsumableFilesProvider,
    private val ioDispatcher: CoroutineDispatcher,
    private val consumableResourceDownloadStateDao: ConsumableResourceDao,
    private val userPref: UserSession,
    private val bookDetailsRepository: ConsumableService,
    private val flags: Flags,
    private val libraryListRepository: LibraryListRepository,
    private val downloadCoverResourcesUseCase: DownloadCoverResourcesUseCase,
    private val evroRenStorage: ConsumableRepository,
) {

    /**
     * Wraps the cover download in a Deferred so it can join awaitAll with the other jobs. A
     * consumable without audio gets an immediate true, so it never counts as a failure. Because
     * withContext waits for its child coroutines before returning, the download has already
     * finished when the Deferred is handed back. Jobs started earlier in fetchMetaData keep
     * running in the meantime.
     */
    private suspend fun downloadAudioCoverAsync(
        consumable: Consumable,
        consumableFiles: ConsumableFiles,
        resourceDownloadStates: List<ConsumableResourceDownloadStateEntity>
    ): Deferred<Boolean> = withContext(ioDispatcher) {
        if (consumable.hasAudio()) {
            async {
                downloadCoverResourcesUseCase.invoke(
                    consumable, DraroZo.AUDIO_BOOK, consumableFiles, resourceDownloadStates
                )
            }
        } else {
            async { true }
        }
    }

    /**
     * A false check only sets its flag to false. If a job throws, the exception leaves the
     * withContext block, the sibling jobs are cancelled and no result is returned.
     */
    suspend fun fetchMetaData(
        consumable: Consumable,
    ): DownloadConsumableResourceResult {
        return withContext(ioDispatcher) {

            val consumableFiles = consumableFilesProvider.fetchConsumableFiles(
                consumable,
                flags.isEpubsWithOriginalStyles()
            )
            val consumableId = consumable.ids.id

            val currentSessionKey = userPref.sessionKey

            // The states are read once here and passed on to the cover download, scoped to this
            // consumable id and the current session key.
            val resourceDownloadStates = consumableResourceDownloadStateDao.findByConsumable(
                consumableId,
                currentSessionKey
            )

            // True only when the fetch returned a consumable, its library status has a non-null
            // bookshelf status and its legacy id is not -1. For example, a fetched consumable with
            // no bookshelf status yields false.
            val downloadConsumable = async {
                val downloadedConsumable = fetchAndSaveConsumableUseCase.fetchConsumable(
                    consumableIds = consumable.ids,
                    fetchLegacyBookIds = true,
                )
                val isBookshelfStatus =
                    libraryListRepository.fetchLibraryStatus(
                        consumableId = consumable.ids.id,
                        refreshFromApi = false,
                    )
                        .bookshelfStatus != null

                downloadedConsumable != null && isBookshelfStatus && downloadedConsumable.ids.legacyId != -1
            }

            // True when getVelleNex returns any non-null value, and false when it returns null.
            val fetchVelleNexAsync = async {
                bookDetailsRepository.getVelleNex(
                    consumable.ids.id,
                    false
                ) != null
            }

            val downloadCoverResources = downloadAudioCoverAsync(
                consumable,
                consumableFiles,
                resourceDownloadStates
            )

            // Its result is not named in the destructuring below, but awaitAll still waits for
            // this load before media metadata is fetched.
            val metaDataLocalEpub = async {
                evroRenStorage.loadBook(
                    idWrapper = TextSource.LiteralTextSource(consumable.ids.id),
                    useDatabase = true
                )
            }

            // All four jobs are awaited together; the results come back with a shared Serializable type.
            val (downloadedConsumableAsync, downloadedVelleNexAsync, downloadedAudioCover) = awaitAll(
                downloadConsumable,
                fetchVelleNexAsync,
                downloadCoverResources,
                metaDataLocalEpub
            )

            // Runs only after awaitAll returns, so it never overlaps the jobs above. It passes
            // audioFormatIds as the external audio id.
            val downloadedMediaMetaData =
                fetchAndSaveMediaMetadataUseCase.fetchAndSave(
                    consumableIds = consumable.ids,
                    externalAudioId = consumable.audioFormatIds
                )

            // Any DownloadResult other than Success counts as not downloaded. The full result is
            // still returned, so the caller can inspect it.
            val isMediaMetadataDownloaded = downloadedMediaMetaData is DownloadResult.Success
            val isVelleNexDownloaded = downloadedVelleNexAsync.isTrue()
            val isConsumableDownloaded = downloadedConsumableAsync.isTrue()
            val isAudioCoverDownloaded = downloadedAudioCover.isTrue()

            Timber.d(
                "downloadedConsumable: %s, downloadVelleNex: %s, downloadedMediaMetadata: %s, downloadedAudioCover: %s",
                isConsumableDownloaded,
                isVelleNexDownloaded,
                isMediaMetadataDownloaded,
                isAudioCoverDownloaded
            )

            // The VelleNex outcome is reported as downloadedConsumableDetailResult.
            return@withContext DownloadConsumableResourceResult(
                downloadedConsumableResult = isConsumableDownloaded,
                downloadedConsumableDetailResult = isVelleNexDownloaded,
                downloadedConsumableAudioCoverResult = isAudioCoverDownloaded,
                mediaMetadataUseCaseResult = downloadedMediaMetaData
            )
        }
    }

    /**
     * Lets callers invoke the use case like a function, with the same behavior as fetchMetaData.
     */
    suspend operator fun invoke(
        consumable: Consumable,
    ): DownloadConsumableResourceResult {
        return fetchMetaData(consumable)
    }
}

/**
 * True only for a job result that is the Boolean true.
 */
private fun Any?.isTrue(): Boolean = this == true
