/*
 * Builds a 24 by 24 dp gift box with a bow on the first read of IconSet.Gift and keeps it in a
 * file-private variable reused on later reads. One black NonZero path holds a clockwise outer
 * silhouette and six counterclockwise cutouts: two lid panels, two box panels and two bow loops.
 * Their opposite winding leaves the cutouts unpainted, and the solid bands left between them form
 * the walls and a ribbon.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * Null until first access; the also block fills it once build returns.
 */
private var cachedIcon: ImageVector? = null

val IconSet.Gift: ImageVector
    get() {
        return cachedIcon ?: ImageVector.Builder(
            name = "Gift",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Outer silhouette, starting at the bow knot (12, 6.0044) and going clockwise
                    // through the right bow wing, the lid's right side, the box, the lid's left
                    // side and the left bow wing.
                    moveTo(12f, 6.0044f)
                    lineTo(12.8473f, 4.5627f)
                    curveTo(13.4168f, 3.5945f, 14.4574f, 3.0f, 15.5789f, 3.0f)
                    horizontalLineTo(15.6562f)
                    curveTo(17.3648f, 3.0f, 18.75f, 4.3852f, 18.75f, 6.0938f)
                    // The bow wing's lower edge reaches y 7.5 at x 18.4125, where the lid's top
                    // edge begins.
                    curveTo(18.75f, 6.6f, 18.627f, 7.0465f, 18.4125f, 7.5f)
                    horizontalLineTo(19.3125f)
                    curveTo(20.2441f, 7.5f, 21f, 8.2559f, 21f, 9.1875f)
                    verticalLineTo(11.4375f)
                    curveTo(21f, 12.1723f, 20.5289f, 12.798f, 19.875f, 13.0301f)
                    // The box below the lid is inset 1.125 on each side: the lid spans x 3 to 21
                    // and the box spans x 4.125 to 19.875.
                    verticalLineTo(18.75f)
                    curveTo(19.875f, 19.991f, 18.866f, 21f, 17.625f, 21f)
                    horizontalLineTo(6.375f)
                    curveTo(5.1322f, 21f, 4.125f, 19.991f, 4.125f, 18.75f)
                    verticalLineTo(13.0301f)
                    curveTo(3.4697f, 12.798f, 3f, 12.1723f, 3f, 11.4375f)
                    verticalLineTo(9.1875f)
                    curveTo(3f, 8.2559f, 3.7555f, 7.5f, 4.6875f, 7.5f)
                    horizontalLineTo(5.5875f)
                    curveTo(5.3716f, 7.0465f, 5.25f, 6.6f, 5.25f, 6.0938f)
                    curveTo(5.25f, 4.3852f, 6.6352f, 3.0f, 8.3438f, 3.0f)
                    horizontalLineTo(8.4211f)
                    curveTo(9.5426f, 3.0f, 10.5832f, 3.5945f, 11.1527f, 4.5627f)
                    lineTo(12f, 6.0044f)
                    close()
                    // Right lid panel. Together with the left panel (x 4.6875 to 10.875), it
                    // leaves a 2.25-wide solid strip from 10.875 to 13.125 that forms the vertical
                    // ribbon. It also leaves walls 1.6875 thick against the lid's outer edges at x
                    // 21 and y 7.5.
                    moveTo(13.125f, 9.1875f)
                    verticalLineTo(11.4375f)
                    horizontalLineTo(19.3125f)
                    verticalLineTo(9.1875f)
                    horizontalLineTo(13.125f)
                    close()
                    moveTo(10.875f, 9.1875f)
                    horizontalLineTo(4.6875f)
                    verticalLineTo(11.4375f)
                    horizontalLineTo(10.875f)
                    verticalLineTo(9.1875f)
                    close()
                    // Left box panel, starting at y 13.125, so a 1.6875 band between y 11.4375 and
                    // y 13.125 separates the lid from the box.
                    moveTo(10.875f, 13.125f)
                    horizontalLineTo(5.8125f)
                    verticalLineTo(18.75f)
                    curveTo(5.8125f, 19.0594f, 6.0642f, 19.3125f, 6.375f, 19.3125f)
                    horizontalLineTo(10.875f)
                    verticalLineTo(13.125f)
                    close()
                    moveTo(13.125f, 19.3125f)
                    horizontalLineTo(17.625f)
                    curveTo(17.9344f, 19.3125f, 18.1875f, 19.0594f, 18.1875f, 18.75f)
                    verticalLineTo(13.125f)
                    horizontalLineTo(13.125f)
                    verticalLineTo(19.3125f)
                    close()
                    // Loop of the right bow wing. Its bottom edge at y 7.5, from x 13.0793 to
                    // 15.6562, rests on the lid's 1.6875-thick top band.
                    moveTo(15.6562f, 7.5f)
                    curveTo(16.4332f, 7.5f, 17.0625f, 6.8707f, 17.0625f, 6.0938f)
                    curveTo(17.0625f, 5.3172f, 16.4332f, 4.6875f, 15.6562f, 4.6875f)
                    horizontalLineTo(15.5789f)
                    curveTo(15.0551f, 4.6875f, 14.5699f, 4.9656f, 14.3027f, 5.418f)
                    lineTo(13.0793f, 7.5f)
                    horizontalLineTo(15.6562f)
                    close()
                    moveTo(10.9207f, 7.5f)
                    lineTo(9.6973f, 5.418f)
                    curveTo(9.4301f, 4.9656f, 8.9449f, 4.6875f, 8.4211f, 4.6875f)
                    horizontalLineTo(8.3438f)
                    curveTo(7.5668f, 4.6875f, 6.9375f, 5.3172f, 6.9375f, 6.0938f)
                    curveTo(6.9375f, 6.8707f, 7.5668f, 7.5f, 8.3438f, 7.5f)
                    horizontalLineTo(10.9207f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
        }.build().also { cachedIcon = it }
    }
