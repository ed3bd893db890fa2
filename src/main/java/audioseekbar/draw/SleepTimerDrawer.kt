/*
 * Draws the sleep timer as a rounded bar directly above the chapter bar, spanning where the timer
 * started to where it ends on the host's audio timeline. The bar carries a moon icon and full
 * label, or a short label when those do not fit. setLabels and setSleepTimer supply text and timer
 * and mark the layer dirty. updateLayout places the bar from the chapter bar height, so it must
 * follow the chapter drawer's layout, and draw paints it and clears the dirty flag. labelState
 * remembers whether the full label fit until setSleepTimer resets it.
 */
package audioseekbar.draw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import app.galdemex.audioplayer.R
import app.galdemex.audioplayer.playback.SleepTimer
import kotlin.math.max
import kotlin.math.min

class SleepTimerDrawer(
    private val context: Context,
    private val drawSeekBar: DrawSeekBar
) {
    // Full label and the short label drawn when the full one does not fit
    // TODO: There is no point to keep the full label and short label, we can do measureText at
    //  setLabels and back off if it does not fit in the seekbar
    private var fullLabel: String = ""
    private var shortLabel: String = ""

    private var fullLabelWidth = 0f
    private var shortLabelWidth = 0f
    private var sleepTimer: SleepTimer? = null

    private val iconSpacing: Float = context.resources.getDimension(R.dimen.ap_seekbar_icon_n_text_spacing)
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG)
        .apply {
            isDither = true
            color = ContextCompat.getColor(context, com.galdemex.base.ui.R.color.black)
            isAntiAlias = true
            alpha = 230
        }
    private val dimPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG)
        .apply {
            isDither = true
            color = ContextCompat.getColor(context, com.galdemex.base.ui.R.color.black)
            isAntiAlias = true
            alpha = 190
        }
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG or Paint.SUBPIXEL_TEXT_FLAG)
        .apply {
            color = ContextCompat.getColor(context, com.galdemex.base.ui.R.color.white)
            textSize = drawSeekBar.textSize
            typeface = drawSeekBar.textPaint.typeface
        }

    private var textY: Float = 0f
    private var iconY: Float = 0f
    /**
     * Scaled corner radius that drawTimerArc passes to buildRoundedPath.
     */
    private var barWidth: Float = 0f

    private val seekBarHeight = context.resources.getDimension(R.dimen.ap_audio_chapters_seekbar_height)
    private var iconMarginTop: Float = 0f
    private var titleOffset: Float = 0f

    private var timerBaseY: Float = 0f
    /**
     * updateLayout sets these so the timer bar's bottom meets the chapter bar's top.
     */
    private var timerTop: Float = 0f

    private val textHeight: Float
    private var iconWidth = 0f

    // timer label state
    private var labelState = SHOW_NONE

    private val moonIcon: Bitmap?

    private var cachedTitleLength: Float = -1.0f
    /**
     * Offset cached by drawShortLabel; cachedTitleLength of -1 marks it stale.
     */
    private var titleX = 0f
    private var minTimerLength = 0f
    private val labelMarginStart: Float = context.resources.getDimension(R.dimen.ap_audio_chapters_text_margin_start)

    init {
        val fontMetrics: Paint.FontMetrics = drawSeekBar.textPaint.fontMetrics
        textHeight = fontMetrics.descent - fontMetrics.ascent
        moonIcon = loadIcon(context, com.galdemex.evroren.storytelui.R.drawable.ic_icon_solid_moon)
        minTimerLength = context.resources.getDimension(R.dimen.ap_seekbar_sleep_timer_min_length)
    }

    private fun drawShortLabel(
        startPixelPosition: Float,
        canvas: Canvas,
        endPixelPosition: Float,
        textPositionY: Float
    ) {
        // Only measure once; the cache is reset when the timer or the labels change
        if (cachedTitleLength == -1.0f) {
            // When the arc is shorter than minTimerLength, the offset centres the short label: a
            // 40 px arc and 24 px label give (40 - 24) / 2 = 8. The offset is measured once per
            // timer or label change, so later arc sizes keep it.
            cachedTitleLength = endPixelPosition - startPixelPosition
            titleX = if (cachedTitleLength < minTimerLength) {
                val largestLength = max(cachedTitleLength, shortLabelWidth)
                val smallestLength = min(cachedTitleLength, shortLabelWidth)
                val amountToSubtract = largestLength - smallestLength
                amountToSubtract / 2
            } else {
                labelMarginStart
            }
        }
        val textPositionX = computeTitleX(
            startPixelPosition,
            shortLabelWidth,
            endPixelPosition,
            titleX
        )

        // With skipSpaceCheck true, the short label is drawn even past the arc's end.
        drawSeekBar.drawTitle(
            shortLabel,
            textPaint.measureText(shortLabel),
            canvas,
            endPixelPosition,
            textPositionY,
            textPositionX,
            textPaint,
            true
        )
    }

    private fun drawTimerArc(
        canvas: Canvas,
        startAudioPosition: Long,
        endAudioPosition: Long,
        dim: Boolean
    ) {
        val startPixelPosition: Float = drawSeekBar.audioToPixel(startAudioPosition)
        val endPixelPosition: Float = drawSeekBar.audioToPixelEnd(endAudioPosition, 0f)

        // As with chapters, an off-screen start clips to 0 with a square end, and the right end is
        // rounded only when the arc ends inside the view.
        val chapterStart = if (startPixelPosition > 0) startPixelPosition else 0f
        val paint = if (dim) dimPaint else backgroundPaint
        val drawEndCorner = endPixelPosition < drawSeekBar.viewWidth
        val drawStartCorner = startPixelPosition > 0

        val path = drawSeekBar.buildRoundedPath(
            chapterStart,
            timerTop,
            endPixelPosition,
            timerBaseY,
            barWidth,
            drawStartCorner,
            drawEndCorner
        )
        canvas.drawPath(path, paint)
        drawLabel(startPixelPosition, canvas, endPixelPosition)
    }

    private fun drawTimer(canvas: Canvas, timer: SleepTimer) {
        // Are we counting down to the end, or have we reached the end?
        val elapsed = SystemClock.elapsedRealtime()
        // A finished timer is drawn dimmer over the fixed span ending at getDoneAt.
        if (timer.isDone) {
            val endTime = timer.getDoneAt()
            val startTime = endTime - timer.getDuration()
            drawTimerArc(canvas, startTime, endTime, dim = true)
        } else {
            val countDown = timer.getRemainingTime(elapsed)
            // Negating countDown - duration gives the time already run, so the arc reaches that
            // far behind currentPosition and countDown ahead; duration 600000, 200000 remaining
            // and position 1000000 give 600000..1200000.
            val countDownArcLength = countDown - timer.getDuration()
            val timeUntilTimerStart = (countDownArcLength * -1)
            val startPosition = drawSeekBar.currentPosition - timeUntilTimerStart
            val endPosition = drawSeekBar.currentPosition + countDown

            // Clamp the arc between zero and the max position
            drawTimerArc(
                canvas,
                if (startPosition >= 0L) startPosition else 0L,
                if (endPosition > drawSeekBar.snapshotMax) drawSeekBar.snapshotMax else endPosition,
                dim = false
            )
        }
    }

    private fun drawLabel(startPixelPosition: Float, canvas: Canvas, endPixelPosition: Float) {
        // Once the full label has been judged too wide, later frames go straight to the short
        // label.
        if (labelState == SHOW_SHORT) {
            drawShortLabel(startPixelPosition, canvas, endPixelPosition, textY)
        } else {
            val text = fullLabel

            // Clock timer text is not suppose to overlap the moon icon and label
            var start = startPixelPosition
            start += iconWidth + iconSpacing
            val labelLeft = computeTitleX(
                startPixelPosition = start,
                titleLength = fullLabelWidth,
                endPixelPosition = endPixelPosition,
                startPosition = labelMarginStart
            )
            // In SHOW_NONE the fit check decides: a fitting full label plus margin sets SHOW_FULL
            // and later frames skip the check; otherwise SHOW_SHORT.
            if (drawSeekBar.drawTitle(
                    title = text,
                    titleLength = fullLabelWidth + labelMarginStart,
                    canvas = canvas,
                    chapterEndPixelPosition = endPixelPosition,
                    textPositionY = textY,
                    textPositionX = labelLeft,
                    textPaint = textPaint,
                    skipSpaceCheck = labelState == SHOW_FULL
                )
            ) {
                // draw the sleep timer icon
                labelState = SHOW_FULL
                moonIcon?.let {
                    // The icon sits one margin after the arc start, centred by iconY;
                    // backgroundPaint's alpha also applies to the bitmap.
                    canvas.drawBitmap(it, startPixelPosition + labelMarginStart, iconY, backgroundPaint)
                }
            } else {
                labelState = SHOW_SHORT
                drawShortLabel(startPixelPosition, canvas, endPixelPosition, textY)
            }
        }
    }

    private fun loadIcon(context: Context, drawableId: Int): Bitmap? {
        var bitmap: Bitmap? = null
        // Rasterizes the drawable at its intrinsic size; null when it cannot be resolved.
        ContextCompat.getDrawable(context, drawableId)?.apply {
            val bitmapWidth = intrinsicWidth
            val bitmapHeight = intrinsicHeight
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            bitmap?.also {
                val drawCanvas = Canvas(it)
                setBounds(0, 0, drawCanvas.width, drawCanvas.height)
                draw(drawCanvas)
            }
        }
        return bitmap
    }

    private fun computeTitleX(
        startPixelPosition: Float,
        titleLength: Float,
        endPixelPosition: Float,
        startPosition: Float
    ): Float {
        // Adding the margin to the width reserves room for it on both sides in off-screen
        // placement.
        return drawSeekBar.computeTitleX(startPixelPosition, titleLength + startPosition, endPixelPosition, startPosition)
    }

    fun updateLayout() {
        val viewHeight = drawSeekBar.viewHeight
        val adjustScale = drawSeekBar.textPaint.textSize / drawSeekBar.textSize
        val chapterWidth = drawSeekBar.getChapterWidth()
        // seekBarHeight 24, scale 1.5 and chapter width 36 in a 200 px view give timerTop 128 and
        // timerBaseY 164.
        timerTop = viewHeight - (seekBarHeight * adjustScale) - chapterWidth
        timerBaseY = viewHeight - chapterWidth
        iconMarginTop = seekBarHeight * adjustScale / 2f
        titleOffset = textHeight * adjustScale / 2f - 2f
        barWidth = drawSeekBar.getCornerRadius() * adjustScale

        moonIcon?.let {
            iconWidth = it.width.toFloat()
            // Centres the icon in the bar: a 24 px icon in a 36 px bar sits 6 px below timerTop.
            val iconOffset: Float = (seekBarHeight * adjustScale - it.height) / 2f
            iconY = timerTop + iconOffset
        }
        textY = timerBaseY - iconMarginTop + titleOffset
    }

    private var drawn = true

    fun draw(canvas: Canvas) {
        sleepTimer?.let { drawTimer(canvas, it) }
        drawn = true
    }

    /**
     * Polled by DrawSeekBar.needsRedraw; true from a timer or label change until the next draw.
     */
    fun isDirty(): Boolean {
        return !drawn
    }

    fun setSleepTimer(sleepTimer: SleepTimer?) {
        // Clearing a timer also marks the layer dirty, so one more frame erases the old bar.
        if (sleepTimer != null || this.sleepTimer != null) {
            drawn = false
        }
        this.sleepTimer = sleepTimer
        if (sleepTimer != null) {
            // Derive the full label from the duration when it is unset or the timer is not scheduled
            if (fullLabel.isEmpty() || !sleepTimer.isScheduled()) {
                // getDuration is divided by 1000 for formatElapsedTime, which takes seconds:
                // 900000 gives 900, shown as 15:00.
                fullLabel = DateUtils.formatElapsedTime((sleepTimer.getDuration() / 1000))
                fullLabelWidth = drawSeekBar.textPaint.measureText(fullLabel)
            }
        }
        // Reset label state, then scheduled sleep timer label will be drawn in full.
        labelState = SHOW_NONE
        cachedTitleLength = -1.0f // clear the cache so that it is measured again
    }

    fun setLabels(fullLabel: String, shortLabel: String) {
        // Only a changed string marks the layer dirty, but widths and the cached offset refresh on
        // every call; labelState is left as it is.
        if (this.fullLabel != fullLabel || this.shortLabel != shortLabel) {
            drawn = false
        }
        this.fullLabel = fullLabel
        this.shortLabel = shortLabel

        fullLabelWidth = drawSeekBar.textPaint.measureText(this.fullLabel)
        shortLabelWidth = drawSeekBar.textPaint.measureText(this.shortLabel)
        cachedTitleLength = -1.0f // clear the cache so that it is measured again
    }

    companion object {
        // Label state not decided yet
        private const val SHOW_NONE = 0
        // Full label drawn together with the moon icon
        private const val SHOW_FULL = 1
        // Label will not fit on display. Show as short label
        private const val SHOW_SHORT = 2
    }
}
