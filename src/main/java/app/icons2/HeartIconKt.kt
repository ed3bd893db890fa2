/*
 * Builds a heart outline on a 24×24 viewport from two closed contours and caches it in a
 * file-private variable. The outer contour runs clockwise on screen and the inner one
 * counterclockwise, so the NonZero rule fills only the band between them. The first read builds
 * and stores the vector, and later reads return it.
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
 * Null until built. The getter ignores its IconSet receiver.
 */
private var heart: ImageVector? = null

val IconSet.Heart : ImageVector
    get() {
        heart?.also {
            return it
        }

        return ImageVector.Builder(
            name = "Heart",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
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
                // The outer contour starts in the notch between the lobes, whose lowest point is
                // (11.96, 5.10). It spans x 2 to 22, with the tops of the lobes near y 3.08 and
                // the tip at y 20.10.
                moveTo(11.5312f, 4.6347f)
                lineTo(11.9648f, 5.1034f)
                lineTo(12.4336f, 4.6355f)
                curveTo(13.7422f, 3.3601f, 15.5547f, 2.7796f, 17.3359f, 3.0761f)
                curveTo(20.0273f, 3.5245f, 22f, 5.8534f, 22f, 8.5839f)
                verticalLineTo(8.8105f)
                curveTo(22f, 10.4316f, 21.3281f, 11.9823f, 20.1406f, 13.0878f)
                lineTo(13.082f, 19.6776f)
                curveTo(12.7891f, 19.9511f, 12.4023f, 20.1034f, 12f, 20.1034f)
                curveTo(11.5977f, 20.1034f, 11.2109f, 19.9511f, 10.918f, 19.6776f)
                lineTo(3.859f, 13.0878f)
                curveTo(2.673f, 11.9823f, 2f, 10.4316f, 2f, 8.8105f)
                verticalLineTo(8.5839f)
                curveTo(2f, 5.8534f, 3.9734f, 3.5245f, 6.6641f, 3.0761f)
                curveTo(8.4102f, 2.7796f, 10.2578f, 3.3601f, 11.5312f, 4.6347f)
                curveTo(11.4961f, 4.6347f, 11.5312f, 4.6351f, 11.5312f, 4.6347f)
                close()

                // The inner contour, which is the hole, spans x 3.875 to 20.125, so the side walls
                // are 1.875 units thick. Its notch at y 7.76 sits 2.65 below the outer notch, and
                // its tip at y 18.12 sits about 1.98 above the outer tip.
                moveTo(11.9648f, 7.7558f)
                lineTo(10.207f, 5.9276f)
                curveTo(9.3594f, 5.1144f, 8.1563f, 4.7284f, 6.9727f, 4.9253f)
                curveTo(5.1856f, 5.2234f, 3.875f, 6.7714f, 3.875f, 8.5839f)
                verticalLineTo(8.8105f)
                curveTo(3.875f, 9.912f, 4.3324f, 10.9667f, 5.1383f, 11.7167f)
                lineTo(12f, 18.123f)
                lineTo(18.8633f, 11.7167f)
                curveTo(19.668f, 10.9667f, 20.125f, 9.912f, 20.125f, 8.8105f)
                verticalLineTo(8.5839f)
                curveTo(20.125f, 6.7714f, 18.8125f, 5.2234f, 17.0273f, 4.9253f)
                curveTo(15.8438f, 4.7284f, 14.6406f, 5.1144f, 13.793f, 5.9276f)
                // Returns to the inner contour's start, so the close adds no extra edge.
                lineTo(11.9648f, 7.7558f)
                close()
            }
        }.build().also {
            heart = it
        }
    }
