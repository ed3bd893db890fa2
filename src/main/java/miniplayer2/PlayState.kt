/*
 * Three-state playback status; each case is a singleton object, so compare with when or identity.
 */
package miniplayer2

sealed class PlayState {
    object Buffering : PlayState()
    object Stopped : PlayState()
    object Playing : PlayState()
}
