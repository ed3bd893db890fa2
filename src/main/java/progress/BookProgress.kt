/*
 * Models a book's progress as one of two stateless markers, as audio timing with speed and player
 * state, or as an ebook percentage.
 */
package progress

import audio.progress.PlayerAudioPlaybackState

sealed class BookProgress {
    object NoProgress : BookProgress()

    object EmptyProgress : BookProgress()

    /**
     * Every field has a default, so AudioBookProgress() means zero duration and position at normal
     * speed.
     */
    data class AudioBookProgress(
        val totalDurationInMillis: Long = 0L,
        var currentPositionInMillis: Long = 0L,
        val playbackSpeed: Float = 1F,
        val playerAudioPlaybackState: PlayerAudioPlaybackState = PlayerAudioPlaybackState.Default
    ) : BookProgress()

    data class EBookProgress(
        val totalPercentage: Float = 0f
    ) : BookProgress()
}
