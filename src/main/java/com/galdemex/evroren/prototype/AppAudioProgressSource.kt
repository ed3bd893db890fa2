/*
 * Connects the audio player's progress calls to the app's bookmark and position stores. Reads come
 * from ConsumableRepository bookmarks and from the active consumable. Each save writes to both
 * BookmarkPositionRepository and ConsumablePositionStorage, so one position lands in two places.
 * On the player side positions are whole units, and on the storage side they are 1000 times
 * larger.
 */
package com.galdemex.evroren.prototype

import app.audio.AudioItem
import app.audio.AudioProgress
import app.audio.ListeningRepository
import app.audio.PlaybackCursor
import app.audio.data.TimeFormatter
import app.consumable.ConsumablePositionStorage
import app.consumable.PlaybackPosition
import consumable3.ConsumableRepository
import app.datetime.DateUtils2
import app.position.BookmarkPositionRepository
import app.position.BookmarkUtils
import app.position.createPositionWithPercent
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession

class AppAudioProgressSource(
    private val bookmarkPositionRepository: BookmarkPositionRepository,
    private val storage: ConsumableRepository,
    private val positionFormatter: TimeFormatter,
    private val consumablePositionStorage: ConsumablePositionStorage,
    private val userPref: UserSession,
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
) : ListeningRepository {

    /**
     * Returns a value only for the consumable that is active right now. For any other id, or when
     * nothing is active, it returns null and does not look the id up.
     */
    override suspend fun getAudioDuration(consumableId: String): Long? {
        val activeConsumable = observeActiveConsumableUseCase.fetchActiveConsumable()
        return if (activeConsumable?.consumable?.ids?.id == consumableId) {
            activeConsumable.positionFor(DraroZo.AUDIO_BOOK)
        } else {
            null
        }
    }

    override suspend fun getLatestProgress(
        userId: String,
        audioItem: AudioItem,
    ): AudioProgress {
        // A null consumableId falls back to an empty id for the lookup. A missing bookmark then
        // gives position 0.
        val audioBookmark =
            storage.getBookmark(audioItem.consumableId ?: "", DraroZo.AUDIO_BOOK)
        val seconds = audioBookmark?.pos ?: 0L
        val insertDateMillis = BookmarkUtils.getInsertDateMillis(audioBookmark, positionFormatter)

        // The stored bookmark position is divided by 1000, so pos 90000 becomes position 90. The
        // completion, new-position and period fields are set to fixed values here.
        return PlaybackCursor(
            item = audioItem,
            position = seconds / 1000,
            insertDateMillis = insertDateMillis,
            completed = 0.0,
            newPosition = 0L,
            timePeriod = 1.0f,
        )
    }

    override suspend fun savePosition(
        userId: String,
        progress: PlaybackCursor,
        saveAsConsumption: Boolean,
    ) {
        // Nothing is saved when the cursor has no consumableId. Otherwise the bookmark is written
        // first, with the position multiplied by 1000, so 90 becomes 90000.
        progress.consumableId?.let { consumableId ->
            bookmarkPositionRepository.createAndSaveBookmark(
                consumableId = consumableId,
                positionInMicroseconds = progress.position * 1000,
                type = 1,
            )
            // The percentage comes from position and duration. The position this helper returns is
            // multiplied by 1000 again before it is stored with the session key and the current
            // timestamp.
            val storagePosition =
                createPositionWithPercent(progress.position, progress.duration)
            consumablePositionStorage.saveAudioPosition(
                consumableId,
                userPref.sessionKey,
                PlaybackPosition.AudioPosition(storagePosition.position * 1000),
                DateUtils2.DateFormatter.currentTimestamp(),
                storagePosition.percentageInBook,
            )
        }
    }
}
