/*
 * Builds, on first read, a 24 by 24 vector icon of a speech bubble with a tail at the lower left
 * and three round dots cut out of it. Later reads return that same instance. The getter checks the
 * file-private cache; otherwise it builds one opaque black path, stores the result and returns it.
 * The dots become holes only because they are traced in the opposite direction to the bubble, so
 * under the NonZero rule their windings cancel.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import icons2.IconSet2
import androidx.compose.ui.unit.Dp

/**
 * Null until the first read, then the cached icon that every read returns.
 */
private var commentDotsCache: ImageVector? = null
val IconSet2.CommentDots: ImageVector
    get() {
        val current = commentDotsCache
        if (current != null) return current
        val icon = ImageVector.Builder(
            name = "CommentDots",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill is opaque black and the stroke is null, so the stroke settings draw
            // nothing.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The bubble spans x 2 to 22 and y 3 to about 19.28. Its tail curls down to a
                // point near (2.31, 20.53) before the outline sweeps back along the bottom and
                // right side.
                moveTo(11.9834f, 3f)
                curveTo(6.4502f, 3f, 2.001f, 6.6439f, 2.001f, 11.1394f)
                curveTo(2.001f, 13.0811f, 2.8364f, 14.8561f, 4.2303f, 16.2539f)
                curveTo(3.7412f, 18.2249f, 2.1066f, 19.9819f, 2.0871f, 20.0015f)
                curveTo(1.999f, 20.0896f, 1.9746f, 20.2259f, 2.0284f, 20.3433f)
                curveTo(2.0773f, 20.4607f, 2.1857f, 20.5298f, 2.3129f, 20.5298f)
                curveTo(4.9054f, 20.5298f, 6.8169f, 19.287f, 7.8148f, 18.5188f)
                curveTo(9.0917f, 18.9982f, 10.5157f, 19.2776f, 12.0175f, 19.2776f)
                curveTo(17.5507f, 19.2776f, 22f, 15.6332f, 22f, 11.1734f)
                curveTo(22f, 6.7136f, 17.5167f, 3f, 11.9834f, 3f)
                close()
                // The left dot is centred at about (6.94, 11.17) with a radius of about 1.23
                // (12.3916 minus 9.9224, halved). The middle and right dots repeat it at x 11.98
                // and 16.96, about 5 units apart.
                moveTo(6.9394f, 12.3916f)
                curveTo(6.2448f, 12.3916f, 5.6872f, 11.834f, 5.6872f, 11.1746f)
                curveTo(5.6872f, 10.5152f, 6.2448f, 9.9224f, 6.9394f, 9.9224f)
                curveTo(7.634f, 9.9224f, 8.1916f, 10.48f, 8.1916f, 11.1746f)
                curveTo(8.1916f, 11.8692f, 7.6672f, 12.3916f, 6.9394f, 12.3916f)
                close()
                moveTo(11.9834f, 12.3916f)
                curveTo(11.2889f, 12.3916f, 10.7665f, 11.834f, 10.7665f, 11.1746f)
                curveTo(10.7665f, 10.5152f, 11.3241f, 9.9224f, 11.9834f, 9.9224f)
                curveTo(12.6428f, 9.9224f, 13.2004f, 10.48f, 13.2004f, 11.1746f)
                curveTo(13.2004f, 11.8692f, 12.68f, 12.3916f, 11.9834f, 12.3916f)
                close()
                moveTo(16.9571f, 12.3916f)
                curveTo(16.2625f, 12.3916f, 15.7049f, 11.834f, 15.7049f, 11.1746f)
                curveTo(15.7049f, 10.5152f, 16.2625f, 9.9224f, 16.9571f, 9.9224f)
                curveTo(17.6517f, 9.9224f, 18.2093f, 10.48f, 18.2093f, 11.1746f)
                curveTo(18.2093f, 11.8692f, 17.6849f, 12.3916f, 16.9571f, 12.3916f)
                close()
            }
        }.build()
        // The icon is cached here, so later reads return at the early check without rebuilding.
        commentDotsCache = icon
        return icon
    }
