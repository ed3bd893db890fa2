package com.galdemex.evroren.storytelui.newplaybackspeed

import playbackspeed.model.PlaybackSpeedData

/**
 * State of a playback speed item in the dialog
 */
data class PlaybackSpeedDialogItemViewState(
    val playbackSpeedData: PlaybackSpeedData,
    var isSelected: Boolean
)
