/*
 * Defines forward as an IconSet2 extension property that returns one shared ImageVector. It builds
 * the vector through ImageVector.Builder on the first read and keeps it in the file's private
 * cache. The vector holds a single black-filled path of two closed subpaths in a 24 by 24
 * viewport.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

/**
 * File-private cache; built once on the first read, then reused for every IconSet2 receiver.
 */
private var cachedIcon: ImageVector? = null

/**
 * Returns the cached vector when one is present; otherwise it builds, caches and returns a new
 * one.
 */
val IconSet2.forward: ImageVector
    get() {
        val current = cachedIcon
        if (current != null) {
            return current
        }

        // The same 24 serves as dp default and viewport size, so path units equal dp when the icon
        // is drawn at default size.
        val iconWidth = 24f
        val iconHeight = 24f

        return ImageVector.Builder(
            name = "Forward",
            defaultWidth = iconWidth.dp,
            defaultHeight = iconHeight.dp,
            viewportWidth = iconWidth,
            viewportHeight = iconHeight,
        ).apply {
            // No stroke is set, so the stroke width, cap, join and miter arguments have no visible
            // effect.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
            ) {
                moveTo(4.0514f, 18.7127f)
                lineTo(10.7515f, 13.13f)
                verticalLineTo(9.8718f)
                lineTo(4.0514f, 4.2895f)
                curveTo(3.2455f, 3.6202f, 2.0f, 4.182f, 2.0f, 5.2513f)
                // Vertical edge at x 2.0 from y 5.2513 down to 17.7489, a length of 12.4976 units.
                verticalLineTo(17.7489f)
                curveTo(2.0f, 18.8182f, 3.2455f, 19.3808f, 4.0514f, 18.7127f)
                close()
                // Second closed shape; both shapes share one path call and therefore one fill.
                moveTo(14.0523f, 18.7127f)
                lineTo(21.5532f, 12.4971f)
                curveTo(22.1489f, 11.9943f, 22.1489f, 11.0762f, 21.5532f, 10.5734f)
                lineTo(14.0523f, 4.3578f)
                curveTo(13.2463f, 3.689f, 12.0008f, 4.2505f, 12.0008f, 5.3197f)
                verticalLineTo(17.8173f)
                curveTo(12.0012f, 18.8182f, 13.2475f, 19.3808f, 14.0523f, 18.7127f)
                close()
            }
        }.build().also {
            cachedIcon = it
        }
    }
