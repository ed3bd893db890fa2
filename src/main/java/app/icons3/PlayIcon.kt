/*
 * Builds a 24 by 24 black play triangle with rounded corners, pointing right. It is cached behind
 * the Play extension property on IconSet2: built on first access, then reused from a variable
 * private to this file.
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

val IconSet2.Play: ImageVector
    get() {
        // Skips rebuilding once the icon is cached. The !! is needed because a mutable top-level
        // variable cannot be smart-cast.
        if (cachedIcon != null) return cachedIcon!!

        cachedIcon = ImageVector.Builder(
            name = "Play",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // A single closed subpath. The flat left edge runs along x 4 from y 4.14 to 19.86. The
            // right-hand point is rounded by curves that pass through x 21.15 at y 12.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                pathBuilder = {
                    moveTo(20.1187f, 10.1706f)
                    curveTo(20.7572f, 10.5635f, 21.1457f, 11.2556f, 21.1457f, 12.0012f)
                    curveTo(21.1457f, 12.7469f, 20.7572f, 13.439f, 20.1187f, 13.7917f)
                    lineTo(7.2608f, 21.6501f)
                    curveTo(6.5991f, 22.0922f, 5.7708f, 22.11f, 5.0948f, 21.7305f)
                    curveTo(4.4187f, 21.351f, 4f, 20.6366f, 4f, 19.8597f)
                    verticalLineTo(4.1428f)
                    curveTo(4f, 3.3676f, 4.4187f, 2.6528f, 5.0948f, 2.2733f)
                    curveTo(5.7708f, 1.8942f, 6.5991f, 1.9098f, 7.2608f, 2.3139f)
                    lineTo(20.1187f, 10.1706f)
                    close()
                }
            )
        }.build()

        // This is non-null after the assignment above.
        return cachedIcon!!
    }

// Internal cache variable
private var cachedIcon: ImageVector? = null
