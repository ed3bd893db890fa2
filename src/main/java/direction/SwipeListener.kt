package direction

/**
 * Told when the user swipes the reader's page container sideways.
 */
fun interface SwipeListener {
    fun onSwipe(direction: SwipeDirection)
}
