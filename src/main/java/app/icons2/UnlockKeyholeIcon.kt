/*
 * Returns a lazily built, cached 24 by 24 dp black image through the IconSet.UnlockKeyhole
 * extension property. Its single filled path has three subpaths: a small rounded bar, a body
 * joined to a shackle, and a rectangular cut-out. NonZero filling depends on their winding. The
 * body and the bar turn one way and the cut-out turns the other. This clears the body's inside but
 * leaves the bar filled within it.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * Each read of the property checks this first. It stays null until the first build completes.
 */
private var cachedIcon: ImageVector? = null

public val IconSet.UnlockKeyhole: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "UnlockKeyhole",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Rounded bar from x 9.5625 to 13.9375 and y 14.8125 to 16.6875, with
                    // 0.9375-unit round ends. It winds like the body, so it fills inside the
                    // cleared interior.
                    moveTo(10.5f, 16.6875f)
                    curveTo(9.9805f, 16.6875f, 9.5625f, 16.2695f, 9.5625f, 15.75f)
                    curveTo(9.5625f, 15.2305f, 9.9805f, 14.8125f, 10.5f, 14.8125f)
                    horizontalLineTo(13f)
                    curveTo(13.5195f, 14.8125f, 13.9375f, 15.2305f, 13.9375f, 15.75f)
                    curveTo(13.9375f, 16.2695f, 13.5195f, 16.6875f, 13f, 16.6875f)
                    horizontalLineTo(10.5f)
                    close()
                    // Starts at the top of the shackle and drops to the body's top edge at y 9.5.
                    // It goes around the body from x 3 to 20.5 down to y 22, then rises on the
                    // left post at x 6.75. The arch ends in a rounded tip near (15.9, 6.6) instead
                    // of rejoining the body on the right.
                    moveTo(11.75f, 3.875f)
                    curveTo(10.0234f, 3.875f, 8.625f, 5.2742f, 8.625f, 7f)
                    verticalLineTo(9.5f)
                    horizontalLineTo(18f)
                    curveTo(19.3789f, 9.5f, 20.5f, 10.6211f, 20.5f, 12f)
                    verticalLineTo(19.5f)
                    curveTo(20.5f, 20.8789f, 19.3789f, 22f, 18f, 22f)
                    horizontalLineTo(5.5f)
                    curveTo(4.1191f, 22f, 3f, 20.8789f, 3f, 19.5f)
                    verticalLineTo(12f)
                    curveTo(3f, 10.6211f, 4.1191f, 9.5f, 5.5f, 9.5f)
                    horizontalLineTo(6.75f)
                    verticalLineTo(7f)
                    curveTo(6.75f, 4.2387f, 8.9883f, 2f, 11.75f, 2f)
                    curveTo(13.9414f, 2f, 15.8594f, 3.4539f, 16.5078f, 5.4617f)
                    curveTo(16.668f, 5.9531f, 16.3633f, 6.4844f, 15.9062f, 6.6406f)
                    curveTo(15.4102f, 6.8008f, 14.8828f, 6.4961f, 14.7227f, 6.0391f)
                    curveTo(14.3203f, 4.782f, 13.1406f, 3.875f, 11.7148f, 3.875f)
                    horizontalLineTo(11.75f)
                    close()
                    // Inner rectangle from x 4.875 to 18.625 and y 11.375 to 20.125. It winds
                    // opposite to the body, so the body shows as a band about 1.875 units wide.
                    moveTo(5.5f, 11.375f)
                    curveTo(5.1547f, 11.375f, 4.875f, 11.6562f, 4.875f, 12f)
                    verticalLineTo(19.5f)
                    curveTo(4.875f, 19.8438f, 5.1547f, 20.125f, 5.5f, 20.125f)
                    horizontalLineTo(18f)
                    curveTo(18.3438f, 20.125f, 18.625f, 19.8438f, 18.625f, 19.5f)
                    verticalLineTo(12f)
                    curveTo(18.625f, 11.6562f, 18.3438f, 11.375f, 18f, 11.375f)
                    horizontalLineTo(5.5f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            )
        }.build()
        // When this runs, the cached value has just been set, so the assertion does not fail.
        return cachedIcon!!
    }
