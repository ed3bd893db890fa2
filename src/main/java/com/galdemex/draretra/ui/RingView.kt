/*
 * Draws an orange, round-capped ring arc that starts at the top of the view and sweeps clockwise
 * by angle degrees.
 */
package com.galdemex.draretra.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat.getColor
import com.galdemex.base.ui.R
import com.galdemex.base.util.dpToPx

class RingView(context: Context, attr: AttributeSet) : View(context, attr) {

    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        color = getColor(context, R.color.orange_50)
        strokeWidth = 14.dpToPx().toFloat()
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Computed once on first use from the width and height at that moment, so later size changes
     * are not picked up.
     */
    private val space: RectF by lazy {
        computeSpace()
    }

    var angle: Float =  0f
    private fun computeSpace(): RectF {
        // Insets by half the stroke width so the stroke stays inside the view's bounds, for
        // example 7dp on each side for a 14dp stroke.
        val padding = paint.strokeWidth / 2
        val left = 0 + padding
        val top = 0 + padding
        val right = width - padding
        val bottom = height - padding
        return RectF(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // 270° is the top of the oval. An angle of 360 draws a full ring, and 0 draws nothing.
        canvas?.drawArc(space, 270f, angle, false, paint)
    }
}
