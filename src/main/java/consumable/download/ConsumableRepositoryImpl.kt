/*
 * Implements ConsumableDownloadManager by handing each call to a storage object, two DAOs, several
 * use cases and download schedulers, so the class keeps no state of its own. Observe methods build
 * Flows from DAO or storage queries and convert each emitted row to a domain model. Download
 * starts go through startDownloadById, which chooses a metadata path from the requested mode and
 * queues an epub download as a separate step. Playback first records the active consumable, then
 * asks for a full download of the same ids.
 */
package consumable.download

import app.consumable.ConsumableStorage
import app.consumable.item.toConsumable
import app.consumable2.ConsumableResourceDao
import app.consumable2.DownloadStateDao
import app.consumable4.ActiveConsumable
import app.consumable4.ConsumableDownloadManager
import app.consumable4.ConsumableDownloadMode
import app.consumable4.ConsumableDownloadRequest
import app.consumable4.ConsumableFormatDownloadStateWithConsumable
import app.consumable4.ConsumableResource
import app.consumable4.DownloadedFormat
import app.consumable4.EpubDownloadPolicy
import app.consumable4.ProfileType
import app.consumable4.ResourceType
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.utils.toDraroZo
import com.galdemex.base.util.user.UserSession
import consumable.InvocationSource
import download.toConsumableFormatDownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber
import javax.inject.Inject

/**
 * Every dependency is supplied through the constructor. Apart from observeDownloadStates, which
 * takes an explicit userId, methods that filter by user read userPref.sessionKey at call time.
 */
