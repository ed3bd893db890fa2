/*
 * Starts the audio service with the active book, using the flags carried by one play request.
 */
package grit.galdemex.mod

import app.audioplayer.session.PutBookInAudioService as PlayRequest

internal class NowPlayingStateSyncCoroutine(
    private val activity: MainActivity,
    private val playRequest: PlayRequest,
) {
    suspend fun run() {
        // The repository is fetched from the activity when run executes, not when this object is
        // built.
        val repository = activity.bookPlayingRepository
        repository.launchAndSetActiveBookInAudioService(playRequest.playWhenReady, playRequest.playFromBeginning)
    }
}
