/*
 * Custom seek bar that draws a track, a progress fill and a round handle, and lets the user drag
 * the handle with a precision that depends on finger height. Touch events go through onTouchEvent
 * to a GestureDetector. A DOWN inside the track starts a seek, onScroll moves scrollX scaled by
 * the current precision factor and redraws, and UP or CANCEL ends it. Vertical finger position
 * picks NORMAL, ACCURATE or EXACT mode, and in the finer modes holding the finger near either edge
 * starts a main-thread runnable that keeps scrolling each frame. scrollX maps linearly onto
 * totalDurationInMillis, and playback updates are ignored while a seek is in progress.
 */
package com.galdemex.evroren.storytelui.player.util.view.preciseseek

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.galdemex.evroren.storytelui.R
import kotlin.math.abs
import seek.SeekAccuracy
import seek.SeekCallback
import seek.SeekSource
import seek.SeekStep

internal class PreciseSeekBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  /**
   * IDLE means no drag, STARTED follows a DOWN inside the track, and SCROLL_PRECISE is set on the
   * first scroll whose horizontal and vertical distances differ.
   */
  enum class SeekState {
    IDLE,
    STARTED,
    SCROLL_PRECISE,
  }

  enum class EdgeState {
    NONE, LEFT, RIGHT
  }

  // region minute_scale
  private var totalDurationInMillis = 0L
  private var currentPositionInMillis = 0L

  private val trackColor = 0x4CFFFFFF
  private val pixelsPerMinute = 250
  private var minuteScale = 0f
  // endregion

  // region scroll
  private var minScrollX = 0f
  private var maxScrollX = 0f
  /**
   * Handle offset in pixels from the left, clamped to minScrollX..maxScrollX; progress, handle and
   * reported position are all derived from it.
   */
  private var scrollX = 0f
  /**
   * Screen y of the view's top, cached in onSizeChanged and compared with MotionEvent.rawY.
   */
  private var screenTopY = 0f

  // scroll_factor
  private var normalFactor = SeekStep.NORMAL_FACTOR.scaleFactor
  private var exactFactor = SeekStep.EXACT_FACTOR.scaleFactor
  /**
   * Divisor applied to each scroll distance; switched by updateScrollSpeed and reset to the normal
   * factor on DOWN, UP and CANCEL.
   */
  private var scrollFactor = 1f
  // endregion

  // region toggle
  private val handleRadius = resources.getDimension(R.dimen.player_seekbar_toggle_radius)
  private val handleSize = resources.getDimension(R.dimen.player_seekbar_toggle)
  private val handleRect = RectF(0f, 0f, 0f, 0f)
  private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    .apply { color = Color.WHITE }
  // endregion

  // region seek_bar
  private val trackHeight = resources.getDimension(R.dimen.player_seekbar_height)
  private val trackRect = RectF(0f, 0f, 0f, 0f)
  private val progressRect = RectF()
  private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    .apply { color = trackColor }
  private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    .apply { color = Color.WHITE }
  // endregion

  // region seekbar_listener
  private var seekBarListener: SeekCallback? = null
  // endregion

  // region seek_state
  private var seekState = SeekState.IDLE
  private var precisionMode = SeekAccuracy.NORMAL
  private var edgeState = EdgeState.NONE
  private var scrollRunnable: Runnable? = null
  private var handler = Handler(Looper.getMainLooper())
  /**
   * Width in pixels of the zone at each side of the view that triggers auto-scroll.
   */
  private var edgeZoneWidth = 100f
  // endregion

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Posted once on attach; while precisionMode is NORMAL the tick returns at once, so nothing
    // moves until an edge is hit in a finer mode.
    scrollRunnable = Runnable {
      this.tickScroll()
    }.also { handler.postDelayed(it, 0) }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    handler.removeCallbacksAndMessages(null)
    scrollRunnable = null
  }

  private var gestureListener = object : GestureDetector.SimpleOnGestureListener() {

    // Claiming every DOWN lets the detector deliver onScroll for the rest of the gesture.
    override fun onDown(event: MotionEvent) = true

    override fun onScroll(
      e1: MotionEvent,
      e2: MotionEvent,
      x: Float,
      y: Float
    ): Boolean {
      if (seekState == SeekState.IDLE) {
        return false
      }
      if (seekState == SeekState.STARTED) {
        // This holds whenever the two distances differ, so nearly any first movement switches to
        // precise scrolling.
        if (abs(x) > abs(y) || abs(x) < abs(y)) {
          seekState = SeekState.SCROLL_PRECISE
        }
      }
      // The mode is updated before moving, so this step already uses the factor for the finger's
      // current height. The detector's distance is previous x minus current x, hence the negation:
      // dragging right moves the handle right.
      updateScrollSpeed(e2)
      scrollBy(-x)
      updateProgressRect()
      updateHandleRect()

      if (isLeftEdgeHit(e2)) {
        // The runnable is posted only on the transition from NONE, so staying in the zone does not
        // start a second loop.
        if (edgeState == EdgeState.NONE) {
          edgeState = EdgeState.LEFT
          scrollRunnable?.let { handler.post(it) }
        }
      } else if (isRightEdgeHit(e2)) {
        if (edgeState == EdgeState.NONE) {
          edgeState = EdgeState.RIGHT
          scrollRunnable?.let { handler.post(it) }
        }
      } else {
        edgeState = EdgeState.NONE
        // Leaving both zones cancels the pending tick, along with any other message on this
        // handler.
        handler.removeCallbacksAndMessages(null)
      }
      invalidate()
      return true
    }
  }

  private val gestureDetector: GestureDetector =
    GestureDetector(
      context,
      gestureListener
    ).apply { setIsLongpressEnabled(false) }

  /**
   * Linear map from handle offset to time. E.g. total 600000 ms, width 1000, handleRadius 20:
   * scrollX 490 gives 600000 × 490 / 980 = 300000 ms.
   */
  private fun getCurrentDurationInMillis() =
    ((totalDurationInMillis * scrollX) / (width - handleRadius)).toLong()

  private fun scrollBy(distance: Float) {
    if (distance == 0f) return
    // A larger factor moves the handle less per pixel: with a factor of 4, a 40 px drag moves 10
    // px. The clamped position is then reported through seekEnd.
    scrollX += distance / scrollFactor

    if (scrollX < minScrollX) {
      scrollX = minScrollX
    } else if (scrollX > maxScrollX) {
      scrollX = maxScrollX
    }
    seekBarListener?.seekEnd(
      getCurrentDurationInMillis(),
      totalDurationInMillis,
      precisionMode,
      SeekSource.SEEKBAR,
    )
  }

  private fun updateScrollSpeed(event: MotionEvent?) {
    if (event == null) {
      return
    }
    if (seekState == SeekState.SCROLL_PRECISE) {
      // Above or below the view picks NORMAL or EXACT directly; the height bands below apply only
      // while the finger is within the view's vertical span.
      if (isBelowBar(event)) {
        precisionMode = SeekAccuracy.EXACT
        scrollFactor = exactFactor
        seekBarListener?.seekEnd(
          getCurrentDurationInMillis(),
          totalDurationInMillis,
          precisionMode,
          SeekSource.SEEKBAR,
        )
      } else if (isAboveBar(event)) {
        precisionMode = SeekAccuracy.NORMAL
        scrollFactor = normalFactor
        seekBarListener?.seekEnd(
          getCurrentDurationInMillis(),
          totalDurationInMillis,
          precisionMode,
          SeekSource.SEEKBAR,
        )
      } else {
        // Bands are measured from the view's top. With height 100, rawY up to 20 is NORMAL, 20 to
        // 60 is ACCURATE and anything lower is EXACT.
        val normalLimit = height / 5f
        val accurateLimit = 3 * normalLimit
        val rawY = event.rawY - screenTopY

        when {
          rawY <= normalLimit -> {
            precisionMode = SeekAccuracy.NORMAL
            scrollFactor = SeekStep.NORMAL_FACTOR.scaleFactor
            seekBarListener?.seekEnd(
              getCurrentDurationInMillis(),
              totalDurationInMillis,
              precisionMode,
              SeekSource.SEEKBAR,
            )
          }

          rawY in normalLimit..accurateLimit -> {
            precisionMode = SeekAccuracy.ACCURATE
            scrollFactor = SeekStep.ACCURATE_FACTOR.scaleFactor
            seekBarListener?.seekEnd(
              getCurrentDurationInMillis(),
              totalDurationInMillis,
              precisionMode,
              SeekSource.SEEKBAR,
            )
          }

          else -> {
            precisionMode = SeekAccuracy.EXACT
            scrollFactor = SeekStep.EXACT_FACTOR.scaleFactor
            seekBarListener?.seekEnd(
              getCurrentDurationInMillis(),
              totalDurationInMillis,
              precisionMode,
              SeekSource.SEEKBAR,
            )
          }
        }
      }
    } else {
      // Outside a precise drag the factor stays at normal.
      scrollFactor = normalFactor
    }
    invalidate()
  }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)
    canvas?.drawRoundRect(trackRect, handleRadius, handleRadius, trackPaint)
    canvas?.drawRoundRect(progressRect, handleRadius, handleRadius, progressPaint)
    canvas?.drawRoundRect(handleRect, handleRadius, handleRadius, handlePaint)
  }

  private fun updateProgressRect() {
    progressRect.set(
      0f,
      (handleSize / 2) - (trackHeight / 2),
      scrollX + handleRadius,
      (handleSize / 2) + (trackHeight / 2)
    )
  }

  private fun updateHandleRect() {
    var l = (scrollX - handleRadius)
    // The left edge is clamped at 0 and the right edge is then set to handleSize, so near the
    // start the handle keeps its full width instead of being cut off.
    if (l < 0f) l = 0f
    var r = scrollX + handleRadius

    if (l == 0f) {
      r = handleSize
    }
    handleRect.set(
      l,
      0f,
      r,
      handleRadius * 2
    )
  }

  private fun updateTrackRects() {
    trackRect.set(
      0f,
      (handleSize / 2) - (trackHeight / 2),
      width.toFloat(),
      (handleSize / 2) + (trackHeight / 2)
    )
    handleRect.set(
      0f,
      0f,
      handleSize,
      handleSize
    )
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // Largest handle offset; it is also the divisor in getCurrentDurationInMillis, so a handle at
    // the far right maps to the total duration.
    maxScrollX = width - handleRadius
    val location = IntArray(2)
    getLocationOnScreen(location)
    // Refreshed only on resize, so if the view moves on screen without resizing, the old value is
    // kept.
    screenTopY = location[1].toFloat()
    updateTrackRects()
    updateHandleRect()
    updateProgressRect()
  }

  private fun isAboveBar(event: MotionEvent) = event.rawY <= screenTopY

  private fun isBelowBar(event: MotionEvent) = (event.rawY >= screenTopY + height)

  private fun isLeftEdgeHit(motionEvent: MotionEvent): Boolean {
    val location = IntArray(2)
    getLocationOnScreen(location)
    val left = location[0]
    // Edge zones count only outside NORMAL mode, so in NORMAL the finger can rest at an edge
    // without auto-scroll.
    return motionEvent.rawX < left + edgeZoneWidth && precisionMode != SeekAccuracy.NORMAL
  }

  private fun isRightEdgeHit(motionEvent: MotionEvent): Boolean {
    val location = IntArray(2)
    getLocationOnScreen(location)
    val left = location[0]
    return motionEvent.rawX > left + width - edgeZoneWidth && precisionMode != SeekAccuracy.NORMAL
  }

  private fun isInsideTrack(pointX: Float, pointY: Float): Boolean {
    // Track bounds padded by 50 px above and below in view-local coordinates, so a DOWN slightly
    // off the thin track still starts a seek.
    val expandedTrackRect = RectF(
      trackRect.left,
      trackRect.top - 50f,
      trackRect.right,
      trackRect.bottom + 50f
    )
    return expandedTrackRect.contains(pointX, pointY)
  }

  private fun tickScroll() {
    if (precisionMode == SeekAccuracy.NONE || precisionMode == SeekAccuracy.NORMAL) {
      return
    }
    val autoScrollSpeed = 6f // pixels per tick
    // Any state other than LEFT scrolls right.
    val direction = if (edgeState == EdgeState.LEFT) -1 else 1
    // scrollBy divides by scrollFactor, so this 6 px step moves the handle a different amount in
    // each mode, and it reports the new position on every tick.
    scrollBy(autoScrollSpeed * direction)
    updateProgressRect()
    updateHandleRect()
    invalidate()
    if (edgeState != EdgeState.NONE) {
      // Reposting once per animation frame keeps the loop going until onScroll sets edgeState back
      // to NONE or UP/CANCEL clears the handler.
      scrollRunnable?.let { handler.postDelayed(it, ValueAnimator.getFrameDelay()) }
    }
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    gestureDetector.onTouchEvent(event)
    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
      // Releasing or cancelling the gesture stops auto-scroll, reports the final position if a seek was active,
      // and resets everything to NORMAL.
      handler.removeCallbacksAndMessages(null)
      if (seekState != SeekState.IDLE) {
        seekBarListener?.seekStart(
          getCurrentDurationInMillis(),
          totalDurationInMillis,
          SeekAccuracy.NORMAL,
          SeekSource.SEEKBAR,
        )
      }
      seekState = SeekState.IDLE
      precisionMode = SeekAccuracy.NORMAL
      scrollFactor = SeekStep.NORMAL_FACTOR.scaleFactor
      edgeState = EdgeState.NONE
    }

    if (event.action == MotionEvent.ACTION_DOWN) {
      // A DOWN outside the padded track leaves the state IDLE, so onScroll ignores the drag and
      // this method returns false.
      if (isInsideTrack(event.x, event.y)) {
        // Start tracking
        seekState = SeekState.STARTED
        precisionMode = SeekAccuracy.NORMAL
        scrollFactor = SeekStep.NORMAL_FACTOR.scaleFactor
        seekBarListener?.seekUpdate(
          getCurrentDurationInMillis(),
          totalDurationInMillis,
          precisionMode,
          SeekSource.SEEKBAR,
        )
      }
    }
    // True only while STARTED, which is the case right after a DOWN inside the track.
    return seekState == SeekState.STARTED
  }

  fun setCurrentPositionInMillis(positionInMillis: Long) {
    // Ignored during a drag so playback updates do not pull the handle from under the finger; also
    // ignored for a repeated value and before layout, while width is 0.
    if (seekState != SeekState.IDLE) return
    if (currentPositionInMillis == positionInMillis) return
    if (width == 0) return
    currentPositionInMillis = positionInMillis
    val scrollWidth = width - handleRadius
    // E.g. width 1000, handleRadius 20, position 150000 of 600000 ms gives 980 × 150000 / 600000 =
    // 245 px.
    scrollX = ((scrollWidth * positionInMillis) / totalDurationInMillis)
    updateHandleRect()
    updateProgressRect()
    invalidate()
  }

  fun setOnSeekBarListener(preciseSeekBarListener: SeekCallback) {
    seekBarListener = preciseSeekBarListener
  }

  fun setTotalDurationInMillis(durationInMillis: Long) {
    // Ignored during a drag, so the mapping used by getCurrentDurationInMillis does not change
    // mid-seek.
    if (seekState != SeekState.IDLE) return
    if (totalDurationInMillis == durationInMillis) return
    totalDurationInMillis = durationInMillis
    // Integer division drops partial minutes: 90500 ms counts as 1 minute, giving 250f.
    val durationInMins = ((durationInMillis / 60_000) * pixelsPerMinute).toFloat()
    minuteScale = durationInMins
  }
}
