/*
 * Fetches a consumable's playback metadata from the API, saves it locally, and records a load
 * state as it goes. An existence check made before the request decides whether LOADING and FAILED
 * states are written. If the metadata already exists locally, a failed refresh leaves that copy
 * unmarked, while SUCCESS is written in either case. Any exception from the request becomes a
 * connection error, so each outcome is handled by a single when branch. On success, the metadata
 * is upserted and, when a non-empty external audio id is given, that id's chapters are replaced
 * from the same response. The method then returns Success, or Failure with a message built from
 * the response.
 */
package consumable.download

import app.audio.chapters.IxbeLiaRepository
import app.consumable.TimeProvider
import app.consumable2.PlaybackMetadataDao
import app.download2.PlaybackMetadataApi
import com.galdemex.base.consumable.internal.network.PlaybackMetadataDto
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.LoadState
import consumable.PlaybackMetadataLoadStateEntity
import network.ApiConnectionError
import network.ApiEmptyResponse
import network.ApiError
import network.ApiResult
import network.ApiSuccess
import timber.log.Timber
import javax.inject.Inject

class FetchAndSaveMediaMetadataUseCase @Inject constructor(
    private val consumableApi: PlaybackMetadataApi,
    private val databaseTime: TimeProvider,
    private val playbackMetadataDao: PlaybackMetadataDao,
    private val ixbeLiaLocalDataSource: IxbeLiaRepository,
) {
    suspend fun fetchAndSave(
        consumableIds: ConsumableIds,
        externalAudioId: ConsumableIds?,
    ): DownloadResult {
        return fetchAndSavePlaybackMetadata(consumableIds, externalAudioId)
    }

    private suspend fun fetchAndSavePlaybackMetadata(
        consumableIds: ConsumableIds,
        externalAudioId: ConsumableIds?,
    ): DownloadResult {
        // This check is made once, before the request, and every later load-state decision reuses
        // it.
        val metadataExistLocally = playbackMetadataDao.existsPlaybackMetadata(consumableIds.id)
        Timber.d(" metadataExistLocally $metadataExistLocally")
        if (!metadataExistLocally) {
            insertLoadState(consumableIds.id, LoadState.LOADING)
        }
        val response =
            try {
                val response = consumableApi.fetchPlaybackMetadata(consumableIds.id)
                ApiResult.fromResponse(response)
            } catch (e: Exception) {
                Timber.d(e)
                ApiResult.createConnectionError(e)
            }
        return when (response) {
            is ApiSuccess<PlaybackMetadataDto> -> {
                // Saving comes before SUCCESS is written. If the save throws, no SUCCESS state is
                // inserted, and a LOADING state written earlier stays in place.
                savePlaybackMetadataResult(consumableIds, externalAudioId, response)
                insertLoadState(consumableIds.id, LoadState.SUCCESS)
                DownloadResult.Success()
            }

            is ApiConnectionError -> {
                Timber.w("Connection error while loading PlaybackMetadata from Api")
                if (!metadataExistLocally) {
                    insertLoadState(consumableIds.id, LoadState.FAILED)
                }
                DownloadResult.Failure(response.error)
            }

            is ApiEmptyResponse -> {
                Timber.w("Api returned empty response")
                if (!metadataExistLocally) {
                    insertLoadState(consumableIds.id, LoadState.FAILED)
                }
                // The message has the form httpResponseCode:apiName. ApiError below adds the error
                // message as a third part.
                DownloadResult.Failure(
                    Throwable("${response.httpResponseCode}:${response.apiName}")
                )
            }

            is ApiError -> {
                Timber.w("Api error while loading playback metadata response")
                if (!metadataExistLocally) {
                    insertLoadState(consumableIds.id, LoadState.FAILED)
                }
                DownloadResult.Failure(
                    Throwable(
                        "${response.httpResponseCode}:${response.apiName}:${response.errorMessage}"
                    )
                )
            }
        }
    }

    /**
     * Every call logs the state and writes one load-state entity keyed by the plain consumable id
     * string.
     */
    private suspend fun insertLoadState(consumableId: String, loadState: LoadState) {
        Timber.d("insertLoadState consumable $consumableId state $loadState")
        playbackMetadataDao.insertPlaybackDetails(
            PlaybackMetadataLoadStateEntity(
                consumableId = consumableId,
                loadState = loadState,
            ),
        )
    }

    private suspend fun savePlaybackMetadataResult(
        consumableIds: ConsumableIds,
        externalAudioId: ConsumableIds?,
        response: ApiSuccess<PlaybackMetadataDto>,
    ) {
        val dbPlaybackMetadata =
            toPlaybackMetadata(
                dto = response.body,
                consumableId = consumableIds.id,
            )
        playbackMetadataDao.upsertPlaybackMetadata(
            playbackMetadataEntity = dbPlaybackMetadata,
            currentTime = databaseTime.currentTimeMillis(),
        )
        // The metadata is already stored at this point. Chapters are only touched when an external
        // audio id with a non-empty id is given.
        if (externalAudioId == null || externalAudioId.id.isEmpty()) return

        val ixbeLia =
            toChapters(response.body, externalAudioId.id, databaseTime)
        ixbeLiaLocalDataSource.replaceChapters(
            consumableFormatId = externalAudioId.id,
            ixbeLia = ixbeLia,
        )
    }
}
