/*
 * Hooks through which TrailerGestureListener reports scrolls and gesture ends.
 */
package app.consumable.details

interface TrailerGestureCallback {
    fun onScrollConsumed(distanceY: Float, isScrollUp: Boolean): Boolean
    fun onGestureEnd(thresholdReached: Boolean, scrollingUp: Boolean)
}
