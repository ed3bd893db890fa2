/*
 * Builds the PositionUiModel snackbar states for position sync: a failure notice, a notice that a
 * newer server position exists, and a confirmation that the local position is already the latest.
 * Connectivity is read when the message is built, and the injected long duration is used for both
 * the failure and new-position messages. In the new-position message, bookType and
 * currentPlayerMode together choose the text, the action label and whether the player switches
 * mode.
 */
package app.position.sync

import app.audio.data.TimeFormatter
import app.position.BookPosition
import app.position.BookmarkUtils
import app.position.PositionUiModel
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import connectivity.NetworkStateMonitor
import app.audioplayer.position.PositionAndPlaybackSpeed

class PositionSyncMessages(
    private val connectivityComponent: NetworkStateMonitor,
    private val snackbarLongDuration: Int,
    private val positionFormatter: TimeFormatter
) {

    /**
     * The wording depends on connectivity at call time: online gets the generic failure text and
     * offline gets the no-connection text, and isRequestFailed is always true here.
     */
    fun createSyncFailedMessage() = PositionUiModel(
        isOnline = connectivityComponent.isConnected(),
        msg = StringSource(
            if (connectivityComponent.isConnected()) {
                R.string.position_sync_failed_description
            } else {
                R.string.position_sync_failed_no_connection_description
            },
        ),
        action = StringSource(R.string.position_sync_failed_action),
        snackDuration = snackbarLongDuration,
        isRequestFailed = true
    )

    fun createNewPositionMessage(
        data: BookPosition,
        positionAndPlaybackSpeed: PositionAndPlaybackSpeed,
        playbackSpeed: Float
    ) = PositionUiModel(
        isNewApiPositionAvailable = true,
        // Format code 2 is the ebook format
        msg = if (data.bookType == 2) {
            // This branch applies only when the player is already in the ebook mode: a strictly
            // larger pos reads as ahead, and an equal or smaller one reads as back.
            if (data.currentPlayerMode == data.bookType) {
                if (data.pos > data.oldPos) {
                    StringSource(R.string.position_new_from_api_available_description_ebook_ahead)
                } else {
                    StringSource(R.string.position_new_from_api_available_description_ebook_back)
                }
            } else {
                StringSource(R.string.position_new_from_api_available_description_from_ebook)
            }
        } else {
            // The speed-adjusted position is divided by 1000 and then truncated by toLong, so if
            // applySpeed returns 90500 the formatter receives 90.
            val pos = positionAndPlaybackSpeed.applySpeed(data.pos, playbackSpeed) / 1000.0
            StringSource(
                R.string.position_new_from_api_available_description_audio,
                formatArgs = arrayOf(positionFormatter.formatPosition(pos.toLong())),
            )
        },
        bookmark = BookmarkUtils.createLocalBookmark(
            consumableId = data.consumableId,
            position = data.pos,
            bookmarkType = data.bookType
        ),
        action = if (data.currentPlayerMode != data.bookType) {
            // This condition matches switchMode below, so the switch label appears exactly when
            // the model asks for a mode change.
            if (data.bookType == 2) {
                StringSource(R.string.position_switch_to_epub_action)
            } else {
                StringSource(R.string.position_switch_to_audio_action)
            }
        } else {
            StringSource(R.string.position_new_from_api_available_action)
        },
        snackDuration = snackbarLongDuration,
        switchMode = data.currentPlayerMode != data.bookType,
        mode = data.bookType
    )

    /**
     * This message sets isRetryRequest, has no action and leaves the snackbar duration at the
     * model's default.
     */
    fun createLatestPositionMessage() = PositionUiModel(
        msg = StringSource(
            R.string.position_you_have_the_latest_position
        ),
        isRetryRequest = true,
    )
}
