package audio.progress

/**
 * Playback state of the audio player as shown with a book's progress. Default is the state before
 * the player has reported anything.
 */
sealed class PlayerAudioPlaybackState {
    object Default : PlayerAudioPlaybackState()

    object Idle : PlayerAudioPlaybackState()

    object Loading : PlayerAudioPlaybackState()

    object Buffering : PlayerAudioPlaybackState()

    object Playing : PlayerAudioPlaybackState()

    object Paused : PlayerAudioPlaybackState()
}
