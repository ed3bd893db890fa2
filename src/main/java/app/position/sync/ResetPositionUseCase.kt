/*
 * Resets one consumable's position to zero for a single format. It first writes a zero position,
 * with zero percentage and a current timestamp, to local position storage. It then saves a
 * zero-position bookmark through the bookmark repository. resetPosition only delegates to the
 * private implementation. The storage write runs on the caller's dispatcher, and only the bookmark
 * step moves to the injected IO dispatcher, so the bookmark is created only after the local write
 * has returned.
 */
package app.position.sync

import app.bookutils.getFormatCode
import app.consumable.ConsumablePositionStorage
import app.consumable.PlaybackPosition
import app.consumable.TimeProvider
import app.datetime.DateUtils2
import app.position.BookmarkPositionRepository
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import featureflags.Flags
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ResetPositionUseCase @Inject constructor(
    private val consumablePositionStorage: ConsumablePositionStorage,
    private val databaseTime: TimeProvider,
    private val flags: Flags,
    private val userPref: UserSession,
    private val ioDispatcher: CoroutineDispatcher,
    private val bookmarkPositionRepository: BookmarkPositionRepository,
) {

    suspend fun resetPosition(
        bookType: DraroZo,
        consumable: Consumable,
    ) {
        resetPositionInternal(
            bookType = bookType,
            consumable = consumable,
        )
    }

    private suspend fun resetPositionInternal(
        bookType: DraroZo,
        consumable: Consumable,
    ) {

        // Only AUDIO_BOOK goes to audio storage, and every other DraroZo value is saved as an
        // ebook position.
        if (bookType == DraroZo.AUDIO_BOOK) {
            // The timestamp comes from the injected TimeProvider, formatted through DateUtils2,
            // and the row is keyed by the session key.
            consumablePositionStorage.saveAudioPosition(
                consumableId = consumable.ids.id,
                userId = userPref.sessionKey,
                positionUnit = PlaybackPosition.AudioPosition(0),
                positionCreatedAt = DateUtils2.DateFormatter.formatTimestamp(databaseTime.currentTimeMillis()),
                percentage = 0.0,
            )
        } else {
            consumablePositionStorage.saveEbookPosition(
                consumableId = consumable.ids.id,
                userId = userPref.sessionKey,
                positionUnit = PlaybackPosition.EbookPosition(0),
                positionCreatedAt = DateUtils2.DateFormatter.formatTimestamp(databaseTime.currentTimeMillis()),
                percentage = 0.0,
            )
        }

        // The bookmark uses the same zero position together with the numeric format code from
        // getFormatCode.
        withContext(ioDispatcher) {
            bookmarkPositionRepository.createAndSaveBookmark(
                consumableId = consumable.ids.id,
                positionInMicroseconds = 0,
                type = bookType.getFormatCode(),
            )
        }
    }
}
