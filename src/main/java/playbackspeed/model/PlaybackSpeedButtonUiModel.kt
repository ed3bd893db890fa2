/*
 * Pairs one speed button's speed data with its checked state.
 */
package playbackspeed.model

data class PlaybackSpeedButtonUiModel(
        val playbackSpeedData: PlaybackSpeedData,
        var selected: Boolean = false
)
