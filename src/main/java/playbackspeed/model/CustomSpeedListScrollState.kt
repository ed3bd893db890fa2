/*
 * Holds the item position the custom speed list should scroll to.
 */
package playbackspeed.model

data class CustomSpeedListScrollState(val scrollToPosition: Int)
