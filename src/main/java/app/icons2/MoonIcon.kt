/*
 * Builds a 24 by 24 filled vector the first time Moon is read, and stores it in a file-private
 * field returned on later reads. The path has two subpaths that trace the outer and inner edges of
 * a crescent. They are wound in opposite directions, so under the NonZero rule the fill forms an
 * outline band between them rather than a solid shape.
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
 * Private at top level, so distinct from the same-named field in each sibling icon file.
 */
private var cachedIcon: ImageVector? = null
val IconSet.Moon: ImageVector
get() {
    // The builder runs on every read until the also block stores its result.
    if (cachedIcon != null) return cachedIcon!!

    return ImageVector.Builder(
           name = "Moon",
           defaultWidth = 24.dp,
           defaultHeight = 24.dp,
           viewportWidth = 24f,
           viewportHeight = 24f
    ).apply {

                // The stroke settings have no effect because stroke is null; the opaque black fill
                // is the only paint.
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
                    // Counterclockwise on screen: the concave edge runs from the lower right to
                    // the tip near (15.0, 3.04); the outer arc then sweeps through (3, 12) and
                    // (12.99, 22) back to here.
                    moveTo(x = 20.3918f, y = 17.5315f)
                    curveTo(x1 = 20.3622f, y1 = 17.5315f, x2 = 20.3316f, y2 = 17.5343f, x3 = 20.3004f, y3 = 17.5402f)
                    curveTo(x1 = 19.7986f, y1 = 17.6359f, x2 = 19.3018f, y2 = 17.6817f, x3 = 18.813f, y3 = 17.6817f)
                    curveTo(x1 = 14.5806f, y1 = 17.6817f, x2 = 11.0411f, y2 = 14.2382f, x3 = 11.0411f, y3 = 9.8474f)
                    curveTo(x1 = 11.0411f, y1 = 7.0266f, x2 = 12.5495f, y2 = 4.4325f, x3 = 15.002f, y3 = 3.0353f)
                    curveTo(x1 = 15.38f, y1 = 2.8205f, x2 = 15.285f, y2 = 2.2469f, x3 = 14.8556f, y3 = 2.1675f)
                    curveTo(x1 = 14.3557f, y1 = 2.0747f, x2 = 13.5374f, y2 = 2.0003f, x3 = 13.0299f, y3 = 2.0003f)
                    curveTo(x1 = 7.4774f, y1 = 1.961f, x2 = 3.0f, y2 = 6.4741f, x3 = 3.0f, y3 = 12.0006f)
                    curveTo(x1 = 3.0f, y1 = 17.5181f, x2 = 7.4685f, y2 = 22.0f, x3 = 12.9905f, y3 = 22.0f)
                    curveTo(x1 = 16.0724f, y1 = 22.0f, x2 = 18.8875f, y2 = 20.5961f, x3 = 20.749f, y3 = 18.298f)
                    curveTo(x1 = 21.0034f, y1 = 17.9422f, x2 = 20.7266f, y2 = 17.5315f, x3 = 20.3918f, y3 = 17.5315f)
                    close()
                    // Clockwise on screen: starts at the bottom (12.99, 19.86), sweeps left
                    // through (5.14, 12) to (10.35, 4.6), then returns along an inner concave
                    // edge, so the winding cancels the outer subpath inside it.
                    moveTo(12.9905f, 19.8573f)
                    curveTo(x1 = 8.6648f, y1 = 19.8573f, x2 = 5.1427f, y2 = 16.3307f, x3 = 5.1427f, y3 = 12.0006f)
                    curveTo(x1 = 5.1427f, y1 = 8.5936f, x2 = 7.3198f, y2 = 5.6885f, x3 = 10.3522f, y3 = 4.5992f)
                    curveTo(x1 = 9.3925f, y1 = 6.1527f, x2 = 8.8568f, y2 = 7.9651f, x3 = 8.8568f, y3 = 9.8489f)
                    curveTo(x1 = 8.8568f, y1 = 14.288f, x2 = 11.7642f, y2 = 18.0583f, x3 = 15.7716f, y3 = 19.3484f)
                    curveTo(x1 = 14.8966f, y1 = 19.6832f, x2 = 13.9547f, y2 = 19.8573f, x3 = 12.9905f, y3 = 19.8573f)
                    close()
                }
    }.build().also { cachedIcon = it }
}
