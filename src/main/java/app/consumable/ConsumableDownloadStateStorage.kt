package app.consumable

import app.consumable.item.ConsumableFormatDownloadStateWithMetadata
import app.consumable.item.ConsumableFormatDownloadStateWithMetadataAndTitle
import app.consumable2.DownloadMetadataDao
import app.consumable2.DownloadStateDao
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.download.DownloadState.DOWNLOADED
import com.galdemex.base.models.download.DownloadState.NOT_DOWNLOADED
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.utils.DraroZo.AUDIO_BOOK
import com.galdemex.base.models.utils.DraroZo.EBOOK
import consumable.ConsumableFormatDownloadStateEntity
import consumable.ConsumableResourceType
import consumable.ConsumableResourceType.AUDIO
import consumable.ConsumableResourceType.EPUB
import consumable.DownloadMetadataEntity
import consumable.InvocationSource
import consumable.InvocationSource.USER_INVOKED
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores the download states and the download metadata of consumables.
 */
@Singleton
class ConsumableDownloadStateStorage @Inject constructor(
    private val consumableFormatDownloadStateDao: DownloadStateDao,
    private val downloadMetadataDao: DownloadMetadataDao,
    private val databaseTime: TimeProvider
) {

    /**
     * Determines whether the EPUB for the consumable should be shown as downloaded based on the current download
     * state of the audio file for the same consumable.
     *
     * This method evaluates several conditions:
     * - The EPUB download must be initiated by the user ([InvocationSource.USER_INVOKED]).
     * - A [DownloadMetadataEntity] for the consumable's audio format must not already exist.
     * - If the consumable is downloadable as an audio file, the current EPUB download
     *   must be successful.
     *
     * @param epubDownloadInvokedBy The source that triggered the EPUB download.
     * @param isEpubDownloaded A boolean indicating if the EPUB has successfully completed downloading.
     * @param isAudioDownloadable `true` if the consumable also offers an audio version.
     * @param audioDownloadMetadataEntity The metadata for the audio download, if it exists.
     * @return `true` if all the conditions above are met, `false` otherwise.
     */
    private fun shouldDownloadEpub(
        epubDownloadInvokedBy: InvocationSource,
        isEpubDownloaded: Boolean,
        isAudioDownloadable: Boolean,
        audioDownloadMetadataEntity: DownloadMetadataEntity?
    ) = epubDownloadInvokedBy == USER_INVOKED && audioDownloadMetadataEntity == null && (!isAudioDownloadable || isEpubDownloaded == true)
    
    /**
     * Updates the download progress of a format of the consumable.
     *
     * @param consumableId The unique identifier for the consumable.
     * @param formatType The database name of the format being downloaded.
     * @param percentageDownloaded The progress of the download, represented as a percentage (0-100).
     * @param bytesDownloaded The number of bytes that have been downloaded so far.
     * @param downloadState The current state of the download.
     */
    private suspend fun saveDownloadProgress(
        consumableId: String,
        formatType: String,
        percentageDownloaded: Int,
        bytesDownloaded: Long,
        downloadState: DownloadState
    ) {
        // The DAO takes bytes before percentage, the reverse of this method's parameter order. The
        // state is stored as the enum name.
        consumableFormatDownloadStateDao.updateDownloadProgress(
            consumableId,
            formatType,
            bytesDownloaded,
            percentageDownloaded,
            downloadState.name
        )
    }
    
    /**
     * Deletes the download metadata and the download state for a consumable's audio format.
     *
     * If either the [consumableId] or [userId] is null, the metadata deletion is skipped.
     *
     * @param consumableId The unique identifier for the consumable.
     * @param audioIds The ids associated with the audio format.
     * @param userId The unique identifier for the user, used to scope the metadata deletion.
     * @return The number of download state rows deleted for the consumable's audio format.
     */
    suspend fun deleteAudioDownloadState(consumableId: String?, audioIds: ConsumableIds, userId: String?): Int {
        // Metadata deletion needs both ids. The state delete below runs in every case, including
        // when either id is null.
        if (consumableId != null && userId != null) {
            Timber.d("deleteAudioDownloadState: %s", consumableId)
            
            // Only AUDIO resource-type metadata for this user is removed. EPUB metadata is kept.
            downloadMetadataDao.deleteByType(consumableId, userId, AUDIO)
        }
        
        // Use non-null id or pick anything, doesn't matter if consumableId is a null
        val id = consumableId ?: "-1"
        // When consumableId is null, "-1" fills the non-null parameter. The delete is still scoped
        // by audioIds.legacyId and the audio format name.
        return consumableFormatDownloadStateDao.deleteDownloadStatesByFormatId(audioIds.legacyId, id, AUDIO_BOOK.dbName())
    }
    
    /**
     * Deletes the download metadata for a specific consumable and book format.
     *
     * This function removes records from the download metadata based on the
     * provided consumable ID, user ID, and book format.
     *
     * @param consumableId The unique identifier for the consumable item.
     * @param userId The unique identifier for the user.
     * @param bookFormat The format of the book for which to delete metadata.
     */
    suspend fun deleteDownloadMetadata(consumableId: String, userId: String, bookFormat: DraroZo) {
        Timber.d("deleteDownloadMetadata: %s - %s", consumableId, bookFormat)
        
        // Deletion here is keyed by the format's dbName rather than by resource type.
        downloadMetadataDao.deleteByFormat(consumableId, userId, bookFormat.dbName())
    }
    
    /**
     * Deletes the download metadata for a given consumable item and user.
     *
     * This function performs two main actions:
     * 1. It removes all download metadata entries associated with the provided `consumableId` and `userId`.
     * 2. It deletes the download state entries for the same `consumableId` and returns how many were deleted.
     *
     * @param consumableId The unique identifier for the consumable item (e.g., a book).
     * @param userId The unique identifier for the user who owns the download.
     * @return The number of download state entries deleted for the specified `consumableId`.
     */
    suspend fun deleteDownloadStateWithConsumableId(consumableId: String, userId: String): Int {
        Timber.d("deleteDownloadStateWithConsumableId: %s", consumableId)
        
        // Metadata is deleted only for this user, but the state rows of the consumable are deleted
        // regardless of user.
        downloadMetadataDao.deleteByConsumable(consumableId, userId)
        return consumableFormatDownloadStateDao.deleteDownloadStatesByConsumable(consumableId)
    }

    /**
     * Retrieves a list of download states for a specific user, book format, and download state.
     *
     * This function queries the data store for download entities that match the given
     * user ID, book format, and download state.
     *
     * @param userId The unique identifier of the user.
     * @param draroZo The format of the book to filter by.
     * @param downloadState The current state of the download to filter by (e.g., DOWNLOADED).
     * @return A list of [ConsumableFormatDownloadStateEntity] objects matching the specified criteria.
     */
    suspend fun getDownloadStates(
        userId: String,
        draroZo: DraroZo,
        downloadState: DownloadState
    ): List<ConsumableFormatDownloadStateEntity> =
        consumableFormatDownloadStateDao.getDownloadedFormats(userId, draroZo.dbName(), downloadState)
    
    /**
     * Retrieves all download metadata for a specific consumable and user.
     *
     * This function fetches download states that are associated with both the given
     * consumable ID and user ID.
     *
     * @param consumableId The unique identifier of the consumable item.
     * @param userId The unique identifier of the user.
     * @return A list of [ConsumableFormatDownloadStateWithMetadata] objects containing the download metadata.
     */
    suspend fun getDownloadMetadataForConsumable(consumableId: String, userId: String) =
        consumableFormatDownloadStateDao.getDownloadsForConsumable(consumableId, userId)
    
    /**
     * Retrieves download metadata for all content associated with a specific user.
     *
     * This function fetches a list of download states and their metadata for a given
     * user identified by their ID.
     *
     * @param userId The unique identifier of the user.
     * @return A list of [ConsumableFormatDownloadStateWithMetadata] objects, each containing
     *         the download state and associated metadata for a piece of content.
     */
    suspend fun getUserDownloadMetadata(userId: String) =
        consumableFormatDownloadStateDao.getDownloadStates(userId)
    
    /**
     * Retrieves a list of consumable IDs that have been downloaded for a given user
     * and match a specific set of formats.
     *
     * This function handles several scenarios based on the provided `formats` parameter:
     * - If both `DraroZo.AUDIO_BOOK` and `DraroZo.EBOOK` are present, it returns the unique IDs
     *   of all downloads that are available offline and have started downloading.
     * - If only one format is present, it returns the IDs of downloads in that specific format that have
     *   started downloading.
     * - If the list is empty, it returns an empty list.
     *
     * @param userId The unique identifier of the user.
     * @param formats A list of book formats to filter by (e.g., `listOf(AUDIO_BOOK, EBOOK)`, `listOf(AUDIO_BOOK)`).
     * @return A `List<String>` containing the IDs of the consumables that meet the download format criteria.
     */
    suspend fun getDownloadedConsumableIds(userId: String, formats: List<DraroZo>): List<String> {
        // With both formats requested, rows of either format qualify, but they must also be
        // available offline. A consumable can have one row per format, so the IDs are
        // deduplicated.
        return if (formats.contains(AUDIO_BOOK) && formats.contains(EBOOK)) {
            // Get all download states that are available offline and have started downloading, and get their consumable IDs.
            val allDownloadStates = getUserDownloadMetadata(userId)
            val downloadedConsumableIdsForFormats = allDownloadStates
                .filter {
                    // Both conditions must hold, so entries that are offline but never started are
                    // excluded.
                    it.isAvailableOffline && it.hasStartedDownload
                }
                .map { it.consumableFormatDownloadStateEntity.consumableId }
            
            // Remove duplicate consumable IDs
            downloadedConsumableIdsForFormats.toSet().toList()
        } else if (formats.isEmpty()) {
            // An empty list returns at once, without querying the DAO.
            emptyList()
        } else {
            // Only the first requested format is used. For a list such as [EBOOK], only ebook rows
            // that have started downloading are returned, and no deduplication is applied.
            val format = formats.first()
            getUserDownloadMetadata(userId)
                .asSequence()
                .filter { it.isFormat(format) && it.hasStartedDownload }
                .map { it.consumableFormatDownloadStateEntity.consumableId }
                .toList()
        }
    }
    
    /**
     * Inserts consumable download metadata into the download metadata database.
     *
     * This function records the details of a download for a specific consumable, including
     * the type of resource, the user who initiated it, and other relevant information.
     * It can also manage the display status of different resource types based on
     * download states and rules.
     *
     * @param isAudioDownloadable Indicates whether the consumable can be downloaded as audio.
     * @param downloadState The current state of the download (e.g., DOWNLOADING, DOWNLOADED).
     * @param downloadInvokedBy The source that initiated the download (e.g., USER_INVOKED).
     * @param consumableId The unique identifier for the consumable.
     * @param consumableFormatId The unique identifier for the consumable format.
     * @param userId The unique identifier for the user.
     * @param type The type of the resource being downloaded (e.g., EPUB, AUDIO).
     */
    suspend fun insertDownloadMetadata(
        isAudioDownloadable: Boolean,
        downloadState: DownloadState,
        downloadInvokedBy: InvocationSource,
        consumableId: String,
        consumableFormatId: String,
        userId: String,
        type: ConsumableResourceType
    ) {
        // The display flag depends on the other resource type's metadata for the same consumable
        // and user. Reading that metadata must happen before the insert below.
        val display = when (type) {
            EPUB -> {
                val audioMetadata =
                    downloadMetadataDao.findByConsumableAndType(consumableId, userId, AUDIO)
                // Worked example: a user-invoked EPUB with no audio metadata and an audio version
                // on offer stays hidden while DOWNLOADING and is displayed once DOWNLOADED. With
                // no audio version it is displayed at once, whatever its state. Any existing audio
                // metadata keeps it hidden.
                shouldDownloadEpub(
                    downloadInvokedBy,
                    isEpubDownloaded = downloadState == DOWNLOADED,
                    isAudioDownloadable = isAudioDownloadable,
                    audioDownloadMetadataEntity = audioMetadata
                )
            }
            AUDIO -> {
                // Audio always takes display precedence. Any EPUB metadata already stored for this
                // consumable and user is rewritten with display = false before the audio row is
                // inserted, so only the audio entry is shown.
                val epubMetadata = downloadMetadataDao.findByConsumableAndType(
                    consumableId,
                    userId,
                    EPUB
                )
                // With no EPUB metadata there is nothing to hide, and only the audio row is
                // written.
                if (epubMetadata != null) {
                    // Hide epub from display
                    downloadMetadataDao.insert(
                        epubMetadata.copy(
                            display = false
                        ),
                        forceSet = true
                    )
                }
                true
            }
            else -> true
        }
        
        val bookFormat = type.toDraroZo()
        // updatedAt comes from the injected TimeProvider rather than the system clock, so it
        // matches the database's notion of time.
        downloadMetadataDao.insert(
            DownloadMetadataEntity(
                invokedBy = downloadInvokedBy,
                userId = userId,
                consumableId = consumableId,
                bookFormat = bookFormat?.dbName(),
                type = type,
                display = display,
                downloadInvokedAt = databaseTime.currentTimeMillis()
            )
        )
        
        // A format-less resource type gets no placeholder state row. It still gets a metadata row,
        // whose formatType is null.
        bookFormat?.let {
            val downloadsByConsumable = consumableFormatDownloadStateDao.getDownloadsForConsumable(consumableId, userId)
            // The entity stores the format as its dbName string, so the comparison is done on that
            // string.
            val downloadsByFormat = downloadsByConsumable.filter { it.consumableFormatDownloadStateEntity.formatType == bookFormat.dbName() }
            // A placeholder state row is added only when this consumable has no state row for the
            // format yet. Repeated calls therefore never duplicate rows or reset progress that is
            // already stored.
            if (downloadsByFormat.isEmpty()) {
                // Placeholder values: bookFormatId -1, zero percent, zero bytes, NOT_DOWNLOADED
                // and an empty url. Later progress updates find the row by consumableId and
                // format.
                insertDownloadState(
                    bookFormatId = -1,
                    consumableFormatId = consumableFormatId,
                    consumableId = consumableId,
                    percentageDownloaded = 0,
                    bytesDownloaded = 0,
                    downloadState = NOT_DOWNLOADED,
                    userId = userId,
                    draroZo = bookFormat,
                    url = ""
                )
            }
        }
    }
    
    /**
     * Inserts a new download state into the database.
     *
     * This function creates a new record for a download, including its progress,
     * current state, and associated identifiers. The new state is then persisted
     * using the [consumableFormatDownloadStateDao].
     *
     * @param bookFormatId The unique identifier for the book format.
     * @param consumableFormatId The unique identifier for the specific consumable format.
     * @param consumableId The unique identifier for the consumable item.
     * @param percentageDownloaded The percentage of the content that has been downloaded (0-100).
     * @param bytesDownloaded The number of bytes that have been downloaded so far.
     * @param downloadState The current state of the download (e.g., NOT_DOWNLOADED, DOWNLOADING, DOWNLOADED).
     * @param userId The unique identifier of the user who owns the download.
     * @param draroZo The specific [DraroZo] for which the download state is being inserted.
     * @param url The URL from which the content is being downloaded.
     * @return The newly created [ConsumableFormatDownloadStateEntity] that was inserted.
     */
    suspend fun insertDownloadState(
        bookFormatId: Int,
        consumableFormatId: String,
        consumableId: String,
        percentageDownloaded: Int,
        bytesDownloaded: Long,
        downloadState: DownloadState,
        userId: String,
        draroZo: DraroZo,
        url: String?
    ) = ConsumableFormatDownloadStateEntity(
        bookFormatId = bookFormatId,
        consumableFormatId = consumableFormatId,
        consumableId = consumableId,
        percentageDownloaded = percentageDownloaded,
        bytesDownloaded = bytesDownloaded,
        downloadState = downloadState.name,
        userId = userId,
        formatType = draroZo.dbName(),
        url = url
    ).also {
        // The returned entity is the one built here. It is not read back after being stored.
        consumableFormatDownloadStateDao.insertOrReplace(it)
    }

    /**
     * Inserts a download state for a consumable, using the ids of its EPUB format.
     *
     * @param consumable The [Consumable] object to download.
     * @param percentageDownloaded The percentage of the download progress (0-100).
     * @param bytesDownloaded The number of bytes downloaded so far.
     * @param downloadState The current [DownloadState] of the download operation.
     * @param userId The ID of the user associated with the download.
     * @param draroZo The desired [DraroZo] of the book.
     * @param url The URL of the resource to download.
     */
    suspend fun insertConsumableDownloadState(
        consumable: Consumable,
        percentageDownloaded: Int,
        bytesDownloaded: Long,
        downloadState: DownloadState,
        userId: String,
        draroZo: DraroZo,
        url: String
    ) {
        // The format ids always come from the consumable's EPUB format, even when draroZo is
        // AUDIO_BOOK.
        insertDownloadState(
            bookFormatId = consumable.epubFormatIds.legacyId,
            consumableFormatId = consumable.epubFormatIds.id,
            consumableId = consumable.ids.id,
            percentageDownloaded = percentageDownloaded,
            bytesDownloaded = bytesDownloaded,
            downloadState = downloadState,
            userId = userId,
            draroZo = draroZo,
            url = url
        )
    }

    /**
     * Observes the download metadata for all resources associated with a specific user.
     *
     * This function returns a Flow that emits a list of `ConsumableFormatDownloadStateWithMetadata` objects.
     * Each object represents a downloadable resource and includes its state and associated metadata.
     *
     * @param userId The unique identifier of the user whose download metadata is to be observed.
     * @return A [kotlinx.coroutines.flow.Flow] that emits a list of [ConsumableFormatDownloadStateWithMetadata].
     */
    fun observeUserDownloadMetadata(userId: String) = consumableFormatDownloadStateDao.observeDownloadStatesByUser(userId)
    
    /**
     * Observe download metadata for a given consumable
     *
     * @param consumableId the consumable id
     * @param userId the user id
     * @return a [kotlinx.coroutines.flow.Flow] that emits a list of [ConsumableFormatDownloadStateWithMetadata]
     */
    fun observeDownloadMetadata(consumableId: String, userId: String) =
        consumableId.let { consumableFormatDownloadStateDao.observeDownloadStates(it, userId) }.distinctUntilChanged()
    
    /**
     * Observes the download states, together with their titles, for a given user ID.
     *
     * @param userId The unique identifier of the user.
     * @return A [kotlinx.coroutines.flow.Flow] that emits a list of [ConsumableFormatDownloadStateWithMetadataAndTitle].
     */
    fun observeDownloadStates(userId: String) = consumableFormatDownloadStateDao.observeDownloadedItems(userId)
    
    /**
     * Updates the status of the downloads of a specific user.
     *
     * This suspendable function updates the status of the user's downloads from
     * [DownloadState.DOWNLOADING] to [DownloadState.NOT_DOWNLOADED]. This operation only affects
     * downloads of the [DraroZo.AUDIO_BOOK] format; downloads associated
     * with [DraroZo.EBOOK] will remain unchanged.
     *
     * @param userId The unique identifier of the user for which to update the download states.
     */
    suspend fun resetStaleDownloads(userId: String) {
        // Only audio-book rows still in DOWNLOADING move to NOT_DOWNLOADED. Rows in other states,
        // and all ebook rows, are unchanged.
        consumableFormatDownloadStateDao.updateDownloadStates(userId, DownloadState.DOWNLOADING.name, DownloadState.NOT_DOWNLOADED.name, AUDIO_BOOK.dbName())
    }


    /**
     * Updates the download progress for an EBook format.
     *
     * Delegates to the common [saveDownloadProgress] function, passing the [DraroZo.EBOOK]'s string value.
     *
     * @param consumableId The ID of the consumable (ebook).
     * @param percentageDownloaded The current download percentage.
     * @param bytesDownloaded The number of bytes downloaded.
     * @param downloadState The current state of the download.
     * @param downloadUrl The URL from which the ebook is being downloaded (not used in the underlying save logic here).
     */
    suspend fun updateEbookDownloadState(
        consumableId: String,
        percentageDownloaded: Int,
        bytesDownloaded: Long,
        downloadState: DownloadState,
        downloadUrl: String
    ) {
        // Only the progress, bytes and state are saved. downloadUrl is not passed on.
        saveDownloadProgress(consumableId, DraroZo.EBOOK.dbName(), percentageDownloaded, bytesDownloaded, downloadState)
    }

    /**
     * Sets the stored state of the consumable's ebook rows, for every user, to downloadState's name.
     */
    suspend fun setEbookDownloadState(consumableId: String, downloadState: DownloadState): Int {
        return consumableFormatDownloadStateDao.updateDownloadStateByConsumableAndFormat(
            consumableId = consumableId,
            formatType = DraroZo.EBOOK.dbName(),
            downloadState = downloadState.name,
        )
    }

    /**
     * Sets percentage to 100 and state to DOWNLOADED in a single update for the ebook row. The
     * DAO's Int result is returned unchanged.
     */
    suspend fun markEbookDownloaded(consumableId: String, bytesDownloaded: Long): Int {
        return consumableFormatDownloadStateDao.updateDownloadProgress(
            consumableId = consumableId,
            formatType = EBOOK.dbName(),
            bytesDownloaded = bytesDownloaded,
            percentageDownloaded = 100,
            downloadState = DownloadState.DOWNLOADED.name
        )
    }
}
