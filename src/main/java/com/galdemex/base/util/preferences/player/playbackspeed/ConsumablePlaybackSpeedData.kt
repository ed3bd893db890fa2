/*
 * Pairs a consumable id with its saved playback speed value and speed type.
 */
package com.galdemex.base.util.preferences.player.playbackspeed

import androidx.annotation.Keep
import playback.speed.PlaybackSpeedType

@Keep
data class ConsumablePlaybackSpeedData(
    val consumableId: String,
    val playbackSpeed: Float,
    val playbackSpeedType: PlaybackSpeedType,
)
