/*
 * A LinearLayout that zooms and pans under pinch and drag, and reports fast horizontal swipes as
 * page turns when the view is not zoomed or is panned to an edge. Touches go through
 * dispatchTouchEvent to a ScaleGestureDetector (this class) and a GestureDetector driven by
 * ScalableGestureListener. Every zoom or pan change goes through applyScale, which clamps the
 * pivot to the view, derives a new scaleFactor and plays a ScaleAnimation that keeps its end
 * state. Fling positions arrive from the OverScroller in computeScroll. The isAnimating flag,
 * cleared by ScaleAnimationListener, keeps timed animations from overlapping.
 */
package com.teltelix.epub.reader.readerfragment.zoom

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.OverScroller
import direction.SwipeDirection
import direction.SwipeListener
import timber.log.Timber

class ScalableLinearLayout : LinearLayout, ScaleGestureDetector.OnScaleGestureListener {

    private lateinit var scroller: OverScroller
    private lateinit var scaleDetector: ScaleGestureDetector
    private lateinit var gestureDetector: GestureDetector

    /**
     * True while a drag pan or fling runs; cleared on finger up and when the fling finishes.
     */
    var isScrolling = false
        private set

    /**
     * Pivot at the end of the last gesture (finger up or fling end); translateFromFocus offsets
     * fling positions from it.
     */
    private var anchorX: Float = 0f
    private var anchorY: Float = 0f
    /**
     * Detector focus at the last down, the origin that fling positions are measured from.
     */
    private var downFocusX: Float = 0f
    private var downFocusY: Float = 0f
    /**
     * Pivot at the last down; handleFling tests the edge against it because the drag before a
     * fling has already moved pivotX.
     */
    private var downPivotX: Float = 0f
    private var pivotY: Float = 0f
    private var pivotX: Float = 0f

    var isScaling = false

    private var isMultiTouch = false

    private var scaleAnimation: ScaleAnimation? = null

    /**
     * Set only while a timed animation that changes the scale runs; startScaleAnimation refuses to
     * start another while it is set.
     */
    internal var isAnimating = false
    var ignoreScrolling = false
    var scalingEnabled: Boolean = false
        set(enabled) {
            if (!enabled) {
                this@ScalableLinearLayout.scaleX = 1f
                this@ScalableLinearLayout.scaleY = 1f
                resetScaling(false)
            }
            if (field != enabled) {
                Timber.d("enabled scaling: %s", enabled)
            }
            field = enabled
        }

    var scalableLinearLayoutListener: SwipeListener? = null

    /**
     * Both constructors build the same detectors; the scroller is shared with the gesture listener
     * so down and fling can stop and restart it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        scroller = OverScroller(context)
        scaleDetector = ScaleGestureDetector(context, this@ScalableLinearLayout)
        gestureDetector = GestureDetector(context, ScalableGestureListener(this@ScalableLinearLayout, scroller))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr, 0) {
        scroller = OverScroller(context)
        scaleDetector = ScaleGestureDetector(context, this@ScalableLinearLayout)
        gestureDetector = GestureDetector(context, ScalableGestureListener(this@ScalableLinearLayout, scroller))
    }

    /**
     * Keeps a pivot inside 0..max, e.g. -5 becomes 0 and max + 10 becomes max.
     */
    private fun clampCoordinate(coordinate: Float, max: Float): Float {
        var coordinate = coordinate
        if (coordinate < 0) {
            Timber.d("reached min limit")
            coordinate = 0f
        } else if (coordinate > max) {

            Timber.d("reached max limit")
            coordinate = max
        }
        return coordinate
    }

    private fun computeScaleFactor(newScaleFactor: Float, oldScaleFactor: Float, snapToEnd: Boolean): Float {

        var scaleFactor = oldScaleFactor
        scaleFactor += 1 - newScaleFactor
        if (scaleFactor > 1.8f) {
            Timber.d("reached above max scale")
            scaleFactor = if (snapToEnd) 1f else 1.8f
        } else if (scaleFactor < 0.1f) {
            Timber.d("reached below min scale")
            scaleFactor = 0.1f
        } else if (snapToEnd && scaleFactor > 0.9f) {
            Timber.d("snap to scale %s", 1f)
            scaleFactor = 1f
        } else if (snapToEnd && scaleFactor < 0.2f) {
            Timber.d("snap to scale %s", 0.2f)
            scaleFactor = 0.2f
        }
        return scaleFactor
    }

