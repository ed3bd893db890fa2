package com.galdemex.vertical_lists.handlers

/**
 * Receives pull distances and gesture ends from RefreshGestureHandler.
 */
interface RefreshGestureListener {

    /**
     * Called whenever a scroll action detected.
     */
    fun onPull(distanceY: Float): Boolean

    /**
     * Called whenever a touch action ends.
     */
    fun onGestureEnd()
}
