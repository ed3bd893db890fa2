/*
 * Reports a speed change and its type to audio analytics for the current audio item; with no
 * current item nothing is sent.
 */
package app.galdemex.audioplayer.playback

/**
 * Updates the playback speed of the current item.
 */
internal class PlaybackSpeedUpdater(private val manager: PlaybackManager, private val speed: Float, private val playbackSpeedType: String) {
    suspend operator fun invoke() {
        val currentAudioItem = manager.getMetadataManager().currentAudioItem
        if (currentAudioItem != null) {
            manager.fetchAudioAnalytics().trackPlaybackSpeedChanged(currentAudioItem.consumableId ?: "", speed, playbackSpeedType)
        }
    }
}
