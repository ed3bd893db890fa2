package direction

/**
 * Direction in which a user can swipe.
 */
enum class SwipeDirection {
    /**
     * Only horizontal swipes are modelled; there is no vertical direction.
     */
    RIGHT, LEFT
}
