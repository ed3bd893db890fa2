/*
 * Supplies a clock icon on IconSet2, built once and then served from the file-private cachedIcon
 * on later reads. The single filled path holds a round face and a hand shape that is cut out of
 * it.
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

val IconSet2.Clock: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        // The 24 by 24 viewport against a 24dp default size gives one unit per dp; drawn at 48dp,
        // the centre (12, 12) lands at (24dp, 24dp).
        cachedIcon = ImageVector.Builder(
            name = "Clock",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The four curves pass through (12, 22), (2, 12), (12, 2) and (22, 12), giving
                    // a round outline of radius 10 around (12, 12).
                    moveTo(12f, 22f)
                    curveTo(6.4766f, 22f, 2f, 17.5234f, 2f, 12f)
                    curveTo(2f, 6.4766f, 6.4766f, 2f, 12f, 2f)
                    curveTo(17.5234f, 2f, 22f, 6.4766f, 22f, 12f)
                    curveTo(22f, 17.5234f, 17.5234f, 22f, 12f, 22f)
                    close()
                    // Second subpath: the hand, running from the centre up to y 6.69 and out to
                    // about (16.5, 15). It winds opposite to the face, so under NonZero filling it
                    // shows as a gap; reversing its point order would fill it in.
                    moveTo(11.0625f, 12f)
                    curveTo(11.0625f, 12.3125f, 11.2188f, 12.6055f, 11.4805f, 12.7461f)
                    lineTo(15.2305f, 15.2461f)
                    curveTo(15.6602f, 15.5664f, 16.2422f, 15.4492f, 16.4961f, 15.0195f)
                    curveTo(16.8164f, 14.5898f, 16.6992f, 14.0078f, 16.2695f, 13.7188f)
                    lineTo(12.9375f, 11.5f)
                    verticalLineTo(6.6875f)
                    curveTo(12.9375f, 6.168f, 12.5195f, 5.75f, 11.9648f, 5.75f)
                    curveTo(11.4805f, 5.75f, 11.0273f, 6.168f, 11.0273f, 6.6875f)
                    lineTo(11.0625f, 12f)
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
