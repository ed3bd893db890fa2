/*
 * Builds a 24 by 24 bell crossed by a diagonal slash and caches it, so the first read of
 * IconSet.BellSlash constructs the ImageVector and later reads return that same instance. All four
 * subpaths share one opaque black fill under the NonZero rule, so holes come from contours wound
 * in opposite directions, not from overlap. The slash is joined into the bell's upper-right
 * outline, while the lower-left wall, base bar and clapper are separate contours kept apart from
 * it.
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
 * Stays null until the getter first runs; the IconSet receiver is never read, so every IconSet
 * value shares this one instance.
 */
private var cachedBellSlash: ImageVector? = null

public val IconSet.BellSlash: ImageVector
    get() {
        if (cachedBellSlash != null) return cachedBellSlash!!
        cachedBellSlash = ImageVector.Builder(
            name = "BellSlash",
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
                strokeLineCap = StrokeCap.Companion.Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.Companion.NonZero
            ) {
                // Starts where the slash's upper edge meets the bell, climbs over the knob between
                // x 10.9 and 13.1, runs down the right side to the rim, then follows the slash out
                // to its rounded end near (22.8, 20.3).
                moveTo(7.3112f, 7.0768f)
                curveTo(8.0984f, 5.8387f, 9.3909f, 4.9538f, 10.8999f, 4.7146f)
                verticalLineTo(4.1f)
                curveTo(10.8999f, 3.4926f, 11.3915f, 3.0f, 11.9999f, 3.0f)
                curveTo(12.6083f, 3.0f, 13.0999f, 3.4926f, 13.0999f, 4.1f)
                verticalLineTo(4.7146f)
                curveTo(15.5921f, 5.1103f, 17.4999f, 7.2693f, 17.4999f, 9.8749f)
                verticalLineTo(11.0231f)
                curveTo(17.4999f, 12.5837f, 18.0327f, 14.0996f, 19.0055f, 15.3199f)
                lineTo(19.5176f, 15.9593f)
                curveTo(19.6689f, 16.1827f, 19.748f, 16.4818f, 19.6517f, 16.7499f)
                lineTo(22.6836f, 19.1252f)
                curveTo(23.0411f, 19.407f, 23.1064f, 19.9261f, 22.8245f, 20.2836f)
                curveTo(22.5426f, 20.6411f, 22.0236f, 20.7064f, 21.6661f, 20.4245f)
                // Returns along the slash's lower edge to its rounded upper-left end and rejoins
                // the start, so the bell top and the bar form one clockwise contour.
                lineTo(1.3161f, 4.4743f)
                curveTo(0.9575f, 4.1931f, 0.8946f, 3.6748f, 1.1757f, 3.3161f)
                curveTo(1.4568f, 2.9575f, 1.9752f, 2.8946f, 2.3341f, 3.1757f)
                lineTo(7.3112f, 7.0768f)
                close()
                // Inner cutout of the bell's upper right. Its lower edge continues the slash's
                // upper edge, and it winds counterclockwise, so NonZero leaves it empty and only a
                // wall 1.65 wide (17.4999 - 15.8499) remains.
                moveTo(8.6209f, 8.1012f)
                lineTo(16.4927f, 14.244f)
                curveTo(16.0699f, 13.2505f, 15.8499f, 12.1471f, 15.8499f, 11.0231f)
                verticalLineTo(9.8749f)
                curveTo(15.8499f, 7.9018f, 14.248f, 6.3f, 12.2749f, 6.3f)
                horizontalLineTo(11.7249f)
                curveTo(10.3946f, 6.3f, 9.2362f, 7.0253f, 8.6209f, 8.1012f)
                close()
                // Lower-left wall and base bar. The edges starting at (6.4999, 10.6346) and at
                // (12.8661, 15.6499) run parallel to the slash about 2.1 units below it, which
                // leaves background showing between this piece and the bar.
                moveTo(6.4999f, 11.0231f)
                verticalLineTo(10.6346f)
                lineTo(8.1053f, 11.8996f)
                curveTo(7.9678f, 13.2333f, 7.514f, 14.5224f, 6.7853f, 15.6499f)
                horizontalLineTo(12.8661f)
                lineTo(14.963f, 17.2999f)
                horizontalLineTo(5.125f)
                curveTo(4.8087f, 17.2999f, 4.52f, 17.1177f, 4.3814f, 16.8324f)
                curveTo(4.2439f, 16.5471f, 4.2828f, 16.2068f, 4.4822f, 15.9593f)
                lineTo(4.9943f, 15.3199f)
                curveTo(5.9671f, 14.0996f, 6.4999f, 12.5837f, 6.4999f, 11.0231f)
                close()
                // Clapper: a half disc of radius 2.2 centred on (11.9999, 18.3999), closed across
                // its top by the horizontal line.
                moveTo(14.1999f, 18.3999f)
                curveTo(14.1999f, 18.9533f, 13.9696f, 19.5445f, 13.5571f, 19.957f)
                curveTo(13.1446f, 20.3695f, 12.5533f, 20.5998f, 11.9999f, 20.5998f)
                curveTo(11.4155f, 20.5998f, 10.8552f, 20.3695f, 10.4427f, 19.957f)
                curveTo(10.0302f, 19.5445f, 9.7999f, 18.9533f, 9.7999f, 18.3999f)
                horizontalLineTo(14.1999f)
                close()
            }
        }.build()
        return cachedBellSlash!!
    }
