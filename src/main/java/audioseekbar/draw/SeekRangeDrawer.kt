/*
 * Shades the audio between a seek action's positions before and after the seek with a translucent
 * black rectangle from the host's minor tick top to the view's bottom. DrawSeekBar paints it last,
 * so it covers chapters and the sleep timer.
 */
package audioseekbar.draw

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import app.galdemex.audioplayer.playback.seek.SeekToAction

class SeekRangeDrawer (
    private val context: Context,
    private val drawSeekBar: DrawSeekBar
) {
    private val rangePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG)
        .apply {
            isDither = true
            color = ContextCompat.getColor(context, com.galdemex.base.ui.R.color.black)
            isAntiAlias = true
            alpha = 80
        }

    private var seekAction: SeekToAction? = null

    private fun drawRange(startAudioPosition : Long, endAudioPosition: Long, canvas: Canvas) {
        val start = drawSeekBar.audioToPixel(startAudioPosition)
        val stop = drawSeekBar.audioToPixelEnd(endAudioPosition, 0f)
        // min and max order the edges, so a backward seek still gives a positive-width rectangle.
        val left = minOf(start, stop)
        val right = maxOf(start, stop)
        canvas.drawRect(left, drawSeekBar.getMinorTickTop(), right, drawSeekBar.viewHeight, rangePaint)
    }

    private fun drawSeekAction(canvas: Canvas, action: SeekToAction) {
        drawRange(action.positionBeforeSeek, action.positionAfterSeek, canvas)
    }

    fun draw(canvas: Canvas) {
        seekAction?.let {
            drawSeekAction(canvas, it)
        }
        drawn = true
    }

    private var drawn = true
    fun isPending(): Boolean {
        return !drawn
    }
}
