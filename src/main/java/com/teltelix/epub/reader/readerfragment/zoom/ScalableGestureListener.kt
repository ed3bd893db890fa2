/*
 * Turns gesture callbacks into zoom, pan and page-turn actions on a ScalableLinearLayout, sharing
 * its OverScroller. A down stops any running fling and records where the touch began. A fling
 * restarts the scroller with damped velocities, bounded to the layout's size, then lets the layout
 * decide whether it was a page-turn swipe. A scroll pans the zoomed view, and the layout's
 * computeScroll later reads the scroller's positions.
 */
package com.teltelix.epub.reader.readerfragment.zoom

import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.OverScroller
import timber.log.Timber

class ScalableGestureListener internal constructor(private val scalableLayout: ScalableLinearLayout, private val scroller: OverScroller) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        Timber.d("onDown")
        Timber.d("scroller.forceFinished(true)")
        scroller.forceFinished(true)

        scalableLayout.recordDownPoint(e)
        return true
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // The value returned comes from the base listener, not from handleFling below.
        val handled = super.onFling(e1, e2, velocityX, velocityY)
        Timber.d("onFling")
        Timber.d("scroller.forceFinished(true)")
        scroller.forceFinished(true)

        // At exactly 0.2 horizontal speed is halved, otherwise cut to 90%; for example 1000 px/s
        // becomes 500 or 900.
        val scaleFactor = if (scalableLayout.scaleFactor == 0.2f) .5 else .9

        // Vertical speed is damped harder: 1000 px/s becomes 300 at scale 0.2, otherwise 500.
        val vY = if (scalableLayout.scaleFactor == 0.2f) .3 else .5
        val velY = (velocityY * vY).toInt()

        val velX = (velocityX * scaleFactor).toInt()
        scroller.fling(
                e1.x.toInt(),
                e1.y.toInt(),
                velX, velY,
                0, scalableLayout.width,
                0, scalableLayout.height
        )

        scalableLayout.handleFling(e1, e2, velocityX, velocityY)
        return handled
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        scalableLayout.scaleOnScroll(e1, distanceX, distanceY)
        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
