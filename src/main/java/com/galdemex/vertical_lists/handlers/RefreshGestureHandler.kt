/*
 * Feeds touch events to a GestureDetector whose listener is this handler itself, and reports to
 * one RefreshGestureListener. Every ACTION_UP becomes onGestureEnd before detection, and each
 * scroll's vertical distance becomes onPull. The other gesture callbacks only log and return
 * false.
 */
package com.galdemex.vertical_lists.handlers

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import timber.log.Timber

/**
 * Dedicated gesture handling for pull-gestures for refreshing content.
 */
class RefreshGestureHandler(context: Context) : GestureDetector.OnGestureListener {

    /**
     * Stays null until set; until then, gesture ends and pulls are dropped and onScroll returns
     * false.
     */
    private var refreshGestureListener: RefreshGestureListener? = null

    private val gestureDetector: GestureDetector = GestureDetector(context, this)

    fun onTouch(event: MotionEvent) = run {
        Timber.d("RefreshGestureListenerHandler: onTouch $event")

        // Runs before the detector sees the up event, so the gesture end is reported even if the
        // detector ignores it.
        if (event.action == MotionEvent.ACTION_UP) {
            refreshGestureListener?.onGestureEnd()
        }

        gestureDetector.onTouchEvent(event)
    }

    fun setRefreshGestureListener(refreshGestureListener: RefreshGestureListener) {
        this.refreshGestureListener = refreshGestureListener
    }

    override fun onDown(event: MotionEvent): Boolean {
        Timber.d("RefreshGestureListenerHandler: onDown $event")
        return false
    }

    override fun onFling(
        event1: MotionEvent,
        event2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        Timber.d("RefreshGestureListenerHandler: onFling $event1, $event2, $velocityX, $velocityY")

        return false
    }

    override fun onLongPress(event: MotionEvent) {
        Timber.d("RefreshGestureListenerHandler: onLongPress $event")
    }

    override fun onScroll(
        event1: MotionEvent,
        event2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        Timber.d("RefreshGestureListenerHandler: onScroll $event1, $event2, $distanceX, $distanceY")
        // GestureDetector gives the previous y minus the current y, so dragging downward yields
        // negative distanceY.
        return refreshGestureListener?.onPull(distanceY) ?: false
    }

    override fun onShowPress(event: MotionEvent) {
        Timber.d("RefreshGestureListenerHandler: onShowPress $event")
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        Timber.d("RefreshGestureListenerHandler: onSingleTapUp $event")
        return false
    }
}
