/*
 * Bundles everything the playback speed screen renders: the predefined buttons, the custom speeds,
 * the custom button, the scroll target and the current screen state.
 */
package playbackspeed.model

data class PlaybackSpeedFragmentViewState(
    val predefinedSpeedButtonStateList: List<PlaybackSpeedButtonUiModel>,
    val customSpeedList: List<Float>,
    var customSpeedButtonState: PlaybackSpeedButtonUiModel?,
    val customSpeedListScrollState: CustomSpeedListScrollState,
    var playbackSpeedScreenState: PlaybackSpeedScreenState
) {
    /**
     * This is false only in INITIALIZED and CHANGE_CUSTOM_SPEED_REQUESTED.
     */
    val hasSpeedSelection: Boolean
        get() = playbackSpeedScreenState == PlaybackSpeedScreenState.PREDEFINED_SPEED_SELECTED ||
                playbackSpeedScreenState == PlaybackSpeedScreenState.CUSTOM_SPEED_SELECTED ||
                playbackSpeedScreenState == PlaybackSpeedScreenState.CHANGING_CUSTOM_SPEED
}
