/*
 * Lazily builds a 24 by 24 black vector drawing, exposed as an IconSet extension property, and
 * caches it in a file-private variable for reuse. The path has three closed subpaths. The first
 * joins the upper outline of a rounded head to a diagonal bar running from about (1.3, 4.5) to
 * (22.7, 20.4). The second hollows out that head, and the third is a separate lower piece tapering
 * to a point below y 20.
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

// Built on first access, then reused.
private var _LocationPinSlash_cache: ImageVector? = null
val IconSet.LocationPinSlash: ImageVector
    get() {
        _LocationPinSlash_cache?.let { return it }
        _LocationPinSlash_cache = ImageVector.Builder("LocationPinSlash", 24.0.dp, 24.0.dp, 24f, 24f).apply {
            // The bar's long edges, from (2.33, 3.18) to (6.29, 6.28) and from (21.67, 20.42) to
            // (1.32, 4.47), both rise about 0.78 per unit of x (15.95 / 20.35), so the bar keeps a
            // constant width. The short curves at each end give it rounded caps.
            addPath(pathData = PathBuilder().apply { moveTo(6.2937f, 6.28f)
                curveTo(7.4384f, 4.3183f, 9.5662f, 3.0f, 11.9999f, 3.0f)
                curveTo(15.6436f, 3.0f, 18.5998f, 5.9549f, 18.5998f, 9.5999f)
                curveTo(18.5998f, 10.9302f, 17.8092f, 12.7212f, 16.778f, 14.4983f)
                lineTo(22.6836f, 19.1252f)
                curveTo(23.0411f, 19.407f, 23.1064f, 19.9261f, 22.8245f, 20.2836f)
                curveTo(22.5426f, 20.6411f, 22.0236f, 20.7064f, 21.6661f, 20.4245f)
                lineTo(1.3161f, 4.4743f)
                curveTo(0.9575f, 4.1932f, 0.8946f, 3.6748f, 1.1757f, 3.3161f)
                curveTo(1.4568f, 2.9575f, 1.9752f, 2.8946f, 2.3341f, 3.1757f)
                lineTo(6.2937f, 6.28f)
                close()
                // This contour runs opposite to the first one and lies inside it, so NonZero
                // leaves it unfilled. Its straight edge from (7.61, 7.31) to (15.46, 13.47) lies
                // close to the line of the bar's upper edge, so only the rim of the head and the
                // bar itself remain painted.
                moveTo(7.6102f, 7.3106f)
                lineTo(15.4649f, 13.4671f)
                curveTo(15.843f, 12.8071f, 16.1696f, 12.1643f, 16.4239f, 11.5662f)
                curveTo(16.7952f, 10.6862f, 16.9499f, 10.0262f, 16.9499f, 9.5999f)
                curveTo(16.9499f, 6.8671f, 14.7327f, 4.65f, 11.9999f, 4.65f)
                curveTo(10.0921f, 4.65f, 8.4352f, 5.7294f, 7.6102f, 7.3106f)
                close()
                // The cut edges of the lower piece, (13.67, 16.28)-(14.96, 17.30) and (5.40,
                // 9.77)-(7.52, 11.44), slope about 0.79, parallel to the bar. The bar's lower edge
                // reaches y 7.67 at x 5.40 and y 15.16 at x 14.96, so the gap stays about 2.1
                // units high along its length.
                moveTo(7.5759f, 11.5662f)
                curveTo(7.9368f, 12.4187f, 8.449f, 13.3605f, 9.0368f, 14.3127f)
                curveTo(10.013f, 15.9008f, 11.1474f, 17.4064f, 11.9999f, 18.5271f)
                curveTo(12.488f, 17.9014f, 13.0724f, 17.1246f, 13.6671f, 16.2789f)
                lineTo(14.963f, 17.3033f)
                curveTo(14.1552f, 18.4514f, 13.3715f, 19.462f, 12.8146f, 20.1599f)
                curveTo(12.3918f, 20.6858f, 11.608f, 20.6858f, 11.1852f, 20.1599f)
                curveTo(9.4527f, 17.9942f, 5.5478f, 12.8037f, 5.4034f, 9.7684f)
                lineTo(7.5243f, 11.439f)
                curveTo(7.5415f, 11.4802f, 7.5587f, 11.494f, 7.5759f, 11.5662f)
                close()
            }.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f,
                stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, name = "")
        }.build()
        return _LocationPinSlash_cache!!
    }
