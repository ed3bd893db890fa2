/*
 * Fetches the latest saved audio or ebook position for a consumable from the API and reports which
 * format it came from. requestBookmarksFromApi is the entry point. With mappingStatus 0 and player
 * mode 1 or 2 it calls BookmarksApi for that single format; otherwise it goes through
 * PositionFetch, which requests both formats when mappingStatus is 1. pickLatestResult then
 * chooses between the responses, with BookmarkPositionComparer ordering the latest audio and ebook
 * bookmarks by update time.
 */
package app.position.sync

import app.position.ResponseAndType
import bookmarks.ui.BookmarksApi
import bookmarks.ui.findLatestAudioBookmark
import bookmarks.ui.findLatestEbookBookmark
import bookmarks.ui.toPositionalBookmarkUiList
import com.galdemex.evroren.userbookmarks.PositionalBookmarksResponseDTO
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject
import retrofit2.Response

class LatestApiPositionFetcher @Inject constructor(
    private val api: BookmarksApi,
    private val positionCompare: BookmarkPositionComparer,
    private val userPref: UserSession,
    private val positionFetch: PositionFetch,
) {
    // Type 1 is audio, 2 is ebook, 0 when neither bookmark has an update time, -1 when no request succeeded
    private fun pickLatestResult(
        responseAudio: Response<PositionalBookmarksResponseDTO>?,
        responseEBook: Response<PositionalBookmarksResponseDTO>?,
        currentPlayerMode: Int
    ): ResponseAndType {
        // Both responses must be present and successful before their bookmarks are compared. If
        // only one succeeded, that one is returned whatever it contains.
        return if (responseEBook != null && responseAudio != null
            && responseEBook.isSuccessful && responseAudio.isSuccessful
        ) {
            val ebookBookmark = responseEBook
                .body()
                ?.toPositionalBookmarkUiList()
                ?.findLatestEbookBookmark()
            val audioBookmark = responseAudio
                .body()
                ?.toPositionalBookmarkUiList()
                ?.findLatestAudioBookmark()
            val compare = positionCompare.comparePositions(audioBookmark, ebookBookmark)
            when {
                // This case is checked before the comparison, so two missing or timestamp-less
                // bookmarks give type 0 with no response rather than counting as a tie.
                audioBookmark?.updatedTime == null && ebookBookmark?.updatedTime == null ->
                    ResponseAndType(null, 0)

                // && binds tighter than ||, so a tie goes to audio only in player mode 1. For
                // example, compare 0 in mode 2 falls through to the ebook branch.
                compare == 0 && currentPlayerMode == 1 || compare > 0 ->
                    ResponseAndType(responseAudio, 1)

                else -> ResponseAndType(responseEBook, 2)
            }
        } else if (responseEBook != null && responseEBook.isSuccessful) {
            ResponseAndType(responseEBook, 2)

        } else if (responseAudio != null && responseAudio.isSuccessful) {
            ResponseAndType(responseAudio, 1)
        } else {
            ResponseAndType(null, -1)
        }
    }

    private suspend fun getLatestApiBookmark(
        consumableId: String,
        mappingStatus: Int,
        currentPlayerMode: Int
    ): ResponseAndType {
        // mappingStatus 1 fetches both formats one after the other. Any other status fetches only
        // the current mode's format, and every mode other than 2 is treated as audio.
        return if (mappingStatus == 1) {
            val responseAudio = positionFetch.fetchPosition(consumableId, DraroZo.AUDIO_BOOK)
            val responseEBook = positionFetch.fetchPosition(consumableId, DraroZo.EBOOK)
            pickLatestResult(responseAudio, responseEBook, currentPlayerMode)

        } else if (currentPlayerMode == 2) {
            val responseEBook = positionFetch.fetchPosition(consumableId, DraroZo.EBOOK)
            pickLatestResult(null, responseEBook, currentPlayerMode)
        } else {
            val responseAudio = positionFetch.fetchPosition(consumableId, DraroZo.AUDIO_BOOK)
            pickLatestResult(responseAudio, null, currentPlayerMode)
        }
    }

    suspend fun requestBookmarksFromApi(
        consumableId: String,
        mappingStatus: Int,
        currentPlayerMode: Int
    ): ResponseAndType {
        // These two branches skip PositionFetch and wrap the response without checking
        // isSuccessful.
        return if (mappingStatus == 0 && currentPlayerMode == 2) {
            ResponseAndType(
                response = api.getPosition(
                    arrayOf(consumableId), DraroZo.EBOOK.apiName(),
                    userPref.isValraNixOn
                ),
                type = 2
            )
        } else if (mappingStatus == 0 && currentPlayerMode == 1) {
            ResponseAndType(
                response = api.getPosition(
                    arrayOf(consumableId),
                    DraroZo.AUDIO_BOOK.apiName(),
                    userPref.isValraNixOn
                ),
                type = 1
            )
        } else {
            getLatestApiBookmark(consumableId, mappingStatus, currentPlayerMode)
        }
    }
}
