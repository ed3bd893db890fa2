/*
 * Feeds touch events to a GestureDetector and forwards scrolls and finger-up decisions to a
 * registered TrailerGestureCallback. onTouch must see every event: it stores the caller's scroll
 * direction, which onScroll later passes on, and on ACTION_UP it checks how far the views have
 * moved. The other gesture hooks only log, and those with a result return false.
 */
package app.consumable.details

import android.view.GestureDetector
import android.view.MotionEvent
import vellenex.databinding.VelleNexBinding
import timber.log.Timber

class TrailerGestureListener(private val binding: VelleNexBinding) : GestureDetector.OnGestureListener {
    private val gestureDetector = GestureDetector(binding.root.context, this)
    private var callback: TrailerGestureCallback? = null
    /**
     * Holds the direction from the latest onTouch, because onScroll gets no direction of its own.
     */
    private var lastScrollUp: Boolean = false
    fun onTouch(event: MotionEvent, isScrollUp: Boolean): Boolean {
        Timber.d("TrailerGestureListenerHandler: onTouch $event")
        lastScrollUp = isScrollUp
        if (event.action == MotionEvent.ACTION_UP) {
            // Scrolling up, the threshold is reached when the content sits more than 100 px below
            // its origin; scrolling down, when the trailer layout sits more than 100 px above its
            // origin. For example, content y = 150 while scrolling up reaches it.
            val thresholdReached = if (isScrollUp) {
                binding.scrollableContent.y > 100
            } else {
                binding.trailerConstraintLayout.y < -100
            }
            // Every downward gesture reports its end. An upward gesture below the threshold
            // reports only if the content has not returned to y 0.
            if (thresholdReached || !isScrollUp || binding.scrollableContent.y != 0f) {
                callback?.onGestureEnd(thresholdReached, isScrollUp)
            }
        }
        // The detector still receives ACTION_UP after the callback has run.
        return gestureDetector.onTouchEvent(event)
    }
    fun setCallback(trailerGestureListener: TrailerGestureCallback) {
        callback = trailerGestureListener
    }
    override fun onDown(event: MotionEvent): Boolean {
        Timber.d("TrailerGestureListenerHandler: onDown $event")
        return false
    }

    override fun onFling(event1: MotionEvent, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        Timber.d("TrailerGestureListenerHandler: onFling $event1, $event2, $velocityX, $velocityY")
        return false
    }

    override fun onLongPress(event: MotionEvent) {
        Timber.d("TrailerGestureListenerHandler: onLongPress $event")
    }

    override fun onScroll(event1: MotionEvent, event2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        Timber.d("TrailerGestureListenerHandler: onScroll $event1, $event2, $distanceX, $distanceY")
        // Without a callback, the scroll is reported as not consumed.
        return callback?.onScrollConsumed(distanceY, lastScrollUp) ?: false
    }

    override fun onShowPress(event: MotionEvent) {
        Timber.d("TrailerGestureListenerHandler: onShowPress $event")
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        Timber.d("TrailerGestureListenerHandler: onSingleTapUp $event")
        return false
    }
}
