package com.galdemex.evroren.storytelui.newplaybackspeed

/**
 * State of the playback speed dialog
 */
data class PlaybackSpeedDialogFragmentViewState(
    val speedListViewState: List<PlaybackSpeedDialogItemViewState>,
    val customSpeedList: List<Float>,
    var screenState: PlaybackSpeedUiEvent,
    val shouldSendAnalyticEvent: Boolean
)
