/*
 * Fills from above the top of the bounds down to a shallow arc that curves downward, lowest at the
 * horizontal center.
 */
package com.galdemex.account.ui.landing

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ArcShape() : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {

        val height = size.height * 1.2f
        return Outline.Generic(Path().apply {
            reset()
            val arcWidth = size.width * 2f
            // The oval is 5×width by 2.2×height, centered at (width/2, -0.1×height), so it touches
            // the bottom at the center and is about 0.98×height deep at x=0.
            val rect = Rect(
                left = -arcWidth,
                top = -height,
                right = size.width + arcWidth,
                bottom = size.height,
            )
            moveTo(rect.left, -height)
            // Sweeps clockwise from the right end, through the bottom, to the left end of the
            // oval.
            arcTo(rect, 0f, 180f, false)
            close()
        })
    }
}
