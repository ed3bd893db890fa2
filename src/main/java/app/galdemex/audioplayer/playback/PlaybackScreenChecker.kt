package app.galdemex.audioplayer.playback

import app.galdemex.audioplayer.service.AudioService
import app.galdemex.audioplayer.ui.player.FullScreenPlayerFragment

/**
 * Checks if the full screen player or if any other screen is shown.
 */
class PlaybackScreenChecker(
    private val service: AudioService,
    private val screenTagsWithAudioPlayback: Array<String>
) {

    /**
     * Returns true when none of the given tags is the active screen, including when the array is
     * empty.
     */
    fun hasNoPlaybackScreen(): Boolean {
        return screenTagsWithAudioPlayback.find { service.isActiveScreen(it) } == null
    }

    fun isFullScreenPlayerShown(): Boolean {
        return service.isActiveScreen(FullScreenPlayerFragment.TAG)
    }
}
