/*
 * Sends an Android Auto playlist-item analytics event with the media id, the load manager's
 * current position as an Int, and the car-mode flag.
 */
package app.galdemex.audioplayer.playback

/**
 * Plays the item with the given media id.
 * */
internal class PlayFromMediaIdLoader(private val manager: PlaybackManager, private val mediaId: String) {
    suspend operator fun invoke() {
        manager.fetchAudioAnalytics().trackAndroidAutoPlaylistItem(
            mediaId,
            manager.fetchAudioSourceLoadManager().getPosition().toInt(),
            manager.listeningMode.isCarMode()
        )
    }
}
