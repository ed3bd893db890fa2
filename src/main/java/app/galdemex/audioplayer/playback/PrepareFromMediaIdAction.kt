/*
 * Loads the source for a media id without starting playback, starting from the saved position, and
 * marks it as the active book.
 */
package app.galdemex.audioplayer.playback

/**
 * Prepares the item with the given media id.
 * */
internal class PrepareFromMediaIdAction(private val manager: PlaybackManager, private val mediaId: String?) {
    suspend operator fun invoke() {
        // A null id gives an empty consumable id and book id -1; "7" gives book id 7.
        val audioSourceInitializeRequest = AudioSourceInitializeRequest(
            consumableIds = ConsumableIds2(
                consumableId = mediaId ?: "", bookId = mediaId?.toIntOrNull() ?: -1
            ),
            isPlayFromBeginning = false,
            isPlayWhenReady = false,
            updateAsActiveBook = true
        )
        manager.fetchAudioSourceLoadManager().initializeSource(audioSourceInitializeRequest)
    }
}
