/*
 * Renders the seek bar overlay on top of the base renderer, owning the chapter, sleep timer and
 * seek range drawers and giving them shared geometry. layout centres an audio window on the
 * current position and derives a pixel scale from it. It then lays out the chapter drawer before
 * the sleep timer drawer, which reads the chapter bar height. drawOverlay paints chapters, then
 * the timer, then the seek range, so later layers cover earlier ones.
 */
package audioseekbar.draw

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import androidx.core.content.res.ResourcesCompat
import app.galdemex.audioplayer.R
import app.galdemex.audioplayer.playback.SleepTimer
import app.galdemex.audioplayer.ui.widget.AudioSeekBar
import app.galdemex.audioplayer.ui.widget.AudioSeekBarRenderer
import audio.IxbeLiaUiModel
import seekbar.SeekBarHost

class DrawSeekBar(
    context: Context,
    array: TypedArray?,
    callback: SeekBarHost,
    audioSeekBar: AudioSeekBar
) : AudioSeekBarRenderer(context, array, callback, audioSeekBar) {

    private val seekActionDrawer: SeekRangeDrawer = SeekRangeDrawer(context, this)
    private val chapterDrawer: ChapterMarkerDrawer = ChapterMarkerDrawer(context, this)
    private val sleepTimerDrawer: SleepTimerDrawer = SleepTimerDrawer(context, this)

    private val cornerRadius = context.resources.getDimension(R.dimen.ap_audio_chapters_seekbar_corner_radius)
    private var barWidth = 0f
    private var startPosition: Long = 0
    private var endPosition: Long = 0
    private var pixelScale = 0f

    override fun initPaints(context: Context) {
        super.initPaints(context)
        ResourcesCompat.getFont(context, com.galdemex.base.ui.R.font.galdemex_euclid_semibold)?.let {
            textPaint.typeface = it
        }
    }

    /**
     * Any drawer with unconsumed changes, or the base renderer, requests another frame.
     */
    override fun needsRedraw(): Boolean =
        chapterDrawer.hasVisibleChapters() ||
                sleepTimerDrawer.isDirty() ||
                seekActionDrawer.isPending() ||
                super.needsRedraw()

    // Keeps the title inside the view when the start lies off screen
    fun computeTitleX(
        startPixel: Float,
        titleLength: Float,
        endPixelPosition: Float,
        margin: Float
    ): Float {
        // Titles normally start one margin after the chapter start. An off-screen start pins the
        // title at the left margin, or, when title plus two margins would not fit before the end,
        // one margin before that end. With margin 10 and title 80: start 30 gives 40; start -50
        // with end 200 gives 10; with end 90 it gives 0.
        var textPositionX = startPixel
        if (startPixel < 0) {
            textPositionX = if (titleLength + (2f * margin) >= endPixelPosition) {
                endPixelPosition - titleLength - margin
            } else {
                0f + margin
            }
        } else {
            textPositionX += margin
        }
        return textPositionX
    }

    fun getChapterWidth(): Float {
        return chapterDrawer.getChapterWidth()
    }

    fun setSleepTimer(timer: SleepTimer?) {
        sleepTimerDrawer.setSleepTimer(timer)
    }

    override fun layout() {
        super.layout()

        // Audio span covered by the view, split evenly around currentPosition; pixelScale is audio
        // units per pixel. viewWidth 1000, stepWidth 10 and pixelDuration 600 give barWidth 60000,
        // window currentPosition ± 30000, pixelScale 60. pixelScale is 0 until this runs.
        barWidth = (viewWidth / stepWidth) * pixelDuration
        val velocitySpec = barWidth / 2f

        startPosition = (currentPosition - velocitySpec).toLong()
        endPosition = (currentPosition + velocitySpec).toLong()
        pixelScale = barWidth / viewWidth
        // Calculate positions and widths
        chapterDrawer.updateLayout()
        sleepTimerDrawer.updateLayout()
    }

    fun drawTitle(
        title: String,
        titleLength: Float,
        canvas: Canvas,
        chapterEndPixelPosition: Float,
        textPositionY: Float,
        textPositionX: Float,
        textPaint: Paint,
        skipSpaceCheck: Boolean = false
    ): Boolean {
        // TODO: With startTime/endTime positions, the space available could be computed from
        //   (endPixelPosition - startPixelPosition)

        // Starting at the audio position, will the text fit before the end of the chapter?
        val drawEnabled = skipSpaceCheck || (overflowsChapter(chapterEndPixelPosition, titleLength, textPositionX))
        // The Boolean result lets SleepTimerDrawer choose between its full and short label.
        if (drawEnabled) {
            canvas.drawText(
                title,
                textPositionX,
                textPositionY,
                textPaint
            )
            return true
        }
        return false
    }

    /**
     * Returns true when the chapter reaches the view's right edge or the title ends at or before
     * the chapter end; end 300, x 250 and width 80 give 330 > 300, so false.
     */
    private fun overflowsChapter(
        chapterEndPixelPosition: Float,
        titleLength: Float,
        textPositionX: Float
    ): Boolean =
        !(chapterEndPixelPosition < viewWidth && (titleLength + textPositionX) > chapterEndPixelPosition)

    override fun drawOverlay(canvas: Canvas) {
        // Now draw over the base layer, starting with the chapter markers
        chapterDrawer.draw(canvas)

        // Now draw sleep timer icon and label
        sleepTimerDrawer.draw(canvas)

        // Seek action layer on top
        seekActionDrawer.draw(canvas)
    }

    fun getCornerRadius(): Float = cornerRadius

    fun audioToPixelEnd(endAudioPosition: Long, drawSpacing: Float): Float {
        // Ends past the right edge clamp to viewWidth with no spacing; otherwise drawSpacing
        // leaves a gap before the next block, e.g. startPosition 10000, scale 60, end 40000,
        // spacing 4 gives 496.
        val endPixelPosition = (endAudioPosition - startPosition) / pixelScale
        return if (endPixelPosition > viewWidth) {
            viewWidth
        } else {
            endPixelPosition - drawSpacing
        }
    }

    fun audioToPixel(startAudioPosition: Long): Float {
        // Positions before the window come out negative, e.g. 7000 with startPosition 10000 and
        // scale 60 gives -50.
        return (startAudioPosition - startPosition) / pixelScale
    }

    fun overlapsSeekWindow(startAudioPos: Long, endAudioPos: Long): Boolean {
        // Overlap means either end lies in the window or the interval spans it; with window
        // 10000..70000, 5000..80000 matches only through containsInterval.
        val inIntervalA = startAudioPos in startPosition..endPosition
        val inIntervalB = endAudioPos in startPosition..endPosition
        val containsInterval = startAudioPos < startPosition && endAudioPos > endPosition
        return inIntervalA || inIntervalB || containsInterval
    }

    fun buildRoundedPath(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        cornerRadius: Float,
        drawStartCorner: Boolean,
        drawEndCorner: Boolean
    ): Path {
        val path = Path()

        // Handle negative values for corner radius
        val xRadius = if (cornerRadius >= 0) cornerRadius else 0f
        val yRadius = if (cornerRadius >= 0) cornerRadius else 0f

        // Clamp the corner radius to half the width and half the height
        val finalXRadius = if (xRadius > (right - left) / 2f) (right - left) / 2f else xRadius
        // Clamping keeps opposite corners from overlapping: a 10 px wide block with radius 8 uses
        // 5 and has no straight top or bottom.
        val finalYRadius = if (yRadius > (bottom - top) / 2f) (bottom - top) / 2f else yRadius

        val widthMinusCorners = (right - left) - (2 * finalXRadius)
        val heightMinusCorners = (bottom - top) - (2 * finalYRadius)

        // The outline runs counter-clockwise from just below the top right corner; a false corner
        // flag swaps the curve for two straight lines through the corner, squaring that end.
        path.moveTo(right, top + finalYRadius)

        // corner 3 on Edge 4
        if (drawEndCorner) {
            // draw corner 3
            path.rQuadTo(0f, -finalYRadius, -finalXRadius, -finalYRadius)
        } else {
            // draw corner 3
            path.rLineTo(0f, -finalYRadius)
            path.rLineTo(-finalXRadius, 0f)
        }

        // Edge 4
        path.rLineTo(-widthMinusCorners, 0f)

        // draw corner 4
        if (drawStartCorner) {
            // draw corner 4
            path.rQuadTo(-finalXRadius, 0f, -finalXRadius, finalYRadius)
        } else {
            // draw corner 4
            path.rLineTo(-finalXRadius, 0f)
            path.rLineTo(0f, finalYRadius)
        }

        // Edge 1
        path.rLineTo(0f, heightMinusCorners)

        // draw corner 1
        if (drawStartCorner) {
            // draw corner 1
            path.rQuadTo(0f, finalYRadius, finalXRadius, finalYRadius)
        } else {
            // draw corner 1
            path.rLineTo(0f, finalYRadius)
            path.rLineTo(finalXRadius, 0f)
        }

        // Edge 2
        path.rLineTo(widthMinusCorners, 0f)

        // draw corner 2
        if (drawEndCorner) {
            // draw corner 2
            path.rQuadTo(finalXRadius, 0f, finalXRadius, -finalYRadius)
        } else {
            // draw corner 2
            path.rLineTo(finalXRadius, 0f)
            path.rLineTo(0f, -finalYRadius)
        }

        // Edge 3
        path.rLineTo(0f, -heightMinusCorners)
        path.close()

        return path
    }

    fun setUiModel(uiModel: IxbeLiaUiModel) {
        chapterDrawer.setUiModel(uiModel)
    }

    fun setLabels(label: String, fallbackLabel: String) {
        this.sleepTimerDrawer.setLabels(label, fallbackLabel)
    }

}
