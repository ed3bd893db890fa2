/*
 * Pairs a playback speed value with its PlaybackSpeedType.
 */
package playbackspeed.model

import playback.speed.PlaybackSpeedType

data class PlaybackSpeedData(
    val playbackSpeed: Float,
    val playbackSpeedType: PlaybackSpeedType
)
