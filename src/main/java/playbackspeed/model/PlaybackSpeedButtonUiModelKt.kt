/*
 * Formats the speed followed by x, for example 1.5 becomes "1.5x".
 */
package playbackspeed.model

fun PlaybackSpeedButtonUiModel.formatLabel() =
    "${playbackSpeedData.playbackSpeed}x"
