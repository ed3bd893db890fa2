package app.galdemex.audioplayer.playback

import android.os.SystemClock
import timber.log.Timber

/**
 * Plays the current item unless it is already playing or the last play request came less than a second ago.
 */
internal class OnPlayAction(private val manager: PlaybackManager, private val callback: PlaybackManager.MediaSessionCallback) {

    suspend operator fun invoke() {
        val playList = manager.getMetadataManager().fetchPlayList()
        if (manager.getAudioPlayer().isPlaying) {
            Timber.d("is already playing")
        } else {
            val currentTime = SystemClock.elapsedRealtime()
            val diff = currentTime - callback.lastPlayTime
            // Zero means no play request yet; otherwise requests under 1000 ms apart are ignored,
            // e.g. one 400 ms after the last.
            if (callback.lastPlayTime == 0L || diff >= 1000L) {
                if (playList.hasActiveItem()) {
                    manager.fetchAudioSourceLoadManager().onFinish()
                }
                manager.onPlay()
            } else {
                Timber.w("ignored play request")
            }
        }
        // Stamped on every call, even ignored or already-playing ones, so a burst of quick taps
        // keeps extending the window.
        callback.lastPlayTime = SystemClock.elapsedRealtime()
    }
}
