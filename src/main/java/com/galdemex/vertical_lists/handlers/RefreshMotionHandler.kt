package com.galdemex.vertical_lists.handlers

import android.view.MotionEvent
import androidx.constraintlayout.motion.widget.MotionLayout
import com.galdemex.vertical_lists.R

/**
 * Drives a refresh transition on [motionLayout] from the gestures reported by
 * [refreshGestureHandler].
 */
class RefreshMotionHandler(
    private var refreshGestureHandler: RefreshGestureHandler,
    private val motionLayout: MotionLayout
) : MotionTouchListener, RefreshGestureListener {

    /**
     * Progress accumulated from the pull distances.
     */
    private var accumulatedD = 0.0f

    /*
     * Set to true whenever [onPull] starts the refresh transition
     */
    private var refreshing = false

    /**
     * Set to true indicating that a pending collapse is about to happen.
     */
    private var pendingCollapse: Boolean = false

    /**
     * Registers itself on the handler, replacing any listener set before.
     */
    init {
        refreshGestureHandler.setRefreshGestureListener(this)
    }

    /**
     * Called when the touch gesture ends.
     */
    override fun onGestureEnd() {
        // Gesture ends are ignored unless onPull has started the refresh transition.
        if (!refreshing) return

        // The collapse waits for onTransitionCompleted. The accumulated progress is reset for the
        // next pull.
        pendingCollapse = true
        motionLayout.transitionToStart()
        accumulatedD = 0.0f
    }

    override fun onTransitionCompleted(layout: MotionLayout?) {
        // Both flags are required, so a transition that completes before the gesture ends keeps
        // the refresh state.
        if (refreshing && pendingCollapse) {
            layout?.setTransition(R.id.collapsingTransition)

            refreshing = false
            pendingCollapse = false
        }
    }

    /**
     * The incoming touch event is piped into the dedicated [RefreshGestureHandler].
     */
    override fun onMotionTouch(event: MotionEvent) = refreshGestureHandler.onTouch(event)

    override fun onPull(distanceY: Float): Boolean {
        // only start reacting on a downward pull detected by a value less than zero
        if (distanceY >= 0.0f && !refreshing) {
            return false
        }

        // ignore non-negative distances while hardly any progress has accumulated
        if (accumulatedD < 0.01f && distanceY >= 0) {
            return false
        }

        if (!refreshing) {
            /*
             * Do not start a new refresh while the motion is not at its start
             */
            if (motionLayout.progress != 0.0f) {
                return false
            }

            motionLayout.setTransition(R.id.refreshTransition)
            refreshing = true
        }

        /*
         * Move the refresh motion by the accumulated pull distance
         */
        val fiveK: Int = -5000
        // Each 50 px of downward pull adds 0.01 progress, and 500 px adds 0.1. Upward moves
        // subtract, and the sum is not clamped.
        val d: Float = distanceY / fiveK

        accumulatedD += d
        motionLayout.progress = accumulatedD

        // Always false, so onScroll never reports the scroll as consumed.
        return false
    }

    /**
     * Indicates if the [RefreshMotionHandler] is currently in [refreshing] mode.
     */
    fun isRefreshing() = refreshing
}
