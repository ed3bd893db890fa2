/*
 * Lists the phases of the playback speed screen that decide scrolling and visibility.
 */
package playbackspeed.model

enum class PlaybackSpeedScreenState {
    INITIALIZED,
    PREDEFINED_SPEED_SELECTED,
    CUSTOM_SPEED_SELECTED,
    CHANGE_CUSTOM_SPEED_REQUESTED,
    CHANGING_CUSTOM_SPEED
}
