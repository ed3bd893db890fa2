/*
 * Supplies a letter-A glyph icon on IconSet2, built once and then returned from the file-private
 * cachedIcon on every later read. The path has an outer outline with serif feet and an inner
 * triangular counter.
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

val IconSet2.Font: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        cachedIcon = ImageVector.Builder(
            name = "Font",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Outer outline: it starts at the right foot, climbs the right stroke to the
                    // apex near y 2 and comes down the left stroke. Each foot is a bar with
                    // rounded ends of radius 1.4286 (20.5714 minus 19.1429).
                    moveTo(20.5714f, 19.1429f)
                    horizontalLineTo(19.4192f)
                    lineTo(13.2991f, 2.9268f)
                    curveTo(13.0898f, 2.3701f, 12.5594f, 2f, 11.9638f, 2f)
                    curveTo(11.3683f, 2f, 10.8326f, 2.37f, 10.6237f, 2.9268f)
                    lineTo(4.5808f, 19.1429f)
                    horizontalLineTo(3.4286f)
                    curveTo(2.6397f, 19.1429f, 2f, 19.7817f, 2f, 20.5714f)
                    curveTo(2f, 21.3612f, 2.6397f, 22f, 3.4286f, 22f)
                    horizontalLineTo(7.7143f)
                    curveTo(8.5031f, 22f, 9.1429f, 21.3612f, 9.1429f, 20.5714f)
                    curveTo(9.1429f, 19.7817f, 8.5031f, 19.1429f, 7.7143f, 19.1429f)
                    horizontalLineTo(7.6339f)
                    // The run from (8.3973, 17) to (15.5223, 17) is the underside of the crossbar,
                    // so the open area between the legs spans y 17 to 19.1429.
                    lineTo(8.3973f, 17f)
                    horizontalLineTo(15.5223f)
                    lineTo(16.2857f, 19.1429f)
                    curveTo(15.4969f, 19.1429f, 14.8571f, 19.7817f, 14.8571f, 20.5714f)
                    curveTo(14.8571f, 21.3612f, 15.4969f, 22f, 16.2857f, 22f)
                    horizontalLineTo(20.5714f)
                    curveTo(21.3603f, 22f, 22f, 21.3612f, 22f, 20.5714f)
                    curveTo(22f, 19.7817f, 21.3616f, 19.1429f, 20.5714f, 19.1429f)
                    close()
                    // Counter: a triangle with its top at (12, 7.4955) and its base at y 14.1429.
                    // It is wound opposite to the outline, so NonZero filling leaves it empty, and
                    // the crossbar between it and y 17 is 2.8571 thick.
                    moveTo(9.5089f, 14.1429f)
                    lineTo(12f, 7.4955f)
                    lineTo(14.492f, 14.1429f)
                    horizontalLineTo(9.5089f)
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
