package app.galdemex.audioplayer.playback

/**
 * Plays the item with the given media id.
 */
internal class PlayFromMediaIdAction(private val manager: PlaybackManager, private val mediaId: String) {
    suspend operator fun invoke() {
        // Loads the source and starts playing from the book's saved position.
        val audioSourceInitializeRequest = AudioSourceInitializeRequest(
            consumableIds = ConsumableIds2(consumableId = mediaId),
            isPlayFromBeginning = false,
            isPlayWhenReady = true,
            updateAsActiveBook = true
        )
        manager.fetchAudioSourceLoadManager().initializeSource(audioSourceInitializeRequest)
    }
}
