/*
 * Maps a playback speed type to the dialog's category; NONE counts as predefined, and only CUSTOM
 * counts as user-defined.
 */
package com.galdemex.evroren.storytelui.newplaybackspeed

fun playback.speed.PlaybackSpeedType.toSpeedSource(): PlaybackSpeedCategory =
    when (this) {
        playback.speed.PlaybackSpeedType.NONE -> PlaybackSpeedCategory.PRE_DEFINED
        playback.speed.PlaybackSpeedType.PREDEFINED -> PlaybackSpeedCategory.PRE_DEFINED
        playback.speed.PlaybackSpeedType.CUSTOM -> PlaybackSpeedCategory.USER_DEFINED
    }
