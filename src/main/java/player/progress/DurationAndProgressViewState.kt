/*
 * Player progress UI states: no content, loading, or a known duration and position in milliseconds
 * plus playback speed.
 */
package player.progress

sealed class DurationAndProgressViewState {
    class Empty : DurationAndProgressViewState()
    object Loading : DurationAndProgressViewState()
    data class Success(
        val consumableDurationInMillis: Long,
        val currentProgressInMillis: Long,
        val playbackSpeed: Float
    ) : DurationAndProgressViewState()
}
