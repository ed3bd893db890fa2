/*
 * Provides a filled heart outline on IconSet2 in a 24-unit viewport. The outline is built on the
 * first read and then served from the private _Heart cache. The shape is a single closed subpath,
 * so the NonZero fill rule has no overlapping regions to resolve.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

val IconSet2.Heart: ImageVector
    get() {
        // The cached vector is reused, and !! is needed because a mutable top-level var isn't
        // smart-cast.
        if (_Heart != null) {
            return _Heart!!
        }
        _Heart = Builder(
            name = "Heart",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
                // The outline starts on the left edge at (2, 8.8105) and runs clockwise on screen.
                // It goes up the left lobe, whose top is near (6.6641, 3.0761), into the notch at
                // (12, 5.1034), and over the right lobe. The right lobe's top at (17.3359, 3.0761)
                // mirrors the left one about x = 12.
                moveTo(2f, 8.8105f)
                verticalLineTo(8.5839f)
                curveTo(2f, 5.8534f, 3.9734f, 3.5245f, 6.6641f, 3.0761f)
                curveTo(8.4102f, 2.7796f, 10.2578f, 3.3601f, 11.5312f, 4.6355f)
                lineTo(12f, 5.1034f)
                lineTo(12.4336f, 4.6355f)
                curveTo(13.7422f, 3.3601f, 15.5547f, 2.7796f, 17.3359f, 3.0761f)
                curveTo(20.0273f, 3.5245f, 22f, 5.8534f, 22f, 8.5839f)
                verticalLineTo(8.8105f)
                // From the right edge, the outline narrows along a straight side to the rounded
                // bottom point at (12, 20.1034). It then climbs the left side back to the starting
                // x of 2, and close() joins the final point to the first.
                curveTo(22f, 10.4315f, 21.3281f, 11.9823f, 20.1406f, 13.0878f)
                lineTo(13.082f, 19.6776f)
                curveTo(12.7891f, 19.9511f, 12.4023f, 20.1034f, 12f, 20.1034f)
                curveTo(11.5977f, 20.1034f, 11.2109f, 19.9511f, 10.918f, 19.6776f)
                lineTo(3.859f, 13.0878f)
                curveTo(2.673f, 11.9823f, 2f, 10.4315f, 2f, 8.8105f)
                horizontalLineTo(2f)
                close()
            }
        }.build()
        return _Heart!!
    }

private var _Heart: ImageVector? = null
