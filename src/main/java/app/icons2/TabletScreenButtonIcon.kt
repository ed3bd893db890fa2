/*
 * Builds a 24 by 24 filled vector on the first read of TabletScreenButton, and keeps it in a
 * file-private field for later reads. The path's four subpaths form a rounded rectangle cut by two
 * clockwise panels, an upper and a lower. A counterclockwise dot sits in the lower panel. With the
 * NonZero rule, the winding of the rectangle and a panel cancels, and the dot restores fill. The
 * result is a frame, a divider between the panels and a solid dot.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * File-private, so separate from the identically named fields in the other icon files; null until
 * the first build is stored.
 */
private var cachedIcon: ImageVector? = null
val IconSet.TabletScreenButton: ImageVector
get() {
    // Returns the stored vector; before the also block assigns it, each read builds a new one.
    if (cachedIcon != null) return cachedIcon!!

    return ImageVector.Builder(
           name = "TabletScreenButton",
           defaultWidth = 24.dp,
           defaultHeight = 24.dp,
           viewportWidth = 24f,
           viewportHeight = 24f
    ).apply {

                // Stroke is null, so the stroke width, cap, join and miter have no visible effect.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Counterclockwise on screen: the top edge runs right to left, and the corners
                    // have a radius of 2.5044 (5.5044 minus 3).
                    moveTo(x = 18.0264f, y = 2.0f)
                    horizontalLineTo(5.5044f)
                    // Same cubic curve as the named-argument calls: control points (4.1211, 2) and
                    // (3, 3.1211), ending at (3, 4.5044).
                    curveTo(4.1211f, 2.0f, 3.0f, 3.1211f, 3.0f, 4.5044f)
                    verticalLineTo(19.5308f)
                    curveTo(x1 = 3.0f, y1 = 20.9141f, x2 = 4.1211f, y2 = 22.0f, x3 = 5.5044f, y3 = 22.0f)
                    horizontalLineTo(18.0264f)
                    curveTo(x1 = 19.4097f, y1 = 22.0f, x2 = 20.5308f, y2 = 20.8789f, x3 = 20.5308f, y3 = 19.5308f)
                    verticalLineTo(4.5044f)
                    curveTo(x1 = 20.5308f, y1 = 3.1211f, x2 = 19.4077f, y2 = 2.0f, x3 = 18.0264f, y3 = 2.0f)
                    close()
                    // Lower panel, y 16.4003 to 20.1569, drawn clockwise with rounded bottom
                    // corners of radius 0.6261; it cancels the frame's winding inside it.
                    moveTo(18.6525f, 19.5308f)
                    curveTo(x1 = 18.6525f, y1 = 19.876f, x2 = 18.3716f, y2 = 20.1569f, x3 = 18.0264f, y3 = 20.1569f)
                    horizontalLineTo(5.5044f)
                    curveTo(x1 = 5.1592f, y1 = 20.1569f, x2 = 4.8783f, y2 = 19.876f, x3 = 4.8783f, y3 = 19.5308f)
                    verticalLineTo(16.4003f)
                    horizontalLineTo(18.6525f)
                    verticalLineTo(19.5308f)
                    close()
                    // Upper panel, y 3.8783 to 14.522; the 1.8783-unit gap to the lower panel's
                    // top at 16.4003 stays filled, as thick as the left frame edge (4.8783 minus
                    // 3).
                    moveTo(18.6525f, 14.522f)
                    horizontalLineTo(4.8783f)
                    verticalLineTo(4.5044f)
                    curveTo(x1 = 4.8783f, y1 = 4.1592f, x2 = 5.1592f, y2 = 3.8783f, x3 = 5.5044f, y3 = 3.8783f)
                    horizontalLineTo(18.0264f)
                    curveTo(x1 = 18.3716f, y1 = 3.8783f, x2 = 18.6525f, y2 = 4.1592f, x3 = 18.6525f, y3 = 4.5044f)
                    verticalLineTo(14.522f)
                    close()
                    // A counterclockwise circle of radius 0.9392, centred at (11.7654, 18.2786),
                    // the exact centre of the lower panel ((4.8783 + 18.6525) / 2 and (16.4003 +
                    // 20.1569) / 2). Its winding brings the total back to nonzero, so the dot is
                    // filled.
                    moveTo(11.7654f, 19.2178f)
                    curveTo(x1 = 12.2843f, y1 = 19.2178f, x2 = 12.7046f, y2 = 18.7971f, x3 = 12.7046f, y3 = 18.2786f)
                    curveTo(x1 = 12.7046f, y1 = 17.7597f, x2 = 12.2843f, y2 = 17.3395f, x3 = 11.7654f, y3 = 17.3395f)
                    curveTo(x1 = 11.2465f, y1 = 17.3395f, x2 = 10.8263f, y2 = 17.7582f, x3 = 10.8263f, y3 = 18.2786f)
                    curveTo(x1 = 10.8263f, y1 = 18.7991f, x2 = 11.245f, y2 = 19.2178f, x3 = 11.7654f, y3 = 19.2178f)
                    close()
                }
    }.build().also { cachedIcon = it }
}
