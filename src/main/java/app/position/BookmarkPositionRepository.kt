package app.position

import android.text.format.DateUtils
import androidx.annotation.VisibleForTesting
import bookmarks.ui.BookmarkUi
import bookmarks.ui.findLatestAudioBookmark
import bookmarks.ui.findLatestEbookBookmark
import bookmarks.ui.toPositionalBookmarkUiList
import com.teltelix.epub.reader.model.BookPosition as EpubBookPosition
import com.galdemex.evroren.userbookmarks.PositionalBookmarksResponseDTO
import com.galdemex.base.models.Boookmark
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.toTypeCode
import consumable3.ConsumableRepository
import concurrent.executors.AppExecutors
import app.audio.data.TimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import evroren.stt.SttMappingHandler
import app.position.sync.PositionFetch
import timber.log.Timber

class BookmarkPositionRepository @Inject constructor(
    private val executors: AppExecutors,
    private val storage: ConsumableRepository,
    private val positionFormatter: TimeFormatter,
    private val sttMappingHandler: SttMappingHandler,
    private val positionFetch: PositionFetch,
) {
    fun saveBookmark(bookmark: Boookmark) {
        storage.saveBookmark(bookmark)
    }

    fun saveBookmarkInBackground(
        consumableId: String,
        positionInMicroseconds: Long,
        type: Int,
    ) {
        // This runs on the disk IO executor and does not wait for the save. The created bookmark
        // is discarded.
        executors.diskIOExecutor.execute { createAndSaveBookmark(consumableId, positionInMicroseconds, type) }
    }

    suspend fun getBookPositionSuspend(consumableId: String): EpubBookPosition {
        val boookmark = storage.getBookmark(consumableId, DraroZo.EBOOK)
        // A missing bookmark or position gives 0. toInt keeps only the low 32 bits of the Long.
        val position = boookmark?.pos?.toInt() ?: 0
        return EpubBookPosition(
            0,
            0.0,
            -1,
            0.0,
            BookmarkUtils.getInsertDateMillis(boookmark, positionFormatter),
            -1,
            0,
            position
        )
    }

    /**
     * Convert given position from remote and local bookmarks into a single position to be used by
     * the unified player view. The [currentPlayerType] is used to get the appropriate position if
     * both audio and ebook bookmark exist.
     *
     * @param consumableId book for which the last position is requested
     * @param bookMappingStatus the status of the mapping
     * @param currentPlayerType the current player type (audio or ebook)
     * @param currentBookmarkInMemory current bookmark in memory
     * @return Resource<T> of [BookPosition]
     */
    fun getLatestPosition(
        consumableId: String,
        bookMappingStatus: Int,
        currentPlayerType: Int,
        currentBookmarkInMemory: Boookmark?
    ) = flow {
        Timber.d("getLatestPosition")
        // Loading is always emitted first, followed by exactly one success or error.
        emit(Resource.loading<BookPosition>())
        try {
            val response =
                fetchBookmarkAndPostResponse(consumableId, bookMappingStatus, currentPlayerType, currentBookmarkInMemory)
            emit(response)
        } catch (e: Exception) {
            Timber.d(e)
            // An exception without a message yields an empty error message.
            emit(Resource.error<BookPosition>(e.message ?: "", null))
        }
    }

    /**
     * Public only so tests can call it directly. Production code uses saveBookmarkInBackground.
     */
    @VisibleForTesting
    fun createAndSaveBookmark(
        consumableId: String,
        positionInMicroseconds: Long,
        type: Int,
    ): Boookmark {
        Timber.d("consumableId %s, pos: %s", consumableId, positionInMicroseconds)
        val bookmark = BookmarkUtils.createLocalBookmark(consumableId, positionInMicroseconds, type)
        storage.saveBookmark(bookmark)
        return bookmark
    }

    /**
     * Compares the latest bookmark from the server with the one on the device. Without a server
     * bookmark the device position is used as latest position.
     *
     * If the position have changed show snack to user. If position the same change nothing.
     */
    private suspend fun fetchBookmarkAndPostResponse(
        consumableId: String,
        bookMappingStatus: Int,
        currentPlayerType: Int,
        currentBookmarkInMemory: Boookmark?
    ): Resource<BookPosition> {
        val apiBookmark =
            getPositionForMappingStatus(consumableId, bookMappingStatus, currentPlayerType)
        // local if unavailable
        if (apiBookmark.type == 0 || apiBookmark.empty()) {
            val devicePositions = createDevicePositions(currentBookmarkInMemory)
            return postDevicePositionAsLatest(consumableId, currentPlayerType, devicePositions)
        }
        // A null response also ends here, because the null-safe check only accepts true.
        if (apiBookmark.response?.isSuccessful != true) {
            // something is wrong, i.e. server not available or service not connected
            return Resource.error("", null)
        }
        val bookmarkBody = apiBookmark.response.body() ?: return  Resource.error("", null)
        // Only the first bookmark of the list is compared with the device position.
        val bookmark = bookmarkBody.toPositionalBookmarkUiList().firstOrNull()
        // this type might be different from apiBookmark.type
        val devicePositions = createDevicePositions(currentBookmarkInMemory)
        return if (bookmark != null && isApiNewerAndDifferent(
                devicePositions.latestDevicePosition,
                bookmark
            )
        ) {
            postApiPositionIsNewer(
                currentPlayerType,
                bookmark,
                consumableId,
                apiBookmark,
                devicePositions
            )
        } else {
            postDevicePositionAsLatest(consumableId, currentPlayerType, devicePositions)
        }
    }


    /**
     * The current state of the book's  positions on the device.
     */
    private fun createDevicePositions(
        currentBookmarkInMemory: Boookmark?
    ): DevicePositions {
        val devicePositions =  DevicePositions()
        devicePositions.memoryPosition = currentBookmarkInMemory
        // Both fields refer to the same bookmark object, so a change made through one is seen
        // through the other.
        devicePositions.latestDevicePosition = currentBookmarkInMemory
        return devicePositions
    }

    /**
     * Get position from API. There are different scenarios:
     * 1. If mappingStatus is completed both audio and ebook positions are fetched. Latest position
     * calculations are handled later.
     *
     * 2. Otherwise, if player is in ebook player only the ebook position is fetched.
     *
     * 3. Otherwise only the audio position is fetched.
     */
    private suspend fun getLatestApiBookmark(consumableId: String,
                                             bookMappingStatus: Int,
                                             currentPlayerType: Int):ResponseAndType {
        val responseAudio: Response<PositionalBookmarksResponseDTO>?
        val responseEbook: Response<PositionalBookmarksResponseDTO>?
        if (bookMappingStatus == MAPPING_STATUS_COMPLETED) {
            responseAudio = positionFetch.fetchPosition(consumableId, DraroZo.AUDIO_BOOK)
            responseEbook = positionFetch.fetchPosition(consumableId, DraroZo.EBOOK)
        } else if (currentPlayerType == BOOK_TYPE_EBOOK) {
            responseAudio = null
            responseEbook = positionFetch.fetchPosition(consumableId, DraroZo.EBOOK)
        } else {
            responseAudio = positionFetch.fetchPosition(consumableId, DraroZo.AUDIO_BOOK)
            responseEbook = null
        }
        return selectResponse(responseAudio, responseEbook, currentPlayerType)
    }

    private fun compareAudioAndEbook(audio: BookmarkUi?, ebook: BookmarkUi?): Int {
        if (audio == null && ebook == null) {
            return 0
        } else if (audio == null) {
            return -1
        } else if (ebook == null) {
            return 1
        }
        // selectResponse treats a positive result as audio being newer.
        return BookmarkUtils.compareConsumableIds(audio.updatedTime, ebook.updatedTime)
    }

    private suspend fun getMappedPositionIfPossible(
        currentPlayerType: Int,
        latestPositionType: Int,
        latestPosition: Long,
        consumableId: String
    ): MappedPosition {
        if (currentPlayerType == BOOK_TYPE_EBOOK && latestPositionType == BOOK_TYPE_AUDIO) {
            // calculate the corresponding text position from the stt mapping
            val charOffset = mapTimeToCharOffset(consumableId,latestPosition)
            return MappedPosition(charOffset,BOOK_TYPE_EBOOK)
        } else if (currentPlayerType == BOOK_TYPE_AUDIO && latestPositionType == BOOK_TYPE_EBOOK) {
            val seconds = mapCharOffsetToTime(consumableId,latestPosition)

            // Zero or negative seconds means no mapping. The result then falls through to the -1
            // sentinel. For example, 90 seconds becomes 90,000 milliseconds.
            if (seconds > 0) {
                return MappedPosition(seconds * 1000, BOOK_TYPE_AUDIO)
            }
        }
        // Callers keep the unmapped position whenever pos is not above 0. A mapped offset of
        // exactly 0 is therefore treated as unmapped too.
        return MappedPosition(-1, 0)
    }

    private fun isNoPosition(newPos: Long, memoryPos: Long, databasePos: Long): Boolean {
        return newPos <= 0 && memoryPos <= 0 && databasePos <= 0
    }

    /**
     * Compare local and api bookmark. If the api bookmark compares as newer and one of the dates is
     * missing, the api bookmark is newer. Otherwise the dates are compared by [TimeFormatter].
     */
    private fun isApiBookmarkNewer(bookmark: Boookmark?, latestApiBookmark: BookmarkUi?): Boolean {
        if(bookmark != null && latestApiBookmark != null) {
            // Logged only when both bookmarks exist.
            Timber.d("compare device %s with api %s, bookId %s", bookmark.insertDate, latestApiBookmark.updatedTime, bookmark.bookId)
        }
        val compare = BookmarkUtils.compareWithLatestApiBookmark(bookmark, latestApiBookmark)
        // Only a negative comparison can make the api bookmark newer. A missing date on either
        // side then decides for the api, and otherwise the formatter compares the two dates.
        if (compare < 0) {
            return if (bookmark?.insertDate == null || latestApiBookmark?.updatedTime == null) {
                true
            } else positionFormatter.isInsertDateNewer(bookmark.insertDate!!, latestApiBookmark.updatedTime!!)
        }
        return false
    }

    private fun isApiNewerAndDifferent(
        deviceBookmark: Boookmark?,
        latestApiBookmark: BookmarkUi,
    ): Boolean {
        return !isSamePosition(deviceBookmark, latestApiBookmark)
            && isApiBookmarkNewer(deviceBookmark, latestApiBookmark)
    }

    /**
     * Check if position has changed enough to tell the user about it.
     * We want to avoid showing users message saying that they have advanced just a tiny bit.
     *
     * If playerType is audio the difference has to exceed 5000, otherwise pos contains
     * indexes of characters and the difference has to exceed 100.
     */
    private fun isPositionChangeSignificant(pos: Long, oldPos: Long, playerType: Int): Boolean {
        // This is the absolute difference. For example, audio positions 12000 and 5000 differ by
        // 7000, which exceeds 5000 and counts as significant. Char offsets 300 and 250 differ by
        // 50 and do not count.
        val difference = pos.coerceAtLeast(oldPos) - pos.coerceAtMost(oldPos)
        return if (playerType == BOOK_TYPE_AUDIO) {
            val TIME_DIFFERENCE_REQUIRED = 5000L
            difference > TIME_DIFFERENCE_REQUIRED
        } else {
            difference > 100
        }
    }

    private fun isSamePosition(bookmark: Boookmark?, latestApiBookmark: BookmarkUi?): Boolean {
        // Two nulls count as the same position. If only one side is null, the positions always
        // differ.
        return bookmark == null && latestApiBookmark == null || bookmark != null && latestApiBookmark != null && bookmark.pos == latestApiBookmark.position
    }

    private fun shouldShowNewPosition(
        playerType: Int,
        currentPlayerType: Int,
        newPos: Long,
        memoryPos: Long,
        databasePos: Long
    ): Boolean {
        // The order of branches matters. A positive memory position is checked before the -1
        // sentinel, and a memory position of 0 falls through to the plain significance check. A
        // position of the other type than the current player is always reported.
        if (isNoPosition(newPos, memoryPos, databasePos)) {
            // Don't show position sync dialog if the user has not opened the book before
            // i.e. both the in memory and the database position are 0
            return false
        } else if (playerType == currentPlayerType && memoryPos > 0) {
            // An identical position never triggers the dialog, whatever its size.
            if (newPos == memoryPos) return false
            // If the position has just changed slightly, no need to show position sync dialog
            return isPositionChangeSignificant(newPos, memoryPos, currentPlayerType)
        } else if (playerType == currentPlayerType && memoryPos == -1L) {
            // A memory position of -1 for the current type never triggers the dialog.
            return false
        } else if (playerType == currentPlayerType) {
            return isPositionChangeSignificant(newPos, memoryPos, currentPlayerType)
        }
        return true
    }

    private suspend fun mapTimeToCharOffset(consumableId: String, timeInMilliseconds: Long): Long {
        return sttMappingHandler.mapAudioPositionToCharOffset(consumableId, timeInMilliseconds)
    }
    private suspend fun mapCharOffsetToTime(consumableId: String, charOffset: Long): Long {
        return sttMappingHandler.mapCharOffsetToSeconds(consumableId, charOffset)
    }

    /**
     * Api has the newest bookmark.
     * Map it to the current player type if possible and decide whether the new position
     * should be shown to the user.
     */
    private suspend fun postApiPositionIsNewer(
        currentPlayerType: Int,
        latestApiBookmark: BookmarkUi,
        consumableId: String,
        responseAndType: ResponseAndType,
        devicePositions: DevicePositions
        ): Resource<BookPosition> {
        var newPos: Long
        var type:Int
        val latestApiPositionType = toTypeCode(latestApiBookmark.formatType).toInt()
        val mappedPositionIfPossible = getMappedPositionIfPossible(currentPlayerType,
            latestApiPositionType ,
            latestApiBookmark.position,
            consumableId)

        // When mapping fails, the type comes from the selected response, not from the bookmark's
        // own format. The two may differ.
        if(mappedPositionIfPossible.pos > 0){
            newPos = mappedPositionIfPossible.pos
            type = mappedPositionIfPossible.type
        }else{
            type = responseAndType.type
            newPos = latestApiBookmark.position
        }

        val memoryPos = devicePositions.getMemoryPos()
        // The database position is read for the resolved type, which is the mapped one if mapping
        // succeeded.
        val databasePos = devicePositions.getPositionForType(type)

        Timber.d("api has latest: newPos: $newPos, memPos: $memoryPos, dbPos: $databasePos")
        Timber.d("api has latest: newPos: %s, memPos: %s", DateUtils.formatElapsedTime(newPos / 1000),DateUtils.formatElapsedTime(memoryPos / 1000) )
        val showNewPositionDialog = shouldShowNewPosition(type, currentPlayerType, newPos, memoryPos, databasePos)
        Timber.d("show new pos snack: %s", showNewPositionDialog)

        return Resource.success(
            BookPosition(
                newPos,
                memoryPos,
                showNewPositionDialog,
                type,
                consumableId,
                currentPlayerType
            )
        )
    }

    /**
     * Device has the latest bookmark.
     *
     * Apply the mapping here as well, if the latest bookmark is of the other type than the
     * current player.
     */
    private suspend fun postDevicePositionAsLatest(
        consumableId: String,
        currentPlayerType: Int,
        devicePositions: DevicePositions
    ): Resource<BookPosition> {
        // With no in-memory bookmark, this returns position 0 with no dialog, typed as the current
        // player.
        val latestDevicePosition = devicePositions.latestDevicePosition
                ?: return  Resource.success(
                        BookPosition(
                            0,0,false,
                            currentPlayerType,
                            consumableId,
                            currentPlayerType
                        ))
        var newPos: Long
        val type: Int

        val latestDevicePositionType = latestDevicePosition.type
        val mappedPositionIfPossible = getMappedPositionIfPossible(
            currentPlayerType,
            latestDevicePositionType,
            latestDevicePosition.pos!!,
            consumableId)

        // On success this writes the mapped position and type back into the bookmark. That
        // bookmark is the caller's in-memory bookmark, and memoryPosition refers to the same
        // object, so all three now hold the mapped value. The type is only ever flipped between
        // audio and ebook.
        if(mappedPositionIfPossible.pos > 0){
            newPos = mappedPositionIfPossible.pos
            type = mappedPositionIfPossible.type
            // store it for later to not rerun stt mapping
            latestDevicePosition.pos = newPos
            // maybe in future for now we only have audio -> ebook and vice versa
            latestDevicePosition.type = type
        }else{
            type = latestDevicePositionType
            newPos = latestDevicePosition.pos!!
        }

        val memoryBookmark = devicePositions.memoryPosition
        val memoryPos = devicePositions.getMemoryPos()
        val databasePos = devicePositions.getPositionForType(type)

        Timber.d("Device has latest: newPos: %s, memPos: %s, dbPos: %s",
            newPos,memoryPos, databasePos
        )
        // An audio bookmark in memory with a positive position but no insert date suppresses the
        // dialog before the usual rules run.
        val showNewPositionDialog =
            if (type == BOOK_TYPE_AUDIO && memoryBookmark != null && memoryBookmark.insertDate == null && memoryBookmark.pos > 0) {
                // Don't show position sync dialog if the book is open and no position has been updated after app open
                false
            } else {
                shouldShowNewPosition(type, currentPlayerType, newPos, memoryPos, databasePos)
            }

        return Resource.success(
            BookPosition(
                newPos,
                memoryPos,
                showNewPositionDialog,
                type,
                consumableId,
                currentPlayerType
            )
        )
    }

    /**
     * Fetch the bookmark position for the given consumableId.
     *
     * - If STT mapping status is NOT_COMPLETE and the player type is eBook, only fetches the
     *   position for eBook type. Similarly, if the player type is audio, only fetches the
     *   position for audio type.
     * - Otherwise the latest api bookmark is looked up depending on the mapping status.
     */
    private suspend fun getPositionForMappingStatus(
        consumableId: String,
        mappingStatus: Int,
        currentPlayerType: Int
    ): ResponseAndType {
        // if the book isn't mapped but the player is in ebook mode then we need to find the latest
        // ebook bookmark
        val isEbookOnlyScenario = mappingStatus == MAPPING_STATUS_NOT_COMPLETE
                && currentPlayerType == BOOK_TYPE_EBOOK
        if (isEbookOnlyScenario) {
            return positionFetch.getResponseAndType(consumableId, DraroZo.EBOOK)
        }
        // if the book isn't mapped but the player is in audio mode then we need to find the latest
        // audio bookmark
        // OR
        // if the book is mapped we need to check all bookmarks between audio and ebook
        val isAudioOnlyScenario = mappingStatus == MAPPING_STATUS_NOT_COMPLETE
                && currentPlayerType == BOOK_TYPE_AUDIO
        if (isAudioOnlyScenario) {
            return positionFetch.getResponseAndType(consumableId, DraroZo.AUDIO_BOOK)
        }
        return   getLatestApiBookmark(consumableId, mappingStatus, currentPlayerType)
    }

    private fun selectResponse(
        responseAudio: Response<PositionalBookmarksResponseDTO>?,
        responseEbook: Response<PositionalBookmarksResponseDTO>?,
        currentPlayerType: Int
    ):ResponseAndType {
        // if both are completed, find out which has the newest bookmark
        if (responseEbook != null && responseAudio != null
            && responseEbook.isSuccessful && responseAudio.isSuccessful) {
            val lastEbookBookmark = responseEbook.body()?.let {
                        it.toPositionalBookmarkUiList().findLatestEbookBookmark()
                    }
            val lastAudioBookmark = responseAudio.body()?.let {
                        it.toPositionalBookmarkUiList().findLatestAudioBookmark()
                    }

            val compare = compareAudioAndEbook(lastAudioBookmark, lastEbookBookmark)

            // If neither latest bookmark has an update time, this returns type 0 with no response.
            // The caller then uses the device position. A tie goes to audio only while the audio
            // player is current. A null audio bookmark compares as -1, so ebook is picked; a null
            // ebook bookmark compares as 1, so audio is picked.
            return if (lastAudioBookmark?.updatedTime == null && lastEbookBookmark?.updatedTime == null) {
                ResponseAndType(null,0)
            } else if (compare == 0 && currentPlayerType == BOOK_TYPE_AUDIO || compare > 0) {
                ResponseAndType(responseAudio, BOOK_TYPE_AUDIO)
            } else {
                ResponseAndType(responseEbook, BOOK_TYPE_EBOOK)
            }
        } else if (responseEbook != null && responseEbook.isSuccessful) {
            return ResponseAndType(responseEbook, BOOK_TYPE_EBOOK)
        } else if (responseAudio != null && responseAudio.isSuccessful) {
            return ResponseAndType(responseAudio, BOOK_TYPE_AUDIO)
        }
        // Neither fetch succeeded. Type -1 is not the 0 that selects the device path, so the
        // caller returns an error unless empty() holds.
        return ResponseAndType(null, -1)
    }
}

private const val BOOK_TYPE_AUDIO = 1
private const val BOOK_TYPE_EBOOK = 2
private const val MAPPING_STATUS_NOT_COMPLETE = 0
private const val MAPPING_STATUS_COMPLETED = 1
