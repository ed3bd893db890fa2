package app.galdemex.audioplayer.playback

/**
 * Plays the book from the beginning.
 * */
internal class PlayFromBeginningAction(private val manager: PlaybackManager) {

    suspend operator fun invoke() {
        val playList = manager.getMetadataManager().fetchPlayList()
        // With no active item, trackPlayFromBeginning gets an empty string.
        manager.fetchAudioAnalytics().trackPlayFromBeginning(playList.getActiveItemConsumableId() ?: "")
    }
}
