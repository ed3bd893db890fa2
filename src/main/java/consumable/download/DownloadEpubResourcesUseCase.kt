/*
 * Downloads what is needed to read an ebook: the epub, its cover and, when both the audiobook and
 * ebook formats are released, an STT mapping file. invoke looks up the consumable's file locations
 * and the user's stored download states once, then passes both to one of two paths chosen by the
 * EpubDownloadPolicy. The default path checks disk space, then fetches the mapping, epub and cover
 * in parallel. The DOWNLOAD_IF_MAPPED_AUTOMATICALLY path fetches the mapping first and continues
 * only when it is on disk. Both paths run on the injected IO dispatcher, and success depends on
 * the epub result rather than the cover.
 */
package consumable.download

import com.galdemex.base.consumable.IsConsumableResourceDownloadedUseCase
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import app.consumable2.ConsumableResourceDao
import app.consumable4.ConsumableFilesProvider
import app.consumable4.EpubDownloadPolicy
import consumable.ConsumableResourceDownloadStateEntity
import consumable.ConsumableResourceType
import consumable3.ConsumableFiles
import diskspace.ConsumableFormatSizeCheck
import featureflags.Flags
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import network.UrlProvider
import timber.log.Timber
import javax.inject.Inject

class DownloadEpubResourcesUseCase @Inject constructor(
    private val consumableFilesProvider: ConsumableFilesProvider,
    private val ioDispatcher: CoroutineDispatcher,
    private val consumableResourceDownloadStateDao: ConsumableResourceDao,
    private val userPref: UserSession,
    private val downloadEpubUseCase: DownloadEpubUseCase,
    private val flags: Flags,
    private val downloadCoverResourcesUseCase: DownloadCoverResourcesUseCase,
    private val downloadResourceUseCase: DownloadResourceUseCase,
    private val isResourceDownloadedUseCase: IsConsumableResourceDownloadedUseCase,
    private val consumableFormatSizeCheck: ConsumableFormatSizeCheck,
) {
    /**
     * Returns true when the needed resources were downloaded or there was nothing to do, and false
     * otherwise.
     */
    suspend operator fun invoke(consumable: Consumable, epubDownloadRequest: EpubDownloadPolicy): Boolean =
        fetchEpubAndMetaData(consumable, epubDownloadRequest)

    private suspend fun fetchEpubAndMetaData(consumable: Consumable, epubDownloadRequest: EpubDownloadPolicy): Boolean {
        // File locations depend on the original-styles flag, so toggling it can point the same
        // consumable at different epub files.
        val consumableFiles = consumableFilesProvider.fetchConsumableFiles(consumable, useOriginalStyles = flags.isEpubsWithOriginalStyles())
        // Stored download states are looked up by the consumable id and the session key. The same
        // list goes to the mapping and cover downloads.
        val downloadStates =
            consumableResourceDownloadStateDao.findByConsumable(consumable.ids.id, userId = userPref.sessionKey)
        // Every policy except DOWNLOAD_IF_MAPPED_AUTOMATICALLY takes the full download path.
        return if (epubDownloadRequest != EpubDownloadPolicy.DOWNLOAD_IF_MAPPED_AUTOMATICALLY) {
            downloadEpub(consumable, consumableFiles, downloadStates, epubDownloadRequest)
        } else {
            downloadOnlyIfMapped(consumable, consumableFiles, downloadStates, epubDownloadRequest)
        }
    }

    private suspend fun downloadEpub(
        consumable: Consumable,
        consumableFiles: ConsumableFiles,
        downloadStates: List<ConsumableResourceDownloadStateEntity>,
        epubDownloadRequest: EpubDownloadPolicy
    ) = withContext(ioDispatcher) {
        Timber.d("downloadEpub")
        // Only the EBOOK format size is checked. When it fails, no job is started and false is
        // returned.
        if (!consumableFormatSizeCheck.isSpaceForDownload(consumable, listOf(DraroZo.EBOOK))) {
            return@withContext false
        }
        // The three jobs run concurrently on the IO dispatcher. If one throws, the others are
        // cancelled and the exception propagates.
        awaitAll(
            async {
                checkAndDownloadSttMapping(consumable, consumableFiles, downloadStates)
            },
            async {
                downloadEpubUseCase.downloadIfNeeded(consumable, epubDownloadRequest, consumableFiles)
            },
            async {
                downloadCoverResourcesUseCase(
                    consumable,
                    DraroZo.EBOOK,
                    consumableFiles,
                    downloadStates,
                )
            },
        ).let {
            // The space check has already passed before these results are destructured.
            val (downloadedSttMapping, downloadedEpub, downloadedEpubCover) = it
            Timber.d(
                "downloadedSttMapping: %s, downloadedEpub: %s,downloaded epub cover: %s",
                downloadedSttMapping,
                downloadedEpub,
                downloadedEpubCover,
            )
            // The cover result is logged but does not change the outcome. Mapping true, epub true
            // and cover false gives true, while mapping false gives false whatever the others
            // return.
            val success = (downloadedSttMapping && downloadedEpub)
            Timber.d("success: %s", success)
            success
        }
    }

    private suspend fun downloadOnlyIfMapped(
        consumable: Consumable,
        consumableFiles: ConsumableFiles,
        downloadStates: List<ConsumableResourceDownloadStateEntity>,
        epubDownloadRequest: EpubDownloadPolicy
    ): Boolean = withContext(ioDispatcher) {
        Timber.d("downloadOnlyIfMapped")
        // The Boolean returned here is not used. The next call reads the stored download state
        // instead, so a mapping already on disk from an earlier run also counts.
        checkAndDownloadSttMapping(consumable, consumableFiles, downloadStates)
        val sttMappingDownloaded =
            isResourceDownloadedUseCase.isDownloaded(consumable.ids, ConsumableResourceType.STT_MAPPING)
        // Epub and cover are only fetched once the STT mapping is on disk
        if (!sttMappingDownloaded) {
            // With no mapping on disk, this path reports true without fetching the epub or cover.
            return@withContext true
        }
        awaitAll(
            async {
                downloadEpubUseCase.downloadIfNeeded(consumable, epubDownloadRequest, consumableFiles)
            },
            async {
                downloadCoverResourcesUseCase(
                    consumable,
                    DraroZo.EBOOK,
                    consumableFiles,
                    downloadStates
                )
            }
        ).let {
            val (downloadedEpub, downloadedEpubCover) = it
            Timber.d(
                "downloadedSttMapping: true, downloadedEpub: %s,downloaded epub cover: %s",
                downloadedEpub,
                downloadedEpubCover,
            )
            // As in downloadEpub, only the epub result decides success, so a failed cover still
            // yields true.
            val success = downloadedEpub
            Timber.d("success: %s", success)
            success
        }
    }

    private suspend fun checkAndDownloadSttMapping(
        consumable: Consumable,
        consumableFiles: ConsumableFiles,
        downloadStates: List<ConsumableResourceDownloadStateEntity>
    ): Boolean {
        // The mapping is only fetched when both the audiobook and ebook formats are released. If
        // either check fails, or the consumable files carry no mapping entry, the method returns
        // true because there is nothing to fetch.
        if (consumable.isFormatReleased(DraroZo.AUDIO_BOOK) && consumable.isFormatReleased(DraroZo.EBOOK)) {
            consumableFiles.epubFiles?.sttMapping?.let {
                // An empty id falls back to the legacy id with the older mapping URL. A non-empty
                // id uses the asset mapping URL.
                val sttUrl = if (consumable.ids.id.isEmpty()) {
                    UrlProvider.format2(UrlProvider.getSttMappingUrl(), consumable.ids.legacyId)
                } else {
                    UrlProvider.format2(UrlProvider.getAssetSttMappingUrl(), consumable.ids.id)
                }
                // The result comes from the resource download, recorded as STT_MAPPING with no
                // format id and aimed at the file named in the mapping entry.
                return downloadResourceUseCase(
                    consumable.ids,
                    consumableFormatId = null,
                    sttUrl,
                    it.file,
                    downloadStates,
                    ConsumableResourceType.STT_MAPPING
                )
            }
        }
        return true
    }
}
