package playercontainer

/**
 * A parent fragment that can take over from the player and open the e-book at the player's
 * position.
 */
interface PlayerContainer {
    fun switchToEbook(playbackSpeed: Float, positionInMillis: Long)
}
