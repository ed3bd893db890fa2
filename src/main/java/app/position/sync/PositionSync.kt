/*
 * Works out which reading position to resume a consumable at by weighing the in-memory bookmark,
 * the stored bookmarks and the newest bookmark from the API. fetchLatestPosition first gathers
 * device positions, then asks the API. If the API has nothing usable, it falls back to the memory
 * path and then the database path. Otherwise it compares the API bookmark with the newest device
 * bookmark. Every path can convert the chosen position between type 1 and type 2 through the
 * mapping handler when mappingStatus is 1, then decides whether the result counts as a new
 * position.
 */
package app.position.sync

import android.text.format.DateUtils
import app.position.BookPosition
import app.position.DevicePositions
import app.position.MappedPosition
import app.position.ResponseAndType
import bookmarks.ui.BookmarkUi
import bookmarks.ui.toPositionalBookmarkUiList
import evroren.stt.SttMappingHandler
import com.galdemex.base.models.Boookmark
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.toTypeCode
import consumable3.ConsumableRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

// Handles getting the latest known position from memory, database and online with sync support between them
// Type = book format type
class PositionSync @Inject constructor(
    private val latestApiPositionFetcher: LatestApiPositionFetcher,
    private val storage: ConsumableRepository,
    private val positionCompare: BookmarkPositionComparer,
    private val sttMappingHandler: SttMappingHandler,
) {

    /**
     * Returns an error result on a failed API response or on any non-cancellation exception inside
     * the try. It returns an empty result when a successful body holds no data path.
     */
    suspend fun fetchLatestPosition(
        consumableId: String,
        mappingStatus: Int,
        currentPlayerMode: Int,
        currentPosition: Boookmark?
    ): PositionSyncResult {
        Timber.d(
            "fetchLatestPosition: %s, %s, %s, currentPosition: %s",
            consumableId,
            mappingStatus,
            currentPlayerMode,
            currentPosition
        )
        // Read before the try block, so an exception thrown while loading stored bookmarks
        // propagates to the caller instead of becoming an error result.
        val devicePositions =
            getDevicePositions(consumableId, mappingStatus, currentPlayerMode, currentPosition)

        try {
            val latestApi =
                latestApiPositionFetcher.requestBookmarksFromApi(consumableId, mappingStatus, currentPlayerMode)
            val apiResponse = latestApi.response
            // A type of 0 or an empty response means the API offered nothing to compare, so the
            // device positions decide alone, even if the response itself was not successful.
            return if (latestApi.type == 0 || latestApi.empty()) {
                onMemoryPositionIsLatest(
                    consumableId = consumableId,
                    currentPlayerMode = currentPlayerMode,
                    devicePositions = devicePositions,
                    mappingStatus = mappingStatus,
                )
            } else {
                if (apiResponse?.isSuccessful == true) {
                    onApiPositionsFetched(
                        consumableId = consumableId,
                        currentPlayerMode = currentPlayerMode,
                        latestApi = latestApi,
                        devicePositions = devicePositions,
                        mappingStatus = mappingStatus,
                    )
                } else {
                    PositionSyncResult(isError = true)
                }
            }
        } catch (e: Exception) {
            // Any exception from the API call or the later mapping and comparison gives an error
            // result instead of propagating, except cancellation, which is passed on.
            if (e is CancellationException) throw e
            Timber.d(e)
            return PositionSyncResult(isError = true)
        }
    }

    /**
     * Only the first bookmark of the converted body is compared. A null body gives an empty
     * result, while a missing bookmark or an API bookmark that is not newer goes to the device
     * path.
     */
    private suspend fun onApiPositionsFetched(
        consumableId: String,
        currentPlayerMode: Int,
        latestApi: ResponseAndType,
        devicePositions: DevicePositions,
        mappingStatus: Int
    ): PositionSyncResult {
        Timber.d("onApiPositionsFetched")
        val response = latestApi.response
        val body = response?.body()
        if (body != null) {
            val bookmark = body.toPositionalBookmarkUiList().firstOrNull()

            return if (
                bookmark != null &&
                positionCompare.isApiBookmarkNewer(
                    deviceBookmark = devicePositions.latestDevicePosition,
                    latestApiBookmark = bookmark
                )
            ) {
                onApiPositionIsLatest(
                    currentPlayerMode,
                    bookmark,
                    consumableId,
                    latestApi,
                    devicePositions,
                    mappingStatus
                )
            } else {
                onMemoryPositionIsLatest(
                    consumableId,
                    currentPlayerMode,
                    devicePositions,
                    mappingStatus
                )
            }
        }
        return PositionSyncResult()
    }

    /**
     * Resolves the result from a stored or memory bookmark: it takes the device position for the
     * bookmark's type and maps it across types if possible. It writes the chosen position, and
     * after a successful mapping also the type, back into the passed bookmark object.
     */
    private suspend fun onDatabasePositionIsNewer(
        consumableId: String,
        currentPlayerMode: Int,
        devicePositions: DevicePositions,
        mappingStatus: Int,
        bookmark: Boookmark
    ): PositionSyncResult {
        Timber.d("onDatabasePositionIsNewer")
        val positionForTypeBeforeMapping = devicePositions.getPositionForType(bookmark.type)
        val mappedPosition = getMappedPositionIfPossible(
            currentPlayerMode = currentPlayerMode,
            latestType = bookmark.type,
            latestPos = positionForTypeBeforeMapping,
            consumableId = consumableId,
            mappingStatus = mappingStatus
        )
        val finalPosition: Long
        val finalPositionType: Int
        // A mapped value of 0 or below counts as no mapping, since getMappedPositionIfPossible
        // returns -1 when no conversion applies.
        if (mappedPosition.pos > 0) {
            Timber.d("mapped position to %s", mappedPosition.pos)
            finalPosition = mappedPosition.pos
            bookmark.pos = mappedPosition.pos
            bookmark.type = mappedPosition.type
            finalPositionType = bookmark.type
        } else {
            finalPosition = positionForTypeBeforeMapping
            bookmark.pos = positionForTypeBeforeMapping
            finalPositionType = bookmark.type
        }
        // Without mapping, a position in a type other than the player's cannot be used, so it is
        // never flagged as new. Otherwise it is flagged only when it differs from the memory
        // position and the comparer agrees.
        val updatePosition =
            if (mappingStatus == 0 && currentPlayerMode != finalPositionType) {
                false
            } else {
                val memoryPos = devicePositions.getMemoryPos()
                val dbPos = bookmark.pos

                memoryPos != dbPos && positionCompare.shouldUpdatePosition(
                    playerMode = finalPositionType,
                    currentPlayerMode = currentPlayerMode,
                    newPos = finalPosition,
                    databasePos = devicePositions.getPositionForType(finalPositionType)
                )
            }

        return PositionSyncResult(
            bookPosition = BookPosition(
                finalPosition,
                -1L,
                isNewPosition = updatePosition,
                bookType = finalPositionType,
                consumableId = consumableId,
                currentPlayerMode = currentPlayerMode
            )
        )
    }

    /**
     * Memory is treated as newest when the newest device bookmark is the same as the memory
     * bookmark or has the same pos. In that case the result reuses that pos unchanged, with the
     * player's own mode as type and no new-position flag.
     */
    private suspend fun onMemoryPositionIsLatest(
        consumableId: String,
        currentPlayerMode: Int,
        devicePositions: DevicePositions,
        mappingStatus: Int,
    ): PositionSyncResult {
        val memoryPosition = devicePositions.memoryPosition
        val latestDevicePosition = devicePositions.latestDevicePosition

        val isMemoryPositionNewest =
            if (latestDevicePosition != null) (
                latestDevicePosition == memoryPosition ||
                    (
                        memoryPosition != null &&
                            latestDevicePosition.pos == memoryPosition.pos
                        )
                ) else false

        return if (isMemoryPositionNewest && latestDevicePosition != null) {
            Timber.d("on memory position is latest")
            PositionSyncResult(
                bookPosition = BookPosition(
                    latestDevicePosition.pos,
                    latestDevicePosition.pos,
                    isNewPosition = false,
                    bookType = currentPlayerMode,
                    consumableId = consumableId,
                    currentPlayerMode = currentPlayerMode
                )
            )
        } else {
            // bookmark from storage when everything else fails :(
            if (latestDevicePosition != null) {
                onDatabasePositionIsNewer(
                    consumableId,
                    currentPlayerMode,
                    devicePositions,
                    mappingStatus,
                    latestDevicePosition
                )
            } else {
                PositionSyncResult()
            }
        }
    }

    /**
     * Converts only between types 1 and 2, and only when mappingStatus is 1 and the latest type is
     * the opposite of the player mode. Every other combination returns pos -1 with type 0, which
     * callers read as "keep the unmapped position".
     */
    private suspend fun getMappedPositionIfPossible(
        currentPlayerMode: Int,
        latestType: Int,
        latestPos: Long,
        consumableId: String,
        mappingStatus: Int,
    ): MappedPosition =
        if (
            mappingStatus == 1 &&
            currentPlayerMode == 2 &&
            latestType == 1
        ) {
            MappedPosition(
                pos = mapPositionByTime(
                    // latest position is an audio time, map it to a char offset
                    consumableId,
                    latestPos
                ),
                type = 2
            )
        } else if (
            mappingStatus == 1 &&
            currentPlayerMode == 1 &&
            latestType == 2
        ) {
            // The handler returns seconds, so the value is scaled to milliseconds. For example, 42
            // seconds becomes 42000 with type 1.
            val newCharOffsetPos = mapPositionByCharOffset(
                // latest position is a char offset, map it to an audio position
                consumableId,
                latestPos
            )
            // A result of 0 or less is reported as pos -1, the same as when no mapping applies, so
            // callers fall back to the unmapped char offset.
            if (newCharOffsetPos > 0) {
                MappedPosition(
                    newCharOffsetPos * 1000,
                    1
                )
            } else {
                MappedPosition(
                    -1,
                    0
                )
            }
        } else {
            MappedPosition(
                pos = -1,
                type = 0
            )
        }

    /**
     * Takes the API bookmark as the source. It maps the position across types if possible and
     * otherwise keeps the raw API position with the type reported alongside the response. It then
     * compares the result against the device's stored position for that final type.
     */
    private suspend fun onApiPositionIsLatest(
        currentPlayerMode: Int,
        latestApiBookmark: BookmarkUi,
        consumableId: String,
        responseAndType: ResponseAndType,
        devicePositions: DevicePositions,
        mappingStatus: Int
    ): PositionSyncResult {
        val latestPos = latestApiBookmark.position

        // The bookmark's format type is converted to the same integer codes that the player mode
        // and the mapping checks use.
        val latestType = toTypeCode(latestApiBookmark.formatType)

        val mappedPosition = getMappedPositionIfPossible(
            currentPlayerMode = currentPlayerMode,
            latestType = latestType,
            latestPos = latestPos,
            consumableId = consumableId,
            mappingStatus = mappingStatus
        )

        val finalPosition: Long
        val finalPositionType: Int
        if (mappedPosition.pos > 0) {
            Timber.d("mapped position to %s", mappedPosition.pos)
            finalPosition = mappedPosition.pos
            finalPositionType = mappedPosition.type
        } else {
            finalPosition = latestPos
            // Without a mapping, the type comes from the response wrapper rather than from the
            // bookmark's converted format type.
            finalPositionType = responseAndType.type
        }

        val devicePosition = devicePositions.getPositionForType(finalPositionType)

        Timber.d(
            "api has latest: newPos: $finalPosition, " +
                "devicePosition: $devicePosition"
        )
        // formatElapsedTime takes seconds, hence the division. For example, 125000 ms becomes 125
        // and logs as 02:05.
        Timber.d(
            "api has latest: newPos: %s, devicePosition: %s",
            DateUtils.formatElapsedTime(finalPosition / 1000),
            DateUtils.formatElapsedTime(devicePosition / 1000)
        )

        // The same rule as the database path applies, but without the memory-position check, so an
        // API position equal to memory can still be flagged if the comparer allows it.
        val updatePosition =
            if (mappingStatus == 0 && currentPlayerMode != finalPositionType) {
                false
            } else {
                positionCompare.shouldUpdatePosition(
                    playerMode = finalPositionType,
                    currentPlayerMode = currentPlayerMode,
                    newPos = finalPosition,
                    databasePos = devicePosition
                )
            }

        Timber.d("show new pos snack: %s", updatePosition)

        return PositionSyncResult(
            bookPosition = BookPosition(
                finalPosition,
                -1L,
                isNewPosition = updatePosition,
                bookType = finalPositionType,
                consumableId = consumableId,
                currentPlayerMode = currentPlayerMode
            )
        )
    }

    /**
     * Turns an audio time in milliseconds into a char offset; used when the player is in mode 2
     * and the latest bookmark has type 1.
     */
    private suspend fun mapPositionByTime(
        consumableId: String,
        timeInMilliseconds: Long
    ): Long =
        sttMappingHandler.mapAudioPositionToCharOffset(consumableId, timeInMilliseconds)

    /**
     * Turns a char offset into whole seconds; the caller multiplies by 1000 to get milliseconds.
     */
    private suspend fun mapPositionByCharOffset(
        consumableId: String,
        charOffset: Long
    ): Long =
        sttMappingHandler.mapCharOffsetToSeconds(consumableId, charOffset)

    /**
     * With mappingStatus 1, both stored bookmarks are loaded and the newest of audio, ebook and
     * memory becomes latestDevicePosition. Otherwise only the stored bookmark matching the player
     * mode is loaded and compared with memory: AUDIO_BOOK for mode 1, EBOOK for any other mode.
     */
    private suspend fun getDevicePositions(
        consumableId: String,
        mappingStatus: Int,
        currentPlayerMode: Int,
        currentPositionInMemory: Boookmark?
    ): DevicePositions {
        return DevicePositions().apply {
            this.memoryPosition = currentPositionInMemory

            if (mappingStatus == 1) {
                epubDbPosition = storage.getBookmark(consumableId, DraroZo.EBOOK)
                audioDbPosition = storage.getBookmark(consumableId, DraroZo.AUDIO_BOOK)

                // The comparison is nested: audio and ebook are compared first, and the winner is
                // then compared with the memory bookmark, which may be null.
                latestDevicePosition = positionCompare.newerBookmark(
                    bookmark1 = positionCompare.newerBookmark(
                        bookmark1 = audioDbPosition,
                        bookmark2 = epubDbPosition,
                    ),
                    bookmark2 = currentPositionInMemory
                )
            } else {
                // Any mode other than 1, including 0, reads the EBOOK bookmark.
                if (currentPlayerMode == 1) {
                    audioDbPosition =
                        storage.getBookmark(consumableId, DraroZo.AUDIO_BOOK)
                    latestDevicePosition = positionCompare.newerBookmark(
                        bookmark1 = audioDbPosition,
                        bookmark2 = currentPositionInMemory
                    )
                } else {
                    epubDbPosition =
                        storage.getBookmark(consumableId, DraroZo.EBOOK)
                    latestDevicePosition = positionCompare.newerBookmark(
                        bookmark1 = epubDbPosition,
                        bookmark2 = currentPositionInMemory
                    )
                }
            }
        }
    }
}
