/*
 * Reacts to the outcome of an audio position sync. When the full-screen player is showing,
 * PositionSyncMessages builds a message and AudioMediaSessionEvents sends it as a Bundle, and the
 * player is left as it is. Otherwise a new position is applied directly: the playback session
 * seeks to it and progress is saved for the active playlist item, but only while nothing is
 * playing.
 */
package app.position.sync

import app.position.BookPosition
import app.galdemex.audioplayer.playback.AudioServiceHolder
import app.galdemex.audioplayer.playback.PlaybackScreenChecker
import playlist.AudioPlayListProvider
import progress.AudioProgressRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import t3.AudioMediaSessionEvents
import app.audioplayer.position.PositionAndPlaybackSpeed
import timber.log.Timber

class AudioPositionSyncListener(
    private val appInForeground: PlaybackScreenChecker,
    private val audioMediaSessionEvents: AudioMediaSessionEvents,
    private val positionSnackMessage: PositionSyncMessages,
    private val playbackProvider: AudioServiceHolder,
    private val positionAndPlaybackSpeed: PositionAndPlaybackSpeed,
    private val serviceScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val consumptionAudioRepository: AudioProgressRepository,
    private val audioPlayListProvider: AudioPlayListProvider
) : PositionSyncListener {
    override fun onPositionSyncResult(latestPositionResult: BookPosition, shouldNotify: Boolean) {
        /* If the FullScreenPlayer UI is active, show a snackbar to inform the user about the new position. */
        if (appInForeground.isFullScreenPlayerShown()) {
            Timber.d("show position snackbar %s", latestPositionResult.pos)
            // isNewPosition is nullable, so null is treated like false and produces the generic
            // latest-position message.
            val positionUiModel = if (latestPositionResult.isNewPosition == true) {
                val playerForVolume = playbackProvider.getPlaybackSession()
                // playbackSpeed falls back to 1.0f when there is no playback session.
                positionSnackMessage.createNewPositionMessage(
                    data = latestPositionResult,
                    positionAndPlaybackSpeed = positionAndPlaybackSpeed,
                    playbackSpeed = playerForVolume?.volume ?: 1.0f
                )
            } else {
                positionSnackMessage.createLatestPositionMessage()
            }
            audioMediaSessionEvents.notifyNewPosition(positionUiModel.toBundle())
        } else if (latestPositionResult.isNewPosition == true) {
            /* If the FullScreenPlayer UI is NOT active, automatically seek to the new position
               if the user is not currently listening. */
            Timber.d("player is not in foreground")
            val newPos = latestPositionResult.pos
            val player = playbackProvider.getPlaybackSession()
            // A missing session also counts as not playing. In that case the seek below does
            // nothing, but progress is still saved.
            if (player == null || !player.isPlaying) {
                Timber.d("auto skip to %s", newPos)
                playbackProvider.getPlaybackSession()?.seekTo(newPos)
                // The save runs on ioDispatcher inside serviceScope, so it can finish after this
                // call returns. Nothing is saved when there is no playlist or no active item, and
                // forceSave is false.
                audioPlayListProvider.getPlayList()?.findActiveItem()?.let { item ->
                    serviceScope.launch(ioDispatcher) {
                        consumptionAudioRepository.saveProgressPosition(
                            audioItem = item,
                            position = newPos,
                            forceSave = false
                        )
                    }
                }
            }
        }
    }

    override fun onPositionSyncFailed() {
        Timber.d("onPositionSyncFailed")
        // A failure is only shown when the full-screen player is visible; otherwise it is only
        // logged.
        if (appInForeground.isFullScreenPlayerShown()) {
            Timber.d("notifyNewPositionAvailable")
            audioMediaSessionEvents.notifyNewPosition(positionSnackMessage.createSyncFailedMessage().toBundle())
        }
    }
}
