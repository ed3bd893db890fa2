package app.galdemex.audioplayer.playback

/**
 * Plays the item with the given media id.
 */
internal class PlayFromMediaIdAction(private val manager: PlaybackManager, private val mediaId: String) {
    suspend operator fun invoke() {
        // Clears the book's audio items and only loads the source; playback does not start here
        // because playWhenReady is false.
        val audioSourceInitializeRequest = AudioSourceInitializeRequest(
            consumableIds = ConsumableIds2(consumableId = mediaId),
            isPlayFromBeginning = true,
            isPlayWhenReady = false,
            updateAsActiveBook = true
        )
        manager.fetchAudioSourceLoadManager().initializeSource(audioSourceInitializeRequest)
    }
}
