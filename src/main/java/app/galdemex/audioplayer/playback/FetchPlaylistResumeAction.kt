package app.galdemex.audioplayer.playback

import app.audio.PlayList

/**
 * Starts playback of the active item of the given playlist.
 * */
internal class FetchPlaylistResumeAction(private val manager: PlaybackManager, private val playList: PlayList) {
    suspend operator fun invoke() {
        // Starts from the playlist passed in, not from the resume model's playlist.
        manager.fetchAudioAnalytics().trackAndroidAutoPlaylistItemResumed(
            consumableId = playList.getActiveItemConsumableId(),
            manager.listeningMode.isCarMode()
        )
    }
}
