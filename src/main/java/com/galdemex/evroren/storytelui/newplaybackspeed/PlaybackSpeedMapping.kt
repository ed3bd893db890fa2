package com.galdemex.evroren.storytelui.newplaybackspeed

fun playback.speed.PlaybackSpeedType.toSpeedSource(): PlaybackSpeedType =
    when (this) {
        // NONE has no source of its own, so it counts as pre-defined.
        playback.speed.PlaybackSpeedType.NONE -> PlaybackSpeedType.PRE_DEFINED
        playback.speed.PlaybackSpeedType.PREDEFINED -> PlaybackSpeedType.PRE_DEFINED
        playback.speed.PlaybackSpeedType.CUSTOM -> PlaybackSpeedType.USER_DEFINED
    }