class ConsumableRepositoryImpl @Inject constructor(
    private val consumableStorage: ConsumableStorage,
    private val fetchAndSaveConsumableUseCase: FetchAndSaveConsumableUseCase,
    private val setActiveConsumableUseCase: SetActiveConsumableUseCase,
    private val fetchActiveConsumableUseCase: FetchActiveConsumableUseCase,
    private val deleteResourcesUseCase: DeleteResourcesUseCase,
    private val consumableFormatDownloadStateDao: DownloadStateDao,
    private val consumableResourceDownloadStateDao: ConsumableResourceDao,
    private val userPref: UserSession,
    private val downloadConsumableMetadataWorkerInvoker: DownloadConsumableScheduler,
    private val downloadEpubWorkerInvoker: DownloadEpubWorkerInvoker,
    private val removeActiveConsumableUseCase: RemoveActiveConsumableUseCase,
    private val downloadMissingResourcesUseCase: DownloadMissingResourcesUseCase,
    private val ensureConsumableListDataWorkerInvoker: ConsumableDownloadRequester
) : ConsumableDownloadManager {

    /**
     * Clearing is delegated entirely to removeActiveConsumableUseCase; this class touches no DAO
     * here.
     */
    override suspend fun clearAllDownloads() {
        removeActiveConsumableUseCase()
    }

    override suspend fun removeConsumableDownloads(consumableId: ConsumableIds) {
        // Only cancels the scheduled metadata work for these ids; stored resources are removed
        // through cancelDownload instead.
        downloadConsumableMetadataWorkerInvoker.cancel(consumableId)
    }

    override fun observeResources(
        consumableId: String,
        resourceTypes: List<ResourceType>
    ): Flow<List<ConsumableResource>> {
        // Read once when the Flow is built, so the returned Flow keeps using this key even if the
        // session later changes.
        val sessionKey = userPref.sessionKey
        val types = resourceTypes.map { it.toDownloadFileType() }
        // Only rows in the DOWNLOADED state are emitted, and each emission converts the whole list
        // again.
        return consumableResourceDownloadStateDao.observeByConsumable(
            consumableId = consumableId,
            userId = sessionKey,
            resourceTypes = types,
            downloadState = DownloadState.DOWNLOADED
        )
            .map {
                it.map { entity -> entity.toConsumableResource() }
            }
    }

    override suspend fun getDownloadSettings(
        appMode: ProfileType,
        userId: String
    ): ActiveConsumable? {
        return fetchActiveConsumableUseCase.getActiveConsumable(appMode, userId)
    }

    override suspend fun startDownload(
        consumable: Consumable,
        consumableDownloadRequest: ConsumableDownloadRequest
    ) {
        // Inserted only when not already cached, so an existing stored copy is kept. The download
        // itself then goes by ids alone.
        consumableStorage.insertConsumableIfNotCached(consumable)
        startDownloadById(consumable.ids, consumableDownloadRequest)
    }

    override suspend fun startDownloadById(
        consumableId: ConsumableIds,
        consumableDownloadRequest: ConsumableDownloadRequest
    ) {
        // DOWNLOAD_ALL goes to the metadata worker and DOWNLOAD_METADATA goes to the list-data
        // requester. Any other mode schedules neither.
        if (consumableDownloadRequest.consumableMetadataDownloadRequest == ConsumableDownloadMode.DOWNLOAD_ALL) {
            downloadConsumableMetadataWorkerInvoker.download(consumableId)
        } else if (consumableDownloadRequest.consumableMetadataDownloadRequest == ConsumableDownloadMode.DOWNLOAD_METADATA) {
            ensureConsumableListDataWorkerInvoker.requestDownload(
                consumableId
            )
        }

        // Checked separately from the mode, so DOWNLOAD_METADATA combined with
        // DOWNLOAD_EPUB_AUTOMATICALLY issues two requests. The policy is passed through unchanged
        // for the invoker to act on.
        if (consumableDownloadRequest.epubDownloadRequest != EpubDownloadPolicy.DO_NOT_DOWNLOAD) {
            downloadEpubWorkerInvoker.enqueueDownload(
                consumableId,
                consumableDownloadRequest.epubDownloadRequest
            )
        }
    }

    override fun observeConsumable(
        consumableId: ConsumableIds
    ): Flow<Consumable?> {
        // Looked up by the plain id string. A missing row emits null rather than ending the Flow.
        return consumableStorage.observeConsumable(consumableId.id).map {
            it?.toConsumable()
        }
    }

    override fun observeAllResources(resourceTypes: List<ResourceType>): Flow<List<ConsumableResource>> {
        // The session key is captured once here, as in observeResources.
        val sessionKey = userPref.sessionKey
        // Same type conversion as observeResources, but with no consumable filter, so rows for
        // every consumable of this user are included.
        val types = resourceTypes.map { it.toDownloadFileType() }
        return consumableResourceDownloadStateDao.observeByTypesAndState(
            userId = sessionKey,
            resourceTypes = types,
            downloadState = DownloadState.DOWNLOADED
        ).map {
            it.map { entity -> entity.toConsumableResource() }
        }
    }

    override suspend fun startPlayback(
        consumable: Consumable,
        format: DraroZo,
        appMode: ProfileType,
        playWhenReady: Boolean
    ) {
        Timber.d("setActiveConsumable: %s", consumable)
        // The active consumable is set before any download is scheduled.
        setActiveConsumableUseCase(consumable, appMode, format, playWhenReady)
        // Audiobooks only fetch the epub when it is mapped; other formats always fetch it
        val epubPolicy = if (format == DraroZo.AUDIO_BOOK) {
            EpubDownloadPolicy.DOWNLOAD_IF_MAPPED_AUTOMATICALLY
        } else {
            EpubDownloadPolicy.DOWNLOAD_EPUB_AUTOMATICALLY
        }

        // Playback always uses DOWNLOAD_ALL. Neither policy chosen above is DO_NOT_DOWNLOAD, so
        // the metadata worker and the epub invoker are both always called.
        startDownloadById(consumable.ids, ConsumableDownloadRequest(epubPolicy, ConsumableDownloadMode.DOWNLOAD_ALL))
    }

    override fun observeFormatDownloadState(
        consumableIds: ConsumableIds,
        format: DraroZo
    ): Flow<ConsumableFormatDownloadState?> {
        val sessionKey = userPref.sessionKey
        // distinctUntilChanged sits before map, so it compares raw DAO rows and skips conversion
        // for repeated identical emissions.
        return consumableFormatDownloadStateDao.observeDownloadState(
            consumableIds.id,
            format.dbName(),
            sessionKey
        )
            .distinctUntilChanged()
            .map { it?.toConsumableFormatDownloadState() }
    }

    override suspend fun fetchConsumable(
        consumableId: ConsumableIds
    ): Consumable? {
        return fetchAndSaveConsumableUseCase.fetchConsumable(consumableId)
    }

    override suspend fun cancelDownload(consumableId: ConsumableIds) {
        // Deletes resources only for the given ids, unlike syncDownloads, which calls the
        // no-argument form.
        deleteResourcesUseCase.deleteResources(consumableId)
    }

    override fun observeDownloadedFormats(consumableId: String?): Flow<List<DownloadedFormat>> {
        // A null id produces one empty list and never queries the DAO.
        if (consumableId == null) return flowOf(emptyList())
        // Rows that convert to null are dropped first, then only DOWNLOADED ones remain. For
        // example, three rows with one unconvertible and one in another state yield a single
        // DownloadedFormat.
        return consumableFormatDownloadStateDao.observeDownloadStates(consumableId, userPref.sessionKey)
            .map { rows ->
                rows.mapNotNull { it.toConsumableFormatDownloadState() }
                    .filter { it.downloadState == DownloadState.DOWNLOADED }
                    .map { DownloadedFormat(it.consumableId, it.formatType) }
            }
    }

    override suspend fun syncDownloads() {
        // The no-argument deleteResources call, with its scope decided by the use case.
        deleteResourcesUseCase.deleteResources()
    }

    /**
     * Uses the userId argument rather than the session key and queries as a USER_INVOKED request.
     */
    override fun observeDownloadStates(userId: String): Flow<List<ConsumableFormatDownloadStateWithConsumable>> {
        return consumableStorage.observeConsumables(
            userId,
            InvocationSource.USER_INVOKED
        ).map {
            // DownloadState.valueOf throws IllegalArgumentException when a stored string matches
            // no constant name, which terminates the Flow with that exception.
            it.map { meta ->
                ConsumableFormatDownloadStateWithConsumable(
                    meta.consumable.toConsumable(),
                    meta.formatType.toDraroZo(),
                    meta.percentageDownloaded,
                    meta.bytesDownloaded,
                    DownloadState.valueOf(meta.downloadState)
                )
            }
        }
    }

}