    /**
     * A rightward drag longer than the threshold with horizontal speed over 100 reports LEFT and
     * zooms back out; unzoomed, a 200 px drag exceeds 150.
     */
    private fun handleLeftToRightSwipe(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val distanceX = e2.x - e1.x
        Timber.d("distanceX: %s", distanceX)

        if (distanceX > swipeThreshold(scaleFactor) && Math.abs(velocityX) > 100) {

            scalableLinearLayoutListener?.onSwipe(SwipeDirection.LEFT)
            resetScaling(true)

            Timber.d("isLeftToRightSwipeTurnPage")
            return true
        }
        return false
    }

    /**
     * True when unzoomed or when the pivot sits exactly at 0 or width, where clampCoordinate
     * leaves it.
     */
    private fun isAtEdge(previousX: Float): Boolean {
        Timber.d("previousX: %s, width: %s", previousX, width)
        return scaleFactor == 1f || previousX == 0.0f || previousX == width.toFloat()
    }

    /**
     * Mirror of the left-to-right case for a leftward drag, reporting RIGHT.
     */
    private fun handleRightToLeftSwipe(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val distanceX = e1.x - e2.x
        Timber.d("distanceX: %s", distanceX)

        if (distanceX > swipeThreshold(scaleFactor) && Math.abs(velocityX) > 100) {
            scalableLinearLayoutListener?.onSwipe(SwipeDirection.RIGHT)
            resetScaling(true)

            Timber.d("ignoreAllTouchUntilDownEvent")
            return true
        }
        return false
    }

    /**
     * State changes only if the animation started, so updates arriving during a timed animation
     * are dropped. Duration applies only with bounce-back; otherwise a zero-length step is held by
     * fillAfter.
     */
    private fun applyScale(focusX: Float, focusY: Float, newScaleFactor: Float, applyBounceBackBehavous: Boolean = false, duration: Long = 250) {
        val x = clampCoordinate(focusX, width.toFloat())
        val y = clampCoordinate(focusY, height.toFloat())

        val oldScaleFactor = scaleFactor
        val scaleFactor = computeScaleFactor(newScaleFactor, oldScaleFactor, applyBounceBackBehavous)

        Timber.d("scaleFactor: %s, pivotX: %s, pivotY: %s", scaleFactor, x, y)
        if (startScaleAnimation(oldScaleFactor, scaleFactor, x, y, if (applyBounceBackBehavous) duration else 0)) {
            this.scaleFactor = scaleFactor
            pivotY = y
            pivotX = x
        }
    }

    private fun scaleFromDetector(detector: ScaleGestureDetector, snapToEnd: Boolean = false) {
        // Single-finger events are left to scaleOnScroll.
        if (isMultiTouch) {
            Timber.d("scale")
            applyScale(detector.focusX, detector.focusY, detector.scaleFactor, snapToEnd)
        }
    }

    /**
     * Only timed changes set isAnimating and attach the listener, so zero-length steps during a
     * gesture never block the next event.
     */
    private fun startScaleAnimation(prevScale: Float, scaleFactor: Float, pivotX: Float, pivotY: Float, scaleDuration: Long): Boolean {
        if (isAnimating) {
            Timber.d("ignore animation")
            return false
        }
        Timber.d("startScaleAnimation: prevScale: %s, scaleFactor: %s", prevScale, scaleFactor)
        // The view is drawn at the inverse of the scale factor, so a smaller factor zooms in.
        val fromX = 1 / prevScale
        val toX = 1 / scaleFactor
        this.scaleAnimation = ScaleAnimation(fromX, toX, fromX, toX, pivotX, pivotY).apply {
            duration = scaleDuration
            Timber.d("duration: %s", getDuration())
            fillAfter = true
            if (scaleDuration > 0 && prevScale != scaleFactor) {
                isAnimating = true
                setAnimationListener(animationListener)
            }
        }
        startAnimation(scaleAnimation)
        return true
    }

    /**
     * Pixel distance a swipe must cover: 150 unzoomed, 300 zoomed.
     */
    private fun swipeThreshold(scaleFactor: Float) = if (scaleFactor == 1f) 150 else 300

