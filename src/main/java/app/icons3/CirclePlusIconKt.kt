/*
 * Supplies a circle with a plus sign cut out of it as a lazily built ImageVector. The first build
 * is cached in a file-private variable and returned on later reads.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet2

private var cachedIcon: ImageVector? = null
val IconSet2.CirclePlus: ImageVector
    get() {
        // A cache hit skips rebuilding the path; the builder below runs only while cachedIcon is
        // still null.
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "CirclePlus",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Only the fill is drawn because stroke is null, so the stroke width, cap, join and
            // miter arguments have no visible effect.
            addPath(
                pathData = PathBuilder().apply {
                    // The outer subpath is a circle of radius 10 centred at (12, 11.9995), drawn
                    // from its left point through top, right and bottom, which is clockwise on
                    // screen.
                    moveTo(2.0f, 11.9995f)
                    curveTo(2.0f, 6.4761f, 6.4766f, 1.9995f, 12.0f, 1.9995f)
                    curveTo(17.5234f, 1.9995f, 22.0f, 6.4761f, 22.0f, 11.9995f)
                    curveTo(22.0f, 17.5229f, 17.5234f, 21.9995f, 12.0f, 21.9995f)
                    curveTo(6.4766f, 21.9995f, 2.0f, 17.5229f, 2.0f, 11.9995f)
                    close()
                    // The plus subpath goes bottom, right, top, left, which is counterclockwise,
                    // so under the NonZero rule its winding cancels the circle's and the plus
                    // shows as a hole. Each arm is 1.875 wide (11.0625 to 12.9375), and the bars
                    // span 7.625 to 16.375 with rounded ends of radius 0.9375.
                    moveTo(12.0f, 16.3745f)
                    curveTo(12.5195f, 16.3745f, 12.9375f, 15.9565f, 12.9375f, 15.437f)
                    verticalLineTo(12.937f)
                    horizontalLineTo(15.4375f)
                    curveTo(15.957f, 12.937f, 16.375f, 12.519f, 16.375f, 11.9995f)
                    curveTo(16.375f, 11.48f, 15.957f, 11.062f, 15.4375f, 11.062f)
                    horizontalLineTo(12.9375f)
                    verticalLineTo(8.562f)
                    curveTo(12.9375f, 8.0425f, 12.5195f, 7.6245f, 12.0f, 7.6245f)
                    curveTo(11.4805f, 7.6245f, 11.0625f, 8.0425f, 11.0625f, 8.562f)
                    verticalLineTo(11.062f)
                    horizontalLineTo(8.5625f)
                    curveTo(8.043f, 11.062f, 7.625f, 11.48f, 7.625f, 11.9995f)
                    curveTo(7.625f, 12.519f, 8.043f, 12.937f, 8.5625f, 12.937f)
                    horizontalLineTo(11.0625f)
                    verticalLineTo(15.437f)
                    curveTo(11.0625f, 15.9565f, 11.4805f, 16.3745f, 12.0f, 16.3745f)
                    close()
                }.nodes,
                name = "",
                fill = SolidColor(Color(color = 4278190080)),
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                fillAlpha = 1.0f,
                pathFillType = PathFillType.NonZero,
            )
        }.build()
        return cachedIcon!!
    }
