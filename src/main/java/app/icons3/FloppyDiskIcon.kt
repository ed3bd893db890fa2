/*
 * Supplies a floppy-disk icon on IconSet2, building it on first read and caching it in the
 * file-private cachedIcon for every later read. The single filled path has three subpaths: the
 * disk body, a round hub and a label window.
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

val IconSet2.FloppyDisk: ImageVector
    get() {
        if (cachedIcon != null) {
            // The !! stays after the null check because a mutable top-level var is not smart-cast.
            return cachedIcon!!
        }
        cachedIcon = ImageVector.Builder(
            name = "FloppyDisk",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Body: a square from 3 to 21 on both axes with rounded corners and a bevel at
                    // the top right, from (17.0308, 3.5304) to (20.4018, 6.9013).
                    moveTo(20.4018f, 6.9013f)
                    lineTo(17.0308f, 3.5304f)
                    curveTo(16.7536f, 3.2539f, 16.1429f, 3f, 15.7009f, 3f)
                    horizontalLineTo(5.5719f)
                    curveTo(4.1516f, 3f, 3.0005f, 4.1511f, 3.0005f, 5.5714f)
                    verticalLineTo(18.4286f)
                    curveTo(3.0005f, 19.8489f, 4.1516f, 21f, 5.5719f, 21f)
                    horizontalLineTo(18.4291f)
                    curveTo(19.8494f, 21f, 21.0005f, 19.8489f, 21.0005f, 18.4286f)
                    verticalLineTo(8.2996f)
                    curveTo(21.0005f, 7.8576f, 20.7474f, 7.2469f, 20.4018f, 6.9013f)
                    close()
                    // Hub: a circle around (12.0005, 15.8571). The start point sits 2.5714 below
                    // that centre, and that distance is its radius.
                    moveTo(12.0005f, 18.4286f)
                    curveTo(10.5806f, 18.4286f, 9.4291f, 17.2771f, 9.4291f, 15.8571f)
                    curveTo(9.4291f, 14.4372f, 10.5806f, 13.2857f, 12.0005f, 13.2857f)
                    curveTo(13.4204f, 13.2857f, 14.5719f, 14.4372f, 14.5719f, 15.8571f)
                    curveTo(14.5719f, 17.2771f, 13.4188f, 18.4286f, 12.0005f, 18.4286f)
                    close()
                    // Label: a rounded rectangle from x 5.57 to 15.86 and y 5.57 to 10.71. The hub
                    // and the label both wind opposite to the body, so NonZero filling leaves them
                    // as holes; reversing either one's point order would fill it solid.
                    moveTo(15.8576f, 10.0714f)
                    curveTo(15.8576f, 10.425f, 15.5683f, 10.7143f, 15.2148f, 10.7143f)
                    horizontalLineTo(6.2148f)
                    curveTo(5.8596f, 10.7143f, 5.5719f, 10.425f, 5.5719f, 10.0714f)
                    verticalLineTo(6.2143f)
                    curveTo(5.5719f, 5.8607f, 5.8596f, 5.5714f, 6.2148f, 5.5714f)
                    horizontalLineTo(15.2148f)
                    curveTo(15.5683f, 5.5714f, 15.8576f, 5.8607f, 15.8576f, 6.2143f)
                    verticalLineTo(10.0714f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
        }.build()
        return cachedIcon!!
    }

private var cachedIcon: ImageVector? = null
