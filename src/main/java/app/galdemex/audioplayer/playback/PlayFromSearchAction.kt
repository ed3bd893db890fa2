/*
 * Searches with the manager's searcher and acts only on the first hit; with no hits it refreshes
 * playback state and, if asked to play, calls the manager's onPlay.
 */
package app.galdemex.audioplayer.playback

import android.os.Bundle

/**
 * Plays the item based on search action
 */
internal class PlayFromSearchAction(
    private val manager: PlaybackManager,
    private val query: String,
    private val extras: Bundle,
    private val playWhenReady: Boolean,
    private val callback: PlaybackManager.MediaSessionCallback
) {

    suspend operator fun invoke() {
        val searchResults = manager.mediaSearcher.search(query, extras, manager)
        if (searchResults.isEmpty()) {
            manager.refreshPlaybackState()
            if (playWhenReady) {
                manager.onPlay()
            }
        } else {
            // If the first hit has no media id, nothing happens.
            searchResults[0].description.mediaId?.let { mediaId ->
                if (playWhenReady) {
                    callback.onPlayFromMediaId(mediaId, Bundle())
                } else {
                    // Loads without starting playback; the book id is the media id parsed as an
                    // Int, so "42" gives 42 and "abc" gives -1.
                    val audioSourceInitializeRequest = AudioSourceInitializeRequest(
                        consumableIds = ConsumableIds2(consumableId = mediaId, mediaId.toIntOrNull() ?: -1),
                        isPlayFromBeginning = false,
                        isPlayWhenReady = false,
                        updateAsActiveBook = true
                    )
                    manager.fetchAudioSourceLoadManager().initializeSource(audioSourceInitializeRequest)
                }
            }
        }
    }
}
