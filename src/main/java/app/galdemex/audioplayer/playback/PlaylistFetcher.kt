/*
 * Returns the metadata manager's playlist from getPlayList when invoked like a function.
 */
package app.galdemex.audioplayer.playback

import app.audio.PlayList

/**
 * Fetches the current playlist.
 * */
internal class PlaylistFetcher(private val manager: PlaybackManager) {
    suspend operator fun invoke(): PlayList = manager.getMetadataManager().getPlayList()
}
