/*
 * Speed data counts as custom only when its type is CUSTOM.
 */
package playbackspeed.model

import playback.speed.PlaybackSpeedType

val PlaybackSpeedData.isCustom: Boolean get() = playbackSpeedType == PlaybackSpeedType.CUSTOM