    override fun computeScroll() {
        // Each frame while the fling runs, the scroller's current point is turned into a new
        // pivot; at the end the anchor moves to it so the next gesture starts there.
        super.computeScroll()
        if (!ignoreScrolling && scroller.computeScrollOffset()) {
            Timber.d("scroller.computeScrollOffset")
            isScrolling = true
            val x = scroller.currX.toFloat()
            val y = scroller.currY.toFloat()
            translateFromFocus(x, y, scaleDetector)

            if (scroller.isFinished) {
                isScrolling = false
                Timber.d("ended fling")
                anchorX = pivotX
                anchorY = pivotY
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Children still get every event through super, but its result is dropped in favour of the
        // detectors' results. The scale detector runs first so isScaling is already set when
        // onScroll arrives.
        if (!scalingEnabled) return super.dispatchTouchEvent(ev)

        super.dispatchTouchEvent(ev)
        val pointerCount = ev.pointerCount
        isMultiTouch = pointerCount > 1
        var handled = scaleDetector.onTouchEvent(ev)
        handled = gestureDetector.onTouchEvent(ev) || handled

        // On finger up the current pivot becomes the anchor, and the detector's last factor is
        // applied once more with snapping over 250 ms, e.g. 0.95 bounces back to 1.
        if (ev.action == MotionEvent.ACTION_UP) {
            isScrolling = false
            anchorX = pivotX
            anchorY = pivotY
            Timber.d("up at: %s/%s", ev.x, ev.y)

            Timber.d("bounce back to no scale if reached max")
            applyScale(pivotX, pivotY, scaleDetector.scaleFactor, true)
        }
        return handled
    }

    fun isAtPivotEdge() = isAtEdge(pivotX)

    /** Right-to-left books lay their pages out from the right. */
    fun setIsRightToLeft(isRightToLeft: Boolean) {
        layoutDirection = if (isRightToLeft) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
    }

    val isScaled: Boolean
        get() = scaleFactor != 1f


    /**
     * Called from onDown to record where a fling's offsets are measured from.
     */
    fun recordDownPoint(ev: MotionEvent) {
        Timber.d("down at: %s/%s", ev.x, ev.y)
        downFocusX = scaleDetector.focusX
        downFocusY = scaleDetector.focusY
        downPivotX = pivotX
    }

    /**
     * Tries right-to-left first; both cannot fire because their distances have opposite signs.
     */
    fun handleFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        var handled = false
        if (isAtEdge(downPivotX)) {
            Timber.d("is over scrolling")
            handled = handleRightToLeftSwipe(e1, e2, velocityX, velocityY) || handleLeftToRightSwipe(e1, e2, velocityX, velocityY)
        }
        return handled
    }

    fun resetScaling(snap: Boolean = true) {
        // Does nothing when already at 1. Cancels the running animation and clears the flag first
        // so the 500 ms return animation is not refused.
        if (isScaled) {
            Timber.d("resetScaling")
            Timber.d("scroller.forceFinished(true)")
            scroller.forceFinished(true)
            Timber.d("reset scaling, onScaleEnd: %s", snap)
            scaleAnimation?.cancel()
            isAnimating = false
            startScaleAnimation(scaleFactor, 1f, pivotX, pivotY, 500)
            scaleFactor = 1f
        }
    }

    override fun onDetachedFromWindow() {
        // Clears the flag so it cannot stay set if the animation end callback never arrives.
        super.onDetachedFromWindow()
        scaleAnimation?.cancel()
        isAnimating = false
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        scaleFromDetector(detector)
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        // Stops any fling; isScaling keeps scaleOnScroll from panning during a pinch.
        scroller.forceFinished(true)
        isScaling = true
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        isScaling = false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(ev)
        return super.onTouchEvent(ev)
    }

    fun translateFromFocus(coordinateX: Float, coordinateY: Float, detector: ScaleGestureDetector) {
        // New pivot equals the anchor minus the scroller's offset from the down focus: anchor 300,
        // down focus 200 and scroller x 260 give a pivot of 240.
        val dx = coordinateX - downFocusX
        val dy = coordinateY - downFocusY
        applyScale(anchorX - dx, anchorY - dy, detector.scaleFactor)
    }

    fun scaleOnScroll(e1: MotionEvent, distanceX: Float, distanceY: Float) {
        // Scroll distance is previous minus current, so a 20 px leftward drag moves pivot x from
        // 100 to 120.
        if (isScaling || e1.pointerCount != 1) return

        isScrolling = true
        val pivotPointX = pivotX + distanceX
        val pivotPointY = pivotY + distanceY
        applyScale(pivotPointX, pivotPointY, scaleDetector.scaleFactor)
    }

    /**
     * Inverse of the visual zoom: 1 is unzoomed and smaller values zoom in. Set only by applyScale
     * and resetScaling.
     */
    internal var scaleFactor = 1f
        private set

    private val animationListener = ScaleAnimationListener(this@ScalableLinearLayout)
}
